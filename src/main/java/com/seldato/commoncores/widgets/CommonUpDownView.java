/*
 * Wraps a container LinearLayout whose height setViewHeight can set in pixels.
 */
package com.seldato.commoncores.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CommonUpDownView  extends LinearLayout {



    public LinearLayout container;//内容
    public CommonUpDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public CommonUpDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * 设置内容高度
     */
    private void setViewHeight(int height) {
        // Does nothing when container is not set or the height is 0 or negative, so the negative
        // constants MATCH_PARENT and WRAP_CONTENT cannot be applied this way.
        if (container == null||height<=0) {
            return;
        }

            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.height = height;
            container.setLayoutParams(params);

    }

}

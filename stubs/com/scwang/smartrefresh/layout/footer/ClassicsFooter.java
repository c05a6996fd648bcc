/*
 * Stand-in for SmartRefreshLayout 1.x's footer.ClassicsFooter (not the library): a spinner of
 * the set drawable size and a line of text for the load state.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Unlike the library's ClassicsFooter, which also shows an arrow while the content is pulled up,
 * this stub shows only a spinner and a line of text. The spinner is visible only in the Loading
 * state.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private final ProgressBar progress;
    private final TextView title;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress);
        setDrawableSize(20);
        title = new TextView(context);
        title.setText("上拉加载更多");
        addView(title);
    }

    /** The spinner's size in dp. */
    public ClassicsFooter setDrawableSize(float size) {
        int px = (int) (size * getResources().getDisplayMetrics().density);
        progress.setLayoutParams(new LayoutParams(px, px));
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            title.setTextColor(colors[1]);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        progress.setVisibility(newState == RefreshState.Loading ? VISIBLE : GONE);
        if (newState == RefreshState.ReleaseToLoad) {
            title.setText("释放立即加载");
        } else if (newState == RefreshState.Loading) {
            title.setText("正在加载...");
        } else if (newState == RefreshState.PullUpToLoad) {
            title.setText("上拉加载更多");
        }
    }
}

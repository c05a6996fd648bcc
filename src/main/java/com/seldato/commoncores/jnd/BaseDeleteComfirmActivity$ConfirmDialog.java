package com.seldato.commoncores.jnd;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.callback.PopupDelegate;
import app.init.IdRes2;
import app.init.LayoutRes2;

/**
 * Content of the confirm dialog. It holds the activity and the code captured when the dialog was
 * built.
 */
public class BaseDeleteComfirmActivity$ConfirmDialog implements PopupDelegate
{
   
    public final String content;
    
    public final BaseDeleteComfirmActivity activity;
    
    public BaseDeleteComfirmActivity$ConfirmDialog(final BaseDeleteComfirmActivity activity, final String content) {
        this.content = content;
        this.activity = activity;
    }
    
    @Override
    public int getLayoutId() {
        return LayoutRes2.common_layout_dialog;
    }
    
    @Override
    public int getGravity() {
        // 17 is Gravity.CENTER, so the dialog is centred on screen.
        return 17;
    }
    
    @Override
    public void onViewCreated(final View view) {
        final TextView tv_title = (TextView)view.findViewById(IdRes2.account_hint_title);
        final TextView tv_content = (TextView)view.findViewById(IdRes2.account_hint_content);
        final TextView tv_left = (TextView)view.findViewById(IdRes2.account_hint_left);
        final TextView tv_right = (TextView)view.findViewById(IdRes2.account_hint_right);
        // Only the right button gets the subclass highlight colour, which marks it as the confirm
        // action.
        final int color = ContextCompat.getColor(this.activity, this.activity.getHighlightColorRes());
        tv_right.setTextColor(color);
        tv_left.setText("\u53d6\u6d88");
        tv_right.setText("\u786e\u5b9a");
        tv_title.setText("\u8b66\u544a");
        tv_content.setText("\u70b9\u51fb\u786e\u5b9a\u4ee3\u8868\u4f60\u5df2\u660e\u786e\u6ce8\u9500\u8d26\u6237\u7684\u5404\u79cd\u4e8b\u5b9c\uff0c\u4f60\u786e\u5b9a\u8981\u6ce8\u9500\u8d26\u6237\u5417\uff1f");
        // 3 is Gravity.LEFT, so the long warning text is left-aligned.
        tv_content.setGravity(3);
        tv_left.setOnClickListener(new BaseDeleteComfirmActivity$ConfirmDialog$CancelClickListener(this));
        tv_right.setOnClickListener(new BaseDeleteComfirmActivity$ConfirmDialog$ConfirmClickListener(this));
    }
    
    /**
     * Closing is done by the click listeners through the activity's CommonDialog, not through this
     * method.
     */
    @Override
    public void dismiss() {
    }
}

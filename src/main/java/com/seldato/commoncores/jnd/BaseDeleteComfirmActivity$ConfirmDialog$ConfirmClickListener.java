package com.seldato.commoncores.jnd;

import android.view.View;

public class BaseDeleteComfirmActivity$ConfirmDialog$ConfirmClickListener implements View.OnClickListener
{
    
    public final BaseDeleteComfirmActivity$ConfirmDialog dialog;
    
    public BaseDeleteComfirmActivity$ConfirmDialog$ConfirmClickListener(final BaseDeleteComfirmActivity$ConfirmDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View v) {
        // Closes the dialog first, then deletes. The code used is the one captured at dialog
        // creation, not the current input text.
        BaseDeleteComfirmActivity.getConfirmDialog(this.dialog.activity).dismiss();
        this.dialog.activity.onConfirmDelete(this.dialog.content);
    }
}

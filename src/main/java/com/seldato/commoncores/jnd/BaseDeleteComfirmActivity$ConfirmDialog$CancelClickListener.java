package com.seldato.commoncores.jnd;

import android.view.View;

public class BaseDeleteComfirmActivity$ConfirmDialog$CancelClickListener implements View.OnClickListener
{
    
    public final BaseDeleteComfirmActivity$ConfirmDialog dialog;
    
    public BaseDeleteComfirmActivity$ConfirmDialog$CancelClickListener(final BaseDeleteComfirmActivity$ConfirmDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View v) {
        // Only closes the dialog. The typed code stays in the input so the user can confirm again.
        BaseDeleteComfirmActivity.getConfirmDialog(this.dialog.activity).dismiss();
    }
}

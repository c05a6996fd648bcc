package com.ixlerex.cardriver.activity

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

// Dialog action that only dismisses the dialog
object DismissDialogListener : QMUIDialogAction.ActionListener {
    /**
     * The index is ignored; the object holds no state, so one instance serves every dialog.
     */
    override fun onClick(dialog: QMUIDialog?, index: Int) {
        dialog?.dismiss()
    }
}

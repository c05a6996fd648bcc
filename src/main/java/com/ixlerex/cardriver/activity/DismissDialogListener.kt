package com.ixlerex.cardriver.activity

import b.m.a.u.e.c_2
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

// Dialog action that only dismisses the dialog
object DismissDialogListener : c_2.b_2 {
    /**
     * The index is ignored; the object holds no state, so one instance serves every dialog.
     */
    override fun a(dialog: QMUIDialog?, index: Int) {
        dialog?.dismiss()
    }
}

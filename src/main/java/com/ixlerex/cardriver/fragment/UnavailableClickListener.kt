/*
 * Stateless shared click listener that ignores the clicked view and only shows a fixed notice.
 */
package com.ixlerex.cardriver.fragment

import android.view.View
import app.util.ToastUtils2

object UnavailableClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        ToastUtils2.showNotice("该功能暂未开放")
    }
}

/*
 * Permission-denied handler that ignores which permissions were refused and always shows one fixed
 * denial toast.
 */
package com.ixlerex.cardriver.activity.options

import app.util.ToastUtils2
import lib.permission.request.PermissionCallback

import com.ixlerex.cardriver.R

object PermissionDeniedCallback : PermissionCallback<List<String>> {
    override fun onAction(list: List<String>) {
        ToastUtils2.showMessageRes(R.string.common_permission_denied)
    }
}

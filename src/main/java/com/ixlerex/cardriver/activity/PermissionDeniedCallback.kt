/*
 * Shows a toast when requested runtime permissions are denied; it serves as the denial action for
 * the picker permission request.
 */
package com.ixlerex.cardriver.activity

import app.util.ToastUtils2
import com.yanzhenjie.permission.Action

import com.ixlerex.cardriver.R

/** 权限被拒绝后提示用户 */
object PermissionDeniedCallback : Action<List<String>>
{
    override fun onAction(permission: List<String>)
    {
        ToastUtils2.showToast(R.string.common_permission_denied)
    }

}

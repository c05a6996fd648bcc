/*
 * Provides the app-specific pieces for the first step of account deletion. These are the platform
 * name, the masked bound phone, the button and highlight styling, and where the next step and the
 * agreement link lead. BaseAccountDeleteActivity calls these overrides to build its screen.
 */
package com.ixlerex.cardriver.activity

import android.os.Bundle
import app.account.AccountCache as UserConfig
import lib.common.core.util.CommonUtils
import lib.common.core.util.VersionUtils
import com.seldato.commoncores.jnd.BaseAccountDeleteActivity
import com.ixlerex.cardriver.R

/**
 * 账号注销第一步页面
 */
class AccountDeleteActivity : BaseAccountDeleteActivity() {

    override fun getPlatformName(): String {
        // "畅行司机端" is the fallback name passed to VersionUtils.getAppName.
        return VersionUtils.getAppName(this, "畅行司机端")
    }

    override fun getBoundAccountName(): String {
        // The phone comes from the cached account and is masked before it is shown.
        return CommonUtils.maskPhone(UserConfig.getPhone())
    }

    override fun getNextButtonBackground(): Int = R.drawable.common_shape_btn_driver

    override fun getHighlightColor(): Int = R.color.common_status_driver_start

    override fun onNextClicked() {
        // Moves on to AccountDeleteConfirmActivity, which sends the SMS code and submits the
        // deletion.
        launchActivity(AccountDeleteConfirmActivity::class.java)
    }

    override fun openUserAgreement() {
        val argBundle = Bundle()
        // The agreement page is chosen by the integer stored under the "type" extra.
        argBundle.putInt("type", 6)
        launchWithExtrasOptionalAnim(argBundle, WebViewActivity::class.java, false)
    }
}

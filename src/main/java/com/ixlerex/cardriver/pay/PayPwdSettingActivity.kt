/*
 * Lets the driver set or change a payment password on a shared base screen, with this subclass
 * supplying the driver colours, the title and button text, and the two network calls. onCreate
 * reads the boolean "flag" extra before calling super, so any text lookup made during the base
 * setup already sees the right mode. requestSmsCode asks the server to send a code to the cached
 * phone number and starts the countdown only when the reply reports success. submitPassword then
 * posts the new password, that phone number and the code, and leaves the screen on success. Both
 * calls stop early with a toast when no network is connected.
 */
package com.ixlerex.cardriver.pay

import android.os.Bundle
import app.http.HttpManager
import app.http.JsonCallback
import app.util.NetworkUtils
import app.util.ToastUtils2
import app.account.AccountCache as UserConfig
import com.seldato.commoncores.jnd.activity.BasePayPwdSettingActivity
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.bean.CommonData

class PayPwdSettingActivity : BasePayPwdSettingActivity() {
    /**
     * False means first-time setup and true means change; it only switches the title and commit
     * button text.
     */
    private var isChangingPassword: Boolean = false

    override fun getTitleBackground(): Int {
        return R.drawable.common_status_bg_driver
    }

    override fun getCommitColor(): Int {
        return R.color.common_status_driver_start
    }

    override fun submitPassword(newPwd: String?, smsCode: String?) {
        if (!checkNetworkAvailable()) {
            return
        }
        val params = HashMap<String, Any>()
        // A null password or code is sent as an empty string rather than left out, so the request
        // always carries all four keys.
        if (newPwd == null) {
            params["PaymentPassword"] = ""
        } else {
            params["PaymentPassword"] = newPwd
        }

        // The phone number comes from the account cache, not from anything typed on this screen.
        val phone = UserConfig.getPhone()
        params["BoundPhoneNumber"] = phone

        if (smsCode == null) {
            params["SMScode"] = ""
        } else {
            params["SMScode"] = smsCode
        }

        params["AccountType"] = 2

        val httpManager = HttpManager.getInstance()
        httpManager.postOptionalUrlParams("https://api.driverapp.example/MemCapitalAccount/UpdatePayPwd",
                this,
                params,
                false,
                object : JsonCallback<CommonData>() {
                    override fun onStart() {

                    }

                    // On success a toast is shown and onBackPressed closes the screen; a null or
                    // failed reply shows the server message, or the fallback text when that
                    // message is null.
                    override fun onParsed(data: CommonData?) {
                        if (data != null && data.isSuccess) {
                            ToastUtils2.showText("操作成功")
                            onBackPressed()
                        } else {
                            val msg = data?.message ?: "操作失败"
                            ToastUtils2.showText(msg)
                        }
                    }

                    override fun onFinish() {

                    }

                    override fun onError(e: String?) {

                    }

                })
    }

    /**
     * Returns true when connected; otherwise it shows the common network error toast and returns
     * false, so callers only need to return.
     */
    private fun checkNetworkAvailable(): Boolean {
        if (NetworkUtils.isNetworkConnected(this)) {
            return true
        }
        ToastUtils2.showTextRes(R.string.common_network_error)
        return false
    }

    override fun getCommitText(): String {
        return if (isChangingPassword) "立即修改" else "立即设置"
    }

    override fun getTitleText(): String {
        return if (isChangingPassword) "修改支付密码" else "设置支付密码"
    }

    override fun requestSmsCode() {
        if (!checkNetworkAvailable()) {
            return
        }
        val params = HashMap<String, Any>()
        val phone = UserConfig.getPhone()
        params["mobileNo"] = phone
        params["module"] = 4

        val httpManager = HttpManager.getInstance()
        httpManager.get("https://api.driverapp.example/common/gaincode",
                this,
                params,
                object : JsonCallback<CommonData>() {
                    override fun onStart() {

                    }

                    override fun onParsed(data: CommonData?) {
                        // The countdown starts only after the server confirms the send; on failure
                        // the base class countdown is stopped after the message is shown.
                        if (data != null && data.isSuccess) {
                            startCountDown()
                        } else {
                            val msg = data?.message ?: "获取短信验证码失败"
                            ToastUtils2.showText(msg)
                            stopCountDown()
                        }
                    }

                    override fun onFinish() {

                    }

                    override fun onError(e: String?) {

                    }

                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate, so that isChangingPassword is set before the base
        // class sets up the screen.
        isChangingPassword = intent.getBooleanExtra("flag", false)
        super.onCreate(savedInstanceState)
    }
}

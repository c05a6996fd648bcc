/*
 * Handles the final confirmation of account deletion. Tapping send starts a 60-second countdown on
 * tvCode and requests an SMS code for the cached phone. If that request fails, its callback resets
 * the button and cancels the timer through the shared countDownTimer field. A successful
 * confirmation resets the alias, clears login state and restarts at LoginActivity in a fresh task.
 * onDestroy cancels HTTP requests tied to this activity.
 */
package com.ixlerex.cardriver.activity

import android.annotation.SuppressLint
import android.content.Intent
import androidx.core.content.ContextCompat
import app.account.AccountCache as UserConfig
import app.callback.CountDownListener
import app.http.HttpManager
import app.http.JsonCallback
import app.init.AppInitializer
import lib.common.core.util.CommonUtils
import app.util.CountDownTimerHelper
import app.util.NetworkUtils
import app.util.ToastUtils2
import lib.common.core.util.VersionUtils
import com.seldato.commoncores.jnd.BaseDeleteComfirmActivity
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.application.CarApplication
import com.ixlerex.cardriver.bean.CommonData

class AccountDeleteConfirmActivity : BaseDeleteComfirmActivity() {

    override fun getAppName(): String = VersionUtils.getAppName(this, "畅行司机端")

    override fun getAccount(): String = CommonUtils.maskPhone(UserConfig.getPhone())

    override fun getButtonBackgroundRes(): Int = R.drawable.common_shape_btn_driver

    override fun getHighlightColorRes(): Int = R.color.common_status_driver_start

    override fun onSendCodeClicked() {
        val codeButton = tvCode
        // The disabled state doubles as the guard against repeated sends while a countdown is
        // running.
        if (!codeButton.isEnabled) return
        // Runs for 60000 ms, ticking every 1000 ms. onSecondTick receives the seconds left, so the
        // button reads for example "59s后重新获取".
        this.countDownTimer = CountDownTimerHelper(60 * 1000L, 1000, object : CountDownListener {
            override fun onStart(millisUntilFinished: Long, countDownInterval: Long) {
                tvCode.setText(R.string.common_get_sms_30_later)
                tvCode.isEnabled = false
                tvCode.setTextColor(ContextCompat.getColor(this@AccountDeleteConfirmActivity, R.color.common_color_999))
            }

            @SuppressLint("SetTextI18n")
            override fun onSecondTick(second: Int) {
                tvCode.text = "${second}s后重新获取"
            }

            override fun onFinish() {
                tvCode.setText(R.string.common_get_sms_again)
                tvCode.isEnabled = true
                tvCode.setTextColor(ContextCompat.getColor(this@AccountDeleteConfirmActivity, R.color.common_status_driver_start))
            }
        })
        // The timer starts before the request goes out, so the button locks immediately while the
        // request is in flight.
        this.countDownTimer?.start()
        val mobile = UserConfig.getPhone()
        this.requestSmsCode(mobile)
    }

    // 请求网络
    fun requestSmsCode(account: String) {
        val params: HashMap<String, Any> = HashMap()
        params["mobileNo"] = account
        params["module"] = 6
        HttpManager.getInstance()
            .get("http://api.freight.example/common/gaincode", this, params, object : JsonCallback<CommonData>() {
                override fun onStart() {

                }

                override fun onParsed(data: CommonData?) {
                    // Only an explicit success leaves the countdown running. A null body or a
                    // failure flag falls through to the error path.
                    if (data != null && data.isSuccess) {
                        return
                    }
                    // A server message is shown when one exists; otherwise the fixed "获取短信验证码失败"
                    // text is shown.
                    val errMsg: String = data?.message ?: "获取短信验证码失败"
                    ToastUtils2.showText(errMsg)
                    // Calling onFinish directly restores the button's text, enabled state and
                    // highlight color, and cancel then stops the timer.
                    countDownTimer?.onFinish()
                    countDownTimer?.cancel()
                }

                override fun onFinish() {

                }

                // A transport error leaves the countdown running until it expires on its own.
                override fun onError(errMsg: String) {

                }

            })
    }

    // 退出登录
    override fun onConfirmDelete(smsCode: String?) {
        // Offline, the method returns before any dialog is shown or any request is made.
        if (!NetworkUtils.isConnected(this@AccountDeleteConfirmActivity)) {
            ToastUtils2.showRes(R.string.common_network_error)
            return
        }
        val params: HashMap<String, Any> = HashMap()
        // A null code is sent as an empty string.
        params["Code"] = smsCode ?: ""
        HttpManager.getInstance().post(
            "http://api.freight.example/account/UserLogout",
            this@AccountDeleteConfirmActivity, params,
            object : JsonCallback<CommonData>() {
                override fun onStart() {
                    showMessageDialog("操作中...")
                }

                override fun onParsed(data: CommonData?) {
                    // The message is read first, so a failed response shows the server's text, or
                    // "操作失败" if there is none.
                    val errMsg = data?.message ?: "操作失败"
                    if (data == null || !data.isSuccess) {
                        ToastUtils2.showText(errMsg)
                        return
                    }
                    ToastUtils2.showText("提交申请成功")

                    val intent = Intent()
                    // NEW_TASK combined with CLEAR_TASK removes every existing activity in the
                    // task, so back cannot return to logged-in screens.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.setClass(this@AccountDeleteConfirmActivity, LoginActivity::class.java)
                    // The alias reset and the login-state clear run before LoginActivity is
                    // started.
                    AppInitializer.resetAlias()
                    CarApplication.clearLoginState()
                    startActivity(intent)
                    this@AccountDeleteConfirmActivity.finish()
                }

                override fun onFinish() {
                    // Closes the "操作中..." dialog opened in onStart.
                    dismissDialogs()
                }

                override fun onError(errMsg: String) {

                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels HTTP requests that were made with this activity as their second argument.
        HttpManager.getInstance().cancel(this)
    }

    /**
     * Kept as a field so the SMS callback can reset and cancel it. It stays null until the first
     * send.
     */
    var countDownTimer: CountDownTimerHelper? = null // 倒计时控制器
}

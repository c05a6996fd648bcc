/*
 * Runs the password-reset screen: the user enters a phone number, asks for an SMS code, types a
 * new password twice and submits. Tapping the code button checks the phone, sends the code request
 * and starts a 60-second countdown that disables the button. Each eye icon flips a visibility flag
 * and swaps how its password field is displayed. The confirm button validates every field in a
 * fixed order and, only if all checks pass, posts the reset request. A successful reply closes the
 * screen, and pending HTTP work tied to this activity is cancelled on destroy.
 */
package com.ixlerex.cardriver.activity

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.callback.CountDownListener
import app.http.HttpManager
import app.http.JsonCallback
import app.util.CallUtils
import app.util.CountDownTimerHelper
import app.util.ImageLoaderUtils
import app.util.MaxLengthTextWatcher
import app.util.NetworkUtils
import app.util.NumberUtils
import app.util.ToastUtils2


import com.alibaba.fastjson.JSON
import com.seldato.commoncores.base.BaseActivity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.bean.CommonData
import com.ixlerex.cardriver.bean.LoginData

/**
 * 重置密码
 */
class ForgetPassWordActivity: BaseActivity() {

    /**
     * Starts false, so the first tap on the new-password eye icon reveals the text and the next
     * tap hides it again.
     */
    private var passwordVisible = false //新密码是否可见
    private var confirmPasswordVisible = false //再次确认是否可见
    /**
     * Kept as a field so the SMS response handler can stop the countdown when code delivery fails;
     * each code request replaces it with a new timer.
     */
    private var smsTimer: CountDownTimer? = null //计时器

    override fun getLayoutResId(): Int {
        return R.layout.activity_password_forgot
    }

    override fun getStatusBarColorRes(): Int {
        return R.color.driver_login_theme
    }

    override fun bindEvents() {
        // The safe call skips the listener if the layout has no such view; a tap just goes back,
        // like the system back key.
        findViewById<TextView>(R.id.tv_go_login)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                onBackPressed()
            }

        })

        // Passes 11 for the phone field and 6 for the code field; the confirm handler separately
        // requires exactly 6 code characters.
        findViewById<EditText>(R.id.edt_phone).addTextChangedListener(MaxLengthTextWatcher(findViewById<EditText>(R.id.edt_phone),11))
        findViewById<EditText>(R.id.edt_sms_code).addTextChangedListener(MaxLengthTextWatcher(findViewById<EditText>(R.id.edt_sms_code),6))

        //短信验证码
        findViewById<TextView>(R.id.tv_sms_code_get).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                val phone = findViewById<EditText>(R.id.edt_phone).text.toString()
                if (TextUtils.isEmpty(phone)){
                    ToastUtils2.showToast(this@ForgetPassWordActivity,"请输入登录手机号")
                    return
                }
                // An empty phone gets an immediate toast, while an invalid one uses
                // showToastDelayed with the code button and 1000 ms.
                if (!CallUtils.isValidPhone(phone)) {
                    showToastDelayed("手机号错误", findViewById<TextView>(R.id.tv_sms_code_get),1000L)
                    return
                }
                //这里处理获取验证码
                sendSmsCode(phone)
                // Total 60 * 1000 = 60 000 ms in 1000 ms steps; the timer is built right after the
                // request is sent, not after it succeeds.
                smsTimer = CountDownTimerHelper(
                    60 * 1000,
                    1000L,
                    object : CountDownListener {
                        @SuppressLint("SetTextI18n")
                        override fun onSecondTick(secondsLeft: Int) {
                            // Renders the remaining seconds into the button label, so 42 seconds
                            // left shows as "42s" followed by the retry text.
                            findViewById<TextView>(R.id.tv_sms_code_get).setText("${secondsLeft}s后重新获取")
                        }

                        // Disabling the button here stops a second tap from sending another code
                        // while this countdown runs.
                        override fun onStart(totalTime: Long, interval: Long) {
                            findViewById<TextView>(R.id.tv_sms_code_get).setText(R.string.common_get_sms_30_later)
                            findViewById<TextView>(R.id.tv_sms_code_get).isEnabled = false
                            findViewById<TextView>(R.id.tv_sms_code_get)
                                .setTextColor(ContextCompat.getColor(this@ForgetPassWordActivity,R.color.common_color_999))
                        }

                        // Restores the label, re-enables the button and brings back its normal
                        // color, so a new code can be requested.
                        override fun onFinish() {
                            findViewById<TextView>(R.id.tv_sms_code_get).setText(R.string.common_get_sms_again)
                            findViewById<TextView>(R.id.tv_sms_code_get).isEnabled = true
                            findViewById<TextView>(R.id.tv_sms_code_get)
                                .setTextColor(ContextCompat.getColor(this@ForgetPassWordActivity,R.color.driver_login_sms))

                        }
                    })
                smsTimer?.start()
            }
        })

        //查看密码 新密码
        findViewById<ImageView>(R.id.forgot_password_switch).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                passwordVisible = !passwordVisible
                if (passwordVisible){
                    ImageLoaderUtils.loadResId(this@ForgetPassWordActivity,R.drawable.common_password_open,findViewById<ImageView>(R.id.forgot_password_switch))
                    // The text is set back to its own value before the transformation changes, and
                    // the caret is then moved to the end. This keeps the cursor after the last
                    // character instead of wherever the redisplay leaves it.
                    findViewById<EditText>(R.id.edt_input_password).setText(findViewById<EditText>(R.id.edt_input_password).text.toString())
                    // HideReturnsTransformationMethod shows the characters as typed;
                    // PasswordTransformationMethod in the else branch masks them.
                    findViewById<EditText>(R.id.edt_input_password).transformationMethod = HideReturnsTransformationMethod.getInstance()
                    findViewById<EditText>(R.id.edt_input_password).setSelection(findViewById<EditText>(R.id.edt_input_password).text.toString().length)
                    findViewById<EditText>(R.id.edt_input_password).isFocusable = true
                    findViewById<EditText>(R.id.edt_input_password).requestFocus()

                } else {
                    ImageLoaderUtils.loadResId(this@ForgetPassWordActivity,R.drawable.common_password_close,findViewById<ImageView>(R.id.forgot_password_switch))
                    findViewById<EditText>(R.id.edt_input_password).setText(findViewById<EditText>(R.id.edt_input_password).text.toString())
                    findViewById<EditText>(R.id.edt_input_password).transformationMethod = PasswordTransformationMethod.getInstance()
                    findViewById<EditText>(R.id.edt_input_password).setSelection(findViewById<EditText>(R.id.edt_input_password).text.toString().length)
                    findViewById<EditText>(R.id.edt_input_password).isFocusable = true
                    findViewById<EditText>(R.id.edt_input_password).requestFocus()
                }
            }

        })

        //查看密码 确认密码
        findViewById<ImageView>(R.id.forgot_password_switch_again).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Works like the new-password toggle but uses its own flag, so each field's
                // visibility is switched on its own.
                confirmPasswordVisible = !confirmPasswordVisible
                if (confirmPasswordVisible){
                    ImageLoaderUtils.loadResId(this@ForgetPassWordActivity,R.drawable.common_password_open,findViewById<ImageView>(R.id.forgot_password_switch_again))
                    findViewById<EditText>(R.id.edt_input_password_again).setText(findViewById<EditText>(R.id.edt_input_password_again).text.toString())
                    findViewById<EditText>(R.id.edt_input_password_again).transformationMethod = HideReturnsTransformationMethod.getInstance()
                    findViewById<EditText>(R.id.edt_input_password_again).setSelection(findViewById<EditText>(R.id.edt_input_password_again).text.toString().length)
                    findViewById<EditText>(R.id.edt_input_password_again).isFocusable = true
                    findViewById<EditText>(R.id.edt_input_password_again).requestFocus()
                } else {
                    ImageLoaderUtils.loadResId(this@ForgetPassWordActivity,R.drawable.common_password_close,findViewById<ImageView>(R.id.forgot_password_switch_again))
                    // Here the masking is applied before the text is set again; the caret is still
                    // moved to the end afterwards.
                    findViewById<EditText>(R.id.edt_input_password_again).transformationMethod = PasswordTransformationMethod.getInstance()
                    findViewById<EditText>(R.id.edt_input_password_again).setText(findViewById<EditText>(R.id.edt_input_password_again).text.toString())
                    findViewById<EditText>(R.id.edt_input_password_again).setSelection(findViewById<EditText>(R.id.edt_input_password_again).text.toString().length)
                    findViewById<EditText>(R.id.edt_input_password_again).isFocusable = true
                    findViewById<EditText>(R.id.edt_input_password_again).requestFocus()
                }
            }
        })

        //重置密码
        findViewById<QMUIRoundButton>(R.id.forgot_btn_confirm).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val phone = findViewById<EditText>(R.id.edt_phone).text.toString()
                val sms_code = findViewById<EditText>(R.id.edt_sms_code).text.toString()
                val password = findViewById<EditText>(R.id.edt_input_password).text.toString()
                val confirmPassword = findViewById<EditText>(R.id.edt_input_password_again).text.toString()

                // The checks run in order, and the first one that fails ends the handler. For
                // example, a valid phone with code "12345" fails the length check (5 != 6), so a
                // toast is shown and no request is sent.
                if (TextUtils.isEmpty(phone)){
                    ToastUtils2.showToast(this@ForgetPassWordActivity,"请输入手机号")
                    return
                }
                if(!CallUtils.isValidPhone(phone)){
                    ToastUtils2.showToast(this@ForgetPassWordActivity,"手机号不正确")
                    return
                }

                if (TextUtils.isEmpty(sms_code)){
                    ToastUtils2.showToast(this@ForgetPassWordActivity,"请输入验证码")
                    return
                }
                if (sms_code.length != 6){
                    ToastUtils2.showToast(this@ForgetPassWordActivity,"验证码不正确")
                    return
                }
                if (TextUtils.isEmpty(password)){
                    ToastUtils2.showToast(this@ForgetPassWordActivity,"请输入密码")
                    return
                }
                // When the new password fails this check, the handler returns without showing a
                // toast of its own.
                if(!NumberUtils.isValidPassword(password)){
                    return
                }

                if (TextUtils.isEmpty(confirmPassword)){
                    ToastUtils2.showToast(this@ForgetPassWordActivity,"请输入确认密码")
                    return
                }
                if(!NumberUtils.isValidPassword(confirmPassword)){
                    ToastUtils2.showToast(this@ForgetPassWordActivity,"密码最少6位数")
                    return
                }
                // TextUtils.equals compares the string contents, so both entries must match
                // character for character before resetPassword is called.
                if (!TextUtils.equals(password,confirmPassword)){
                    ToastUtils2.showToast(this@ForgetPassWordActivity,"两次输入密码不一致")
                    return
                }
                resetPassword(phone, sms_code, password)
            }

        })
    }

    //发送短信验证码
    private fun sendSmsCode(phone: String) {
        // The map holds the phone number and a module value of 5; it is sent with the code
        // request.
        val params = HashMap<String, Any>()
        params["mobileNo"] = phone
        params["module"] = 5
        HttpManager.getInstance()
            .get("https://api.service.example/common/gaincode", this,params, object : JsonCallback<CommonData>() {
                override fun onStart() {

                }

                // Errors are not shown here, so the countdown keeps running if the code request
                // fails this way.
                override fun onError(errorMsg: String?) {

                }

                override fun onParsed(bean: CommonData?) {
                    // A null bean counts as a failure just like a reply where isSuccess is false.
                    if (bean != null && bean.isSuccess) {
                        ToastUtils2.showToastMessage("验证码发送成功")
                    } else {
                        // Shows the server's message when there is one, and a fixed fallback text
                        // otherwise.
                        val message = bean?.message ?: "获取短信验证码失败"
                        ToastUtils2.showToastMessage(message)
                        // Calling onFinish directly resets the button right away, and cancel then
                        // stops any later ticks, so the user can ask for a new code without
                        // waiting out the 60 seconds.
                        smsTimer?.onFinish()
                        smsTimer?.cancel()
                    }

                }

                override fun onFinish() {

                }
            })
    }

    //重置密码
    private fun resetPassword(phone: String ,sms_code: String, password: String){
        // Only the reset path checks connectivity first; with no network it shows a toast and
        // sends nothing.
        if (!NetworkUtils.isNetworkAvailable(this@ForgetPassWordActivity)){
            ToastUtils2.showToastRes(R.string.common_network_error)
            return
        }
        val params = HashMap<String, Any>()
        // These keys are capitalized, unlike the keys in the code request, and the map is
        // serialized with fastjson into the POST body.
        params["Mobile"] = phone
        params["Code"] = sms_code
        params["Password"] = password

        HttpManager.getInstance()
            .postBody("https://api.service.example/account/forgetpassword", this, null,
                JSON.toJSONString(params), object : JsonCallback<LoginData>(){
                    override fun onStart() {

                    }

                    override fun onError(errorMsg: String?) {
                        // A null or empty error message falls back to the generic network-error
                        // string resource.
                        if (errorMsg.isNullOrEmpty()) {
                            ToastUtils2.showToastRes(R.string.common_network_error)
                        } else {
                            ToastUtils2.showToastMessage(errorMsg)
                        }
                    }

                    override fun onParsed(bean: LoginData?) {
                        // A reply that parses to null is dropped with no message, and the screen
                        // stays open.
                        if (bean == null){
                            return
                        }
                        if (bean.isSuccess){
                            ToastUtils2.showToastMessage("重置密码成功")
                            // Closing the activity returns the user to the screen that opened it,
                            // such as the login screen.
                            finish()
                        } else {
                            // A rejected reset shows the server's message through
                            // showToastDelayed, tied to the confirm button, after 1000 ms.
                            showToastDelayed(bean.message, findViewById<QMUIRoundButton>(R.id.forgot_btn_confirm),1000L)
                        }
                    }

                    override fun onFinish() {

                    }
                })
    }

    override fun loadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Both requests pass this activity to HttpManager, and cancel is called with the same
        // reference once the screen is destroyed.
        HttpManager.getInstance().cancel(this)
    }
}

/*
 * Driver registration screen: it requests an SMS code, checks the form on the client and posts the
 * new account as JSON. The send-code button starts the request and a 60-second countdown together.
 * The countdown disables the button and relabels it each second. If the server rejects the
 * request, the countdown is ended early so the button works again. The register button runs a
 * fixed chain of checks and calls submitRegistration only if every one passes. A successful
 * response closes the screen, and onDestroy cancels requests tied to this activity.
 */
package com.ixlerex.cardriver.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.core.content.ContextCompat

import app.util.CountDownTimerHelper
import app.util.ImageLoaderUtils
import app.util.MaxLengthTextWatcher
import app.util.NumberUtils
import app.util.CallUtils
import app.util.ToastUtils2
import app.callback.CountDownListener
import app.http.HttpManager
import app.http.JsonCallback

import com.alibaba.fastjson.JSON
import com.seldato.commoncores.base.BaseActivity
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.bean.CommonData
import com.ixlerex.cardriver.bean.LoginData
import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : BaseActivity() {

    // False means the password is masked, so the first tap on the eye icon reveals it.
    private var passwordVisible = false
    private var passwordAgainVisible = false

    override fun bindEvents() {
        tv_go_login.setOnClickListener(object : View.OnClickListener {
            override
            fun onClick(v: View) {
                finish()
            }
        })
        //  发送短信验证码
        tv_sms_code_get.setOnClickListener(object : View.OnClickListener {
            override
            fun onClick(v: View) {
                // Unlike the register button, this handler does not trim the phone number before
                // checking it.
                val phone = register_edt_phone.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils2.show(this@RegisterActivity, "请输入登录手机号")
                } else {
                    if (!CallUtils.isValidPhone(phone)) {
                        showToastDelayed("手机号不正确", tv_sms_code_get, 1000)
                    } else {
                        // The request is sent before smsTimer is assigned. The failure path in
                        // sendSmsCode reaches the button only through smsTimer, so it depends on
                        // this assignment having happened by the time the response is handled.
                        sendSmsCode(phone)
                        // The countdown runs 60 * 1000 ms with 1000 ms ticks, so the button stays
                        // disabled for about a minute. A new helper is created on each send. The
                        // button is disabled in onStart, which blocks another send until onFinish
                        // runs.
                        smsTimer = CountDownTimerHelper(60 * 1000L, 1000,
                            object : CountDownListener {
                                override fun onStart(millisInFuture: Long, countDownInterval: Long) {
                                    tv_sms_code_get.setText(R.string.common_get_sms_30_later)
                                    tv_sms_code_get.isEnabled = false
                                    tv_sms_code_get.setTextColor(
                                        ContextCompat.getColor(
                                            this@RegisterActivity,
                                            R.color.common_color_999
                                        )
                                    )
                                }

                                @SuppressLint("SetTextI18n")
                                override fun onSecondTick(secondsLeft: Int) {
                                    tv_sms_code_get.text = "${secondsLeft}s后重新获取"
                                }

                                // This runs when the countdown ends on its own, and sendSmsCode
                                // also calls it directly to unlock the button as soon as a send
                                // fails.
                                override fun onFinish() {
                                    tv_sms_code_get.setText(R.string.common_get_sms_again)
                                    tv_sms_code_get.isEnabled = true
                                    tv_sms_code_get.setTextColor(
                                        ContextCompat.getColor(
                                            this@RegisterActivity,
                                            R.color.common_driver_theme
                                        )
                                    )
                                }
                            })
                        smsTimer?.start()
                    }
                }
            }
        })
        //  限制验证码6位
        edt_sms_code.addTextChangedListener(MaxLengthTextWatcher(edt_sms_code, 6))

        //   限制手机号11位
        register_edt_phone.addTextChangedListener(MaxLengthTextWatcher(register_edt_phone, 11))
        //  密码眼睛点击
        register_iv_password_switch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                passwordVisible = !passwordVisible
                // After the toggle, false masks the field with PasswordTransformationMethod and
                // true shows plain text with HideReturnsTransformationMethod. The icon swaps
                // between the closed and open eye to match.
                if (!passwordVisible) {
                    ImageLoaderUtils.loadResId(
                        this@RegisterActivity,
                        R.drawable.common_password_close,
                        register_iv_password_switch
                    )
                    // Setting the text again and then moving the selection to its length keeps the
                    // cursor after the last character when the transformation changes.
                    edt_input_password.setText(edt_input_password.text.toString())
                    edt_input_password.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    edt_input_password.setSelection(edt_input_password.text.toString().length)
                    edt_input_password.setFocusable(true)
                    edt_input_password.requestFocus()
                } else {
                    ImageLoaderUtils.loadResId(
                        this@RegisterActivity,
                        R.drawable.common_password_open,
                        register_iv_password_switch
                    )
                    edt_input_password.setText(edt_input_password.text.toString())
                    edt_input_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    edt_input_password.setSelection(edt_input_password.text.toString().length)
                    edt_input_password.setFocusable(true)
                    edt_input_password.requestFocus()
                }
            }
        })
        //  确认密码眼睛点击
        register_iv_password_switch_again.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                passwordAgainVisible = !passwordAgainVisible
                if (!passwordAgainVisible) {
                    ImageLoaderUtils.loadResId(
                        this@RegisterActivity,
                        R.drawable.common_password_close,
                        register_iv_password_switch_again
                    )
                    edt_input_password_again.setText(edt_input_password_again.text.toString())
                    edt_input_password_again.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    edt_input_password_again.setSelection(edt_input_password_again.text.toString().length)
                    edt_input_password_again.setFocusable(true)
                    edt_input_password_again.requestFocus()
                } else {
                    ImageLoaderUtils.loadResId(
                        this@RegisterActivity,
                        R.drawable.common_password_open,
                        register_iv_password_switch_again
                    )
                    edt_input_password_again.setText(edt_input_password_again.text.toString())
                    edt_input_password_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    edt_input_password_again.setSelection(edt_input_password_again.text.toString().length)
                    edt_input_password_again.setFocusable(true)
                    edt_input_password_again.requestFocus()
                }
            }
        })
        //  用户协议
        register_protocol_detail.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                // The only extra passed to WebViewActivity is this "type" int: 1 here and 5 for
                // the privacy link below.
                bundle.putInt("type", 1)
                launchWithExtras(bundle, WebViewActivity::class.java)
            }
        })
        //  隐私协议
        privacy_protocol_detail.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                bundle.putInt("type", 5)
                launchWithExtras(bundle, WebViewActivity::class.java)
            }
        })
        //  注册
        btn_register.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // All four inputs are trimmed, so a password typed with spaces around it is
                // checked and sent without them.
                val phone = register_edt_phone.text.toString().trim()
                val code = edt_sms_code.text.toString().trim()
                val password = edt_input_password.text.toString().trim()
                val passwordAgain = edt_input_password_again.text.toString().trim()
                // The checks run in order and the first failure returns. For example, a valid
                // phone with a 5-digit code shows "验证码不正确", and the passwords are never looked at.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils2.show(this@RegisterActivity, "请输入手机号")
                    return
                } else if (!CallUtils.isValidPhone(phone)) {
                    ToastUtils2.show(this@RegisterActivity, "手机号不正确")
                    return
                }
                else if (TextUtils.isEmpty(code)) {
                    ToastUtils2.show(this@RegisterActivity, "请输入验证码")
                    return
                } else if (code.length != 6) {
                    ToastUtils2.show(this@RegisterActivity, "验证码不正确")
                    return
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils2.show(this@RegisterActivity, "请输入密码")
                    return
                } else if (!NumberUtils.isValidPassword(password)) {
                    return
                } else if (TextUtils.isEmpty(passwordAgain)) {
                    ToastUtils2.show(this@RegisterActivity, "请输入确认密码")
                    return
                } else if (!NumberUtils.isValidPassword(passwordAgain)) {
                    return
                } else if (password != passwordAgain) {
                    ToastUtils2.show(this@RegisterActivity, "两次密码不一致")
                    return
                } else if (!register_checkbox.isChecked) {
                    ToastUtils2.show(this@RegisterActivity, "请选择同意用户协议")
                    return
                }
                // This is reached only when every check above has passed.
                submitRegistration(phone, code, password)
            }

        })

    }

    //后台-发送验证码
    fun sendSmsCode(phone: String) {
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["mobileNo"] = phone
        // Each request sends the phone as mobileNo, and module is always 1.
        paramsMap["module"] = 1
        HttpManager.getInstance().get(
            "https://api.example/common/gaincode",
            this,
            paramsMap,
            object : JsonCallback<CommonData>() {
                override fun arrayMode() {}
                override fun onParsed(result: CommonData?) {
                    // Only failure is handled here: a null result or one whose isSuccess is false.
                    // The toast shows the server message, or a default text if the result is null.
                    // Calling onFinish and then cancel unlocks the button at once and stops
                    // further ticks. On success nothing happens, and the countdown keeps running.
                    if (result == null || !result.isSuccess()) {
                        val msg: String = result?.getMessage() ?: "获取短信验证码失败"
                        ToastUtils2.show(msg)
                        smsTimer?.onFinish()
                        smsTimer?.cancel()
                    }
                }

                override fun onFinish() {}

                override fun onError(error: String?) {}

            })
    }

    // 注册接口
    fun submitRegistration(
        account: String?,
        Code: String?,
        Password: String?
    ) {
        val paramsMap: MutableMap<String, Any> = HashMap()
        // Null arguments become empty strings, and Source is always 2. The map is turned into a
        // JSON string with JSON.toJSONString and posted as the raw request body.
        val modelRegister: MutableMap<String, Any> = HashMap()
        modelRegister["Account"] = account ?: ""
        modelRegister["Password"] = Password ?: ""
        modelRegister["Code"] = Code ?: ""
        modelRegister["Source"] = 2
        val body: String = JSON.toJSONString(modelRegister)
        paramsMap["modelRegister"] = body
        HttpManager.getInstance()
            .postBody("https://api.example/driver/account/register/register", this, null, body, object : JsonCallback<LoginData>() {
                override fun onParsed(registerData: LoginData?) {
                    // A response that fails to parse into LoginData is ignored, and the user gets
                    // no feedback.
                    if (registerData == null) return
                    // On success the user sees a toast and the activity finishes, which returns to
                    // whichever screen started it.
                    if (registerData.isSuccess()) {
                        ToastUtils2.show("注册成功,请登录")
                        finish()
                    } else {
                        // When the server reports failure, its message is shown as it is.
                        ToastUtils2.show(this@RegisterActivity, registerData.getMessage())
                    }
                }

                override fun onFinish() {}
                override fun onError(error: String?) {
                    // A null error string falls back to a default failure message.
                    ToastUtils2.show(this@RegisterActivity, error ?: "注册失败")
                }
                override fun arrayMode() {}
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel(this) matches the this passed to get and postBody, so pending callbacks for this
        // activity are dropped once it is destroyed.
        HttpManager.getInstance().cancel(this)
    }

    override fun getLayoutResId(): Int = R.layout.activity_register

    override fun loadData() {}

    override fun getStatusBarColorRes(): Int {
        return R.color.driver_login_theme
    }

    override fun isSwipeBackEnabled(): Boolean {
        // Swipe-back is turned off for this screen, so only the go-to-login link or the system
        // back leaves it.
        return false
    }

    //  短信验证码倒计时
    private var smsTimer: CountDownTimerHelper? = null
}

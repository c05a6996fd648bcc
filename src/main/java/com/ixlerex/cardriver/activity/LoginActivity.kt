/*
 * Runs the login screen, where a phone number plus either a password or an SMS code is checked
 * locally and then posted as a JSON login request. The mutable loginType, switched by the two mode
 * tabs, decides the input field's behaviour, which validation runs and which LoginType value is
 * sent. Asking for a code starts a 60-second countdown that blocks the get-code button until it
 * ends. On success the phone and token are saved, the HTTP client is rebuilt with the token,
 * MainActivity is opened and this screen finishes. Requests are tagged with the activity and
 * cancelled in onDestroy.
 */
package com.ixlerex.cardriver.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.CountDownTimerHelper
import app.util.ToastHelper
import app.util.ImageLoaderUtils
import app.util.NetworkUtils
import app.util.CallUtils
import app.util.SpUtils
import app.util.MaxLengthTextWatcher
import app.util.ToastUtils2
import app.callback.CountDownListener
import app.callback.ViewCallback
import app.http.HttpManager
import app.http.JsonCallback
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import app.account.AccountCache
import app.init.AppInitializer
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.alibaba.fastjson.JSON
import com.seldato.commoncores.base.BaseActivity
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.application.CarApplication
import com.ixlerex.cardriver.bean.CommonData
import com.ixlerex.cardriver.bean.LoginData
import kotlinx.android.synthetic.main.activity_login.*

/**
 * 登录界面
 */
class LoginActivity : BaseActivity() {
    
    /**
     * 是否显示密码
     */
    private var passwordVisible = false
    /**
     *  0: 密码登录
     *  1: 验证码登录
     */
    var loginType = 0
    /**
     * 密码登陆
     */
    var passwordLoginType = 0
    /**
     * 验证码倒计时
     */
    private var smsTimer: CountDownTimerHelper? = null
    // Set only from whether the launching intent has a "driver" extra, whatever its value, and
    // passed on to MainActivity after a successful login.
    var isDriver = false
    // Paired with passwordLoginType (0); every mode check compares loginType against one of these
    // two fields.
    private val smsLoginType = 1
    // One helper is shared by every showToast call, which sets its context again each time.
    private val toastHelper: ToastHelper = ToastHelper()
    // The same text is shown for an empty phone, an invalid phone, an empty password and a
    // too-short password.
    private val wrongCredentialsMessage by lazy { "用户名或密码错误" }

    override fun getLayoutResId(): Int {
        return R.layout.activity_login
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun getStatusBarColorRes(): Int {
        return R.color.driver_login_theme
    }

    override fun initViews() {
        super.initViews()
        // hasExtra only tests whether the key is present, so any value, even null, makes this
        // true.
        isDriver = intent.hasExtra("driver")
        // Pre-fills the last cached phone and puts the cursor after its last character.
        val phone = AccountCache.getPhone()
        if (!TextUtils.isEmpty(phone)) {
            edt_input_phone!!.setText(phone)
            edt_input_phone!!.setSelection(edt_input_phone!!.text.toString().length)
        }
        // 当有未获取的权限时，弹出对话框提醒用户赋予这个权限
        if (!AndPermission.hasPermissions(
                this,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // Shown only when at least one of the three permissions is missing. The dialog cannot
            // be cancelled, and both buttons dismiss it and call requestPermissions, so every way
            // out leads to the runtime request.
            QMUIDialog.MessageDialogBuilder(this)
                .addAction("知道了",
                    QMUIDialogAction.ActionListener { dialog: QMUIDialog?, index: Int ->
                        dialog?.dismiss()
                        requestPermissions()
                    })
                .addAction("确定",
                    QMUIDialogAction.ActionListener { dialog: QMUIDialog?, index: Int ->
                        if (dialog != null) dialog!!.dismiss()
                        requestPermissions()
                    }).setMessage(R.string.common_permission_comment).setCanceledOnTouchOutside(false).setCancelable(false).create().show()
        }
    }

    // Nothing is loaded up front; every network call is started by a user action.
    override fun loadData() {}
    override fun bindEvents() {
        tv_password_forgot.setOnClickListener{
            launchActivity(ForgetPassWordActivity::class.java)
        }
        tv_register.setOnClickListener {
            launchActivity(RegisterActivity::class.java)
        }
        // Flips password visibility and the eye icon. Each branch writes the same text back, swaps
        // the transformation method and then moves the selection back to the end, so the cursor
        // stays after the last character.
        iv_password_switch.setOnClickListener {
            passwordVisible = !passwordVisible
            if (!passwordVisible) {
                ImageLoaderUtils.loadResId(
                    this,
                    R.drawable.common_password_close,
                    iv_password_switch
                )
                edt_input_password!!.setText(edt_input_password!!.text.toString())
                edt_input_password!!.transformationMethod = PasswordTransformationMethod.getInstance()
                edt_input_password!!.setSelection(edt_input_password!!.text.toString().length)
            } else {
                ImageLoaderUtils.loadResId(
                    this,
                    R.drawable.common_password_open,
                    iv_password_switch
                )
                edt_input_password!!.setText(edt_input_password!!.text.toString())
                edt_input_password!!.transformationMethod = HideReturnsTransformationMethod.getInstance()
                edt_input_password!!.setSelection(edt_input_password!!.text.toString().length)
            }
        }
        // Switches to password mode and returns early if already in it, so the field is not
        // cleared again. It hides the get-code button, shows the eye toggle, masks input and
        // clears whatever code was typed.
        tv_login_by_password!!.setOnClickListener {
            if (loginType == passwordLoginType) return@setOnClickListener
            loginType = passwordLoginType
            tv_login_by_password!!.setTextColor(
                ContextCompat.getColor(
                    this@LoginActivity,
                    R.color.common_color_333
                )
            )
            tv_login_by_sms!!.setTextColor(
                ContextCompat.getColor(
                    this@LoginActivity,
                    R.color.common_color_999
                )
            )
            tv_sms_code_get!!.visibility = View.GONE
            iv_password_switch!!.visibility = View.VISIBLE
            tv_login_by_sms!!.setTextColor(ContextCompat.getColor(this, R.color.common_color_999))
            edt_input_password!!.transformationMethod = PasswordTransformationMethod.getInstance()
            edt_input_password!!.inputType = InputType.TYPE_CLASS_TEXT
            edt_input_password!!.setHint(R.string.common_please_input_password)
            edt_input_password!!.setText("")
        }
        // Switches to SMS mode: shows the get-code button, hides the eye toggle, clears the field
        // and sets numeric input for the code.
        tv_login_by_sms!!.setOnClickListener {
            if (loginType == smsLoginType) return@setOnClickListener
            loginType = smsLoginType
            tv_login_by_password!!.setTextColor(
                ContextCompat.getColor(
                    this@LoginActivity,
                    R.color.common_color_999
                )
            )
            tv_login_by_sms!!.setTextColor(
                ContextCompat.getColor(
                    this@LoginActivity,
                    R.color.common_color_333
                )
            )
            tv_sms_code_get!!.visibility = View.VISIBLE
            iv_password_switch!!.visibility = View.GONE
            edt_input_password!!.setText("")
            edt_input_password!!.setHint(R.string.common_please_input_sms_code)
            edt_input_password!!.inputType = InputType.TYPE_CLASS_NUMBER
        }
        // Checks run in order: empty phone, then phone format, then network. Only after all three
        // pass is a code requested and a 60000 ms timer with a 1000 ms step started, which gives
        // about 60 ticks. Each click creates a new timer, and onStart disables the button until
        // onFinish enables it again.
        tv_sms_code_get!!.setOnClickListener { v: View? ->
            val phone = edt_input_phone!!.text.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils2.showToast(this@LoginActivity, "请输入登录手机号")
                return@setOnClickListener
            }
            if (!CallUtils.isPhoneValid(phone)) {
                showToastDelayed("手机号不正确", tv_sms_code_get, 1000)
                return@setOnClickListener
            }
            if (NetworkUtils.isNetworkAvailable(this)) {
                requestSmsCode(phone)
                smsTimer = CountDownTimerHelper(60000, 1000, object : CountDownListener {
                    @SuppressLint("SetTextI18n")
                    override fun onSecondTick(seconds: Int) {
                        // For example, 42 seconds left shows "42s后重新获取" on the button.
                        tv_sms_code_get!!.text = "${seconds}s后重新获取"
                    }

                    override fun onStart(millisInFuture: Long, countDownInterval: Long) {
                        tv_sms_code_get!!.setText(R.string.common_get_sms_30_later)
                        tv_sms_code_get!!.setTextColor(
                            ContextCompat.getColor(
                                this@LoginActivity,
                                R.color.common_color_999
                            )
                        )
                        tv_sms_code_get!!.isEnabled = false
                    }

                    override fun onFinish() {
                        tv_sms_code_get!!.setText(R.string.common_get_sms_again)
                        tv_sms_code_get!!.isEnabled = true
                        tv_sms_code_get!!.setTextColor(
                            ContextCompat.getColor(
                                this@LoginActivity,
                                R.color.driver_login_sms
                            )
                        )
                    }
                })
                smsTimer?.start()
            } else ToastUtils2.showToast(R.string.common_network_error)
        }
        // Passes 11 as the length limit for the phone field.
        edt_input_phone!!.addTextChangedListener(MaxLengthTextWatcher(edt_input_phone, 11))
        edt_input_password!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Acts only in SMS mode. When the field reaches exactly 6 characters, the code length
            // that the login check requires, the keyboard is hidden.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //短信验证码
                if (loginType != smsLoginType) return
                if (edt_input_password!!.text.toString().length == 6) {
                    //输入完毕、自动关闭键盘
                    QMUIKeyboardHelper.hideKeyboard(edt_input_password)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Validates the phone first, then the credential by mode. A password must be non-empty and
        // at least 6 characters, so "12345" is rejected and "123456" passes. An SMS code must be
        // exactly 6 characters, so both "12345" and "1234567" are rejected with "验证码不正确".
        btn_login!!.setOnClickListener { v: View? ->
            val phone = edt_input_phone!!.text.toString()
            val credential = edt_input_password!!.text.toString()
            if (TextUtils.isEmpty(phone)) {
                showToast(wrongCredentialsMessage, R.mipmap.common_core_fail)
                return@setOnClickListener
            }
            if (!CallUtils.isPhoneValid(phone)) {
                showToast(wrongCredentialsMessage, R.mipmap.common_core_fail)
                return@setOnClickListener
            }
            if (loginType == passwordLoginType) {
                if (TextUtils.isEmpty(credential)) {
                    showToast(wrongCredentialsMessage, R.mipmap.common_core_fail)
                    return@setOnClickListener
                }
                if (credential.length < 6) {
                    showToast(wrongCredentialsMessage, R.mipmap.common_core_fail)
                    return@setOnClickListener
                }
            } else {
                if (TextUtils.isEmpty(credential)) {
                    showToast("验证码为空", R.mipmap.common_core_fail)
                    return@setOnClickListener
                }
                if (credential.length != 6) {
                    showToast("验证码不正确", R.mipmap.common_core_fail)
                    return@setOnClickListener
                }
            }
            // Returns early when offline, so login is called only after this check passes.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ToastUtils2.showToast(this, R.string.common_network_error)
                return@setOnClickListener
            }
            if (NetworkUtils.isNetworkAvailable(this)) {
                login(phone, credential)
            } else {
                ToastUtils2.showToast(R.string.common_network_error)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels by the same activity object that requestSmsCode and login pass as their second
        // argument.
        HttpManager.getInstance().cancel(this)
    }

    /**
     * 请求验证码
     */
    fun requestSmsCode(mobileNo: String?) {
        // Sends the mobile number with module 0. SmsCodeCallback reports only failures, and the
        // countdown starts whatever the response is.
        val options: MutableMap<String, Any?> = HashMap()
        options["mobileNo"] = mobileNo
        options["module"] = 0
        HttpManager.getInstance()
            .get(
                "https://api.driver-app.example/common/gaincode", this, options,
                SmsCodeCallback()
            )
    }

    /**
     * 请求权限
     */
    fun requestPermissions() {
        // Requests the same three permissions checked in initViews. Both result callbacks have
        // empty bodies, so granting or denying changes nothing here.
        AndPermission
            .with(this)
            .runtime()
            .permission(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .onGranted(PermissionGrantedCallback)
            .onDenied(PermissionDeniedCallback)
            .start()
    }


    /**
     * 登录
     *
     * @param phone
     * @param credential 输入框内容：可能是密码，可能是验证码
     */
    fun login(phone: String, credential: String) {
        // Password mode sends LoginType 2 with Code "", and SMS mode sends LoginType 1 with
        // Password "". Both keys are therefore always present. wxCode is empty, PhoneKey repeats
        // the phone and terminalType is 4. The map is serialized with fastjson and sent as the
        // body, with null query options.
        val params: MutableMap<String, Any> = HashMap()
        params["Mobile"] = phone
        if (loginType == passwordLoginType) {
            params["LoginType"] = 2
            params["Password"] = credential
            params["Code"] = ""
        } else {
            params["LoginType"] = 1
            params["Code"] = credential
            params["Password"] = ""
        }
        params["wxCode"] = ""
        params["PhoneKey"] = phone
        params["terminalType"] = 4
        HttpManager.getInstance()
            .postBody(
                "https://api.driver-app.example/account/login",
                this,
                null,
                JSON.toJSONString(params),
                object : JsonCallback<LoginData?>() {
                    // The progress dialog opened here is closed in onParsed and onError; onFinish
                    // does nothing.
                    override fun onStart() {
                        showMessageDialog("登录中...")
                    }

                    override fun onParsed(data: LoginData?) {
                        dismissDialogs()
                        // The !! makes a null parsed body throw here, after the dialog has already
                        // been dismissed.
                        if (!data!!.isSuccess) {
                            showToast(data.message, R.mipmap.common_core_fail)
                        } else {
                            showToast("登录成功", R.mipmap.common_core_success)
                            // The server message is used as the token. If it is null, the success
                            // toast still shows but nothing is saved and the screen stays open.
                            if (data.message != null) {
                                // The stored password is overwritten with an empty string, so only
                                // the phone and token are kept.
                                SpUtils.putString("phone", phone)
                                SpUtils.putString("password", "")
                                SpUtils.putString("token", data.message)
                                // The HTTP client is rebuilt with the new token before the alias
                                // is set and MainActivity is launched.
                                CarApplication.initHttpClient(data.message)
                                // 设备绑定身份编号
                                AppInitializer.setAlias(
                                    application,
                                    SpUtils.getString("phone")
                                )
                                val bundle = Bundle()
                                bundle.putBoolean("isAutoLogin", false)
                                // isAutoLogin is always false for this path, and the driver marker
                                // is forwarded only if this screen received it.
                                if (isDriver) bundle.putString("driver", "driver")
                                launchWithExtras(bundle, MainActivity::class.java)

                                // Finishing removes the login screen, so going back from
                                // MainActivity does not return to it.
                                finish()
                            }
                        }
                    }

                    override fun onError(errMsg: String) {
                        dismissDialogs()
                        showToast("登录失败", R.mipmap.common_core_fail)
                    }

                    override fun onFinish() {}
                })
    }

    /**
     * 显示提醒
     *
     * @param message
     */
    fun showToast(message: String, redId: Int) {
        // The context is reset on each call before the centered custom layout is set. onViewClick
        // is used here to bind the icon resource redId and the message text into the inflated
        // view.
        toastHelper.setContext(this)
        toastHelper.withView(
            R.layout.dialog_toast_login,
            Gravity.CENTER,
            object : ViewCallback {
                override fun onViewClick(v: View) {
                    ImageLoaderUtils.loadResId(
                        this@LoginActivity,
                        redId,
                        v.findViewById(R.id.dialog_toast_pic)
                    )
                    //获取控件，绑定数据
                    val tv = v.findViewById<TextView>(R.id.dialog_toast_tv)
                    tv.text = message
                }
            })
        toastHelper.show()
    }

    /**
     * 拒绝赋予权限后的回调接口
     */
    private object PermissionDeniedCallback :
        Action<List<String>> {
        /**
         * Empty handler, so a denial is silently ignored.
         */
        override fun onAction(capturedValue: List<String>) {}
    }

    /**
     * 赋予权限后的回调接口
     */
    private object PermissionGrantedCallback :
        Action<List<String>> {
        /**
         * Empty handler, so nothing follows a grant either.
         */
        override fun onAction(capturedValue: List<String>) {}
    }

    // Nested without inner, so it holds no reference to the activity. A null response or one that
    // is not successful shows the server message, or "获取短信验证码失败" when that message is null. Start,
    // error and finish do nothing, so a network error shows no toast.
    class SmsCodeCallback() : JsonCallback<CommonData?>() {
        override fun onParsed(data: CommonData?) {
            if (data == null || !data.isSuccess) {
                val message = data?.message ?: "获取短信验证码失败"
                ToastUtils2.showToast(message)
            }
        }

        override fun onStart() {}
        override fun onError(errMsg: String) {}
        override fun onFinish() {}
    }

}

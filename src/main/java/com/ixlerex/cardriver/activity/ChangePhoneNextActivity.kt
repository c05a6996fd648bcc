/*
 * Runs the second step of changing an account's mobile number. initViews copies the account
 * identifiers passed in the intent extras into fields. The code button checks the new number,
 * requests an SMS code and starts a 60-second countdown that locks the button. The commit button
 * sends the old number, the new number and the code as a JSON body; on success it clears the login
 * data and opens LoginActivity in a fresh task. smsTimer is shared by the click handler, the
 * code-request callbacks and onDestroy.
 */
package com.ixlerex.cardriver.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.init.AppInitializer
import app.callback.ActionCallback
import app.callback.CountDownListener
import app.util.CallUtils
import app.util.CountDownTimerHelper
import app.util.NetworkUtils
import app.util.ToastUtils2
import app.http.HttpManager
import app.http.JsonCallback
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.alibaba.fastjson.JSON
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.widgets.TitleBar
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.application.CarApplication
import com.ixlerex.cardriver.bean.CommonData
import kotlinx.android.synthetic.main.activity_change_next.*

class ChangePhoneNextActivity : BaseActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_change_next
    }

    // A new helper is created on each valid tap of the code button. A failed code request resets
    // or cancels it, and onDestroy cancels it.
    private var smsTimer: CountDownTimerHelper? = null

    // newPhone and code are re-read from the edit fields on each tap. The other four fields are
    // filled once in initViews and stay "" when an extra is missing.
    private var newPhone=""
    private var phone=""
    private var code=""
    private var companyName=""
    private var idNumber=""
    private var accountId=""

    override fun loadData() {

    }

    override fun initViews() {
        super.initViews()
        val intent = intent
        intent.let {
                // With no extras the method returns here, so the title bar setup below never runs
                // and every identifier field stays "".
                val bundle = it.extras ?: return
                bundle.let {

                    // The "custom_id" extra goes to accountId and "data" goes to idNumber; the
                    // request body sends them as AccountId and IDNumber.
                    accountId = it.getString("custom_id", "") ?: ""
                    idNumber = it.getString("data", "") ?: ""
                    companyName = it.getString("companyName", "") ?: ""
                    phone = it.getString("phone", "") ?: ""
                }
        }

        change_titleBar.setTitleWithBack("修改手机号", true)
        change_titleBar.setRightTvVisibility(true)
        change_titleBar.setRightTvText("联系客服")
        change_titleBar.setRightTvTextColor(ContextCompat.getColor(this@ChangePhoneNextActivity,R.color.common_white))
    }

    override fun bindEvents() {


        // execute() leaves the screen the same way as the back key, while onMessage() opens the
        // customer-service dialog built below.
        change_titleBar.setOnClickListener(object : ActionCallback(){
            override fun execute() {
                onBackPressed()
            }

            override fun onMessage(message: String) {
                super.onMessage(message)
                val builder = QMUIDialog.MessageDialogBuilder(this@ChangePhoneNextActivity)
                builder.addAction("取消", QMUIDialogAction.ActionListener { dialog, index ->
                    dialog?.run {
                        dismiss()
                    }
                })

                builder.addAction("拨打", QMUIDialogAction.ActionListener { dialog, index ->
                    dialog?.run {
                        dismiss()
                    }
                    // Dials the same string resource that the dialog shows as its message.
                    CallUtils.dial(this@ChangePhoneNextActivity,this@ChangePhoneNextActivity.resources.getString(R.string.common_server_phone_number_400))
                })
                builder.setTitle("客服热线")
                builder.setMessage(this@ChangePhoneNextActivity.resources.getString(R.string.common_server_phone_number_400))
                // With both flags off, the dialog can only be closed through its two actions.
                builder.setCancelable(false)
                builder.setCanceledOnTouchOutside(false)
                builder.create().show()
            }
        })



        // Checks run in order (new number present, 11 characters, code present, 6 characters) and
        // the first failure shows a toast and stops. Only length is checked, so "1380013800" (10
        // characters) is rejected but any 11 characters pass.
        change_btn_commit.setOnClickListener {
            newPhone=change_edt_phone.text.toString()
            code=change_edt_code.text.toString()
            if (android.text.TextUtils.isEmpty(newPhone))  {
                ToastUtils2.showText("请输入新手机号")
                return@setOnClickListener
            }
            if (newPhone.length != 11) {
                ToastUtils2.showText("手机号不正确")
                return@setOnClickListener
            }
            if (android.text.TextUtils.isEmpty(code)) {
                ToastUtils2.showText("请输入验证码")
                return@setOnClickListener
            }
            if (code.length != 6) {
                ToastUtils2.showText("验证码不正确")
                return@setOnClickListener
            }

            if (!NetworkUtils.isNetworkAvailable(this@ChangePhoneNextActivity)) {
                ToastUtils2.showResText(R.string.common_network_error)
            }

            // The body pairs the current number from the extras with the typed new number; Type is
            // always 1.
            val map = HashMap<String, Any>()
            map["AccountId"]=accountId
            map["MobileNo"]=phone
            map["Name"]=companyName
            map["IDNumber"]=idNumber
            map["NewMobileNo"]=newPhone
            map["Code"]=code
            map["Type"]=1
            HttpManager.getInstance().postBody("https://api.service.example/account/UpdateMobileNo", this@ChangePhoneNextActivity, null,
                JSON.toJSONString(map),
                    object : JsonCallback<CommonData>() {
                        override fun onStart() {

                        }

                        override fun onParsed(response: CommonData?) {
                            val success = response?.isSuccess
                            val message = response?.message

                            // Comparing with true treats a null response or a null isSuccess as
                            // failure, which only shows the message text.
                            if (success==true){
                                ToastUtils2.showText(message)

                                // clearLoginData and resetAlias run while the intent is being
                                // built, before startActivity. NEW_TASK together with CLEAR_TASK
                                // empties the back stack, so back cannot return to screens of the
                                // old login.
                                val intent=Intent().apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    setClass(this@ChangePhoneNextActivity,LoginActivity::class.java)
                                    CarApplication.clearLoginData()
                                    AppInitializer.resetAlias()
                                }
                                this@ChangePhoneNextActivity.startActivity(intent)
                                finish()
                            }else{
                                ToastUtils2.showText(message)
                            }
                        }



                        override fun onError(error: String?) {

                        }



                        override fun onFinish() {

                        }
                    })

        }



        // Uses the same number checks as commit, then sends the request before the countdown
        // starts.
        change_tv_code.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                newPhone=change_edt_phone.text.toString()

                if (android.text.TextUtils.isEmpty(newPhone))  {
                    ToastUtils2.showText("请输入新手机号")
                    return
                }

                if (newPhone.length != 11) {
                    ToastUtils2.showText("手机号不正确")
                    return
                }

                sendVerificationCode(newPhone)

                // The countdown lasts 60000 ms in 1000 ms steps. onStart greys out and disables
                // the button, each tick shows the remaining seconds, and onFinish turns it blue
                // and enables it again.
                smsTimer = CountDownTimerHelper(60000, 1000, object : CountDownListener {


                    @SuppressLint("SetTextI18n")
                    override fun onSecondTick(second: Int) {
                        findViewById<TextView>(R.id.change_tv_code).text = second.toString() + "s后重新获取"
                    }

                    override fun onStart(millisUntilFinished: Long, interval: Long) {
                        findViewById<TextView>(R.id.change_tv_code).text = getString(R.string.common_get_sms_30_later)
                        findViewById<TextView>(R.id.change_tv_code).isEnabled = false
                        findViewById<TextView>(R.id.change_tv_code).setTextColor(
                            ContextCompat.getColor(this@ChangePhoneNextActivity, R.color.common_color_999)
                        )
                    }

                    override fun onFinish() {
                        findViewById<TextView>(R.id.change_tv_code).text = getString(R.string.common_get_sms_again)
                        findViewById<TextView>(R.id.change_tv_code).isEnabled = true
                        findViewById<TextView>(R.id.change_tv_code).setTextColor(
                            ContextCompat.getColor(this@ChangePhoneNextActivity, R.color.driver_0381FF)
                        )
                    }
                })
                // The request callbacks arrive later and reach this timer through smsTimer. While
                // the countdown runs the button stays disabled, so a second tap cannot replace the
                // timer.
                smsTimer?.start()
            }
        })



    }

    // Sends mobileNo with module 1 as GET parameters. onStart shows a progress dialog, and both
    // onError and onParsed dismiss it before showing a toast.
    fun sendVerificationCode(mobileNo: String) {
        val map: HashMap<String, Any> = HashMap()
        map["mobileNo"] = mobileNo
        map["module"]=1
        HttpManager.getInstance().get("https://api.service.example/common/gaincode", this@ChangePhoneNextActivity, map, object : JsonCallback<CommonData>() {
            override fun onStart() {
                showMessageDialog("正在发送...")
            }
            override fun onError(error: String?) {
                dismissDialogs()
                ToastUtils2.showText("获取验证码失败")
                // Calling onFinish directly restores the button's text, enabled state and colour
                // right away.
                smsTimer?.run {
                    onFinish()
                }
            }
            override fun onParsed(response: CommonData?) {
                dismissDialogs()
                if (response?.isSuccess==true){
                    ToastUtils2.showText("验证码发送成功")
                }else{
                    // When the server gives no message, a default failure text is shown instead.
                    val message = response?.message?:"获取短信验证码失败"
                    ToastUtils2.showText(message)
                    smsTimer?.run {
                        onFinish()
                    }
                    // After onFinish resets the button, cancel stops further ticks so the
                    // countdown cannot overwrite the restored text.
                    smsTimer?.cancel()
                }
            }

            override fun onFinish() {

            }
        })


    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops pending timer callbacks from writing to this activity's views
        // after it is destroyed.
        if (smsTimer != null) {
            smsTimer?.run {
                cancel()
            }
        }
    }


}

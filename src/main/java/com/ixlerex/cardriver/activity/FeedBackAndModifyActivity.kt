/*
 * Serves two forms, chosen by the integer "type" extra: 1 shows the password-change fields and 2
 * shows the feedback box. initViews sets the title, the button text and the field visibility for
 * the chosen mode, and keeps a character counter for the feedback text. bindEvents sends the
 * confirm button, by mode, to validation and then to changePassword or submitFeedback. Both of
 * those send a request through HttpManager with this activity, show a dialog while it runs and
 * dismiss it on error or parse; onDestroy cancels requests for this activity.
 */
package com.ixlerex.cardriver.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.widgets.TitleBar
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.application.CarApplication
import com.ixlerex.cardriver.bean.CommonData
import com.ixlerex.cardriver.bean.LoginData
import app.callback.ActionCallback
import app.util.NetworkUtils
import app.util.NumberUtils
import app.util.SpUtils
import app.util.ToastUtils2
import app.http.HttpManager
import app.http.JsonCallback

class FeedBackAndModifyActivity : BaseActivity() {
    /**
     * Stays 0 when there are no extras or the type is neither 1 nor 2; in that case the confirm
     * click matches no branch and does nothing.
     */
    private var mode = 0 // 1为修改密码,2为意见反馈

    override fun getLayoutResId(): Int {
        return R.layout.activity_feedback_reset_password
    }

    override fun initViews() {
        super.initViews()
        // 设置头部
        findViewById<TitleBar>(R.id.feedback_titleBar).setLeftAllVisibility(true)
        val bundle = intent.extras
        if (null != bundle) {
            mode = bundle.getInt("type", 0)
            // Mode 1 shows the three password rows and their divider views; the feedback row's
            // visibility is not changed here.
            if (1 == mode) {
                findViewById<Button>(R.id.feedback_btn_confirm).text = "确认修改"
                findViewById<TitleBar>(R.id.feedback_titleBar).setTitle(R.string.common_password_modify)
                findViewById<Button>(R.id.feedback_btn_confirm).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.feedback_ll_pw_old).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.feedback_ll_pw_new).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.feedback_ll_edt_new_again).visibility = View.VISIBLE
                findViewById<View>(R.id.feedback_view_1).visibility = View.VISIBLE
                findViewById<View>(R.id.feedback_view_2).visibility = View.VISIBLE
                findViewById<View>(R.id.feedback_view_3).visibility = View.VISIBLE

            } else if (2 == mode) {
                findViewById<Button>(R.id.feedback_btn_confirm).text = "提交"
                findViewById<TitleBar>(R.id.feedback_titleBar).setTitle(R.string.common_suggest_feedback)
                findViewById<LinearLayout>(R.id.feedback_ll_feedback).visibility = View.VISIBLE
                findViewById<Button>(R.id.feedback_btn_confirm).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.feedback_ll_pw_old).visibility = View.GONE
                findViewById<LinearLayout>(R.id.feedback_ll_pw_new).visibility = View.GONE
                findViewById<LinearLayout>(R.id.feedback_ll_edt_new_again).visibility = View.GONE
                findViewById<View>(R.id.feedback_view_1).visibility = View.GONE
                findViewById<View>(R.id.feedback_view_2).visibility = View.GONE
                findViewById<View>(R.id.feedback_view_3).visibility = View.GONE
            }
        }
        findViewById<EditText>(R.id.feedback_edt_feedback).addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the field's current length, so after twelve characters the counter reads
                // "12/200".
                val charLength = findViewById<EditText>(R.id.feedback_edt_feedback).text.length
                findViewById<TextView>(R.id.feedback_count).text = "${charLength}/200"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun loadData() {}
    override fun bindEvents() {
        findViewById<TitleBar>(R.id.feedback_titleBar).setOnClickListener(object : ActionCallback() {
            override fun execute() {
                onBackPressed()
            }
        })
        findViewById<Button>(R.id.feedback_btn_confirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (mode) {
                    1 -> {
                        val oldPassword = findViewById<EditText>(R.id.feedback_edt_old).text.toString()
                        val newPassword = findViewById<EditText>(R.id.feedback_edt_new).text.toString()
                        val newAgainPassword = findViewById<EditText>(R.id.feedback_edt_new_again).text.toString()
                        // The checks run in order and stop at the first failure: old password
                        // present, old password matching the stored one, new password present and
                        // valid, repeat present and valid, both new entries equal, and new
                        // password different from the old one.
                        if (TextUtils.isEmpty(oldPassword)) {
                            ToastUtils2.showToast(this@FeedBackAndModifyActivity, "请输入旧密码")
                            return
                        }
                        // The old password is compared with the value saved under "password" only
                        // when such a value exists; if none is stored, any non-empty old password
                        // passes this check.
                        val password = SpUtils.getString("password")
                        if (!TextUtils.isEmpty(password) && password != oldPassword) {
                            ToastUtils2.showToast(this@FeedBackAndModifyActivity, "旧密码不正确")
                            return
                        }
                        if (TextUtils.isEmpty(newPassword)) {
                            ToastUtils2.showToast(this@FeedBackAndModifyActivity, "请输入新密码")
                            return
                        } else if (!NumberUtils.isValidPassword(newPassword)) {
                            return
                        } else if (TextUtils.isEmpty(newAgainPassword)) {
                            ToastUtils2.showToast(this@FeedBackAndModifyActivity, "请再次输入新密码")
                            return
                        } else if (!NumberUtils.isValidPassword(newAgainPassword)) {
                            return
                        } else if (newPassword != newAgainPassword) {
                            ToastUtils2.showToast(this@FeedBackAndModifyActivity, "两次输入新密码不一致")
                            return
                        } else if (oldPassword == newPassword) {
                            ToastUtils2.showToast(this@FeedBackAndModifyActivity, "新密码不能与旧密码相同")
                            return
                        }
                        changePassword(oldPassword, newPassword)
                    }
                    2 -> {
                        val feedback = findViewById<EditText>(R.id.feedback_edt_feedback).text.toString()
                        if (TextUtils.isEmpty(feedback)) {
                            ToastUtils2.showToast(this@FeedBackAndModifyActivity, "请输入反馈内容!")
                            return
                        } else if (feedback.length < 6) {
                            ToastUtils2.showToast(this@FeedBackAndModifyActivity, "反馈内容为6-200字!")
                            return
                        }
                        submitFeedback(feedback)
                    }
                }
            }
        }
        )
    }

    /**
     * 提交反馈信息
     *
     * @param feedback
     * 反馈内容
     */
    private fun submitFeedback(feedback: String) {
        // With no network, a toast is shown and neither a request nor a dialog is started.
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils2.showToast(R.string.common_network_error)
            return
        }
        val params: MutableMap<String, Any> = HashMap()
        // Sent as parameters through post, unlike changePassword, which sends a JSON body.
        params["Contents"] = feedback
        HttpManager.getInstance().post("http://api.cardriver.example/driver/consignment/savefeedback", this, params, object : JsonCallback<CommonData?>() {

            override fun onStart() {
                showMessageDialog("正在提交...")
            }

            // The dialog is dismissed in onError and onParsed instead, so onFinish has nothing to
            // do.
            override fun onFinish() {}
            override fun onError(error: String?) {
                dismissDialogs()
            }

            override fun onParsed(result: CommonData?) {
                dismissDialogs()
                if (result == null) {
                    return
                } else if (result.isSuccess) {
                    ToastUtils2.showToast("你的意见已反馈")
                    finish()
                }
            }
        })
    }

    /**
     * 修改密码
     *
     * @param oldPassword
     * 旧密码
     * @param newPassword
     * 新密码
     */
    private fun changePassword(oldPassword: String, newPassword: String) {
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils2.showToast(R.string.common_network_error)
            return
        }
        val params: MutableMap<String, Any> = HashMap()
        params["OldPassword"] = oldPassword
        params["NewPassword"] = newPassword
        // The parameters are serialized with fastjson and sent as the request body, with null
        // passed in the params position.
        HttpManager.getInstance().postBody("https://api.cardriver.example/account/changepassword", this, null, JSON.toJSONString(params), object : JsonCallback<LoginData>() {
            override fun onStart() {
                showLoadingDialog()
            }

            override fun onFinish() {}
            override fun onError(error: String?) {
                dismissDialogs()
            }

            override fun onParsed(result: LoginData?) {
                dismissDialogs()
                if (result == null) {
                    return
                }
                if (result.isSuccess) {
                    ToastUtils2.showToast("修改密码成功")
                    val intent = Intent()
                    // After a successful change, the login state is cleared and LoginActivity
                    // starts in a new task that replaces the old one, so the back button cannot
                    // return to the logged-in screens.
                    CarApplication.clearLoginState()
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.setClass(this@FeedBackAndModifyActivity, LoginActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    // A failed change shows result.message through showToastDelayed, with the
                    // confirm button and a 1000 delay argument.
                    showToastDelayed(result.message, findViewById<Button>(R.id.feedback_btn_confirm), 1000)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes the same activity that every request above was started with, so HttpManager can
        // drop this screen's pending requests once it is destroyed.
        HttpManager.getInstance().cancel(this)
    }
}

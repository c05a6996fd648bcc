/*
 * The settings screen links each row to another screen or dialog. Where one activity serves
 * several rows, an int "type" extra tells them apart: FeedBackAndModifyActivity gets 1 for the
 * password row and 2 for feedback, and WebViewActivity gets 2, 3 and 4 for the project, law and
 * company pages. Changing the phone number opens only when the starting intent's "flag" extra is
 * true. Logging out asks for confirmation, then resets the alias through AppInitializer, clears
 * the login state and restarts at the login screen in a fresh task.
 */
package com.ixlerex.cardriver.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.callback.ActionCallback
import app.init.AppInitializer
import app.pay.ui.PayAccountDialogs
import app.util.ToastUtils2
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.widgets.TitleBar
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.application.CarApplication
import com.ixlerex.cardriver.feedback.FeedBackListActivity

/**
 * 设置。由“我的”页打开，extra "flag" 表示司机认证已通过。
 */
class SettingActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_setting

    override fun initViews() {
        super.initViews()
        findViewById<TitleBar>(R.id.setting_title_bar).setTitle(R.string.common_setting)
        findViewById<TitleBar>(R.id.setting_title_bar).setLeftAllVisibility(true)
    }

    override fun loadData() {}

    override fun bindEvents() {
        // The title bar's ActionCallback simply goes back, just as the system back key would.
        findViewById<TitleBar>(R.id.setting_title_bar).setOnClickListener(object : ActionCallback() {
            override fun execute() {
                onBackPressed()
            }
        })
        // 修改手机号要核对姓名和身份证号，只对已认证的司机开放
        findViewById<TextView>(R.id.setting_change_phone).setOnClickListener {
            // Read from the intent this activity was started with. A missing extra counts as
            // false, so the toast is shown instead.
            if (intent.getBooleanExtra("flag", false)) {
                launchActivity(ChangePhoneActivity::class.java)
            } else {
                ToastUtils2.showToast(R.string.common_authentication_not_options)
            }
        }
        findViewById<TextView>(R.id.setting_password).setOnClickListener { launchWithType(FeedBackAndModifyActivity::class.java, 1) }
        findViewById<TextView>(R.id.setting_pay_password).setOnClickListener { PayAccountDialogs().showPayPwdDialog(this, true, null) }
        findViewById<TextView>(R.id.setting_feedback).setOnClickListener { launchWithType(FeedBackAndModifyActivity::class.java, 2) }
        findViewById<TextView>(R.id.setting_feedback_list).setOnClickListener { launchActivity(FeedBackListActivity::class.java) }
        findViewById<TextView>(R.id.setting_project).setOnClickListener { launchWithType(WebViewActivity::class.java, 2) }
        findViewById<TextView>(R.id.setting_law).setOnClickListener { launchWithType(WebViewActivity::class.java, 3) }
        findViewById<TextView>(R.id.setting_company).setOnClickListener { launchWithType(WebViewActivity::class.java, 4) }
        findViewById<TextView>(R.id.setting_about_us).setOnClickListener { launchActivity(AboutUsActivity::class.java) }
        findViewById<TextView>(R.id.setting_account_delete).setOnClickListener { launchActivity(AccountDeleteActivity::class.java) }
        findViewById<TextView>(R.id.setting_login_out).setOnClickListener {
            // Nothing is cleared until the user confirms. The confirm action dismisses the dialog
            // first and then logs out.
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage(getString(R.string.common_login_out_double))
                .addAction("取消", DismissDialogListener)
                .addAction("确定", QMUIDialogAction.ActionListener { dialog, _ ->
                    dialog.dismiss()
                    logout()
                })
                .create().show()
        }
    }

    private fun launchWithType(toActivity: Class<*>, type: Int) {
        val bundle = Bundle()
        // The receiving activities tell the rows apart only by this int, so the numbers here must
        // match what FeedBackAndModifyActivity and WebViewActivity expect.
        bundle.putInt("type", type)
        launchWithExtras(bundle, toActivity)
    }

    /**
     * 退出登录：清除登录信息后回到登录页，并清空任务栈
     */
    private fun logout() {
        val intent = Intent()
        // CLEAR_TASK takes effect only together with NEW_TASK. Together they remove every activity
        // in the task, so pressing back on the login screen cannot return to a logged-in screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.setClass(this, LoginActivity::class.java)
        // Both resets run before startActivity, so the login screen is created only after the old
        // alias and login state are gone.
        AppInitializer.resetAlias()
        CarApplication.clearLoginState()
        startActivity(intent)
        // Finishing also ends this activity directly, in addition to the task being cleared.
        finish()
    }
}

/*
 * Serves as the launch screen and decides where the app goes next. onCreate first runs
 * checkTaskRoot, and a repeated launcher start finishes before any layout is set. Otherwise the
 * privacy dialog shows while the "privacyStrategy" preference is true, then checkLoginToken runs.
 * With no stored token it opens LoginActivity. With a token it sets up the HTTP client and
 * autoLogin, which observes loadAccountInfo and opens MainActivity on success or login on failure.
 * The presence of the "driver" extra is passed on to whichever screen comes next.
 */
package com.ixlerex.cardriver.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.init.AppInitializer
import app.callback.PopupDelegate
import app.util.ImageLoaderUtils
import app.util.SpUtils
import app.http.HttpManager
import app.account.AccountCache
import com.seldato.commoncores.utils.CommonDialog
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.application.CarApplication
import com.ixlerex.cardriver.data.AccountViewModel

class SplashActivity : AppCompatActivity() {
    /**
     * Set only by checkTaskRoot. It stays false when the activity has already finished as a
     * repeated launcher start.
     */
    private var canProceed = false // 是否可以启动
    /**
     * Only the presence of the "driver" extra counts, not its value. When true, the next screen
     * receives "driver" = "driver".
     */
    private var driverMode = false // 是否司机模式

    /*用户隐私改变*/
    private var privacyDialog: CommonDialog? = null
    private val privacyText = "欢迎使用本客户端软件，在使用过程中会产生流量费，流量费用请咨询您的运营商。根据最新法律要求，我们更新了隐私政策，在使用过程中，需要：进行网络通信，获取移动网络、WLAN状态；读取手机状态和身份；获取手机的sd卡读写权限；调用相机、相册；获取终端设备所处的地理位置等相关权限。更多详情请访问"
    private val registerProtocolName = "用户注册协议"
    private val privacyPolicyName = "用户隐私政策"
    /**
     * State of the checkbox row in the dialog. It starts true and flips on each tap. On agree it
     * is saved inverted, so true means the dialog is skipped next launch.
     */
    private var privacyAgreed = true
    /**
     * Lazy, so the ViewModel is created only when autoLogin first uses it.
     */
    private val accountViewModel: AccountViewModel by lazy {
        ViewModelProvider(this).get(AccountViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkTaskRoot()
        // Returns before setContentView because finish() has already been called for a repeated
        // launch.
        if (!canProceed) {
            return
        }
        setContentView(R.layout.activity_splash)

        driverMode = intent.hasExtra("driver") // 司机端，乘客端
        // 用户协议
        startPrivacyFlow()
    }

    override fun onDestroy() {
        super.onDestroy()
        HttpManager.getInstance().cancel(this)
    }


    /**
     * 检查是否是任务栈根页面
     */
    private fun checkTaskRoot() {
        // A non-root start that carries MAIN and LAUNCHER is a repeat tap on the app icon.
        // Finishing returns the user to the screens already in the task. Any other intent, a null
        // intent, or a root start continues the splash flow.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                } else {
                    canProceed = true
                }
            } else {
                canProceed = true
            }
        } else {
            canProceed = true
        }
    }

    /**
     * 启动隐私协议流程
     */
    private fun startPrivacyFlow() {
        // Defaults to true, so the dialog shows on first run. It keeps showing on later launches
        // while the stored value stays true, as it does after agreeing with the checkbox cleared.
        val first = SpUtils.getBoolean("privacyStrategy", true)
        if (first) {
            showPrivacyDialog()
        } else {
            checkLoginToken()
        }
    }


    private fun showPrivacyDialog() {
        privacyDialog = CommonDialog(false, object : PopupDelegate {
            override fun getLayoutId(): Int {
                return R.layout.dialog_privacy_first
            }

            override fun getGravity(): Int {
                return Gravity.CENTER
            }

            @SuppressLint("SetTextI18n")
            override fun onViewCreated(view: View) {
                val tvTitle = view.findViewById<TextView>(R.id.privacy_title)
                val tvContent = view.findViewById<TextView>(R.id.privacy_content)
                val tvTips = view.findViewById<TextView>(R.id.privacy_tv_agree_hint)
                val tvRegisterProtocol = view.findViewById<TextView>(R.id.privacy_tv_register_protocol)
                val tvPrivacyProtocol = view.findViewById<TextView>(R.id.privacy_tv_privacy_protocol)
                // The checkbox row and its icon are looked up as nullable, and the row's listener
                // is attached only when the row exists.
                val llRegister = view.findViewById<LinearLayout?>(R.id.privacy_tv_not_again)
                val tvQuit = view.findViewById<TextView>(R.id.privacy_tv_exit)
                val tvAgree = view.findViewById<TextView>(R.id.privacy_tv_agree)

                val ivLogo = view.findViewById<ImageView?>(R.id.privacy_tv_not_again_logo)
                tvTitle.text = "系统提示"
                tvContent.text = privacyText
                tvTips.text = "点击\"同意\"，即表示您同意上述内容。"
                tvQuit.text = "退出"
                tvAgree.text = "同意"

                tvRegisterProtocol.text = "《$registerProtocolName》"
                tvPrivacyProtocol.text = "《$privacyPolicyName》"
                llRegister?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // The first tap clears agreement and shows the normal icon. The next tap
                        // restores the selected icon.
                        privacyAgreed = !privacyAgreed
                        if (privacyAgreed) {
                            ImageLoaderUtils.loadResId(this@SplashActivity, R.drawable.privacy_register_select, ivLogo!!)
                        } else {
                            ImageLoaderUtils.loadResId(this@SplashActivity, R.drawable.privacy_register_normal, ivLogo!!)
                        }
                    }
                })
                tvPrivacyProtocol.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        val bundle = Bundle()
                        // "type" is the only extra sent to WebViewActivity: 5 for the privacy
                        // policy and 1 for the register agreement below.
                        bundle.putInt("type", 5)
                        startActivityWithExtras(bundle, WebViewActivity::class.java)
                    }
                })
                tvRegisterProtocol.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        val bundle = Bundle()
                        bundle.putInt("type", 1)
                        startActivityWithExtras(bundle, WebViewActivity::class.java)
                    }
                })
                tvQuit.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Exit saves nothing, so the preference keeps its earlier value and the
                        // dialog can appear again on the next launch.
                        privacyDialog!!.dismiss()
                        finish()
                    }
                })
                tvAgree.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        privacyDialog!!.dismiss()
                        // 保存下次启动时是否仍显示隐私弹窗
                        SpUtils.putBoolean("privacyStrategy", !privacyAgreed)
                        checkLoginToken()
                    }
                })
            }

            // Left empty, so closing the dialog triggers no extra action here.
            override fun dismiss() {
            }
        })
        privacyDialog!!.show(supportFragmentManager, "privacy")
    }

    private fun startActivityWithExtras(bundle: Bundle, cls: Class<*>) {
        val intent = Intent()
        intent.putExtras(bundle)
        intent.setClass(this, cls)
        startActivity(intent)
    }

    /**
     * 检查Token
     */
    private fun checkLoginToken() {
        // Both callers reach this on the main thread, so the screen is held for 500 ms before the
        // token is read.
        Thread.sleep(500)

        val token = SpUtils.getString("token")
        if (TextUtils.isEmpty(token)) {
            openLoginScreen()
        } else {
            // The stored token goes to CarApplication.initHttpClient before autoLogin sends its
            // account request.
            CarApplication.initHttpClient(token)
            autoLogin()
        }
    }

    /**
     * 打开登录页面
     */
    private fun openLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        // Keeps driver mode across the login screen with the same extra key and value.
        if (driverMode) {
            intent.putExtra("driver", "driver")
        }
        startActivity(intent)
        finish()
    }

    /**
     * 自动登录
     */
    private fun autoLogin() {
        // Observed with this activity as the lifecycle owner. A null result or a failed result
        // falls back to the login screen.
        accountViewModel.loadAccountInfo(true)
                .observe(this, Observer { result ->
                    if (result != null && result.isSuccess) {
                        // The account cache and the alias, which uses the stored phone, are set
                        // before MainActivity starts. "isAutoLogin" is always true on this path.
                        AccountCache.saveAccountInfo(result)
                        val intent = Intent()
                        AppInitializer.setAlias(application, SpUtils.getString("phone"))
                        intent.setClass(this@SplashActivity, MainActivity::class.java)

                        val bundle = Bundle()
                        if (driverMode) {
                            bundle.putString("driver", "driver")
                        }
                        bundle.putBoolean("isAutoLogin", true)

                        intent.putExtras(bundle)
                        startActivity(intent)

                        // Token checking is turned on only after a successful auto login, and then
                        // the splash closes.
                        CarApplication.enableTokenCheck()
                        finish()
                    } else {
                        openLoginScreen()
                    }
                })
    }

}

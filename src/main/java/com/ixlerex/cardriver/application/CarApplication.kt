/*
 * Sets up the process when it starts: multidex, the shared HTTP engine, screen sizes and the
 * keep-alive service. While any activity is visible, it also polls the server every 20 s to check
 * that the stored login token is still valid. The lifecycle callbacks count started activities;
 * when the count goes from 0 to 1 a Handler timer starts, and when it falls back to 0 the timer is
 * cancelled. Each tick calls checkToken, and a rejected token stops polling and shows a dialog on
 * the last resumed activity that leads to LoginActivity in a fresh task. The companion object
 * holds the process-wide state, which initHttpClient can only use once onCreate has stored the
 * instance.
 */
package com.ixlerex.cardriver.application

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDex
import app.init.AppInitializer
import app.callback.PopupDelegate
import app.swipeback.SwipeBackActivityManager
import app.util.AppConfig
import app.util.LogUtils
import app.util.NetworkUtils
import app.util.SpUtils
import app.http.HttpManager
import app.http.JsonCallback
import app.http.OkGoHttpEngine
import app.keeplive.impl.EmptyKeepLiveService
import app.qrcode.ScreenUtils
import com.seldato.commoncores.utils.CommonDialog
import com.hdgq.locationlib.keeplive.KeepLive
import com.hdgq.locationlib.keeplive.config.ForegroundNotification
import com.hdgq.locationlib.keeplive.config.ForegroundNotificationClickListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.lzy.okgo.model.HttpHeaders
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.activity.LoginActivity
import com.ixlerex.cardriver.bean.CommonData
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import okhttp3.OkHttpClient

class CarApplication : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * The dialog shown after a rejected token. It is kept in a field so the button listeners
     * created inside it can dismiss it, and each failed check replaces it with a new instance.
     */
    private var tokenDialog: CommonDialog? = null

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installed before any other startup work, so classes outside the main dex can be loaded
        // by the rest of startup.
        MultiDex.install(this)
    }

    companion object {
        /**
         * Process-wide switch read by checkToken on every tick. It starts false, so the timer runs
         * but sends no request until enableTokenCheck is called.
         */
        private var tokenCheckEnabled = false
        /**
         * Set in onCreate and null before then, which makes initHttpClient skip configuring OkGo.
         */
        private var application: Application? = null

        /**
         * Number of activities that have started but not yet stopped, updated by the lifecycle
         * callbacks below; it decides when the token timer runs.
         */
        private var activityCount = 0

        /**
         * Builds the global OkGo client for a logged-in user. With a null or empty token nothing
         * is configured at all. For token abc, the common header becomes "authorization: token
         * abc", and every request gets 60 s read, write and connect timeouts.
         */
        fun initHttpClient(token: String?) {
            val httpHeaders = HttpHeaders()
            if (!TextUtils.isEmpty(token)) {
                httpHeaders.put("authorization", "token $token")
                val builder = OkHttpClient.Builder()
                val loggingInterceptor = HttpLoggingInterceptor("OkGo")
                // request/response lines only, so the authorization header is not logged
                loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BASIC)
                loggingInterceptor.setColorLevel(Level.INFO)
                builder.addInterceptor(loggingInterceptor)

                //超时时间设置
                builder.readTimeout(60000, TimeUnit.MILLISECONDS) //全局的读取超时时间
                builder.writeTimeout(60000, TimeUnit.MILLISECONDS) //全局的写入超时时间
                builder.connectTimeout(60000, TimeUnit.MILLISECONDS) //全局的连接超时时间

                // OkGo.init needs the application context, so this only applies after onCreate has
                // run; an earlier call leaves OkGo untouched.
                if (getApplication() != null) {
                    val request = OkGo.getInstance()

                    request.init(getApplication()) //必须调用初始化
                        .setOkHttpClient(builder.build()) //必须设置OkHttpClient
                        .setCacheMode(CacheMode.NO_CACHE) //设置全局缓存模式
                        .addCommonHeaders(httpHeaders) //添加公共请求头
                }
            }
        }

        fun getApplication(): Application? {
            return application
        }

        /**
         * enableTokenCheck and disableTokenCheck below only forward here.
         */
        fun setTokenCheckEnabled(enabled: Boolean) {
            tokenCheckEnabled = enabled
        }

        fun enableTokenCheck() {
            setTokenCheckEnabled(true)
        }

        fun disableTokenCheck() {
            setTokenCheckEnabled(false)
        }

        /**
         * Forgets the stored login: the token that auto-login and the token check read, and the
         * check itself.
         */
        fun clearLoginState() {
            // checkToken treats the empty string as no token, so the next tick returns before
            // sending any request.
            SpUtils.putString("token", "")
            disableTokenCheck()
        }

        /**
         * Same effect as clearLoginState, and so is clearSession below.
         */
        fun clearLoginData() = clearLoginState()

        fun clearSession() = clearLoginState()
    }

    /**
     * The timer's Handler and its self-reposting runnable. Both are null while no timer runs, and
     * cancelTokenTimer resets them together.
     */
    private var handler: Handler? = null
    private var tokenCheckRunnable: Runnable? = null

    /**
     * Does nothing unless both the handler and the runnable exist. Removing the callback ends the
     * 20 s chain, and nulling the handler makes startTokenTimer create a new one next time.
     */
    private fun cancelTokenTimer() {
        if (handler != null && tokenCheckRunnable != null) {
            handler!!.removeCallbacks(tokenCheckRunnable!!)
            tokenCheckRunnable = null
            handler = null
        }
    }

    /**
     * Runs on each timer tick and returns without a request when the check is disabled, the device
     * is offline or no token is stored. On the reply, null data is ignored and success keeps the
     * timer going. Anything else ends polling and asks the user to log in again.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun checkToken() {
        if (!tokenCheckEnabled) return
        if (!NetworkUtils.isNetworkConnected(this)) return
        val token = SpUtils.getString("token")
        if (TextUtils.isEmpty(token)) return
        HttpManager.getInstance().get(
            "https://api.freight.example/common/CheckToken", this, null,
            object : JsonCallback<CommonData?>() {
                override fun onParsed(data: CommonData?) {
                    if (data == null) return
                    // A valid token needs no action; the runnable's own repost schedules the next
                    // check.
                    if (data.isSuccess) {
                        if (AppConfig.debugEnabled) {
                        }
                        return
                    }
                    // The timer is stopped first, so no later tick can open a second dialog while
                    // this one is showing.
                    cancelTokenTimer()
                    // Without a resumed activity there is no fragment manager to host the dialog,
                    // so the timer stays cancelled and nothing is shown.
                    if (currentActivity == null) return
                    tokenDialog = CommonDialog(false, object : PopupDelegate {
                        @SuppressLint("SetTextI18n")
                        override fun onViewCreated(view: View?) {
                            val tvTitle = view?.findViewById<TextView>(R.id.account_hint_title)
                            val tvContent = view?.findViewById<TextView>(R.id.account_hint_content)
                            val tvCancel = view?.findViewById<TextView>(R.id.account_hint_left)
                            val tvConfirm= view?.findViewById<TextView>(R.id.account_hint_right)
                            tvTitle?.text = "账号提示"
                            tvContent?.text = "您的账号登录已失效，请重新登录"
                            tvCancel?.text = "知道了"
                            tvConfirm?.text = "确定"
                            tvConfirm?.setTextColor(
                                ContextCompat.getColor(
                                    this@CarApplication,
                                    R.color.common_status_driver_end
                                )
                            )
                            // These run as soon as the dialog view is built, before the user taps
                            // anything. The check is therefore off even if the dialog closes some
                            // other way.
                            disableTokenCheck()
                            AppInitializer.resetAlias()
                            // Both buttons dismiss the dialog and open LoginActivity. NEW_TASK is
                            // required because the activity is started from the Application
                            // context, and CLEAR_TASK removes the existing activities so Back
                            // cannot return to them.
                            tvCancel?.setOnClickListener {
                                tokenDialog?.dismiss()
                                val intent = Intent()
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                intent.setClass(
                                    this@CarApplication,
                                    LoginActivity::class.java
                                )
                                startActivity(intent)
                            }
                            // Same as the left button; only the order of setting the flags and the
                            // class differs.
                            tvConfirm?.setOnClickListener {
                                tokenDialog?.dismiss()
                                val intent = Intent()
                                intent.setClass(
                                    this@CarApplication,
                                    LoginActivity::class.java
                                )
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                            }
                        }

                        override fun getLayoutId(): Int {
                            return R.layout.common_layout_dialog
                        }

                        override fun dismiss() {

                        }

                        override fun getGravity(): Int {
                            return Gravity.CENTER
                        }

                    })

                    // The cast requires the last resumed activity to be an AppCompatActivity,
                    // because the dialog is shown through its support fragment manager under the
                    // tag account.
                    tokenDialog?.show((currentActivity as AppCompatActivity).supportFragmentManager, "account")
                }

                override fun onStart() {
                }

                // A failed request changes nothing, since the runnable has already queued the next
                // check.
                override fun onError(msg: String?) {
                }

                override fun onFinish() {

                }

            })
    }

    /**
     * Called from onCreate, so it runs once per process start; the notification uses the launcher
     * logo and hands taps to ForegroundClickHandler.
     */
    fun startKeepLive() {
        LogUtils.log("省平台SDK", "进入程序，开启保活")
        val foregroundNotification = ForegroundNotification("测试", "演示平台-测试", R.mipmap.ic_launcher_logo, ForegroundClickHandler)
        KeepLive.startWork(
            this,
            KeepLive.RunMode.ENERGY,
            foregroundNotification,
            EmptyKeepLiveService()
        )
    }

    internal object ForegroundClickHandler : ForegroundNotificationClickListener {
        override fun foregroundNotificationClick(context: Context?, intent: Intent?) {

        }

    }

    /**
     * The instance is stored first because initHttpClient and the OkGo engine built below read it
     * through getApplication. Registering the lifecycle callbacks here means activities are
     * counted from the first one.
     */
    override fun onCreate() {
        super.onCreate()
        application = this
        applicationContext
        // The second argument is false only if the quoted base address contains test-host; for the
        // literal shown it is true.
        AppInitializer.init(this, !"http://api.freight.example".contains("test-host"), "YOUR_APP_ID")
        SwipeBackActivityManager.init(this)
        HttpManager.setEngine(
            OkGoHttpEngine(
                getApplication()
            )
        )
        registerActivityLifecycleCallbacks(this)
        ScreenUtils.initScreenSize(this)
        startKeepLive()
    }

    /**
     * Host for the expired-login dialog; checkToken shows nothing while this is still null, before
     * any activity has resumed.
     */
    private var currentActivity : Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /**
     * The counter rises when an activity starts and falls on stop, never going below 0, so it
     * counts the visible activities. The token timer starts when it goes from 0 to 1.
     */
    override fun onActivityStarted(activity: Activity) {
        activityCount++
        if (activityCount == 1) {
            startTokenTimer()
        }
    }

    /**
     * An activity has always been counted on start before it resumes, so the count is 0 here only
     * if it was reset. Then the count is raised and the timer restarted. currentActivity is the
     * last resumed activity and is never cleared here.
     */
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        if (activityCount == 0) {
            activityCount++
            if (activityCount == 1) {
               startTokenTimer()
            }
        }
    }

    /**
     * The first check comes 20000 ms after the call, and run then reposts itself every 20 s on the
     * same handler. Handler() binds to the calling thread's Looper, and the lifecycle callbacks
     * that call this run on the main thread.
     */
    fun startTokenTimer() {
        if (handler == null) {
            handler = Handler()
        }
        tokenCheckRunnable = object : Runnable {
            override fun run() {
                checkToken()
                handler?.postDelayed(this, 20000L)
            }

        }

        handler?.postDelayed(tokenCheckRunnable!!, 20000)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    /**
     * Example: A is open (count 1). When A opens B, B starts (2) and then A stops (1), so polling
     * continues. Pressing Home stops B, the count reaches 0 and the timer is cancelled.
     */
    override fun onActivityStopped(activity: Activity) {

        // Keeps the count at 0 or above when a stop arrives without a matching start.
        if (activityCount > 0) {
            activityCount--
        }
        // Once no counted activity is left, polling stops until an activity starts again.
        if (activityCount == 0) {
            cancelTokenTimer()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}

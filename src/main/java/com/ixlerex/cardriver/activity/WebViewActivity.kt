/*
 * Shows a web page with a title chosen by an integer type extra from the launching intent. Types 1
 * to 6 get a fixed title, and loadData then fetches HTML from the help-center endpoint using that
 * type and renders the content string, toggling a no-data label. Type 66 instead configures the
 * WebView for a remote page and loads the agreement URL directly, with PageLoadWebViewClient
 * showing a loading dialog while the page loads; loadData returns early for it. Any other type
 * gets an empty title and still goes through loadData, which depends on initViews having already
 * set type.
 */
package com.ixlerex.cardriver.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import app.callback.ActionCallback
import app.http.HttpManager
import app.http.JsonCallback
import app.util.NetworkUtils
import app.util.ToastUtils2
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.widgets.TitleBar
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.bean.WebViewData

class WebViewActivity : BaseActivity() {
    /**
     * Stays 0 when the intent has no extras, and Bundle.getInt also gives 0 for a missing key;
     * either way the else branch sets an empty title.
     */
    private var type = 0

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        super.initViews()
        val intent = intent
        intent.extras?.let {
            type = it.getInt("type")
        }
        val webView = findViewById<WebView>(R.id.descriptionView)
        val webSettings = webView.settings
        when (type) {
            1 -> {
                findViewById<TitleBar>(R.id.webViewActivity_titleBar).setTitle("用户注册协议")
            }
            2 -> {
                findViewById<TitleBar>(R.id.webViewActivity_titleBar).setTitle("项目协议")
            }
            3 -> {
                findViewById<TitleBar>(R.id.webViewActivity_titleBar).setTitle("法律声明")
            }
            4 -> {
                findViewById<TitleBar>(R.id.webViewActivity_titleBar).setTitle("关于我们")
            }
            5 -> {
                findViewById<TitleBar>(R.id.webViewActivity_titleBar).setTitle("用户隐私政策")
            }
            6 -> {
                findViewById<TitleBar>(R.id.webViewActivity_titleBar).setTitle("用户注销协议")
            }
            66 -> {
                findViewById<TitleBar>(R.id.webViewActivity_titleBar).setTitle("托运运输合同")
                // These settings are applied only for type 66; other types keep the WebView
                // defaults and render an HTML string instead.
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                //是否应该支持使用其屏幕缩放控件和手势缩放
                webSettings.setSupportZoom(true)
                //是否阻止网络图像(默认为false)
                webSettings.blockNetworkImage = false
                //是否显示设备缩放按钮(默认为true)
                webSettings.displayZoomControls = false
                //设置WebView是否应允许运行JavaScript。默认情况下，这是错误的。
                webSettings.setJavaScriptEnabled(true)
                //设置DOM存储 API是否有效
                webSettings.domStorageEnabled = true
                //覆盖WebView的默认行为以避免使用缓存。
                webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
                //设置WebView是否使用其内置的变焦机制
                webSettings.builtInZoomControls = true
                //设置WebView应该加载图像资源。注意，此方法控制所有图像资源的加载(使用 src属性嵌入图像和从CSS引用的图像)。
                webSettings.setLoadsImagesAutomatically(true)
                //设置WebView的布局算法。
                webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                //设置WebView是否使用重写概述视口(overview viewport)模式的功能
                webSettings.useWideViewPort = true
                //设置WebView应该使用超出屏幕的突出视图将页面缩小到适合显示的概观，如果为false, 则WebView将按其默认标度呈现页面。
                webSettings.loadWithOverviewMode = true
                //设置初始页面加载时是否焦点或用户可度量的小部件(如链接)，除非初始焦点，当页面被加载时布局要求或触发indb键时，WebView才会这样做。
                webSettings.setNeedInitialFocus(true)
                val descriptionView =
                    findViewById<WebView>(R.id.descriptionView)
                // The client is installed before loadAgreement, so the first page start already
                // shows the loading dialog.
                descriptionView.webViewClient = PageLoadWebViewClient()
                //加载网络协议的方法
                loadAgreement()
            }
            else -> {
                findViewById<TitleBar>(R.id.webViewActivity_titleBar).setTitle("")
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_webview
    }

    override fun loadData() {
        // Type 66 was already loaded by loadAgreement in initViews.
        if (type == 66) {
            return
        }
        if (NetworkUtils.isNetworkAvailable(this)) {
            val url = "https://api.carrier.example/common/GetHelpCenter"
            val params: MutableMap<String, Any> = HashMap()
            // typeId carries the intent's type, while accountType is fixed at 2.
            params["typeId"] = type
            params["accountType"] = 2
            HttpManager.getInstance().get(
                url,
                this,
                params,
                object : JsonCallback<WebViewData?>() {
                    override fun onError(ex: String) {}
                    override fun onParsed(data: WebViewData?) {
                        if (data == null) {
                            throw NullPointerException()
                        }
                        val isSuccess = data.isSuccess
                        val html = if (data.data != null) {
                            data.data.content
                        } else {
                            null
                        }
                        // The no-data label is shown when the content is null or empty, and this
                        // check runs whether or not isSuccess is set.
                        if (TextUtils.isEmpty(html) || html == null) {
                            findViewById<TextView>(R.id.webview_tv_no_data)
                                .visibility = View.VISIBLE
                        } else {
                            findViewById<TextView>(R.id.webview_tv_no_data)
                                .visibility = View.GONE
                        }
                        // The HTML is loaded only on success; with a null base URL, relative links
                        // in it have no base to resolve against.
                        if (isSuccess) {
                            runOnUiThread(Runnable {
                                val mWebView =
                                    findViewById<WebView>(R.id.descriptionView)
                                mWebView.loadDataWithBaseURL(
                                    null,
                                    html,
                                    "text/html",
                                    "utf-8",
                                    null
                                )
                            })
                        }
                    }

                    override fun arrayMode() {
                        // The loading dialog shown here is dismissed in onFinish.
                        showLoadingDialog()
                    }

                    override fun onFinish() {
                        dismissDialogs()
                    }
                })
        }
    }

    override fun bindEvents() {
        // The title bar's left area is made visible, and any click handled by the ActionCallback
        // closes the activity.
        findViewById<TitleBar>(R.id.webViewActivity_titleBar)
            .setLeftAllVisibility(true)
        findViewById<TitleBar>(R.id.webViewActivity_titleBar)
            .setOnClickListener(object : ActionCallback() {
                override fun execute() {
                    finish()
                }
            })
    }

    /**
     * Loads the agreement page when online; offline, it shows a network-error toast and the
     * WebView stays empty.
     */
    private fun loadAgreement() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            val param = HashMap<String, Any>()
            param["type"] = 1
            val url =
                "https://web.carrier.example/Agreement/AgreementTemplateView"
            val mWebView = findViewById<WebView>(R.id.descriptionView)
            // The current time in milliseconds is appended, so each load requests a distinct URL,
            // for example ?type=1&time=1700000000000.
            mWebView.loadUrl(url + "?type=1&time=" + System.currentTimeMillis())
        } else {
            ToastUtils2.showResToast(R.string.common_network_error)
        }
    }

    /**
     * WebViewClient 用来监听页面加载情况
     */
    inner class PageLoadWebViewClient : WebViewClient() {
        /**
         * Each page start, including every redirect step, shows the loading dialog again, and
         * onPageFinished dismisses it.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showLoadingDialog()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            dismissDialogs()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels requests registered under this activity, the tag passed to get in loadData.
        HttpManager.getInstance().cancel(this)
    }
}

/*
 * Runs a top-up screen where five preset amounts and a free-entry field feed payAmount, two
 * exclusive checkboxes pick the channel, and the pay button checks network, amount and channel
 * before handing a type code and the amount to submitPayment. Inside this class, only
 * selectAmountFrom writes payAmount, and it repaints the presets at the same time, so the
 * highlight follows the amount. Subclasses supply colours, backgrounds and extra views through the
 * abstract hooks. Views are read through findCachedView, which stores lookups in viewCache.
 */
package com.seldato.commoncores.jnd.activity

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.init.StringRes
import app.callback.ActionCallback
import app.callback.StringCallback
import app.util.MaxLengthTextWatcher
import app.util.NetworkUtils
import app.util.ToastUtils2
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.widgets.TitleBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.ixlerex.cardriver.R

/**
 * 充值页面基类
 *
 * 差异点通过抽象方法控制
 */
abstract class BasePayActivity : BaseActivity() {

    /** 当前选中充值金额 */
    var payAmount = "0"

    override fun getLayoutResId(): Int = R.layout.common_activity_charge

    override fun initViews() {
        super.initViews()
        (findCachedView(R.id.pay_title_bar) as TitleBar).setLeftAllVisibility(true)
        (findCachedView(R.id.pay_title_bar) as TitleBar).setTitle("充值")
        (findCachedView(R.id.pay_title_bar) as TitleBar).setDrawableBackground(getTitleBgRes())
        (findCachedView(R.id.pay_btn_go) as QMUIRoundButton).setBackgroundColor(ContextCompat.getColor(this, getButtonColorRes()))
        // Called after the title bar and pay button are styled, so a subclass can add to or
        // override that setup.
        setupPayViews()
    }

    override fun bindEvents() {
        (findCachedView(R.id.pay_title_bar) as TitleBar).setOnClickListener(object : ActionCallback() {
            override fun execute() { onBackPressed(); animateBack() }
        })

        (findCachedView(R.id.pay_tv_1000) as TextView).setOnClickListener { selectAmountFrom("1000") }
        (findCachedView(R.id.pay_tv_2000) as TextView).setOnClickListener { selectAmountFrom("2000") }
        (findCachedView(R.id.pay_tv_5000) as TextView).setOnClickListener { selectAmountFrom("5000") }
        (findCachedView(R.id.pay_tv_10000) as TextView).setOnClickListener { selectAmountFrom("10000") }
        (findCachedView(R.id.pay_tv_20000) as TextView).setOnClickListener { selectAmountFrom("20000") }

        (findCachedView(R.id.pay_edt_input) as EditText).addTextChangedListener(MaxLengthTextWatcher(
            findCachedView(R.id.pay_edt_input) as EditText, 8, object : StringCallback {
                // Trimmed text goes through the same selector as the presets, so typing 2000
                // highlights the 2000 preset. Any other text clears every highlight.
                override fun onResult(msg: String) { selectAmountFrom(msg.trim()) }
            }))

        // 微信/支付宝勾选互斥
        (findCachedView(R.id.pay_cb_wechat) as CheckBox?)?.setOnCheckedChangeListener { _, checked ->
            if (checked && (findCachedView(R.id.pay_cb_alipay) as CheckBox).isChecked)
                (findCachedView(R.id.pay_cb_alipay) as CheckBox?)?.isChecked = false
        }
        (findCachedView(R.id.pay_cb_alipay) as CheckBox?)?.setOnCheckedChangeListener { _, checked ->
            if (checked && (findCachedView(R.id.pay_cb_wechat) as CheckBox).isChecked)
                (findCachedView(R.id.pay_cb_wechat) as CheckBox).isChecked = false
        }

        // 充值按钮
        (findCachedView(R.id.pay_btn_go) as QMUIRoundButton).setOnClickListener {
            // The checks run in order (network, then amount, then channel), and the first failure
            // shows a toast and ends the click.
            if (!NetworkUtils.isNetworkAvailable(this)) { ToastUtils2.showRes(StringRes.common_network_error); return@setOnClickListener }
            if (payAmount.isEmpty()) { ToastUtils2.showText("请选择或输入充值金额"); return@setOnClickListener }
            // Rejects text that is not a number or not positive: "abc" parses to null and falls
            // back to 0.0, and the initial "0" also fails, so nothing is submitted before an
            // amount is set.
            if ((payAmount.toDoubleOrNull() ?: 0.0) <= 0) { ToastUtils2.showText("请选择或输入充值金额"); return@setOnClickListener }

            val isWechat = (findCachedView(R.id.pay_cb_wechat) as CheckBox).isChecked
            val isAlipay = (findCachedView(R.id.pay_cb_alipay) as CheckBox).isChecked

            // Exactly one box must be checked: pay_cb_wechat alone sends "2" and pay_cb_alipay
            // alone sends "1". The listeners above only uncheck the other box, so the state where
            // neither is checked can occur and ends at the toast.
            if (isWechat && !isAlipay) submitPayment("2", payAmount)
            else if (!isWechat && isAlipay) submitPayment("1", payAmount)
            else ToastUtils2.showText("请选则支付方式")
        }
    }

    /** 选择充值金额 */
    fun selectAmountFrom(amount: String) {
        // For a preset string this value stands. For any other string, the else branch below
        // replaces it with the edit field's current untrimmed text, not the argument.
        payAmount = amount
        // 重置所有按钮为灰色
        (findCachedView(R.id.pay_tv_1000) as TextView).setBackgroundResource(R.drawable.common_shape_btn_gray)
        (findCachedView(R.id.pay_tv_2000) as TextView).setBackgroundResource(R.drawable.common_shape_btn_gray)
        (findCachedView(R.id.pay_tv_5000) as TextView).setBackgroundResource(R.drawable.common_shape_btn_gray)
        (findCachedView(R.id.pay_tv_10000) as TextView).setBackgroundResource(R.drawable.common_shape_btn_gray)
        (findCachedView(R.id.pay_tv_20000) as TextView).setBackgroundResource(R.drawable.common_shape_btn_gray)
        // 设置选中按钮背景
        when (amount) {
            "1000" -> (findCachedView(R.id.pay_tv_1000) as TextView).setBackgroundResource(getSelectedBgRes())
            "2000" -> (findCachedView(R.id.pay_tv_2000) as TextView).setBackgroundResource(getSelectedBgRes())
            "5000" -> (findCachedView(R.id.pay_tv_5000) as TextView).setBackgroundResource(getSelectedBgRes())
            "10000" -> (findCachedView(R.id.pay_tv_10000) as TextView).setBackgroundResource(getSelectedBgRes())
            "20000" -> (findCachedView(R.id.pay_tv_20000) as TextView).setBackgroundResource(getSelectedBgRes())
            else -> payAmount = (findCachedView(R.id.pay_edt_input) as EditText).text.toString()
        }
    }

    /** 构建余额彩色文本 */
    fun buildBalanceText(money: String): SpannableString {
        val text = "账户余额:${money}元"
        val sp = SpannableString(text)
        // The label before the amount is five characters, which the fixed offset 5 relies on. For
        // example, "12.50" gives 11 characters: grey 0–5, red 5–10, and grey 10–11 for the unit.
        // An empty money value makes the red span zero-length.
        val end = 5 + money.length
        sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_color_999)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_red_owner)), 5, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_color_999)), end, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sp
    }

    /** 显示余额到UI */
    fun showBalance(money: String) {
        (findCachedView(R.id.pay_account_money) as TextView).text = buildBalanceText(money)
    }

    override fun needsRefreshOnResume(): Boolean = true
    override fun loadData() {}

    /**
     * One map per activity instance, created by the first findCachedView call.
     */
    var viewCache: HashMap<Int, View?>? = null
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        // A hit returns the stored view, and a miss stores the findViewById result. A stored null
        // is treated as a miss by the elvis, so an id absent from the layout is looked up again on
        // every call.
        return viewCache!![id] ?: findViewById<View>(id).also { viewCache!![id] = it }
    }

    // ════════ 差异点：子类必须实现 ════════

    /** 子类 → 提交充值 */
    abstract fun submitPayment(payType: String, money: String)
    /** 子类 → 选中状态背景资源 */
    abstract fun getSelectedBgRes(): Int
    /** 子类 → 标题栏背景资源 */
    abstract fun getTitleBgRes(): Int
    /** 子类 → 按钮颜色 */
    abstract fun getButtonColorRes(): Int
    /** 子类 → 设置支付页面额外 UI */
    abstract fun setupPayViews()
}

/*
 * Base screen for withdrawing a balance: it shows the available amount, lets the user pick a
 * withdrawal account from a popup list, and validates the amount and payment password before
 * passing a parameter map to the subclass's submitWithdraw. initViews reads the "title" and
 * "money" extras, and loadData delegates fetching to requestData. Subclasses feed results back
 * through showMoney and setAccountList. The fields money, payType and bankId are shared state:
 * showMoney and selectAccountType write them, and the submit button reads them.
 */
package com.seldato.commoncores.jnd.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionCallback
import app.callback.PopupDelegate
import app.util.LogUtils
import app.util.PopupHelper
import app.util.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.jnd.adapter.AccountSettingListAdapter
import com.seldato.commoncores.jnd.recordbean.AccountTypeModel
import com.seldato.commoncores.utils.CommonDialog
import com.seldato.commoncores.widgets.TitleBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixlerex.cardriver.R

abstract class BaseAccountOutMoneyActivity : BaseActivity() {
    private var title: String = ""

    private var money: String = "0.00"
    /**
     * Stays 0 until an account is chosen; selectAccountType then maps card model 1→3, 2→1 and 3→2.
     */
    private var payType: Int = 0
    private var bankId = "未设置"
    private var accountPopup: PopupHelper? = null
    /**
     * The adapter is built from the initial list; setAccountList later replaces this reference,
     * and showAccountPopup pushes the current list into the adapter each time it opens.
     */
    private var accountList: ArrayList<AccountTypeModel.DataBean> = arrayListOf()
    private val settingAdapter = AccountSettingListAdapter(accountList)
    private var hintDialog: CommonDialog? = null

    override fun getLayoutResId() = R.layout.common_activity_money_out

    override fun initViews() {
        super.initViews()
        setupRefreshHeader(findViewById(R.id.pay_record_smart))
        title = intent?.extras?.getString("title", "") ?: ""
        intent?.extras?.getInt("type", 0)
        money = intent?.extras?.getString("money", "0.00") ?: "0.00"
        findViewById<TitleBar>(R.id.pay_record_title_bar)?.setTitle(title)
        findViewById<TitleBar>(R.id.pay_record_title_bar)?.setLeftAllVisibility(true)
        findViewById<TitleBar>(R.id.pay_record_title_bar)?.setDrawableBackground(getTitleBackground())
        // Pure scroll mode gives the layout overscroll behaviour only, with no pull-to-refresh,
        // though a refresh header is still set up.
        findViewById<SmartRefreshLayout>(R.id.pay_record_smart)?.setEnablePureScrollMode(true)
        findViewById<TextView>(R.id.out_type)?.setText("请选择提现方式")
        findViewById<QMUIRoundButton>(R.id.pay_account_setting_btn)?.setBackgroundColor(ContextCompat.getColor(this, getButtonColorRes()))
        showMoney(money)
    }

    override fun loadData() {
        requestData()
    }

    override fun bindEvents() {

        findViewById<TitleBar>(R.id.pay_record_title_bar)?.setOnClickListener(object : ActionCallback() {
            override fun execute() {
                onBackPressed()
                animateBack()
            }
        })

        findViewById<TextView>(R.id.out_type)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showAccountPopup()
            }
        })

        // The "all" shortcut copies the full available balance into the amount field.
        findViewById<TextView>(R.id.out_money_tv_all)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<EditText>(R.id.out_edt_money).setText(money)
            }
        })

        findViewById<QMUIRoundButton>(R.id.pay_account_setting_btn)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val outMoney = findViewById<EditText>(R.id.out_edt_money)?.text.toString().trim()
                val outPassword = findViewById<EditText>(R.id.out_money_pwd_edt)?.text.toString().trim()
                val outType = findViewById<TextView>(R.id.out_type)?.text ?: "请选择提现方式"

                // Checks run in this order and stop at the first failure: zero balance, empty
                // amount, non-positive amount, amount above balance, no account chosen, and a
                // password that is empty or not exactly six characters.
                if (money.toDouble() <= 0){
                    ToastUtils2.show("可用余额为0无法提现")
                    return
                }

                if (outMoney.isEmpty()){
                    ToastUtils2.show("请填写要提现的金额")
                    return
                }
                if ((outMoney.toDoubleOrNull() ?: 0.0) <= 0){
                    ToastUtils2.show("请填写要提现的金额")
                    return
                }
                // For example, a balance of "50.00" with an input of "60" fails here, while "50"
                // passes because only a strictly larger amount is refused.
                if (money.toDouble() < outMoney.toDouble()){
                    ToastUtils2.show("提现金额超出可用余额，无法提现")
                    return
                }
                // The label still shows the initial prompt until selectAccountType writes an
                // account title into it, so this check blocks submission until an account is
                // picked.
                if (outType == "请选择提现方式"){
                    ToastUtils2.show("请选择提现方式")
                    return
                }
                if (outPassword.isEmpty()){
                    ToastUtils2.show("请输入支付密码")
                    return
                }
                if (outPassword.length != 6){
                    ToastUtils2.show("请输入正确的支付密码")
                    return
                }

                // payMoney is sent as the trimmed string the user typed, and bankId holds the
                // chosen account id.
                val map = hashMapOf<String,Any>()
                map["payMoney"] = outMoney
                map["payType"] = payType
                map["bankId"] = bankId
                map["accountType"] = getAccountType()
                map["payPwd"] = outPassword
                submitWithdraw(map)
            }

        })

    }

    /**
     * The prefix "可提现余额:" is six characters long, so len1 is 6; the last grey span covers the
     * single trailing "元".
     */
    fun buildBalanceText(balance: String): android.text.SpannableString {
        val spannable =
                android.text.SpannableString("可提现余额:${balance}元")
        // For example, with balance "12.50", characters 0–6 are grey, 6–11 are red and 11–12 are
        // grey.
        val len1 = 6
        val len2 = balance.length
        val len3 = 1
        spannable.setSpan(
                android.text.style.ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.common_color_999)
                ),
                0,
                len1,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
                android.text.style.ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.common_red_owner)
                ),
                len1,
                len1 + len2,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
                android.text.style.ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.common_color_999)
                ),
                len1 + len2,
                len1 + len2 + len3,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Updates both the validation value and the label, so later checks and the "all" shortcut use
     * the same amount that is shown.
     */
    fun showMoney(money1:String) {
        money = money1
        findViewById<TextView>(R.id.account_money_available)?.text = buildBalanceText(money)
    }

    fun selectAccountType(type1: Int, title1: String, bankId1: String) {
        LogUtils.log("选择", type1.toString() + title1)
        // A title containing "未设置" marks an account that is not configured yet, so the dialog
        // offers to open account settings instead of selecting it.
        if (!title1.contains("未设置")){
            // For an unknown type, payType keeps its previous value, but bankId and the label are
            // still updated.
            when (type1) {
                1 -> {
                    payType = 3
                }
                2 -> {
                    //支付宝
                    payType = 1
                }
                3 -> {
                    //微信
                    payType = 2
                }
            }
            bankId = bankId1
            findViewById<TextView>(R.id.out_type)?.setText(title1)
        }else{
            hintDialog = CommonDialog(false, object : PopupDelegate {
                override fun getLayoutId(): Int = R.layout.common_layout_dialog
                override fun onViewCreated(view: View?) {
                    val title = view?.findViewById<TextView>(R.id.account_hint_title)
                    val content = view?.findViewById<TextView>(R.id.account_hint_content)
                    val left = view?.findViewById<TextView>(R.id.account_hint_left)
                    val right = view?.findViewById<TextView>(R.id.account_hint_right)

                    title?.setText("添加账户提醒")
                    content?.setText("您的账号还未添加,请先去添加账号")
                    left?.setText("稍后")
                    right?.setText("去添加")

                    left?.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            hintDialog?.dismiss()
                        }

                    })

                    right?.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            hintDialog?.dismiss()
                            val bundle = Bundle()
                            bundle.putString("title", "账户设置")
                            bundle.putInt("type", 3)
                            // Opens the settings screen with the title "账户设置" and type 3; the
                            // target class is taken from the runtime class of the instance the
                            // subclass returns.
                            launchWithExtras(bundle, getAccountSettingActivity()::class.java)
                        }

                    })
                }
                override fun dismiss() {
                }
                override fun getGravity(): Int = Gravity.CENTER
            })
            // Back and outside taps cannot close the dialog, so only the "稍后" and "去添加" buttons
            // dismiss it.
            hintDialog!!.setCancelable(false)
            hintDialog!!.show(supportFragmentManager, "settings_account")
        }
    }

    /**
     * Only swaps the reference; the adapter does not see the new list until showAccountPopup calls
     * setNewData.
     */
    fun setAccountList(accountList1: ArrayList<AccountTypeModel.DataBean>){
        accountList = accountList1
    }

    fun showAccountPopup(){
        // A new PopupHelper is created on every call, anchored to the screen root and dimming the
        // window to 0.6 alpha.
        accountPopup = PopupHelper(this)
        accountPopup?.setLayoutRes(R.layout.common_account_money_out)
        accountPopup?.setAnchorView(findViewById<RelativeLayout>(R.id.out_root))
        accountPopup?.setFocusable(true)
        accountPopup?.setAsDropDown(false)
        accountPopup?.setOutsideTouchable(true)
        accountPopup?.setWindowAlpha(0.6f)
        accountPopup!!.setListener(object : PopupHelper.PopupCallback {

            @SuppressLint("SetTextI18n")
            override fun onViewCreated(view: View?) {

                val recyclerView = view?.findViewById<RecyclerView>(R.id.setting_recycle_list)
                val text =  view?.findViewById<TextView>(R.id.setting_title)
                text?.setText("请选择提现账户")

                recyclerView?.layoutManager = LinearLayoutManager(this@BaseAccountOutMoneyActivity, LinearLayoutManager.VERTICAL, false)
                recyclerView?.adapter = settingAdapter
                // This is the same list that the click handler indexes below, so adapter positions
                // line up with accountList entries.
                settingAdapter.setNewData(accountList)

                settingAdapter.setOnItemClickListener(object :
                        BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(
                            adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                            view1: View,
                            position: Int
                    ) {
                        accountPopup?.dismiss()
                        // The label is built from the account: cardType 0 gives "个人" and any other
                        // value gives "企业", followed by the card-model name and then the card
                        // number in parentheses.
                        val data = accountList[position]
                        val accountType = data.cardModel
                        val type = data.cardType
                        val strAd = StringBuilder()

                        if (type == 0){
                            strAd.append("个人")
                        }else{
                            strAd.append("企业")
                        }

                        when (accountType) {
                            1 -> {
                                strAd.append("银行卡")
                            }
                            2 -> {
                                //支付宝
                                strAd.append("支付宝")
                            }
                            3 -> {
                                //微信
                                strAd.append("微信")
                            }
                        }
                        var title = strAd.toString()
                        title += "(${data.cardNumber})"
                        // A null account id is passed on as an empty string.
                        selectAccountType(accountType, title, data.id ?: "")
                    }
                })
            }

            override fun onShow() {

            }

            // Restores full window alpha to undo the 0.6 dimming applied when the popup opened.
            override fun onDismiss2() {
                accountPopup?.setWindowAlpha(1.0f)
            }
        })

        if (accountPopup?.isShowing == false){
            accountPopup?.show()
        }

    }

    override fun needsRefreshOnResume(): Boolean = true

    /**
     * The value returned here is sent as "accountType" in the withdrawal map.
     */
    abstract fun getAccountType(): Int
    /**
     * Called from loadData; it is expected to deliver its results through showMoney and
     * setAccountList.
     */
    abstract fun requestData()
    abstract fun getTitleBackground(): Int

    abstract fun getButtonColorRes(): Int
    /**
     * Receives the validated map with payMoney, payType, bankId, accountType and payPwd.
     */
    abstract fun submitWithdraw(map: HashMap<String, Any>)

    /**
     * Only the class of the returned instance is used, as the launch target from the "去添加" button.
     */
    abstract fun getAccountSettingActivity(): BaseAccountSettingActivity

}

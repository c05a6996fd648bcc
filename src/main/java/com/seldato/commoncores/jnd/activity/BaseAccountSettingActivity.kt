/*
 * Drives one screen that either lists saved payout accounts, adds one, or edits one passed in,
 * with the mode chosen from intent extras in initViews. In listing mode loadData asks the subclass
 * to fetch accounts, and setupAccountList turns a loaded list into rows; long-pressing a row opens
 * AccountHintDialog, whose buttons call onDeleteAccount or onEditAccount. In add mode the type
 * picker from showTypePopup, and in edit mode the parsed bean, both go through fillFormFields,
 * which stores cardType and accountType and shows only the matching form blocks. The submit button
 * validates the visible inputs against accountType, builds a parameter map and hands it to
 * onSubmitAccount.
 */
package com.seldato.commoncores.jnd.activity

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.callback.ActionCallback
import app.callback.PopupDelegate
import app.util.NumberUtils
import app.util.PopupHelper
import app.util.ToastUtils2

import com.alibaba.fastjson.JSON
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.jnd.adapter.AccountSettingsAdapter
import com.seldato.commoncores.jnd.recordbean.AccountTypeModel
import com.seldato.commoncores.utils.CommonDialog
import com.seldato.commoncores.widgets.TitleBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.util.ArrayList
import java.util.HashMap
import com.ixlerex.cardriver.R

/**
 * 支付账号设置基类，差异点通过子类实现抽象方法。
 */
abstract class BaseAccountSettingActivity : BaseActivity() {

    /**
     * Created anew on each setupAccountList call that receives a non-empty list outside add mode.
     */
    private var accountAdapter: AccountSettingsAdapter? = null
    /**
     * Read from the "flag" extra; it makes initViews parse the "data" extra into editBean and
     * makes fillFormFields prefill the inputs.
     */
    private var isEditMode: Boolean = false
    private var title = ""
    /**
     * Read from the "isAdd" extra; it is checked before isEditMode, so when both extras are true
     * the screen opens in add mode with an empty form.
     */
    private var isAdd: Boolean = false
    /**
     * Set only in edit mode; its id becomes the "Id" parameter on submit and its fields fill the
     * inputs.
     */
    private var editBean: AccountTypeModel.DataBean? = null
    /**
     * 0 or 1 from the type popup, or the bean's cardType in edit mode; sent as "CardType".
     */
    private var cardType = 0
    /**
     * 1 bank card, 2 Alipay, 3 WeChat, as laid out by fillFormFields; it stays 0 until
     * fillFormFields runs, and the submit button stays hidden until one of those three values is
     * set.
     */
    private var accountType = 0
    private var accountId = ""
    /**
     * Overwritten on each submit with the input of the block that matches accountType.
     */
    private var accountNumber = ""
    private val list: ArrayList<AccountTypeModel.DataBean> = ArrayList()
    /**
     * Replaced with a fresh popup on every showTypePopup call.
     */
    private var typePopup: PopupHelper? = null
    /**
     * Holds the latest hint dialog so the listeners inside AccountHintDialog can close it through
     * _getDialog.
     */
    private var dialog: CommonDialog? = null

    // ===== 抽象方法：子类实现差异化行为 =====
    /** TitleBar 回调中触发 */
    abstract fun onTitleRightClick()
    /** 提交账户 */
    abstract fun onSubmitAccount(params: HashMap<String, Any>)
    /** 删除账户 */
    abstract fun onDeleteAccount(params: HashMap<String, Any>)
    /** 编辑账户 */
    abstract fun onEditAccount(bean: AccountTypeModel.DataBean)
    /** 加载账户列表 */
    abstract fun loadAccountList()
    /** 按钮背景颜色 ID */
    abstract fun getButtonColorRes(): Int
    /** TitleBar 背景 Drawable ID */
    abstract fun getBarBackgroundRes(): Int

    override fun getLayoutResId(): Int = R.layout.common_activity_account_setting

    override fun initViews() {
        super.initViews()
        setupRefreshHeader(findViewById<SmartRefreshLayout>(R.id.pay_record_smart))
        // The title extra is shown in the TitleBar below.
        title = intent?.extras?.getString("title", "") ?: ""
        intent?.extras?.getInt("type", 0)
        isEditMode = intent?.extras?.getBoolean("flag", false) ?: false
        isAdd = intent?.extras?.getBoolean("isAdd", false) ?: false
        val data = intent?.extras?.getString("data", "") ?: ""
        intent?.extras?.getString("money", "0.00")

        // The back arrow is always shown, and the bar background and button colour come from the
        // subclass's resource IDs.
        findViewById<TitleBar>(R.id.pay_record_title_bar)?.setTitle(title)
        findViewById<TitleBar>(R.id.pay_record_title_bar)?.setLeftAllVisibility(true)
        findViewById<TitleBar>(R.id.pay_record_title_bar)?.setDrawableBackground(getBarBackgroundRes())
        findViewById<SmartRefreshLayout>(R.id.pay_record_smart)?.setEnablePureScrollMode(true)
        findViewById<TextView>(R.id.account_setting_type)?.text = "请选择添加类型"
        findViewById<QMUIRoundButton>(R.id.pay_account_setting_btn)?.setBackgroundColor(
            ContextCompat.getColor(this, getButtonColorRes())
        )

        // 默认隐藏所有表单区块
        findViewById<LinearLayout>(R.id.ll_aliPay)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_weChat)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_bank)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_phone)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_name)?.visibility = View.GONE
        // The submit button only becomes visible again inside the three branches of
        // fillFormFields.
        findViewById<QMUIRoundButton>(R.id.pay_account_setting_btn)?.visibility = View.GONE
        findViewById<RecyclerView>(R.id.account_setting_recycle)?.visibility = View.GONE

        // Add mode wins over edit mode; with neither flag set the type selector is hidden and the
        // screen waits for the account list.
        if (isAdd) {
            findViewById<TextView>(R.id.account_setting_type)?.visibility = View.VISIBLE
        } else if (isEditMode) {
            findViewById<QMUIRoundButton>(R.id.pay_account_setting_btn)?.text = "修改"
            findViewById<TextView>(R.id.account_setting_type)?.visibility = View.VISIBLE
            // The "data" extra holds the account as JSON; parsing it into DataBean gives the
            // values the form shows.
            editBean = JSON.parseObject(data, AccountTypeModel.DataBean::class.java)
            val accountT = editBean?.cardModel
            val cardT = editBean?.cardType
            val sb = StringBuilder()
            // Builds the same label the popup would show; e.g. cardType 0 with cardModel 2 gives
            // "个人支付宝", which fillFormFields shows as "添加:个人支付宝". Any cardType other than 0 gives
            // the enterprise prefix, and a cardModel outside 1 to 3 adds no suffix.
            when (cardT) {
                0 -> sb.append("个人")
                else -> sb.append("企业")
            }
            when (accountT) {
                1 -> sb.append("银行卡")
                2 -> sb.append("支付宝")
                3 -> sb.append("微信")
            }
            fillFormFields(cardT ?: 0, accountT ?: 0, sb.toString())
        } else {
            findViewById<TextView>(R.id.account_setting_type)?.visibility = View.GONE
        }
    }

    /**
     * Only the plain listing mode fetches accounts; add and edit modes work from the intent alone.
     */
    override fun loadData() {
        if (!isEditMode && !isAdd) {
            loadAccountList()
        }
    }

    override fun bindEvents() {
        // Back runs onBackPressed first and animateBack second. Right-text clicks arrive
        // through onMessage, after the superclass handling.
        findViewById<TitleBar>(R.id.pay_record_title_bar)?.setOnClickListener(object : ActionCallback() {
            override fun execute() {
                this@BaseAccountSettingActivity.onBackPressed()
                animateBack()
            }
            override fun onMessage(message: String) {
                super.onMessage(message)
                this@BaseAccountSettingActivity.onTitleRightClick()
            }
        })

        findViewById<TextView>(R.id.account_setting_type)?.setOnClickListener {
            showTypePopup()
        }

        // Reads all seven inputs at once, including those in hidden blocks, but checks only the
        // ones that belong to accountType.
        findViewById<QMUIRoundButton>(R.id.pay_account_setting_btn)?.setOnClickListener {
            val name = findViewById<EditText>(R.id.account_setting_edt_name)?.text.toString()
            val aliPayNum = findViewById<EditText>(R.id.account_setting_edt_aliPay)?.text.toString()
            val weChatNum = findViewById<EditText>(R.id.account_setting_edt_wechat)?.text.toString()
            val bankNum = findViewById<EditText>(R.id.account_setting_edt_bank)?.text.toString()
            val bank = findViewById<EditText>(R.id.account_setting_edt_bank_address)?.text.toString()
            val phone = findViewById<EditText>(R.id.account_setting_edt_phone)?.text.toString()
            val cardId = findViewById<EditText>(R.id.account_setting_edt_bank_idcard)?.text.toString()

            // The name check runs first for every type; a one-character name such as "李" passes
            // the empty test but fails the length test.
            when {
                name.isEmpty() -> { ToastUtils2.showToast("请输入姓名"); return@setOnClickListener }
                name.length < 2 -> { ToastUtils2.showToast("请输入正确的姓名"); return@setOnClickListener }
            }

            // Each branch stops at the first failing check with a toast, so only one message shows
            // per tap; an accountType outside 1 to 3 skips all account checks.
            when (accountType) {
                1 -> {
                    accountNumber = bankNum
                    when {
                        accountNumber.isEmpty() -> { ToastUtils2.showToast("请输入银行卡号"); return@setOnClickListener }
                        cardId.isEmpty() -> { ToastUtils2.showToast("请输入开户人身份证号"); return@setOnClickListener }
                        // Length is checked before NumberUtils.isValidIdCard, so the utility is
                        // only reached with exactly 18 characters.
                        cardId.length != 18 -> { ToastUtils2.showToast("请输入18位身份证号"); return@setOnClickListener }
                        !NumberUtils.isValidIdCard(cardId) -> { ToastUtils2.showToast("请输入正确的身份证号"); return@setOnClickListener }
                        bank.isEmpty() -> { ToastUtils2.showToast("请输入开户行"); return@setOnClickListener }
                        phone.isEmpty() -> { ToastUtils2.showToast("请输入开户预留手机号"); return@setOnClickListener }
                        phone.length != 11 -> { ToastUtils2.showToast("请输入11位手机号"); return@setOnClickListener }
                    }
                }
                2 -> {
                    accountNumber = aliPayNum
                    when {
                        accountNumber.isEmpty() -> { ToastUtils2.showToast("请输入支付宝账户"); return@setOnClickListener }
                        phone.isEmpty() -> { ToastUtils2.showToast("请输入支付宝绑定的手机号"); return@setOnClickListener }
                        phone.length != 11 -> { ToastUtils2.showToast("请输入11位手机号"); return@setOnClickListener }
                    }
                }
                3 -> {
                    accountNumber = weChatNum
                    when {
                        accountNumber.isEmpty() -> { ToastUtils2.showToast("请输入微信号"); return@setOnClickListener }
                        phone.isEmpty() -> { ToastUtils2.showToast("请输入微信绑定的手机号"); return@setOnClickListener }
                        phone.length != 11 -> { ToastUtils2.showToast("请输入11位手机号"); return@setOnClickListener }
                    }
                }
            }

            val params = hashMapOf<String, Any>()
            // In add mode the Id is empty; in edit mode it is the parsed bean's id, or empty when
            // that id is null.
            accountId = if (_getIsEditMode() && editBean?.id != null) editBean?.id ?: "" else ""
            params["Id"] = accountId
            params["AccountType"] = accountType
            params["BankCardNo"] = accountNumber
            // BankDeposit and IdentityCardNo are sent for every account type, with whatever text
            // those inputs hold at the time.
            params["BankDeposit"] = bank
            params["Name"] = name
            params["IdentityCardNo"] = cardId
            params["PhoneCardNo"] = phone
            params["CardType"] = cardType
            
            // Only reached when every check for the current type has passed.
            onSubmitAccount(params)
        }
    }

    override fun needsRefreshOnResume(): Boolean = true

    /**
     * With at least one account outside add mode, shows the "添加" title action and binds a new
     * adapter on a vertical list; otherwise hides both and shows the type selector so the first
     * account can be added.
     */
    fun setupAccountList(accountList: ArrayList<AccountTypeModel.DataBean>) {
        if (accountList.size > 0 && !isAdd) {
            findViewById<TitleBar>(R.id.pay_record_title_bar)?.setRightTvVisibility(true)
            findViewById<TitleBar>(R.id.pay_record_title_bar)?.setRightTvText("添加")
            findViewById<RecyclerView>(R.id.account_setting_recycle)?.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.account_setting_recycle)?.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            accountAdapter = AccountSettingsAdapter(accountList)
            findViewById<RecyclerView>(R.id.account_setting_recycle)?.adapter = accountAdapter
            // The position indexes the same list given to the adapter, so the item matches the
            // pressed row as long as that list is not changed elsewhere.
            accountAdapter?.setOnItemLongClickListener { _, _, position ->
                val item = accountList[position]
                showHintDialog(item)
                true
            }
        } else {
            findViewById<TitleBar>(R.id.pay_record_title_bar)?.setRightTvVisibility(false)
            findViewById<RecyclerView>(R.id.account_setting_recycle)?.visibility = View.GONE
            findViewById<TextView>(R.id.account_setting_type)?.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    fun fillFormFields(cardtype: Int, accounttype: Int, title: String) {
        // Stored first, because the submit handler reads these two fields rather than the views.
        cardType = cardtype
        accountType = accounttype
        // The prefix is "添加:" in every mode, edit mode included.
        findViewById<TextView>(R.id.account_setting_type)?.text = "添加:$title"
        when (accountType) {
            1 -> {
                findViewById<LinearLayout>(R.id.ll_aliPay)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_weChat)?.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_bank)?.visibility = View.VISIBLE
                findViewById<QMUIRoundButton>(R.id.pay_account_setting_btn)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_phone)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_name)?.visibility = View.VISIBLE
                // The phone input is shared by all three blocks; only its label and hint change
                // with the type.
                findViewById<TextView>(R.id.tv_bank_phone)?.text = "预留手机号"
                findViewById<EditText>(R.id.account_setting_edt_phone)?.hint = "请输入办卡预留手机号"
                // Inputs are prefilled only in edit mode; in add mode hidden inputs are not
                // cleared, so switching type keeps text typed earlier.
                if (isEditMode) {
                    findViewById<EditText>(R.id.account_setting_edt_name)?.setText(editBean?.holderName)
                    findViewById<EditText>(R.id.account_setting_edt_phone)?.setText(editBean?.phoneNumber)
                    findViewById<EditText>(R.id.account_setting_edt_bank)?.setText(editBean?.cardNumber)
                    // The bank address input is filled from cardModel_str.
                    findViewById<EditText>(R.id.account_setting_edt_bank_address)?.setText(editBean?.cardModel_str)
                    findViewById<EditText>(R.id.account_setting_edt_bank_idcard)?.setText(editBean?.idCard)
                }
            }
            2 -> {
                findViewById<LinearLayout>(R.id.ll_aliPay)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_weChat)?.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_bank)?.visibility = View.GONE
                findViewById<QMUIRoundButton>(R.id.pay_account_setting_btn)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_phone)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_name)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_bank_phone)?.text = "绑定手机号"
                findViewById<EditText>(R.id.account_setting_edt_phone)?.hint = "请输入支付宝绑定的手机号"
                if (isEditMode) {
                    findViewById<EditText>(R.id.account_setting_edt_name)?.setText(editBean?.holderName)
                    findViewById<EditText>(R.id.account_setting_edt_phone)?.setText(editBean?.phoneNumber)
                    findViewById<EditText>(R.id.account_setting_edt_aliPay)?.setText(editBean?.cardNumber)
                }
            }
            3 -> {
                findViewById<LinearLayout>(R.id.ll_aliPay)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_weChat)?.visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_bank)?.visibility = View.GONE
                findViewById<QMUIRoundButton>(R.id.pay_account_setting_btn)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_phone)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_name)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_bank_phone)?.text = "绑定手机号"
                findViewById<EditText>(R.id.account_setting_edt_phone)?.hint = "请输入微信绑定的手机号"
                if (isEditMode) {
                    findViewById<EditText>(R.id.account_setting_edt_name)?.setText(editBean?.holderName)
                    findViewById<EditText>(R.id.account_setting_edt_phone)?.setText(editBean?.phoneNumber)
                    findViewById<EditText>(R.id.account_setting_edt_wechat)?.setText(editBean?.cardNumber)
                }
            }
        }
    }

    fun showTypePopup() {
        // Builds the account-type popup anchored at the screen root, replacing any previous
        // instance held in typePopup.
        typePopup = PopupHelper(this).apply {
            setLayoutRes(R.layout.common_account_settings)
            setAnchorView(findViewById<RelativeLayout>(R.id.setting_root))
            setFocusable(true)
            setAsDropDown(false)
            setOutsideTouchable(true)
        }
        // Dims the window while the popup is open; onDismiss2 sets it back to 1.0.
        typePopup?.setWindowAlpha(0.6f)
        typePopup?.setListener(object : PopupHelper.PopupCallback {
            @SuppressLint("SetTextI18n")
            override fun onViewCreated(view: View?) {
                val tvTitle = view?.findViewById<TextView>(R.id.setting_title)
                val tvAliPay = view?.findViewById<TextView>(R.id.setting_pay_way_aliPay)
                val tvAliPay_2 = view?.findViewById<TextView>(R.id.setting_pay_way_aliPay_2)
                val tvWeChat = view?.findViewById<TextView>(R.id.setting_pay_way_weChat)
                val tvWeChat_2 = view?.findViewById<TextView>(R.id.setting_pay_way_weChat_2)
                val tvBank = view?.findViewById<TextView>(R.id.setting_pay_way_bank)
                val tvBank_2 = view?.findViewById<TextView>(R.id.setting_pay_way_bank_2)
                tvTitle?.text = "请选择添加账户类型"
                tvAliPay?.text = "个人支付宝账户"
                tvAliPay_2?.text = "企业支付宝账户"
                tvWeChat?.text = "个人微信账户"
                tvWeChat_2?.text = "企业微信账户"
                tvBank?.text = "个人银行卡账户"
                tvBank_2?.text = "企业银行卡账户"
                // Each of the six options closes the popup and calls fillFormFields with its card
                // type (0 for personal labels, 1 for enterprise), account type and its own label;
                // e.g. tvBank_2 gives (1, 1, "企业银行卡账户").
                tvAliPay?.setOnClickListener {
                    typePopup?.dismiss()
                    fillFormFields(0, 2, tvAliPay.text?.toString() ?: "")
                }
                tvAliPay_2?.setOnClickListener {
                    typePopup?.dismiss()
                    fillFormFields(1, 2, tvAliPay_2.text?.toString() ?: "")
                }
                tvWeChat?.setOnClickListener {
                    typePopup?.dismiss()
                    fillFormFields(0, 3, tvWeChat.text.toString())
                }
                tvWeChat_2?.setOnClickListener {
                    typePopup?.dismiss()
                    fillFormFields(1, 3, tvWeChat_2.text.toString())
                }
                tvBank?.setOnClickListener {
                    typePopup?.dismiss()
                    fillFormFields(0, 1, tvBank.text.toString())
                }
                tvBank_2?.setOnClickListener {
                    typePopup?.dismiss()
                    fillFormFields(1, 1, tvBank_2.text.toString())
                }
            }
            override fun onDismiss2() {
                typePopup?.setWindowAlpha(1.0f)
            }
            override fun onShow() {
            }
        })
        // Shows the popup only when it is not already on screen.
        if (typePopup?.isShowing() == false) {
            typePopup?.show()
        }
    }

    /**
     * Wraps AccountHintDialog for the long-pressed account in a CommonDialog and stores it, so the
     * dialog's buttons can close it later.
     */
    fun showHintDialog(bean: AccountTypeModel.DataBean) {
        dialog = CommonDialog(true, AccountHintDialog(this, bean))
        dialog?.isCancelable = true
        dialog?.show(supportFragmentManager, "settings_account_de")
    }

    // 以下 getter 供提交逻辑和 AccountHintDialog 内部类使用

    fun _getIsEditMode(): Boolean = isEditMode
    /**
     * Used by both listeners in AccountHintDialog to close the hint dialog before acting.
     */
    fun _getDialog(): CommonDialog? = dialog

    // ==================== 内部类：AccountHintDialog ====================

    class AccountHintDialog(
        private val activity: BaseAccountSettingActivity,
        private val bean: AccountTypeModel.DataBean
    ) : PopupDelegate {

        /**
         * Shown centred, using the shared dialog layout whose texts are set in onViewCreated.
         */
        override fun getLayoutId(): Int = R.layout.common_layout_dialog

        override fun getGravity(): Int = Gravity.CENTER

        @SuppressLint("SetTextI18n")
        override fun onViewCreated(view: View?) {
            // Titles and button texts are set here; the left button is coloured red and deletes,
            // the right one edits.
            val tvTitle = view?.findViewById<TextView>(R.id.account_hint_title)
            val tvContent = view?.findViewById<TextView>(R.id.account_hint_content)
            val leftBtn = view?.findViewById<TextView>(R.id.account_hint_left)
            val rightBtn = view?.findViewById<TextView>(R.id.account_hint_right)

            tvTitle?.text = "提示"
            tvContent?.text = "你可以删除或修改该账户"
            leftBtn?.text = "删除"
            rightBtn?.text = "修改"

            leftBtn?.setTextColor(ContextCompat.getColor(activity, R.color.common_red))
            leftBtn?.setOnClickListener(DeleteAccountListener(this))
            rightBtn?.setOnClickListener(EditAccountListener(this))
        }

        /**
         * Closing is done through the activity's stored CommonDialog in the button listeners
         * instead.
         */
        override fun dismiss() {
            // no-op
        }

        /**
         * Closes the hint dialog, then passes a map holding only "id" to onDeleteAccount.
         */
        class DeleteAccountListener(private val hintDialog: AccountHintDialog) : View.OnClickListener {
            override fun onClick(v: View?) {
                hintDialog.activity._getDialog()?.dismiss()
                val params = hashMapOf<String, Any>()
                // The bean's id, or empty when null; the key is lowercase "id", unlike the "Id"
                // key built on submit.
                params["id"] = hintDialog.bean.id ?: ""
                hintDialog.activity.onDeleteAccount(params)
            }
        }

        /**
         * Closes the hint dialog, then hands the pressed account's bean unchanged to
         * onEditAccount.
         */
        class EditAccountListener(private val hintDialog: AccountHintDialog) : View.OnClickListener {
            override fun onClick(v: View?) {
                hintDialog.activity._getDialog()?.dismiss()
                hintDialog.activity.onEditAccount(hintDialog.bean)
            }
        }
    }
}

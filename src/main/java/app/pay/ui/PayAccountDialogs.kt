/*
 * Shows two confirmation dialogs and runs two account requests, passing the results to caller
 * callbacks. A balance request reports the balance through BalanceCallback. It then either reports
 * that a payment password exists or prompts the user to set one, and that prompt leads to
 * PayPwdSettingActivity. A bank list request passes a non-empty list to BankListCallback or, on
 * request, shows an add-account prompt. The shared activity field is written only by
 * showPayPwdDialog and loadAccountBalance. loadBankList and showBankDialog read it, so one of the
 * first two must run earlier on the same instance.
 */
package app.pay.ui

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.callback.PopupDelegate
import app.http.HttpManager
import app.http.JsonCallback
import app.util.NumberUtils
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.jnd.recordbean.AccountTypeModel
import com.seldato.commoncores.utils.CommonDialog
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.pay.PayPwdSettingActivity
import com.ixlerex.cardriver.pay.model.AccountMoney

/**
 * 账户相关方法复用类
 * 包含：showPayPwdDialog / loadAccountBalance / loadBankList / showBankDialog
 */
class PayAccountDialogs {

    /**
     * Host screen used for requests, loading indicators, the dialogs' fragment manager and the
     * intent; it is overwritten by each call to showPayPwdDialog or loadAccountBalance, null
     * included.
     */
    private var activity: BaseActivity? = null

    /**
     * onBalanceLoaded gets the raw balance and the display text prefixed with "¥ "; onPwdSet is
     * called only when the response marks the password as set.
     */
    interface BalanceCallback {
        fun onBalanceLoaded(balance: String, balanceFormatted: String)
        fun onPwdSet(balance: String)
    }

    /**
     * onBankListLoaded is called only with a non-empty list; onAddAccount is called when the add
     * button in the bank dialog is tapped.
     */
    interface BankListCallback {
        fun onBankListLoaded(bankList: ArrayList<AccountTypeModel.DataBean>)
        fun onAddAccount()
    }

    /**
     * Stored in fields so the button listeners created inside each dialog can dismiss that same
     * instance.
     */
    private var payPwdDialog: CommonDialog? = null
    private var bankDialog: CommonDialog? = null

    /**
     * With isSetting true no dialog appears and the setting screen opens with flag true; otherwise
     * the prompt's right button opens it with flag false, and a null msg falls back to the default
     * text.
     */
    fun showPayPwdDialog(activity: BaseActivity?, isSetting: Boolean, msg: String?) {
        this.activity = activity
        if (isSetting) {
            startPayPwdSetting(true)
            return
        }
        payPwdDialog = CommonDialog(false, object : PopupDelegate {
            override fun getLayoutId(): Int = R.layout.common_layout_dialog
            override fun dismiss() {}
            override fun getGravity(): Int = Gravity.CENTER
            override fun onViewCreated(view: View?) {
                val t1 = view?.findViewById<TextView>(R.id.account_hint_title)
                val t2 = view?.findViewById<TextView>(R.id.account_hint_content)
                val t3 = view?.findViewById<TextView>(R.id.account_hint_left)
                val t4 = view?.findViewById<TextView>(R.id.account_hint_right)
                t1?.text = "温馨提示"
                t2?.text = msg ?: "你还未设置支付密码,请先设置"
                t3?.text = "暂不设置"
                t4?.text = "立即设置"
                t3?.setOnClickListener { payPwdDialog?.dismiss() }
                t4?.setOnClickListener {
                    payPwdDialog?.dismiss()
                    startPayPwdSetting(false)
                }
            }
        })
        // Back presses and outside taps do not close the prompt, so only the two buttons end it.
        payPwdDialog?.isCancelable = false
        payPwdDialog?.show((activity as AppCompatActivity).supportFragmentManager, "pay_pwd")
    }

    fun loadAccountBalance(
        activity: BaseActivity?,
        showPayPwdDialog: Boolean,
        callback: BalanceCallback?
    ) {
        this.activity = activity
        // The activity is stored before these checks, so an early return still replaces the shared
        // field.
        if (activity == null) return
        if (!activity.checkNetwork()) return
        var balance = ""
        var balanceFormatted = ""
        val params = HashMap<String, Any>()
        params["accountType"] = 2
        HttpManager.getInstance().get("https://api.payment.example/MemCapitalAccount/LoadMemCapitalAccount",
            activity, params, object : JsonCallback<AccountMoney>() {
                override fun onParsed(accountMoney: AccountMoney?) {
                    if (accountMoney?.isSuccess == true) {
                        balance = if (accountMoney.data?.accountBalance != null)
                            accountMoney.data!!.accountBalance.toString() else "0.00"
                        val v = balance.toDouble()
                        // Only values above 100000000 are scaled: 250000000 becomes
                        // NumberUtils.round(2.5, 2) followed by 亿. Smaller values keep the raw
                        // string.
                        balanceFormatted = if (v > 100000000) {
                            "${NumberUtils.round(v / 100000000, 2)}亿"
                        } else {
                            balance
                        }
                        val isPwd = accountMoney.data?.isUpdatePwd == true
                        // The balance is reported before the password branch, so callers get it
                        // even when the prompt follows.
                        callback?.onBalanceLoaded(balance, "¥ $balanceFormatted")
                        // When the password is not set and showPayPwdDialog is false, nothing
                        // beyond onBalanceLoaded happens.
                        if (!isPwd) {
                            if (showPayPwdDialog) {
                                this@PayAccountDialogs.showPayPwdDialog(activity, false,
                                    "你还未设置支付密码,请先设置后在操作")
                            }
                        } else {
                            callback?.onPwdSet(balance)
                        }
                    } else {
                        // A null or unsuccessful response is reported as a zero balance, and
                        // neither password path runs.
                        balance = "0.00"
                        balanceFormatted = "0.00"
                        callback?.onBalanceLoaded(balance, "¥ $balanceFormatted")
                    }
                }

                override fun onStart() {
                    // The loading indicator shown here is closed in onFinish.
                    activity.showLoadingDialog()
                }

                override fun onFinish() {
                    activity.dismissDialogs()
                }

                override fun onError(msg: String?) {
                }
            }
        )
    }

    /**
     * Reads the stored activity instead of taking one, so it depends on an earlier
     * showPayPwdDialog or loadAccountBalance call.
     */
    fun loadBankList(
        msg: String?,
        showDialog: Boolean,
        callback: BankListCallback
    ) {
        // A new list is made for each call, so results never pile up across requests.
        val bankList = ArrayList<AccountTypeModel.DataBean>()
        val params = HashMap<String, Any>()
        params["accountType"] = 8
        HttpManager.getInstance().get("https://api.payment.example/MemCapitalAccount/LoadBankInfoList",
            activity, params, object : JsonCallback<AccountTypeModel>() {
                override fun onParsed(accountTypeModel: AccountTypeModel?) {
                    if (accountTypeModel?.isSuccess == true) {
                        val list = if (accountTypeModel.data != null)
                            accountTypeModel.data as ArrayList<AccountTypeModel.DataBean>
                        else ArrayList<AccountTypeModel.DataBean>()
                        bankList.addAll(list)
                        // With an empty result, onBankListLoaded is not called, and the prompt
                        // appears only when showDialog is true.
                        if (bankList.size > 0) {
                            callback.onBankListLoaded(bankList)
                        } else {
                            if (showDialog) {
                                showBankDialog(msg, callback)
                            }
                        }
                    }
                }

                override fun onStart() {
                    activity?.showLoadingDialog()
                }

                override fun onFinish() {
                    activity?.dismissDialogs()
                }

                override fun onError(msg: String?) {
                }
            }
        )
    }

    /**
     * The left button only closes the prompt; the right button closes it and then calls
     * onAddAccount.
     */
    fun showBankDialog(msg: String?, callback: BankListCallback?) {
        bankDialog = CommonDialog(false, object : PopupDelegate {
            override fun getLayoutId(): Int = R.layout.common_layout_dialog
            override fun dismiss() {}
            override fun getGravity(): Int = Gravity.CENTER
            override fun onViewCreated(view: View?) {
                val t1 = view?.findViewById<TextView>(R.id.account_hint_title)
                val t2 = view?.findViewById<TextView>(R.id.account_hint_content)
                val t3 = view?.findViewById<TextView>(R.id.account_hint_left)
                val t4 = view?.findViewById<TextView>(R.id.account_hint_right)
                t1?.text = "温馨提示"
                t2?.text = msg ?: "你还未添加账户,请先添加账户"
                t3?.text = "暂不设置"
                t4?.text = "立即添加"
                t3?.setOnClickListener { bankDialog?.dismiss() }
                t4?.setOnClickListener {
                    bankDialog?.dismiss()
                    callback?.onAddAccount()
                }
            }
        })
        bankDialog?.isCancelable = false
        bankDialog?.show((activity as AppCompatActivity).supportFragmentManager, "pay_bank")
    }

    /**
     * The flag extra carries isSetting to PayPwdSettingActivity: true when opened directly from
     * showPayPwdDialog, false from the prompt's button.
     */
    private fun startPayPwdSetting(isSetting: Boolean) {
        val intent = Intent(activity, PayPwdSettingActivity::class.java)
        intent.putExtra("flag", isSetting)
        activity?.startActivity(intent)
    }
}

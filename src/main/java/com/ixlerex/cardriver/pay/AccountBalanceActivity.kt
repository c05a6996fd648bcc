/*
 * Shows the account balance screen and routes taps on its account items. loadAccountData fetches
 * the balance through PayAccountDialogs. Its callback stores a value in _balance and sets the base
 * isShowBalance flag, which later decides whether withdrawal may start. onAccountItemClick maps
 * the item type to a screen: 2 withdraws, 1 tops up, 3 opens account settings, and any other type
 * opens the record list.
 */
package com.ixlerex.cardriver.pay

import android.os.Bundle
import app.util.ToastUtils2
import app.pay.ui.PayAccountDialogs
import com.seldato.commoncores.jnd.activity.BaseAccountBalanceActivity
import com.seldato.commoncores.jnd.recordbean.AccountTypeModel
import com.ixlerex.cardriver.R

class AccountBalanceActivity : BaseAccountBalanceActivity() {

    private var payHelper = PayAccountDialogs()
    /**
     * Holds the last value from the callbacks. It starts at "0.00", so the withdraw check sees
     * zero before any load finishes.
     */
    private var _balance = "0.00"

    override fun getTitleBarResId(): Int = R.drawable.common_status_bg_driver

    override fun getBackgroundResId(): Int = R.drawable.common_status_bg_driver_radius_20

    override fun loadAccountData() {
        payHelper.loadAccountBalance(this, false, object : PayAccountDialogs.BalanceCallback {
            // Sets isShowBalance true, which is what lets the withdraw path proceed.
            override fun onPwdSet(pwd: String) {
                _balance = pwd
                setShowBalance(true)
            }

            override fun onBalanceLoaded(balance: String, balanceText: String) {
                _balance = balance
                setBalanceText(balanceText)
                setShowBalance(false)
            }
        })
    }

    override fun onAccountItemClick(accountType: Int, title: String) {
        when(accountType){
            2->{
                // Withdrawal needs isShowBalance true; otherwise the set-payment-password dialog
                // opens instead. When it is true, the bank list loads. If no account exists,
                // onAddAccount runs; if accounts exist, the balance check runs.
                if (isShowBalance) {
                    payHelper.loadBankList("你还未添加账户，请先添加", true, object : PayAccountDialogs.BankListCallback {
                        override fun onAddAccount() {
                            val bundle = Bundle()
                            bundle.putString("title", "添加账户")
                            bundle.putInt("type", 3)
                            launchWithExtras(bundle, AccountSettingActivity::class.java)
                        }

                        override fun onBankListLoaded(datas: ArrayList<AccountTypeModel.DataBean>) {
                            if (_balance.toDouble() <= 0) {
                                ToastUtils2.show("余额不足")
                                return
                            }
                            val bundle = Bundle()
                            bundle.putString("title", title)
                            bundle.putString("money", _balance)
                            bundle.putInt("type", accountType)
                            launchWithExtras(bundle, AccountOutMoneyActivity::class.java)
                        }
                    })
                } else {
                    payHelper.showPayPwdDialog(this, false, "你还未设置支付密码，请先设置")
                }
            }
            1->{
                launchActivity(PayActivity::class.java)
            }
            else->{
                // Type 3 opens account settings. Every other type, such as 0 or 4, goes to the
                // record list, which receives the type and title.
                if (accountType == 3) {
                    val bundle = Bundle()
                    bundle.putString("title", title)
                    bundle.putInt("type", accountType)
                    launchWithExtras(bundle, AccountSettingActivity::class.java)
                } else {
                    val bundle = Bundle()
                    bundle.putString("title", title)
                    bundle.putInt("type", accountType)
                    launchWithExtras(bundle, PayRecordListActivity::class.java)
                }
            }
        }
    }
}

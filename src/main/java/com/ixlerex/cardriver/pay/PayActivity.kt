/*
 * Tops up the account balance. setupPayViews shows the current balance, and submitPayment asks the
 * server for a recharge order. For pay type "1", the returned order string goes to PayHelper; pay
 * type "2" only shows an unsupported toast. After a successful payment, the balance reloads
 * through setupPayViews.
 */
package com.ixlerex.cardriver.pay

import app.http.HttpManager
import app.http.JsonCallback
import app.pay.ui.PayAccountDialogs
import app.pay.ui.PayHelper
import app.pay.ui.PayListener
import app.util.LogUtils
import app.util.ToastUtils2
import com.seldato.commoncores.jnd.activity.BasePayActivity
import com.ixlerex.cardriver.R
import org.json.JSONObject

class PayActivity : BasePayActivity() {

    /**
     * Created on the first setupPayViews call and reused by later reloads.
     */
    var payHelper: PayAccountDialogs? = null

    override fun getButtonColorRes(): Int = R.color.common_status_driver_start

    override fun getSelectedBgRes(): Int = R.drawable.common_status_bg_driver

    override fun getTitleBgRes(): Int = R.drawable.common_status_bg_driver

    override fun setupPayViews() {
        if (payHelper == null) {
            payHelper = PayAccountDialogs()
        }
        // Only the loaded balance is used; the password callback is left empty.
        payHelper?.loadAccountBalance(this, false, object : PayAccountDialogs.BalanceCallback {
            override fun onPwdSet(pwd: String) {
            }

            override fun onBalanceLoaded(balance: String, balanceText: String) {
                showBalance(balance)
            }
        })
    }

    override fun submitPayment(payType: String, amount: String) {
        // Sent as URL parameters. Account type 2 and app type 0 are fixed, while pay type and
        // amount come from the base form as strings.
        val params = HashMap<String?, Any?>()
        params["PayType"] = payType
        params["AmountMoney"] = amount
        params["AccountType"] = 2
        params["AppType"] = 0
        HttpManager.getInstance().postOptionalUrlParams(
            "https://api.server.example/MemCapitalAccount/ConfirmRechargeInfo",
            this,
            params,
            false,
            object : JsonCallback<String>() {
                override fun onStart() {
                    showMessageDialog("正在处理中...")
                }

                override fun onParsed(response: String?) {
                    // A null response becomes "", and JSONObject("") throws a JSONException.
                    // getBoolean also throws when "Success" is missing.
                    val json = JSONObject(response ?: "")
                    // On success, the "Message" field carries the order string that is passed to
                    // the payment step. Pay types other than "1" and "2" do nothing.
                    if (json.getBoolean("Success")) {
                        val orderInfo = json.getString("Message")
                        if (payType == "1") {
                            startPaymentOrder(orderInfo)
                        } else if (payType == "2") {
                            showWechatUnsupported(orderInfo)
                        }
                    } else {
                        ToastUtils2.show("系统繁忙")
                    }
                }

                override fun onError(error: String?) {
                }

                override fun onFinish() {
                    dismissDialogs()
                }

            })
    }

    private fun startPaymentOrder(orderInfo: String) {
        PayHelper().pay(orderInfo, this, object : PayListener {
            override fun onPaySuccess() {
                ToastUtils2.show("充值成功")
                // The balance reloads after a successful top-up, on the main thread: PayHelper
                // reports from its payment thread.
                runOnUiThread { setupPayViews() }
            }

            override fun showMessage(message: String?) {
                // Failures are logged and shown as a toast, which falls back to a recharge-failed
                // text when the message is null.
                LogUtils.log("支付错误", message)
                ToastUtils2.show(message ?: "充值失败")
            }
        })
    }

    /**
     * The order info is ignored, and WeChat payment is not offered.
     */
    private fun showWechatUnsupported(response: String) {
        ToastUtils2.show("暂不支持微信支付")
    }
}

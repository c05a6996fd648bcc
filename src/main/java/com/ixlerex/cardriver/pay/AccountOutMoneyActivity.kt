/*
 * Withdraws balance to a saved account, always for account type 2. requestData loads the saved
 * accounts into the base list, and submitWithdraw posts the withdrawal form built by the base
 * class. Both requests go through HttpManager with a JsonCallback. On submit, the callback's
 * onStart and onFinish open and close the busy dialog, and a successful withdrawal closes the
 * screen.
 */
package com.ixlerex.cardriver.pay

import com.alibaba.fastjson.JSON
import app.http.HttpManager
import app.http.JsonCallback
import app.util.ToastUtils2
import com.seldato.commoncores.jnd.activity.BaseAccountOutMoneyActivity
import com.seldato.commoncores.jnd.activity.BaseAccountSettingActivity
import com.seldato.commoncores.jnd.recordbean.AccountTypeModel
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.bean.CommonData

class AccountOutMoneyActivity : BaseAccountOutMoneyActivity() {

    override fun getAccountType(): Int = 2

    override fun getTitleBackground(): Int = R.drawable.common_status_bg_driver

    override fun getButtonColorRes(): Int = R.color.common_status_driver_start

    /**
     * Gives the base class a new, unstarted instance of this app's settings activity.
     */
    override fun getAccountSettingActivity(): BaseAccountSettingActivity = AccountSettingActivity()

    override fun submitWithdraw(postData: HashMap<String, Any>) {
        // Without a network connection nothing is sent; checkNetwork comes from the base class.
        if (!checkNetwork()) return
        // postData is passed both as the parameter map and as the JSON string body.
        HttpManager.getInstance().postBody("https://api.server.example/MemCapitalAccount/ConfirmWithDraw",
            this, postData, JSON.toJSONString(postData),
            object : JsonCallback<CommonData>() {
                override fun onStart() {
                    showMessageDialog("处理中...")
                }

                override fun onParsed(commonData: CommonData?) {
                    // The toast shows the server message on success and failure alike; only
                    // success leaves the screen.
                    ToastUtils2.show(commonData?.getMessage())
                    if (commonData != null && commonData.isSuccess()) {
                        onBackPressed()
                    }
                }

                override fun onError(errorMessage: String?) {
                }

                // Dismisses the dialog opened in onStart, whatever the outcome.
                override fun onFinish() {
                    dismissDialogs()
                }

            })
    }

    override fun requestData() {
        val params: MutableMap<String?, Any?>? = HashMap<String?, Any?>()
        params?.put("accountType", 2)
        HttpManager.getInstance().get(
            "https://api.server.example/MemCapitalAccount/LoadBankInfoList",
            this,
            params, object : JsonCallback<AccountTypeModel>() {
                override fun onStart() {
                }

                override fun onParsed(data: AccountTypeModel?) {
                    // A null or failed response leaves the list as it was.
                    if (!(data != null && data.isSuccess)) {
                        return
                    }
                    // The cast throws if data.data is some other List type. When the list is
                    // empty, the three placeholders below carry cardModel 1, 2 and 3, so each
                    // account kind shows an unset row with a tap-to-set label.
                    val dataBeans = if (data.data != null) data.data as ArrayList<AccountTypeModel.DataBean> else ArrayList()
                    // 无账户时填充三个未设置的占位项
                    if (dataBeans.size == 0) {
                        val bean1 = AccountTypeModel.DataBean()
                        val bean2 = AccountTypeModel.DataBean()
                        val bean3 = AccountTypeModel.DataBean()
                        bean1.cardType = 2
                        bean2.cardType = 2
                        bean3.cardType = 2
                        bean1.cardModel = 1
                        bean2.cardModel = 2
                        bean3.cardModel = 3
                        bean1.cardNumber = "未设置，点击去设置"
                        bean2.cardNumber = "未设置，点击去设置"
                        bean3.cardNumber = "未设置，点击去设置"
                        dataBeans.add(bean1)
                        dataBeans.add(bean2)
                        dataBeans.add(bean3)
                    }
                    setAccountList(dataBeans)
                }

                override fun onError(errorMessage: String?) {
                }

                override fun onFinish() {
                }
            })
    }
}

/*
 * Manages the saved withdrawal accounts for account type 2. One activity serves as the list, the
 * add form and the edit form. onTitleRightClick and onEditAccount relaunch it with a title, type 3
 * and flags in the Bundle, and onSubmitAccount picks the add or update endpoint from
 * _getIsEditMode. Listing, deleting and submitting all go through HttpManager. The two writes show
 * a busy dialog from onStart until onFinish.
 */
package com.ixlerex.cardriver.pay

import android.os.Bundle
import com.alibaba.fastjson.JSON
import app.http.HttpManager
import app.http.JsonCallback
import app.util.ToastUtils2
import com.seldato.commoncores.jnd.activity.BaseAccountSettingActivity
import com.seldato.commoncores.jnd.recordbean.AccountTypeModel
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.bean.CommonData

class AccountSettingActivity : BaseAccountSettingActivity() {

    override fun getButtonColorRes(): Int = R.color.common_status_driver_start

    override fun getBarBackgroundRes(): Int = R.drawable.common_status_bg_driver

    override fun loadAccountList() {
        val params: MutableMap<String?, Any?>? = HashMap<String?, Any?>()
        params?.put("accountType", 2)
        HttpManager.getInstance().get(
            "https://api.server.example/MemCapitalAccount/LoadBankInfoList",
            this,
            params, object : JsonCallback<AccountTypeModel>() {
                override fun onStart() {
                }

                override fun onParsed(data: AccountTypeModel?) {
                    // A null response or null data gives an empty list. Unlike the withdraw
                    // screen, there is no success check and no placeholder rows.
                    setupAccountList(if (data?.data != null) data.data as ArrayList<AccountTypeModel.DataBean> else ArrayList())
                }

                override fun onError(errorMessage: String?) {
                }

                override fun onFinish() {
                }
            })
    }

    override fun onDeleteAccount(postData: HashMap<String, Any>) {
        // All writes here use the same guard: without a network connection, nothing is sent.
        if (!checkNetwork()) return
        HttpManager.getInstance().postBody("https://api.server.example/MemCapitalAccount/DeleteBankInfo",
            this, null, JSON.toJSONString(postData),
            object : JsonCallback<CommonData>() {
                override fun onStart() {
                    showMessageDialog("处理中...")
                }

                override fun onParsed(data: CommonData?) {
                    if (data != null && data.isSuccess()) {
                        // After a successful delete, the base loadData runs again, and the server
                        // message is shown whatever the outcome.
                        loadData()
                    }
                    ToastUtils2.show(data?.getMessage())
                }

                override fun onError(errorMessage: String?) {
                }

                override fun onFinish() {
                    dismissDialogs()
                }
            })
    }

    /**
     * Opens an edit form with isAdd false, flag true, and the chosen account serialised as JSON
     * under "data".
     */
    override fun onEditAccount(bean: AccountTypeModel.DataBean) {
        val bundle = Bundle()
        bundle.putString("title", "修改账户")
        bundle.putInt("type", 3)
        bundle.putBoolean("isAdd", false)
        bundle.putBoolean("flag", true)
        bundle.putString("data", JSON.toJSONString(bean))
        launchWithExtras(bundle, AccountSettingActivity::class.java)
    }

    override fun onSubmitAccount(postData: HashMap<String, Any>) {
        if (!checkNetwork()) return
        // Edit mode updates the existing account; otherwise a new one is added. On success the
        // form closes through onBackPressed.
        val url = if (_getIsEditMode()) "https://api.server.example/MemCapitalAccount/UpdatePayment" else "https://api.server.example/MemCapitalAccount/AddPayment"
        HttpManager.getInstance().postBody(url,
            this, null, JSON.toJSONString(postData),
            object : JsonCallback<CommonData>() {
                override fun onStart() {
                    showMessageDialog("处理中...")
                }

                override fun onParsed(data: CommonData?) {
                    ToastUtils2.show(data?.getMessage())
                    if (data != null && data.isSuccess()) {
                        onBackPressed()
                    }
                }

                override fun onError(errorMessage: String?) {
                }

                override fun onFinish() {
                    dismissDialogs()
                }

            })
    }

    /**
     * The title-bar action opens an empty add form with isAdd true and no "data" extra.
     */
    override fun onTitleRightClick() {
        val bundle = Bundle()
        bundle.putString("title", "添加账户")
        bundle.putInt("type", 3)
        bundle.putBoolean("isAdd", true)
        launchWithExtras(bundle, AccountSettingActivity::class.java)
    }
}

/*
 * Fetches the account info over HTTP and publishes it through one LiveData that every call
 * returns, so all observers see the latest reply. A successful reply with refresh set is saved to
 * AccountCache and turns on the application's token check. Requests are tagged with this view
 * model and cancelled when it is cleared.
 */
package com.ixlerex.cardriver.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountCache
import app.http.HttpManager
import app.http.JsonCallback
import com.ixlerex.cardriver.application.CarApplication
import com.ixlerex.cardriver.bean.AccountInfo

class AccountViewModel : ViewModel() {
    private val accountInfo = MutableLiveData<AccountInfo?>()

    fun loadAccountInfo(refresh: Boolean): LiveData<AccountInfo?> {
        HttpManager.getInstance().get(
            "http://api.freight.example/account/accountinfo",
            this,
            null,
            object : JsonCallback<AccountInfo?>() {
                override fun onError(s: String) {
                    // A failed request publishes null, so observers must handle a missing account.
                    accountInfo.value = null
                }

                override fun onStart() {

                }

                override fun onParsed(accountInfoBean: AccountInfo?) {
                    accountInfo.value = accountInfoBean
                    // A null parse is still published above before this early return.
                    if (accountInfoBean == null) {
                        return
                    }
                    if (accountInfoBean.isSuccess && refresh) {
                        AccountCache.saveAccountInfo(accountInfoBean)
                        if (refresh) {
                            CarApplication.enableTokenCheck()
                        }
                    }
                }


                override fun onFinish() {

                }
            })

        return accountInfo
    }

    fun fetchAccount(refresh: Boolean): LiveData<AccountInfo?> = loadAccountInfo(refresh)

    public override fun onCleared() {
        HttpManager.getInstance().cancel(this)
        super.onCleared()
    }
}

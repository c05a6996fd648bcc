/*
 * Shows one of three money record lists for the driver, chosen by the record type that the base
 * screen passes to loadRecords. Each branch builds a new adapter over its item list, puts it on
 * the shared recycleView with a no-data empty view, and then sends one request whose callback
 * pushes the parsed rows into that same adapter. All three requests show a wait dialog on start
 * and dismiss it on finish. A null or unsuccessful response changes nothing, so the adapter keeps
 * whatever it already holds. Recharges and payment records post a JSON body, while withdrawals use
 * a GET with query parameters.
 */
package com.ixlerex.cardriver.pay

import app.http.HttpManager
import app.http.JsonCallback
import app.account.AccountCache as UserConfig
import com.alibaba.fastjson.JSON
import com.seldato.commoncores.jnd.activity.BasePayRecordListActivity
import com.seldato.commoncores.jnd.adapter.OutMoneyRecordAdapter
import com.seldato.commoncores.jnd.adapter.PayChargeRecordAdapter
import com.seldato.commoncores.jnd.adapter.WaterRecordAdapter
import com.seldato.commoncores.jnd.recordbean.ChargeModel
import com.seldato.commoncores.jnd.recordbean.RecordMoneyOutModel
import com.seldato.commoncores.jnd.recordbean.RecordWaterModel
import com.ixlerex.cardriver.R

class PayRecordListActivity : BasePayRecordListActivity() {
    /**
     * These stay null until loadRecords picks the matching type; the callbacks use safe calls, so
     * nothing is updated while an adapter is null.
     */
    private var chargeAdapter: PayChargeRecordAdapter? = null
    private var outMoneyAdapter: OutMoneyRecordAdapter? = null
    private var waterAdapter: WaterRecordAdapter? = null

    /**
     * chargeItems is replaced after each successful recharge load, so a later loadRecords(5)
     * builds its new adapter over the rows fetched last time.
     */
    private var chargeItems: ArrayList<ChargeModel.DataBean> = ArrayList()
    private var outMoneyItems: ArrayList<RecordMoneyOutModel.DataBean> = ArrayList()
    private var waterItems: ArrayList<RecordWaterModel.DataBean.ItemsBean> = ArrayList()

    override fun getTitleBgRes(): Int {
        return R.drawable.common_status_bg_driver
    }

    // 4: withdrawals, 5: recharges, 6: payment records
    override fun loadRecords(recordType: Int, extra: String?) {
        // Any other recordType matches no branch, so no adapter is installed and no request is
        // sent.
        when (recordType) {
            5 -> {
                chargeAdapter = PayChargeRecordAdapter(chargeItems)
                recycleView.adapter = chargeAdapter
                // The empty view is attached after the adapter is set on recycleView and before
                // the request starts, so the no-data layout is in place while the list has no
                // rows.
                chargeAdapter?.setEmptyView(R.layout.layout_no_data, recycleView)
                loadChargeRecords()
            }

            4 -> {
                outMoneyAdapter = OutMoneyRecordAdapter(outMoneyItems)
                recycleView.adapter = outMoneyAdapter
                outMoneyAdapter?.setEmptyView(R.layout.layout_no_data, recycleView)
                loadOutMoneyRecords()
            }

            6 -> {
                // The value 2 passed here is passed again as the last argument of setData when the
                // rows arrive.
                waterAdapter = WaterRecordAdapter(waterItems, 2)
                recycleView.adapter = waterAdapter
                waterAdapter?.setEmptyView(R.layout.layout_no_data, recycleView)
                loadWaterRecords()
            }
        }
    }

    private fun loadChargeRecords() {
        val params = HashMap<String, Any>()
        // This recordType of 0 is a request body field and is separate from the value 5 that
        // selected this branch.
        params["recordType"] = 0

        // The map is serialized to a JSON string with fastjson and sent as the request body, with
        // null passed in the third argument.
        val requestParams = JSON.toJSONString(params)

        HttpManager.getInstance().postBody("https://api.driverapp.example/MemCapitalAccount/GetRechargeInfosList",
                this,
                null,
                requestParams,
                object : JsonCallback<ChargeModel>() {
                    override fun onStart() {
                        showMessageDialog("请稍后...")
                    }

                    override fun onFinish() {
                        dismissDialogs()
                    }

                    override fun onParsed(data: ChargeModel?) {
                        if (data != null && data.isSuccess) {
                            // When the response holds no list, an empty list is used instead, so a
                            // successful reply with no data clears the list.
                            chargeItems = (data.data as ArrayList<ChargeModel.DataBean>?) ?: ArrayList()
                            chargeAdapter?.setNewData(chargeItems)
                        }
                    }

                    override fun onError(msg: String?) {

                    }

                })
    }

    private fun loadOutMoneyRecords() {
        val params = HashMap<String, Any>()
        params["accountType"] = 2

        HttpManager.getInstance().get("https://api.driverapp.example/MemCapitalAccount/LoadWithDrawList",
                this,
                params,
                object : JsonCallback<RecordMoneyOutModel>() {
                    override fun onStart() {
                        showMessageDialog("请稍后...")
                    }

                    override fun onFinish() {
                        dismissDialogs()
                    }

                    override fun onParsed(data: RecordMoneyOutModel?) {
                        if (data != null && data.isSuccess) {
                            // The parsed list goes straight into the adapter and is not copied
                            // into outMoneyItems.
                            outMoneyAdapter?.setNewData(data.data)
                        }
                    }

                    override fun onError(msg: String?) {

                    }

                })
    }

    private fun loadWaterRecords() {
        val params = HashMap<String, Any>()
        params["IsDriver"] = true

        val requestParams = JSON.toJSONString(params)

        HttpManager.getInstance().postBody("https://api.driverapp.example/MemCapitalAccount/LoadPayList",
                this,
                null,
                requestParams,
                object : JsonCallback<RecordWaterModel>() {
                    override fun onStart() {
                        showMessageDialog("请稍后...")
                    }

                    override fun onFinish() {
                        dismissDialogs()
                    }

                    override fun onParsed(data: RecordWaterModel?) {
                        if (data != null && data.isSuccess) {
                            // The account user name is passed with the items, and missing items
                            // become an empty list.
                            waterAdapter?.setData(UserConfig.getUserName(),
                                    (data.data?.items as ArrayList<RecordWaterModel.DataBean.ItemsBean>?) ?: ArrayList(), 2)
                        }
                    }

                    override fun onError(msg: String?) {

                    }

                })
    }
}

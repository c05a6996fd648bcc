/*
 * Wraps the message centre's HTTP calls for the driver app. The calls cover adding a driver audit,
 * loading one page of messages of a given type, loading per-type counts and updating a message's
 * type. Most methods post into a LiveData field shared across calls, so each call's observers also
 * receive later calls' results. loadMessages is the exception and creates a fresh LiveData per
 * call. Every request is tagged with the view model, so onCleared can cancel whatever is still
 * pending.
 */
package com.ixlerex.cardriver.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.HttpManager
import app.http.JsonCallback
import com.alibaba.fastjson.JSON
import com.ixlerex.cardriver.bean.CommonData
import com.ixlerex.cardriver.bean.MessageBean
import com.ixlerex.cardriver.bean.MessageCount
import com.ixlerex.cardriver.bean.MessageItemBean

class MessageViewModel : ViewModel() {
    private val messageItems = MutableLiveData<List<MessageItemBean>?>()
    /**
     * Shared by every addDriverAudit call; it holds only the latest outcome.
     */
    private val addAuditResult = MutableLiveData<Boolean?>()
    /**
     * Shared by every updateMessageType call in the same way.
     */
    private val updateResult = MutableLiveData<Boolean?>()
    private val messageCount = MutableLiveData<List<MessageCount.MessageCountItem?>?>()
    /**
     * Fixed page length sent with each loadMessages request.
     */
    private val pageSize = 20

    /**
     * Posts the mobile number, optional organization code and type as form-style parameters. A
     * null organizationCode is still put in the map.
     */
    fun addDriverAudit(
        mobileNo: String,
        organizationCode: String?,
        type: Int
    ): MutableLiveData<Boolean?> {
        val map = HashMap<String, Any?>()
        map["mobileNo"] = mobileNo
        map["organizationCode"] = organizationCode
        map["type"] = type
        HttpManager.getInstance().post("http://api.freight.example/carrier/driver/addhzdriveraduit", this, map,
            object : JsonCallback<CommonData?>() {
                override fun onError(s: String) {
                    addAuditResult.value = false
                }

                override fun onStart() {

                }

                override fun onFinish() {

                }

                override fun onParsed(r: CommonData?) {
                    // Stays null rather than false when the reply could not be parsed, so
                    // observers see three states.
                    addAuditResult.value = r?.isSuccess
                }
            })

        return addAuditResult
    }


    /**
     * Sends the page request as a JSON body and, on success, picks one list out of the reply by
     * type. For example, type 3 yields carrierNotificationModels and type 1 yields
     * systemNotificationModels.
     */
    fun loadMessages(pageIndex: Int, type: Int): LiveData<List<MessageItemBean>?> {
        val messageItems = MutableLiveData<List<MessageItemBean>?>() // one per page asked for, so an earlier page's observer is not handed this one
        val map = HashMap<String, Any>()
        map["type"] = type
        // The keys are capitalized, unlike the other requests here, and are passed to the server
        // exactly as written.
        map["PageIndex"] = pageIndex
        map["PageSize"] = pageSize

        HttpManager.getInstance()
            .postBody(
                "http://api.freight.example/common/order/loadmessagecenterbytype",
                this,
                null,
                JSON.toJSONString(map),
                object : JsonCallback<MessageBean?>() {
                    override fun onError(s: String) {
                        messageItems.value = null
                    }

                    override fun onStart() {

                    }

                    override fun onFinish() {

                    }

                    override fun onParsed(bean: MessageBean?) {
                        val data = bean?.data
                        val agents = data?.agentNotificationModels
                        val carriers = data?.carrierNotificationModels
                        val drivers = data?.driverNotificationModels
                        val systems = data?.systemNotificationModels
                        // A failed or null reply publishes null whatever the type, the same as a
                        // network error.
                        if (bean != null && bean.isSuccess) {
                            when (type) {
                                1 -> {
                                    messageItems.value = systems
                                }
                                2 -> {
                                    messageItems.value = agents
                                }
                                3 -> {
                                    messageItems.value = carriers
                                }
                                4 -> {
                                    messageItems.value = drivers
                                }
                                else -> {
                                    // Types outside 1 to 4 have no matching list and publish null
                                    // even on success.
                                    messageItems.value = null
                                }
                            }
                        } else {
                            messageItems.value = null
                        }
                    }

                })

        return messageItems
    }

    /**
     * Gets the per-type message counts and publishes the data list only when success is true. A
     * missing or false flag publishes null.
     */
    fun loadMessageCount(): MutableLiveData<List<MessageCount.MessageCountItem?>?> {
        HttpManager.getInstance().get("http://api.freight.example/orders/messagecenter", this, null,
            object : JsonCallback<MessageCount?>() {
                override fun onError(s: String) {
                    messageCount.value = null
                }

                override fun onStart() {
                }

                override fun onFinish() {
                }

                override fun onParsed(data: MessageCount?) {
                    if (data?.success == true) {
                        messageCount.value = data?.data
                    } else {
                        messageCount.value = null
                    }
                }
            })
        return messageCount
    }

    /**
     * Posts the id and new type as a JSON body; the result is true only for a parsed reply whose
     * isSuccess is true.
     */
    fun updateMessageType(id: String, type: String): MutableLiveData<Boolean?> {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["type"] = type
        HttpManager.getInstance().postBody(
            "http://api.freight.example/common/order/updatemessagetype",
            this,
            null,
            JSON.toJSONString(map),
            object : JsonCallback<CommonData?>() {
                override fun onError(s: String) {
                    updateResult.value = false
                }

                override fun onStart() {
                }

                override fun onFinish() {
                }

                override fun onParsed(data: CommonData?) {
                    // A null reply becomes false here, so this LiveData never receives null from a
                    // parsed response.
                    updateResult.value = data?.isSuccess == true
                }
            })

        return updateResult
    }

    public override fun onCleared() {
        // Cancels every pending request tagged with this view model before the base cleanup.
        HttpManager.getInstance().cancel(this)
        super.onCleared()
    }

}

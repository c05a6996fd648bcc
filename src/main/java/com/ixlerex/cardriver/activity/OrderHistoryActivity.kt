/*
 * Shows a driver's history list of consignments, fetched page by page from a POST endpoint and
 * filtered by one of four pay-status tabs, with pull-to-refresh and load-more. The first load,
 * pull-to-refresh, tab switches and load-more all end in requestOrders, which sends pageIndex,
 * pageSize and payStatus and merges the reply into orderItems, the list the adapter displays. The
 * canRequest flag is shared state: callers clear it before a request starts, and finishRefresh
 * sets it again on the no-network, error and parsed paths, so a second refresh or load-more is
 * ignored while one is pending. pageIndex moves forward before a load-more request and steps back
 * when that request fails or finds no network.
 */
package com.ixlerex.cardriver.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.callback.ActionCallback
import app.util.NetworkUtils
import shared.common.core.util.listener.ClickListener
import app.http.JsonCallback
import app.http.HttpManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.widgets.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.activity.options.OrderDetailActivity
import com.ixlerex.cardriver.adapter.OrderAcceptAdapter
import com.ixlerex.cardriver.bean.MultipleOrderData

/**
 * Implements OnRefreshLoadMoreListener so the refresh layout's pull and load-more gestures call
 * onRefresh and onLoadMore below.
 */
class OrderHistoryActivity : BaseActivity(), OnRefreshLoadMoreListener {

    private var orderAdapter: OrderAcceptAdapter? = null
    // 0 = all, 1 = unpaid, 2 = paid, 3 = obsolete
    private var payStatus = 0
    /**
     * 1-based page number sent as PageIndex. It returns to 1 on refresh and on a tab switch, and
     * goes up by one for each load-more.
     */
    private var pageIndex = 1
    private val pageSize = 20
    /**
     * Guard against overlapping requests. resetAndLoad and onLoadMore skip work while it is false,
     * and finishRefresh sets it back to true.
     */
    private var canRequest = true
    /**
     * Backing list shared with the adapter. Index positions in item clicks are read from it, so it
     * must stay in step with what the adapter shows.
     */
    private var orderItems = ArrayList<MultipleOrderData.DataBean.ItemsBean>()
    /**
     * Fixed coordinates sent with every request. Nothing in this class changes them.
     */
    private var longitude = 116.83
    private var latitude = 38.3
    /**
     * Passed to the adapter, sent as the request's Status field and forwarded to the detail
     * screen. It is the same value in all three places.
     */
    private val orderStatus = 3

    override fun getLayoutResId(): Int {
        return R.layout.activity_history
    }

    override fun initViews() {
        findViewById<TitleBar>(R.id.history_tv_title_bar)?.setTitle("历史运单")
        findViewById<TitleBar>(R.id.history_tv_title_bar)?.setLeftAllVisibility(true)
        setupRefreshHeader(findViewById(R.id.common_smart_refresh))
        // Load-more starts off and is enabled only after a first page comes back full (pageSize
        // items).
        findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.setOnRefreshLoadMoreListener(this)
        setupRefreshHeaderWithColor(findViewById(R.id.common_smart_refresh), R.color.common_FAFAFA)
        findViewById<RecyclerView>(R.id.fragment_order_task_recycleView)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter gets the same orderItems instance, so changes made to that list here are
        // what it renders after setNewData.
        orderAdapter = OrderAcceptAdapter(orderItems, orderStatus)
        findViewById<RecyclerView>(R.id.fragment_order_task_recycleView)?.adapter = orderAdapter
        // The no-data layout is shown when the list is empty, for example after a first page
        // returns no items.
        orderAdapter?.setEmptyView(R.layout.layout_no_data, findViewById<RecyclerView>(R.id.fragment_order_task_recycleView))
    }

    /**
     * The first load calls requestOrders directly, bypassing the canRequest guard. canRequest is
     * still true at this point.
     */
    override fun loadData() {
        loadOrders()
    }

    override fun bindEvents() {
        orderAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val bundle = Bundle()
                bundle.putInt("type", 4)
                bundle.putInt("status", orderStatus)
                // position indexes orderItems, which holds the same items the adapter was last
                // given.
                val itemsBean = orderItems[position]
                bundle.putString("custom_id", itemsBean.consignmentId)
                // Opens the detail screen with type 4, the list's orderStatus and the clicked
                // item's consignmentId, using request code 100.
                launchForResultWithExtras(bundle, OrderDetailActivity::class.java, 100)
            }
        })
        findViewById<TitleBar>(R.id.history_tv_title_bar)?.setOnClickListener(object : ActionCallback() {
            override fun execute() {
                this@OrderHistoryActivity.onBackPressed()
            }
        })
        findViewById<TextView>(R.id.history_type_all)?.setOnClickListener(object : ClickListener() {
            override fun onClicked(view: View) {
                // Tapping the tab that is already selected does nothing, which avoids a redundant
                // reload.
                if (payStatus == 0) {
                    return
                }
                // The selected tab gets white text on the highlight color, and each other tab goes
                // back to grey text on white. All four tab handlers repeat this pattern.
                findViewById<TextView>(R.id.history_type_all).setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_white))
                findViewById<TextView>(R.id.history_type_all).setBackgroundColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_status_driver_start))

                findViewById<TextView>(R.id.history_type_unPay).setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_color_999))
                findViewById<TextView>(R.id.history_type_unPay).setBackgroundColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_white))
                findViewById<TextView>(R.id.history_type_payed).setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_color_999))
                findViewById<TextView>(R.id.history_type_payed).setBackgroundColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_white))

                findViewById<TextView>(R.id.history_type_obsolete).setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_color_999))
                findViewById<TextView>(R.id.history_type_obsolete).setBackgroundColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_white))

                pageIndex = 1
                payStatus = 0
                // canRequest is forced to true so the reload below runs even if an earlier request
                // is still pending. Without this, resetAndLoad would skip the new filter.
                canRequest = true
                resetAndLoad()
            }
            override fun onEvent(view: View, eventId: String) {}
        })


        // Paid tab: same reset-and-reload steps, with payStatus 2.
        findViewById<TextView>(R.id.history_type_payed)?.setOnClickListener(object : ClickListener() {
            override fun onClicked(view: View) {
                if (payStatus == 2) {
                    return
                }
                findViewById<TextView>(R.id.history_type_payed).setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_white))
                findViewById<TextView>(R.id.history_type_payed).setBackgroundColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_status_driver_start))
                findViewById<TextView>(R.id.history_type_unPay).setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_color_999))
                findViewById<TextView>(R.id.history_type_unPay).setBackgroundColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_white))

                findViewById<TextView>(R.id.history_type_all).setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_color_999))
                findViewById<TextView>(R.id.history_type_all).setBackgroundColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_white))

                findViewById<TextView>(R.id.history_type_obsolete).setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_color_999))
                findViewById<TextView>(R.id.history_type_obsolete).setBackgroundColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_white))

                pageIndex = 1
                payStatus = 2
                canRequest = true
                resetAndLoad()
            }

            override fun onEvent(view: View, eventId: String) {}
        })

        // Unpaid tab: same reset-and-reload steps, with payStatus 1.
        findViewById<TextView>(R.id.history_type_unPay)?.setOnClickListener(object : ClickListener() {
            override fun onClicked(view: View) {
                if (payStatus == 1) {
                    return
                }
                findViewById<TextView>(R.id.history_type_unPay).setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_white))
                findViewById<TextView>(R.id.history_type_unPay).setBackgroundColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_status_driver_start))
                findViewById<TextView>(R.id.history_type_payed).setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_color_999))
                findViewById<TextView>(R.id.history_type_payed).setBackgroundColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_white))

                findViewById<TextView>(R.id.history_type_all).setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_color_999))
                findViewById<TextView>(R.id.history_type_all).setBackgroundColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_white))

                findViewById<TextView>(R.id.history_type_obsolete).setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_color_999))
                findViewById<TextView>(R.id.history_type_obsolete).setBackgroundColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_white))

                pageIndex = 1
                payStatus = 1
                canRequest = true
                resetAndLoad()
            }

            override fun onEvent(view: View, eventId: String) {}
        })

        // Obsolete tab: same reset-and-reload steps, with payStatus 3.
        findViewById<TextView>(R.id.history_type_obsolete)?.setOnClickListener(object : ClickListener() {
            override fun onClicked(view: View) {
                if (payStatus == 3) {
                    return
                }
                findViewById<TextView>(R.id.history_type_obsolete).setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_white))
                findViewById<TextView>(R.id.history_type_obsolete).setBackgroundColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_status_driver_start))
                findViewById<TextView>(R.id.history_type_unPay).setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_color_999))
                findViewById<TextView>(R.id.history_type_unPay).setBackgroundColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_white))

                findViewById<TextView>(R.id.history_type_payed).setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_color_999))
                findViewById<TextView>(R.id.history_type_payed).setBackgroundColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_white))

                findViewById<TextView>(R.id.history_type_all).setTextColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_color_999))
                findViewById<TextView>(R.id.history_type_all).setBackgroundColor(ContextCompat.getColor(this@OrderHistoryActivity, R.color.common_white))

                pageIndex = 1
                payStatus = 3
                canRequest = true
                resetAndLoad()
            }

            override fun onEvent(view: View, eventId: String) {}
        })


    }


    /**
     * Pull-to-refresh reloads from page 1, but only when no request is pending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        resetAndLoad()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (canRequest) {
            canRequest = false
            // The page advances before the request. A failure or a missing network then steps it
            // back, for example from 2 to 1, so the next load-more asks for the same page again.
            pageIndex++
            requestOrders()
        }
    }

    /**
     * Ends whichever animation the refresh layout is running and releases the request guard.
     */
    private fun finishRefresh() {
        // Set before the null check, so the guard is released even when the refresh layout cannot
        // be found.
        canRequest = true
        if (findViewById<SmartRefreshLayout>(R.id.common_smart_refresh) == null) {
            return
        }
        val state = findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.state
        state?.let {
            // Only the Loading and Refreshing states have an animation to stop. Any other state,
            // such as the first load started from loadData, needs no action.
            when (it) {
                RefreshState.Loading -> {
                    findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.finishLoadMore()
                }
                RefreshState.Refreshing -> {
                    findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.finishRefresh()
                }
                else -> {
                }
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The same activity object is given to postBody below, so this call and the request refer
        // to the same key when the screen goes away.
        HttpManager.getInstance().cancel(this)
    }

    private fun loadOrders() {
        requestOrders()
    }

    private fun requestOrders() {
        // With no network, no request is made. The guard is released, and a page advanced by
        // load-more is rolled back, for example from 3 to 2.
        if (!NetworkUtils.isNetworkConnected(this)) {
            finishRefresh()
            if (pageIndex > 1) {
                pageIndex--
            }
            return
        }
        val hashMap = HashMap<String, Any>()
        hashMap["StartAddress"] = ""
        hashMap["Status"] = orderStatus
        hashMap["longitude"] = longitude
        hashMap["latitude"] = latitude
        hashMap["PageIndex"] = pageIndex
        hashMap["PageSize"] = pageSize
        // Carries the current tab filter. See the payStatus values on its field.
        hashMap["PayStatus"] = payStatus
        HttpManager.getInstance().postBody(
            "https://api.freight.example/consignment/GetALLCosingmentInfoByDriver",
            this,
            null,
            JSON.toJSONString(hashMap),
            object : JsonCallback<MultipleOrderData>() {
                // Shows the loading dialog, which onFinish dismisses.
                override fun onStart() {
                    showLoadingDialog()
                }

                // On failure the guard is released, a failed first page empties the list, and a
                // failed later page steps pageIndex back so the data already shown stays in place.
                override fun onError(msg: String) {
                    finishRefresh()
                    if (pageIndex == 1 && orderItems.size > 0) {
                        orderItems.clear()
                    }
                    if (pageIndex > 1) {
                        pageIndex--
                    }
                    // Re-binds the list so that a first-page failure shows the empty view.
                    orderAdapter?.setNewData(orderItems)
                }

                // A null result only releases the guard and stops the animation. The current list
                // is left as it is.
                override fun onParsed(result: MultipleOrderData?) {
                    finishRefresh()
                    if (result == null) {
                        return
                    }

                    val data = result.data
                    val items = data.items

                    if (items != null && items.size > 0) {
                        // A first page replaces the whole list. For example, 20 items enable
                        // load-more, while 7 items mean there is nothing further to fetch, so
                        // load-more is turned off.
                        if (pageIndex == 1) {
                            if (orderItems.size > 0) {
                                orderItems.clear()
                            }
                            orderItems.addAll(items)
                            if (orderAdapter == null) {
                                throw NullPointerException()
                            } else {
                                (orderAdapter!!).setNewData(items)
                            }
                            if (items.size < pageSize) {
                                findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.setEnableLoadMore(false)
                            } else {
                                findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.setEnableLoadMore(true)
                            }
                        } else {
                            // A later page is appended, and the adapter gets the full accumulated
                            // list. For example, after pages of 20 and 5 items it holds 25.
                            orderItems.addAll(items)
                            if (orderAdapter == null) {
                                throw NullPointerException()
                            } else {
                                (orderAdapter!!).setNewData(orderItems)
                            }
                        }
                    } else {
                        // An empty first page clears the list so the empty view appears. An empty
                        // later page leaves the list unchanged and keeps the advanced pageIndex.
                        if (pageIndex == 1) {
                            if (orderItems.size > 0) {
                                orderItems.clear()
                            }
                            orderAdapter?.setNewData(orderItems)
                        }
                    }
                }

                // Paired with onStart: the dialog is dismissed once the request finishes.
                override fun onFinish() {
                    dismissDialogs()
                }
            })
    }

    /**
     * Shared entry for refresh and tab switches. It claims the guard, goes back to page 1 and
     * requests, or does nothing while a request is pending.
     */
    private fun resetAndLoad() {
        if (canRequest) {
            canRequest = false
            pageIndex = 1
            loadOrders()
        }
    }


}

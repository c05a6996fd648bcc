/*
 * Shows the driver's evaluations in a paged list with pull-to-refresh and load-more. initViews
 * connects the RecyclerView to an adapter that shares the items list, and loadData starts the
 * first fetch. The refresh and load-more listeners adjust page and then call loadEvaluates.
 * loadEvaluates builds the fixed parameters once and then sends the current page; its callback
 * replaces items on page 1 or appends to them on later pages, and turns load-more on or off by
 * comparing the item count with page times pageSize. The requesting flag blocks overlapping
 * fetches and is cleared in resetRefreshState, which every finishing path calls.
 */
package com.ixlerex.cardriver.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.widgets.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.activity.options.OrderDetailActivity
import com.ixlerex.cardriver.adapter.EvaluateAdapter
import com.ixlerex.cardriver.bean.EvaluateListBean
import app.callback.ActionCallback
import app.util.NetworkUtils
import app.util.ToastUtils2
import app.http.HttpManager
import app.http.JsonCallback
import app.account.AccountCache

class EvaluateActivity : BaseActivity() {
    /**
     * Set to true at the start of loadEvaluates and cleared in resetRefreshState; while it is set,
     * the refresh and load-more listeners do nothing.
     */
    private var requesting = false
    /**
     * One-based page number sent as pageIdex; load-more raises it before the request, and the
     * failure paths lower it again so a retry asks for the same page.
     */
    private var page = 1
    /**
     * Only the first request shows the loading dialog, because onFinish clears this flag; later
     * fetches rely on the refresh layout's own indicator.
     */
    private var showLoading = true
    /**
     * The adapter holds this same list instance, and setNewData is passed it again, so changing
     * this list changes what the adapter shows.
     */
    private val items: ArrayList<EvaluateListBean.EvaluateItem> = ArrayList()
    private val adapter = EvaluateAdapter(items)
    private var accountId = ""
    /**
     * Stays empty until the first request; loadEvaluates treats an empty value as the cue to fill
     * params with the fixed fields.
     */
    private var requestUrl = ""
    private val params = HashMap<String, Any>()
    private val pageSize: Int = 20

    override fun getLayoutResId(): Int {
        return R.layout.layout_recycleview
    }

    override fun initViews() {
        super.initViews()
        findViewById<TitleBar>(R.id.common_title_bar).setLeftAllVisibility(true)
        findViewById<TitleBar>(R.id.common_title_bar).setTitle("全部评价")

        //放置recycleview
        val recyclerViewContent = findViewById<RecyclerView>(R.id.common_recycle)
        recyclerViewContent.layoutManager = LinearLayoutManager(this@EvaluateActivity, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.common_recycle).adapter = adapter
        setupRefreshHeader(findViewById(R.id.common_smart_refresh))
        findViewById<RecyclerView>(R.id.common_recycle).setBackgroundColor(ContextCompat.getColor(this, R.color.common_FAFAFA))

    }

    override fun loadData() {
        loadEvaluates()
    }

    override fun bindEvents() {
        findViewById<TitleBar>(R.id.common_title_bar).setOnClickListener(object : ActionCallback() {
            override fun execute() {
                onBackPressed()
            }
        })

        findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).setOnRefreshListener(
                object : OnRefreshListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        if (!requesting) {
                            page = 1
                            loadEvaluates()
                        }
                    }
                })
        findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (!requesting) {
                    page += 1
                    loadEvaluates()
                }
            }
        })
        // Opens the order detail for the tapped evaluation's consignment with type 4; positions
        // outside items are ignored, and so are items with a null consignmentId.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (position >= items.size) {
                return@setOnItemClickListener
            }
            val customId = items[position].consignmentId
            if (customId != null) {
                val bundle = Bundle()
                bundle.putInt("type", 4)
                bundle.putString("custom_id", customId)
                launchWithExtras(bundle, OrderDetailActivity::class.java)
            }
        }
    }

    /**
     * 重置刷新状态
     */
    private fun resetRefreshState() {
        requesting = false
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)
        // Ends only the indicator that is running; during the initial load neither state applies,
        // so nothing is finished.
        when (refreshLayout.state) {
            RefreshState.Loading -> refreshLayout.finishLoadMore()
            RefreshState.Refreshing -> refreshLayout.finishRefresh()
            else -> {
            }
        }
    }

    private fun loadEvaluates() {
        requesting = true
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils2.showToast(R.string.common_network_error)
            // Undoes the increment made by load-more so the next attempt asks for the same page;
            // page 1 stays at 1.
            if (page > 1) page -= 1
            resetRefreshState()
            return
        }
        // The account id is read from AccountCache once and reused for every later page.
        if (accountId.isEmpty()) {
            val accountInfo = AccountCache.getAccountInfo()
            accountId = accountInfo.data.accountID
        }
        if (requestUrl.isEmpty()) {
            requestUrl = "http://api.cardriver.example/evaluate/EvaluateListByDriverId"
            params["pageSize"] = pageSize
            params["direction"] = 2
            params["driverId"] = accountId
        }
        // Set on every call because the page changes between refresh and load-more, while the
        // other parameters stay fixed.
        params["pageIdex"] = page
        HttpManager.getInstance().get(requestUrl, this, params, object : JsonCallback<EvaluateListBean?>() {
            override fun onStart() {
                if (showLoading) {
                    showLoadingDialog()
                }
            }

            override fun onError(error: String?) {
                if (page > 1) page -= 1
                resetRefreshState()
            }

            override fun onParsed(result: EvaluateListBean?) {
                if (result == null) {
                    return
                } else if (result.isSuccess) {
                    val resultItems: List<EvaluateListBean.EvaluateItem>? = result.data?.items
                    // Page 1 replaces the whole list, whether it comes from the initial load or a
                    // pull-to-refresh, and switches between the empty view and the list.
                    if (page == 1) {
                        if (resultItems != null && resultItems.isNotEmpty()) {
                            items.clear()
                            items.addAll(resultItems)
                        } else {
                            items.clear()

                        }
                        if (items.size == 0) {
                            findViewById<View>(R.id.common_empty_view).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.common_recycle).visibility = View.GONE
                        } else {
                            findViewById<View>(R.id.common_empty_view).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.common_recycle).visibility = View.VISIBLE
                        }
                        adapter.setNewData(items)
                    } else {
                        if (resultItems != null && resultItems.isNotEmpty()) {
                            items.addAll(resultItems)
                        }
                        adapter.setNewData(items)
                    }
                    // Load-more is turned off when there are fewer items than full pages: with
                    // pageSize 20 on page 2, 35 items is below 40, so it is turned off, while 40
                    // items keeps it on.
                    if (items.size < page * pageSize) {
                        val smartLayout: SmartRefreshLayout = findViewById(R.id.common_smart_refresh)
                        if (smartLayout != null) {
                            smartLayout.setEnableLoadMore(false)
                        }
                    } else {
                        val smartLayout: SmartRefreshLayout = findViewById(R.id.common_smart_refresh)
                        if (smartLayout != null) {
                            smartLayout.setEnableLoadMore(true)
                        }
                    }
                } else if (page > 1) {
                    page -= 1
                }
            }

            // Dismisses the first-load dialog once and then clears the refresh state and the
            // requesting flag.
            override fun onFinish() {
                if (showLoading) {
                    dismissDialogs()
                    showLoading = false
                }
                resetRefreshState()
            }
        })
    }
}

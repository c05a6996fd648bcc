/*
 * Shows a paged, pull-to-refresh list of agreements and opens a detail screen for the tapped row.
 * initViews wires the title bar, refresh layout and RecyclerView, loadData makes the first
 * request, and bindEvents attaches the refresh, load-more and item-click handlers. Every request
 * goes through fetchAgreementList, which reads the shared pageIndex. Every outcome clears
 * isLoading and stops whichever refresh animation is running, and a failure past page one steps
 * pageIndex back. The adapter is built over agreementItems, so that one list backs both the
 * display and the click lookups.
 */
package com.ixlerex.cardriver.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionCallback
import app.http.HttpManager
import app.http.JsonCallback
import app.util.NetworkUtils
import app.util.ToastUtils2
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.widgets.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.adapter.AgreementAdapter
import com.ixlerex.cardriver.bean.AgreementListData

class AgreementListActivity : BaseActivity() {

    // 列表适配器
    private var adapter: AgreementAdapter? = null

    /**
     * Created lazily by findViewCached; it maps a view id to the view first found for it, so later
     * lookups skip findViewById.
     */
    private var viewCache: HashMap<Int, View>? = null

    // 分页参数
    private var pageIndex = 1

    // 数据
    private var agreementItems = ArrayList<AgreementListData.AgreementItems>()

    // 加载/刷新状态（true 表示请求进行中，此时忽略新的刷新/加载）
    private var isLoading = true

    /**
     * Returns the cached view for id, looking it up and storing it on first use. The generic cast
     * is unchecked, so asking for the wrong type fails where the caller uses the result, not here.
     */
    fun <T : View> findViewCached(id: Int): T {
        if (viewCache == null) viewCache = HashMap()
        var v = viewCache?.get(id)
        if (v == null) {
            v = findViewById(id)
            viewCache?.put(id, v)
        }
        @Suppress("UNCHECKED_CAST")
        return v as T
    }

    /**
     * Rows requested per page; also used after each response to decide whether more pages may
     * exist.
     */
    private val pageSize = 30

    override fun getLayoutResId(): Int = R.layout.layout_recycleview

    override fun initViews() {
        super.initViews()

        // 标题栏
        findViewCached<TitleBar>(R.id.common_title_bar).setLeftAllVisibility(true)
        findViewCached<TitleBar>(R.id.common_title_bar).setTitle(R.string.agreement)

        // 刷新控件
        setupRefreshHeader(findViewCached(R.id.common_smart_refresh))

        // RecyclerView 初始化
        findViewCached<RecyclerView>(R.id.common_recycle).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // 使用外部 adapter（构造参数为当前 data 列表）
        adapter = AgreementAdapter(agreementItems)
        findViewCached<RecyclerView>(R.id.common_recycle).adapter = adapter

        // 初始状态
        isLoading = true
    }

    override fun loadData() {
        // 首次加载
        fetchAgreementList()
    }

    override fun bindEvents() {
        // 返回按钮
        findViewCached<TitleBar>(R.id.common_title_bar).setOnClickListener(object : ActionCallback() {
            override fun execute() {
                onBackPressed()
            }
        })

        // 下拉刷新：重置到第一页并重新请求（加载时忽略新请求）
        findViewCached<SmartRefreshLayout>(R.id.common_smart_refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Drops a pull while any request is in flight. isLoading starts true and the first
                // request from loadData clears it only in a callback, so pulls before that first
                // response are ignored.
                if (isLoading) return
                isLoading = true
                // Going back to 1 makes the response replace the list instead of appending to it.
                pageIndex = 1
                fetchAgreementList()
            }
        })

        // 上拉加载：如果正在刷新则忽略，否则请求下一页
        findViewCached<SmartRefreshLayout>(R.id.common_smart_refresh).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (isLoading) return
                isLoading = true
                // The page is advanced before the request; every failure path in
                // fetchAgreementList undoes this, so a failed page is requested again next time.
                pageIndex++
                fetchAgreementList()
            }
        })

        // Item 点击
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // Indexes agreementItems directly; the adapter was built over this list and both
                // setNewData calls pass the same list.
                val item = agreementItems[position]
                val thirdpartyAgreementID = item.thirdpartyAgreementID
                val bundle = Bundle()
                bundle.putString("thirdpartyAgreementID", thirdpartyAgreementID)
                launchWithExtras(bundle, AgreementDetailActivity::class.java)
            }
        })
    }

    // 完成刷新/加载动画（根据当前状态调用）
    private fun finishRefreshOrLoad() {
        // Only the animation matching the layout's current state is finished; if the layout is
        // neither refreshing nor loading, the else branch leaves it alone.
        when (findViewCached<SmartRefreshLayout>(R.id.common_smart_refresh).state) {
            com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing -> findViewCached<SmartRefreshLayout>(R.id.common_smart_refresh).finishRefresh()
            com.scwang.smartrefresh.layout.constant.RefreshState.Loading -> findViewCached<SmartRefreshLayout>(R.id.common_smart_refresh).finishLoadMore()
            else -> {
            }
        }
    }

    /**
     * Requests page pageIndex with pageSize rows and merges the result into agreementItems. It
     * relies on the caller having already set pageIndex and isLoading.
     */
    private fun fetchAgreementList() {
        // 检查网络
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils2.showResource(R.string.common_network_error)
            finishRefreshOrLoad()
            isLoading = false
            // Undoes the increment from onLoadMore so the same page is retried; page 1 is never
            // lowered.
            if (pageIndex > 1) pageIndex--
            return
        }

        val url = "https://api.freight.example/driver/consignment/GetAgreementList"
        val params = HashMap<String, Any?>()
        params["pageIndex"] = pageIndex
        params["pageSize"] = pageSize

        HttpManager.getInstance().get(url, this, params, object : JsonCallback<AgreementListData>() {
            override fun onStart() {
            }

            override fun onParsed(data: AgreementListData?) {
                finishRefreshOrLoad()
                // isLoading is cleared before any data checks, so every return path below lets new
                // refreshes through.
                isLoading = false

                if (data == null || !data.isSuccess) {
                    // A missing or unsuccessful response counts as a failed request, and the list
                    // is left as it was.
                    if (pageIndex > 1) pageIndex--
                    return
                }
                val items = data.data?.items
                // On page 1 a null or empty items list clears the list and shows the empty view in
                // place of the RecyclerView.
                if (pageIndex == 1) {
                    // 第一页：用返回数据替换列表
                    if (items != null && items.isNotEmpty()) {
                        agreementItems.clear()
                        agreementItems.addAll(items)
                    } else {
                        agreementItems.clear()
                    }
                    if (agreementItems.size == 0){
                        findViewCached<View>(R.id.common_empty_view).visibility = View.VISIBLE
                        findViewCached<RecyclerView>(R.id.common_recycle).visibility = View.GONE
                    }else{
                        findViewCached<View>(R.id.common_empty_view).visibility = View.GONE
                        findViewCached<RecyclerView>(R.id.common_recycle).visibility = View.VISIBLE
                    }
                    adapter?.setNewData(agreementItems)
                } else {
                    // 加载更多
                    if (items != null && items.isNotEmpty()) {
                        agreementItems.addAll(items)
                    }
                    // setNewData is called even when nothing was appended, and it is passed the
                    // same list instance.
                    adapter?.setNewData(agreementItems)
                }

                // 已加载总数少于 pageIndex * pageSize 时认为没有更多了
                if (agreementItems.size < pageIndex * pageSize) {
                    // 没有更多了
                    findViewCached<SmartRefreshLayout>(R.id.common_smart_refresh)?.setEnableLoadMore(false)
                } else {
                    // Load-more stays on only when the list holds at least pageIndex * pageSize
                    // rows. For example, page 2 with 45 rows gives 45 < 60, so it is switched off;
                    // with 60 rows it stays on.
                    findViewCached<SmartRefreshLayout>(R.id.common_smart_refresh)?.setEnableLoadMore(true)
                }
            }

            // Ends the same way as a failed check in onParsed, and the list is not changed.
            override fun onError(errorMessage: String?) {
                finishRefreshOrLoad()
                isLoading = false
                if (pageIndex > 1) pageIndex--
            }

            override fun onFinish() {
            }
        })
    }
}

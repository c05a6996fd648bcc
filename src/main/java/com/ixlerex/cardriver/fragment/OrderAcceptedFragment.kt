/*
 * Shows the driver's accepted orders (status 2) as a paged, pull-to-refresh list, fetched by
 * posting the current coordinates and page number to the server. Coordinates come from the host
 * MainActivity or from a fresh location request, and feed loadOrders. loadOrders either replaces
 * or appends to the shared orders list behind the adapter. canLoad blocks overlapping loads and
 * dismiss() clears it and stops the refresh animation. Item taps open details, and the accept
 * button opens the options screen, first reporting arrival where needed. Any OK result from those
 * screens triggers a new location fix and a reload of page one.
 */
package com.ixlerex.cardriver.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionCallback
import app.util.NetworkUtils
import app.util.ToastUtils2
import app.http.HttpManager
import app.http.JsonCallback
import app.location.LocationResult
import app.location.LocationService
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState.Loading
import com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldato.commoncores.base.BaseFragment
import com.seldato.commoncores.widgets.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.activity.MainActivity
import com.ixlerex.cardriver.activity.OrderHistoryActivity
import com.ixlerex.cardriver.activity.options.OrderDetailActivity
import com.ixlerex.cardriver.activity.options.OrderOptions2Activity
import com.ixlerex.cardriver.adapter.OrderAcceptAdapter
import com.ixlerex.cardriver.bean.CommonData
import com.ixlerex.cardriver.bean.MineResourceData
import com.ixlerex.cardriver.bean.MultipleOrderData

class OrderAcceptedFragment : BaseFragment(), OnRefreshLoadMoreListener {

    private var adapter: OrderAcceptAdapter? = null
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    private var auditPassed: Boolean = false
    private var goodsWeight: Double = 0.0

    /**
     * One-based page number. onLoadMore raises it before the request, and loadOrders lowers it
     * again when offline or on error, so the failed page is asked for again next time.
     */
    private var pageIndex = 1
    private val pageSize = 20
    /**
     * False while a page request is pending. Only dismiss() sets it back to true, and reloadOrders
     * and onLoadMore do nothing while it is false.
     */
    private var canLoad = true
    /**
     * The same list instance is handed to the adapter in initViews, and click handlers index into
     * it by adapter position, so its order must match what is shown.
     */
    private val orders = ArrayList<MultipleOrderData.DataBean.ItemsBean>()
    /**
     * Sent as the query Status and passed to the adapter and to every screen launched from here.
     */
    private val status = 2
    /**
     * Taken from each page response. When non-empty, the accept button works only for the
     * consignment with this id.
     */
    private var currentOrderId: String? = ""

    /**
     * Reports arrival at the loading address. The options screen opens whether the server reports
     * success or not, but page one is reloaded only on success. A null response does nothing.
     */
    private fun requestArrival(consignmentId: String) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils2.showMessageRes(R.string.common_network_error)
            return
        }
        val parameters = HashMap<String, Any?>().apply {
            put("ConsignmentId", consignmentId)
        }
        HttpManager.getInstance().post("https://api.freight.example/consignment/arriveLoadingAddress", this, parameters, object : JsonCallback<CommonData>() {
            override fun onStart() {
                showLoadingMessage("请稍后...")
            }

            override fun onParsed(data: CommonData?) {
                if (data != null) {
                    if (data.isSuccess) {
                        startOrderOptions(consignmentId)
                        pageIndex = 1
                        loadOrders()
                    } else {
                        startOrderOptions(consignmentId)
                    }
                }
            }

            override fun onError(error: String) {

            }

            override fun onFinish() {
                dismissLoading()
            }

        })
    }

    /**
     * With location permission already held, it requests a fix and loads. Otherwise it asks at
     * runtime: a grant leads to a fix and then a load, and a denial loads with the stored
     * coordinates and shows a toast. In every branch the audit check also starts here when
     * auditPassed is false, alongside the asynchronous location work.
     */
    private fun requestLocationAndLoad() {
        if (AndPermission.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationService.getInstance(activity).requestLocation(activity, object : LocationService.LocationResultHandler {
                override fun onResult(result: LocationResult?) {
                    // In this branch a null fix only ends the refresh state and loads nothing,
                    // unlike the runtime-grant branch below, which still loads.
                    if (result == null) {
                        dismiss()
                        return
                    }
                    // Needs the host activity to be MainActivity, or the cast throws. Values
                    // stored there are read back in initViews.
                    val easyOrdersSource = activity as MainActivity
                    easyOrdersSource.setLatitude(result.longitude)
                    easyOrdersSource.setLongitude(result.latitude)
                    longitude = result.longitude
                    latitude = result.latitude
                    loadOrders()

                }
            })
        } else {
            AndPermission.with(this).runtime().permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .onGranted(object : Action<List<String>> {
                    override fun onAction(permissions: List<String>) {
                        LocationService.getInstance(activity).requestLocation(activity, object : LocationService.LocationResultHandler {
                            override fun onResult(result: LocationResult?) {
                                if (result == null) {
                                    loadOrders()
                                    dismiss()
                                    return
                                }
                                val easyOrdersSource =
                                    activity as MainActivity
                                easyOrdersSource.setLatitude(result.longitude)
                                easyOrdersSource.setLongitude(result.latitude)
                                longitude = result.longitude
                                latitude = result.latitude
                                loadOrders()
                            }
                        })

                    }
                })
                .onDenied(object : Action<List<String>> {

                    override fun onAction(permissions: List<String>) {
                        dismiss()
                        loadOrders()
                        ToastUtils2.showMessage("请同意位置权限")
                    }
                })
                .start()
        }
        if (!auditPassed) {
            checkAuditStatus()
        }
    }

    /**
     * Returns silently when offline. It sets auditPassed to true only when auditStatus is exactly
     * 1 and never sets it back to false, so other statuses, nulls or errors leave the flag
     * unchanged.
     */
    private fun checkAuditStatus() {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return
        }
        HttpManager.getInstance().get("https://api.freight.example/driver/account/register/driverauditstatus", this, null, object : JsonCallback<MineResourceData>() {
            override fun onStart() {}

            override fun onParsed(data: MineResourceData?) {
                if (data != null && data.isSuccess) {
                    val result = data.data
                    val auditInfo = result?.auditInfo
                    val auditStatus = auditInfo?.auditStatus
                    if (auditStatus != null) {
                        if (auditStatus == 1) {
                            setAuditPassed(true)
                        }
                    }
                }
            }

            override fun onError(error: String) {

            }

            override fun onFinish() {

            }

        })
    }

    /**
     * goodsWeight holds the weight of the item last clicked through the accept button, so this
     * must follow that click handler.
     */
    private fun startOrderOptions(customId: String) {
        val bundle = Bundle()
        bundle.putInt("type", 5)
        bundle.putInt("status", status)
        bundle.putString("custom_id", customId)
        bundle.putDouble("weight", goodsWeight)
        startActivityForResultWithExtras(bundle,
            OrderOptions2Activity::class.java, 1001)
    }

    /**
     * Offline, it rolls back the page number and ends the animations. Otherwise it posts the
     * parameters as a JSON body, and onParsed or onError must call dismiss() to allow the next
     * load.
     */
    private fun loadOrders() {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            if (pageIndex > 1) pageIndex--
            dismiss()
            return
        }
        canLoad = false
        val parameters = HashMap<String, Any?>().apply {
            put("StartAddress", "")
            put("Status", status)
            put("longitude", longitude)
            put("latitude", latitude)
            put("PageIndex", pageIndex)
            put("PageSize", pageSize)
        }
        HttpManager.getInstance().postBody("https://api.freight.example/consignment/GetCosingmentPhInfoByDriver", this, null, JSON.toJSONString(parameters),
            object : JsonCallback<MultipleOrderData>() {
                override fun onStart() {
                }

                override fun onFinish() {
                }

                override fun onParsed(data: MultipleOrderData?) {
                    // Runs first, so loading is re-enabled whatever branch follows.
                    dismiss()
                    if (data != null) {
                        currentOrderId = data.consignmentId
                        val bean = data.data
                        val items = bean.items
                        if (items != null && items.size > 0) {
                            // Page one replaces the list. Load-more is enabled only for a full
                            // page: 20 items enables it, 12 disables it.
                            if (pageIndex == 1) {
                                if (orders.size > 0) {
                                    orders.clear()
                                }
                                orders.addAll(items)
                                // The adapter gets the response list itself, while orders holds
                                // the same elements in the same order, so positions still match.
                                adapter!!.setNewData(items)
                                if (items.size < pageSize) {
                                    requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.setEnableLoadMore(false)
                                } else {
                                    requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.setEnableLoadMore(true)
                                }
                            } else {
                                // Later pages append to orders and hand the whole list to the
                                // adapter. The load-more flag stays as page one left it.
                                orders.addAll(items)
                                adapter!!.setNewData(orders)
                            }
                        } else {
                            // An empty or missing page clears the list only on page one, which
                            // brings up the empty view. On later pages nothing changes and
                            // pageIndex stays raised.
                            if (pageIndex == 1) {
                                if (orders.size > 0) {
                                    orders.clear()
                                }
                                adapter!!.setNewData(orders)
                            }
                        }
                    } else {
                        if (pageIndex == 1) {
                            if (orders.size > 0) {
                                orders.clear()
                            }
                            adapter!!.setNewData(orders)
                        }
                    }
                }

                override fun onError(error: String) {
                    if (pageIndex > 1) pageIndex--
                    dismiss()
                }

            })
    }

    /**
     * Once true, requestLocationAndLoad no longer sends the audit request.
     */
    fun setAuditPassed(passed: Boolean) {
        auditPassed = passed
    }

    /**
     * Sets up the refresh layout, title bar, list and click handlers. Load-more starts disabled
     * until a full first page arrives.
     */
    override fun initViews() {
        setupRefreshHeader(requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh))
        requireView().findViewById<TitleBar>(R.id.accept_title_bar)?.setTitle("任务")
        requireView().findViewById<TitleBar>(R.id.accept_title_bar)?.setRightTvVisibility(true)
        requireView().findViewById<TitleBar>(R.id.accept_title_bar)?.setRightTvBoldText("历史", true)
        requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.setOnRefreshLoadMoreListener(this)
        setupRefreshHeaderWithColor(requireView().findViewById<SmartRefreshLayout>(R.id.common_smart_refresh), R.color.common_FAFAFA)
        requireView().findViewById<RecyclerView>(R.id.fragment_order_task_recycleView).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adapter = OrderAcceptAdapter(orders, status)
        requireView().findViewById<RecyclerView>(R.id.fragment_order_task_recycleView)?.adapter = adapter
        adapter!!.setEmptyView(R.layout.layout_no_data, requireView().findViewById<RecyclerView>(R.id.fragment_order_task_recycleView))
        // Reads the consignment id, receipt status and weight of row i. The weight is saved in
        // goodsWeight for startOrderOptions.
        adapter!!.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, i ->
            val consignmentId = orders[i].consignmentId
            val receiptStatus = orders[i].receiptStatus
            goodsWeight = orders[i].goods_Weight
            when (view.id) {
                R.id.item_btn_accept -> {
                    // Receipt status 5 opens the options screen directly with type 1000, with no
                    // arrival request and no single-order check.
                    if (receiptStatus == 5) {
                        val bundle = Bundle()
                        bundle.putInt("status", status)
                        bundle.putInt("type", 1000)
                        bundle.putDouble("weight", goodsWeight)
                        bundle.putString("custom_id", consignmentId)
                        startActivityForResultWithExtras(bundle, OrderOptions2Activity::class.java, 1001)
                    } else {
                        // Only the order currently in progress may be acted on
                        if (!TextUtils.isEmpty(currentOrderId)) {
                            // When currentOrderId is null or empty this check is skipped, so any
                            // order goes on to requestArrival.
                            if (consignmentId != currentOrderId) {
                                ToastUtils2.showWithContext(activity, R.string.common_order_unique)
                                return@OnItemChildClickListener
                            }
                        }
                        requestArrival(consignmentId)
                    }
                }
            }
        })
        adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // Ignores positions past the data list, for example when the adapter and orders
                // differ in size.
                if (position >= orders.size) {
                    return
                }
                val bundle = Bundle()
                bundle.putInt("type", 3)
                bundle.putInt("status", status)
                bundle.putString("currentOrderId", currentOrderId)
                bundle.putString("custom_id", orders[position].consignmentId)
                startActivityForResultWithExtras(bundle, OrderDetailActivity::class.java, 1001)
            }

        })
        // Seeds the coordinates from the host activity, so the first load from onResume uses the
        // last known position without a new fix.
        val easyOrdersSource = activity as MainActivity
        longitude = easyOrdersSource.getLatitude()
        latitude = easyOrdersSource.getLongitude()
        // The history screen opens in onMessage; execute does nothing, so opening depends on
        // TitleBar calling onMessage.
        requireView().findViewById<TitleBar>(R.id.accept_title_bar)?.setOnClickListener(object : ActionCallback() {
            override fun execute() {}

            override fun onMessage(msg: String) {
                super.onMessage(msg)
                startActivityNoExtras(OrderHistoryActivity::class.java)
            }

        })
    }

    override fun loadData() {


    }

    override fun bindEvents() {
    }

    /**
     * Goes back to page one only when no request is pending. Both pull-to-refresh and onResume use
     * it.
     */
    private fun reloadOrders() {
        if (canLoad) {
            pageIndex = 1
            loadOrders()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_order_accept
    }

    /**
     * Every screen here is started with request code 1001, so any OK result except code 100 gets a
     * new fix and a reload of page one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode != 100) {
            pageIndex = 1
            requestLocationAndLoad()
        }
    }


    /**
     * Raises the page before loading. loadOrders lowers it again if the request can't be made or
     * fails.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (canLoad) {
            canLoad = false
            pageIndex++
            loadOrders()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        reloadOrders()
    }

    // Allows loading again and finishes whichever refresh/load-more animation is running
    fun dismiss() {
        canLoad = true
        // Looks up the layout through the nullable view, because callbacks may arrive after the
        // view is gone, in which case nothing is finished.
        val state = view?.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.state
        when (state) {
            Refreshing -> view?.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.finishRefresh()
            Loading -> view?.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.finishLoadMore()
            else -> {}
        }
    }

    /**
     * Cancels every request tagged with this fragment, so no callback runs against a destroyed
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        HttpManager.getInstance().cancel(this)
    }

    /**
     * Each return to the screen reloads page one, unless a load is already pending.
     */
    override fun onResume() {
        super.onResume()
        reloadOrders()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also cancels here, because late callbacks use requireView(), which fails once the view
        // is destroyed.
        HttpManager.getInstance().cancel(this)
    }

}

/*
 * Shows a paged, filterable list of open freight orders and lets the driver accept one, contact
 * its shipper or open its detail screen. Each load goes through requestLocationThenFetch, which
 * gets the device location before fetchOrders posts the coordinates, page, start and end region
 * codes, vehicle type codes and sort type. The same call refreshes the driver's audit status and
 * first vehicle, and every list click checks those results. Four drop-down popups edit the filter
 * fields, reset pageIndex to 1 and fetch again. canLoadMore is cleared when a refresh or load-more
 * starts and set back by dismiss(), which the fetch, location and denial paths call, so those
 * starts do not overlap.
 */
package com.ixlerex.cardriver.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountCache
import app.callback.PopupDelegate
import app.http.HttpManager
import app.http.JsonCallback
import app.location.LocationResult
import app.location.LocationService
import app.util.AssetReader
import app.util.CallUtils
import app.util.NetworkUtils
import app.util.NumberUtils
import app.util.PopupHelper
import app.util.ToastUtils2
import com.alibaba.fastjson.JSON
import com.seldato.commoncores.base.BaseFragment
import com.seldato.commoncores.utils.CommonDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.activity.MainActivity
import com.ixlerex.cardriver.activity.options.OrderDetailActivity
import com.ixlerex.cardriver.adapter.ChoiceCustomAdapter
import com.ixlerex.cardriver.adapter.CityAdapter
import com.ixlerex.cardriver.adapter.FindOrderAdapter
import com.ixlerex.cardriver.bean.CommonData
import com.ixlerex.cardriver.bean.DictionaryData
import com.ixlerex.cardriver.bean.FindOrderData
import com.ixlerex.cardriver.bean.MineCarListData
import com.ixlerex.cardriver.bean.MineResourceData
import com.ixlerex.cardriver.bean.OrderCurrentModel
import com.ixlerex.cardriver.bean.ProvinceBean
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

class OrderFindFragment : BaseFragment(), OnRefreshLoadMoreListener {

    /**
     * Sort option labels. Index 0 is time and index 1 is distance, which are the positions the
     * sort popup maps to sortByTime and sortByDistance.
     */
    val sortTitles = ArrayList<String>()
    /**
     * Vehicle-type options for the filter popup: the cached car types, followed by a final
     * no-requirement entry whose code is "all".
     */
    val choiceList = ArrayList<DictionaryData>()
    /**
     * Label of the last chosen sort option. It is handed to the sort adapter as the selected item.
     */
    var choiceText = ""
    /**
     * Comma-separated codes of the chosen vehicle types, such as "A,B", or "all" after the
     * no-requirement entry. fetchOrders sends it as VehicleType and turns "all" into an empty
     * string.
     */
    val selectedCodes = StringBuilder()
    /**
     * Titles parallel to selectedCodes, shown on the filter label on confirm. It holds "筛选" after
     * the no-requirement entry, and the confirm handler then keeps the label in the normal color.
     */
    val selectedTitles = StringBuilder()
    /**
     * Each popup is created on its first tap and kept, so its content and adapter survive between
     * openings.
     */
    var sortPopup: PopupHelper? = null
    var filterPopup: PopupHelper? = null
    var sortAdapter: ChoiceCustomAdapter? = null
    var filterAdapter: ChoiceCustomAdapter? = null
    /**
     * Found once in the first filter content view and reused after that.
     */
    var filterRecycler: RecyclerView? = null
    /**
     * Kept in a field so the phone row's click handler can dismiss the dialog it belongs to.
     */
    var contactDialog: CommonDialog? = null

    // 起点选择
    var provinces: ArrayList<ProvinceBean>? = null
    /**
     * Cities of the chosen start province, listed at level 2 of the start picker.
     */
    var startCities: ArrayList<ProvinceBean.CityBean>? = null
    var startAreas: ArrayList<ProvinceBean.AreaBean>? = null
    /**
     * Drill-down level of the start picker: 1 lists provinces, 2 lists cities, 3 lists areas.
     * Closing the popup keeps the level, so a reopened picker stays where it was left.
     */
    var startLevel = 1
    /**
     * Chosen start province, city and area. A null value sends an empty parameter, and picking the
     * "all" province clears city and area.
     */
    var startProvince: ProvinceBean? = null
    var startCity: ProvinceBean.CityBean? = null
    var startArea: ProvinceBean.AreaBean? = null

    var startPopup: PopupHelper? = null
    var endPopup: PopupHelper? = null
    /**
     * Each picker adapter is created in onViewCreated and switched between lists through
     * updateProvinces, updateCities and updateAreas.
     */
    var startCityAdapter: CityAdapter? = null
    var endCityAdapter: CityAdapter? = null

    // 终点选择
    var endCities: ArrayList<ProvinceBean.CityBean>? = null
    var endAreas: ArrayList<ProvinceBean.AreaBean>? = null
    /**
     * Level of the destination picker, with the same meaning of 1 to 3 as startLevel.
     */
    var endLevel = 1
    var endProvince: ProvinceBean? = null
    var endCity: ProvinceBean.CityBean? = null
    var endArea: ProvinceBean.AreaBean? = null

    /**
     * Raw province JSON, read from the assets on the first parse and reused by later parses.
     */
    private var cityJson = ""
    /**
     * Set to true only when the audit request returns status 1. While it is false, every list
     * click shows a toast and stops.
     */
    private var authenticated = false
    /**
     * The VehicleType value last sent, derived from selectedCodes inside fetchOrders.
     */
    private var vehicleType = ""
    private var orderAdapter: FindOrderAdapter? = null
    /**
     * Rows are looked up here by adapter position when they are clicked.
     */
    private var orderList = ArrayList<FindOrderData.DataBean.ItemsBean>()
    /**
     * Guard against overlapping loads. refreshFilterState and onLoadMore start a fetch only while
     * it is true and clear it first; dismiss() sets it back.
     */
    private var canLoadMore = true
    /**
     * Starts as an empty string. The null check in the click handlers therefore fails only after
     * fetchCarRelation stored a first vehicle with a null id.
     */
    var vehicleId: String? = ""

    // 定位坐标
    private var longitude = 116.83
    /**
     * Coordinates sent with each order query. The initial pair stays in use until a location
     * result overwrites both values.
     */
    private var latitude = 38.3

    // 分页
    var pageIndex = 1
    /**
     * pageIndex starts at 1. pageSize decides whether a first page turns load-more on.
     */
    val pageSize = 10

    // 排序方式
    val sortByTime = 1
    /**
     * These values are sent as SortTypeNum, and sortType starts at sortByTime.
     */
    val sortByDistance = 2
    var sortType = 1

    // Tab切换
    private val tabSource = 1
    /**
     * currentTab holds tabSource or tabReceive. Only tabSource shows the order list and starts
     * fetches.
     */
    private val tabReceive = 2
    private var currentTab = 1

    // 车辆信息
    var carListData: MineCarListData? = null
    /**
     * Set to true in fetchCarRelation when the first vehicle's appStatus is 1. Row clicks need it.
     */
    var carAuthenticated = false

    /**
     * Sets up the order list, its click gates and the detail launch, then starts the background
     * city parse and fills the sort and filter option lists.
     */
    override fun initViews() {
        view?.findViewById<View>(R.id.common_empty_view)?.visibility = View.GONE
        view?.findViewById<RecyclerView>(R.id.common_recycle)?.visibility = View.VISIBLE
        // Refresh and load-more callbacks come back to onRefresh and onLoadMore on this fragment.
        setupRefreshHeaderWithColor(view?.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh), R.color.common_FAFAFA)
        view?.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.setOnRefreshLoadMoreListener(this)
        view!!.findViewById<RecyclerView>(R.id.common_recycle).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        orderAdapter = FindOrderAdapter(orderList)
        view?.findViewById<RecyclerView>(R.id.common_recycle)?.adapter = orderAdapter
        // The adapter shows the no-data layout whenever its list is empty.
        orderAdapter?.setEmptyView(R.layout.layout_no_data, view?.findViewById<RecyclerView>(R.id.common_recycle))
        // A button click in a row passes three gates in order: driver audit, vehicle id, then
        // vehicle audit. A failed gate shows a toast and stops. After the gates, accept runs the
        // current-consignment check and the other button opens the contact dialog.
        orderAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (!authenticated) {
                ToastUtils2.showRes(R.string.common_no_authentication)
                return@setOnItemChildClickListener
            }
            if (vehicleId == null) {
                ToastUtils2.showRes(R.string.common_car_error)
                return@setOnItemChildClickListener
            }
            if (!carAuthenticated) {
                ToastUtils2.showRes(R.string.common_car_not_authentication)
                return@setOnItemChildClickListener
            }
            // Ignores a position past the end of orderList.
            if (position >= orderList.size) {
                return@setOnItemChildClickListener
            }
            val item = orderList[position]
            val orderId = item.orderId
            // Accepting is not posted at once. checkCurrentOrderAndRob first asks the server
            // whether an unfinished consignment exists.
            if (view.id == R.id.item_btn_accept) {
                checkCurrentOrderAndRob(orderId)
            } else if (view.id == R.id.item_btn_refuse) {
                item.releaseObject
                item.releaseMehtod
                // isImport decides which of the two phone numbers the dialog shows and dials.
                showContactDialog(
                    item.carrier_ContactTel, item.pickup_LinkPhone, item.carrier_CompanyName,
                    item.pickup_Adress, item.reveiver_Adress, item.isImport
                )
            }
        }
        // A row click passes the same three gates, then opens the detail screen with request code
        // 101. onActivityResult treats RESULT_OK from that screen as a successful accept.
        orderAdapter?.setOnItemClickListener { adapter, view, position ->
            if (!authenticated) {
                ToastUtils2.showRes(R.string.common_no_authentication)
                return@setOnItemClickListener
            }
            if (vehicleId == null) {
                ToastUtils2.showRes(R.string.common_car_error)
                return@setOnItemClickListener
            }
            if (!carAuthenticated) {
                ToastUtils2.showRes(R.string.common_car_not_authentication)
                return@setOnItemClickListener
            }
            val orderId = orderList[position].orderId
            val bundle = Bundle()
            bundle.putInt("type", 2)
            bundle.putInt("status", 0)
            bundle.putString("custom_id", orderId)
            bundle.putBoolean("isCarThrough", carAuthenticated)
            bundle.putString("transportVehicleId", vehicleId)
            // The vehicle audit flag and vehicle id go with the order id so the detail screen gets
            // the same state the list checked.
            startActivityForResultWithExtras(bundle, OrderDetailActivity::class.java, 101)
        }
        // The city parse runs on a worker thread. The pickers parse on the caller's thread only if
        // it has not finished yet.
        loadCityJsonAsync()
        initSortTitles()
        initChoiceList()
    }

    /**
     * Each filter-bar cell opens its popup anchored to the tapped view. The two tab labels swap
     * background and text color, then call refreshFilterState; a tap on the tab already selected
     * is ignored.
     */
    override fun bindEvents() {
        view?.findViewById<LinearLayout>(R.id.find_choice_auto)?.setOnClickListener { showSortPopup(it) }
        view?.findViewById<LinearLayout>(R.id.find_choice_start)?.setOnClickListener { showStartCityPopup(it) }
        view?.findViewById<LinearLayout>(R.id.find_choice_destination)?.setOnClickListener { showEndCityPopup(it) }
        view?.findViewById<LinearLayout>(R.id.find_choice_custom)?.setOnClickListener { showFilterPopup(it) }
        view?.findViewById<TextView>(R.id.find_tv_source)?.setOnClickListener {
            if (currentTab == tabSource) {
                return@setOnClickListener
            }
            // Shows the filter bar and hides the receive view at once. updateTabViews applies the
            // same visibility again inside refreshFilterState.
            view?.findViewById<LinearLayout>(R.id.ll_choice)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.find_reverse_source)?.visibility = View.GONE
            currentTab = tabSource
            view?.findViewById<TextView>(R.id.find_tv_source)?.apply {
                background = ContextCompat.getDrawable(activity!!, R.drawable.driver_bg_find_btn)
            }
            view?.findViewById<TextView>(R.id.find_tv_receive)?.background = null
            view?.findViewById<TextView>(R.id.find_tv_source)?.apply { setTextColor(ContextCompat.getColor(activity!!, R.color.common_status_driver_start)) }
            view?.findViewById<TextView>(R.id.find_tv_receive)?.apply { setTextColor(ContextCompat.getColor(activity!!, R.color.common_white)) }
            refreshFilterState()
        }
        view?.findViewById<TextView>(R.id.find_tv_receive)?.setOnClickListener {
            if (currentTab == tabReceive) {
                return@setOnClickListener
            }
            currentTab = tabReceive
            view?.findViewById<TextView>(R.id.find_tv_receive)?.apply {
                background = ContextCompat.getDrawable(activity!!, R.drawable.driver_bg_find_btn)
            }
            view?.findViewById<TextView>(R.id.find_tv_source)?.background = null
            view?.findViewById<TextView>(R.id.find_tv_receive)?.apply { setTextColor(ContextCompat.getColor(activity!!, R.color.common_status_driver_start)) }
            view?.findViewById<TextView>(R.id.find_tv_source)?.apply { setTextColor(ContextCompat.getColor(activity!!, R.color.common_white)) }
            refreshFilterState()
        }
    }

    /**
     * Returning to the screen reloads page 1, except on the receive tab or while a fetch is
     * running.
     */
    override fun onResume() {
        super.onResume()
        refreshFilterState()
    }

    /**
     * Brings view visibility in line with currentTab. It then starts a page-1 reload only on the
     * source tab and only when canLoadMore shows that no fetch is running. The flag is cleared
     * here and restored by dismiss().
     */
    private fun refreshFilterState() {
        updateTabViews()
        // On the receive tab nothing is fetched, so a pull-to-refresh there starts no request from
        // this method.
        if (currentTab != tabReceive && canLoadMore) {
            canLoadMore = false
            pageIndex = 1
            requestLocationThenFetch()
        }
    }

    /**
     * Every load, including load-more, asks for the location again and re-checks the vehicle and
     * audit state before fetching.
     */
    override fun loadData() {
        requestLocationThenFetch()
    }

    /**
     * The asset is read and parsed on a worker thread, and provinces is reassigned from that
     * thread; parseProvinceJson reads the asset itself while it is not read yet.
     */
    fun loadCityJsonAsync() {
        // Nothing is posted back to the main thread. The pickers read provinces directly when they
        // open.
        Thread(Runnable {
            parseProvinceJson()
        }).start()
    }

    @Synchronized
    private fun parseProvinceJson() {
        // After a completed parse, provinces holds at least the nationwide entry, so later calls
        // return here.
        if (provinces?.size ?: 0 > 0) return
        if (cityJson.isEmpty()) {
            cityJson = AssetReader.getInstance().readAssetFile(activity, "jnd_city.json")
        }
        // provinces is replaced with an empty list before parsing. A picker that reads it during
        // that window sees size 0, calls in, and waits on the lock.
        provinces = ArrayList()
        val allProvinceList = JSON.parseArray<ProvinceBean>(cityJson, ProvinceBean::class.java) as ArrayList<ProvinceBean>
        // A synthetic nationwide entry goes at index 0 with code "all" and no children. Picking it
        // in either picker clears city and area and closes the popup, and fetchOrders sends its
        // code as an empty string.
        val allProvince = ProvinceBean()
        allProvince.id = ""
        allProvince.code = "all"
        allProvince.name = "全国"
        allProvince.children = ArrayList()
        if (provinces?.size ?: 0 > 0) {
            provinces?.clear()
        }
        provinces?.add(allProvince)
        provinces?.addAll(allProvinceList)
    }

    /**
     * Reads the driver's vehicle list and uses the first item for accepting: its id becomes
     * vehicleId, and appStatus 1 sets carAuthenticated. A failed or empty reply leaves both
     * unchanged, and with no network the request is skipped silently.
     */
    fun fetchCarRelation() {
        if (!NetworkUtils.isNetworkAvailable(activity)) return
        HttpManager.getInstance().post("http://api.freight.example/TransportVehicle/drivercarrelation", this, null, object : JsonCallback<MineCarListData>() {
            override fun onStart() {}
            override fun onParsed(data: MineCarListData?) {
                if (null != data) {
                    if (data.isSuccess) {
                        carListData = data
                        if (null != carListData?.data && null != carListData?.data?.items && (carListData?.data?.items?.size ?: 0) > 0) {
                            val car = carListData?.data?.items?.get(0)
                            vehicleId = car?.transportVehicleId
                            if (car!!.appStatus == 1) {
                                carAuthenticated = true
                            }
                        }
                    }
                }
            }
            override fun onError(error: String?) {}
            override fun onFinish() {}
        })
    }

    /**
     * Sets authenticated when the reply's audit status is 1. Any other status, an error or no
     * network leaves the value as it was, so here the flag can only go from false to true.
     */
    fun checkAuditStatus() {
        if (!NetworkUtils.isNetworkAvailable(activity)) return
        HttpManager.getInstance().get("http://api.freight.example/driver/account/register/driverauditstatus", this, null, object : JsonCallback<MineResourceData>() {
            override fun onStart() {}
            override fun onParsed(data: MineResourceData?) {
                if (null != data) {
                    if (data.isSuccess) {
                        val status = data.data?.auditInfo?.auditStatus
                        if (status != null && status == 1) {
                            authenticated = true
                        }
                    }
                }
            }
            override fun onError(error: String?) {}
            override fun onFinish() {}
        })
    }

    /**
     * Gets a location, then fetches the current page. Without permission it asks first; a denial
     * or a null location ends the load through dismiss() without fetching. fetchCarRelation and
     * checkAuditStatus are started at the end right away, so they run alongside the location
     * request and may finish before or after the list.
     */
    private fun requestLocationThenFetch() {
        if (AndPermission.hasPermissions(this, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            LocationService.getInstance(activity).requestLocation(activity, object : LocationService.LocationResultHandler {
                override fun onResult(result: LocationResult?) {
                    // A null location must still call dismiss() so the refresh indicator stops and
                    // canLoadMore is restored.
                    if (result == null) {
                        dismiss()
                        return
                    }
                    longitude = result.longitude
                    latitude = result.latitude
                    // Both coordinates are stored before the fetch, and fetchOrders reads them
                    // from the fields.
                    fetchOrders()
                }
            })
        } else {
            // The permission request answers asynchronously. Its granted branch repeats the same
            // location-then-fetch steps as the branch above.
            AndPermission.with(this).runtime().permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .onGranted(object : Action<List<String>> {
                    override fun onAction(permissions: List<String>) {
                        LocationService.getInstance(activity).requestLocation(activity, object : LocationService.LocationResultHandler {
                            override fun onResult(result: LocationResult?) {
                                if (result == null) {
                                    dismiss()
                                    return
                                }
                                longitude = result.longitude
                                latitude = result.latitude
                                fetchOrders()
                            }
                        })
                    }
                })
                .onDenied(object : Action<List<String>> {
                    override fun onAction(permissions: List<String>) {
                        // A denial also ends the load, which resets the guard and the indicator.
                        dismiss()
                        ToastUtils2.showTip("请同意位置权限")
                    }
                })
                .start()
        }
        fetchCarRelation()
        checkAuditStatus()
    }

    /**
     * Posts the filter state as a JSON body and applies the reply according to pageIndex: page 1
     * replaces the list, later pages append. A failed later page steps pageIndex back, so the next
     * load-more asks for the same page again.
     */
    private fun fetchOrders() {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            // With no network the increment from onLoadMore is undone. For example, 3 goes back to
            // 2, so the next load-more requests page 3 again.
            if (pageIndex > 1) pageIndex -= 1
            dismiss()
            return
        }
        val params = HashMap<String, Any>()
        params["longitude"] = longitude
        params["latitude"] = latitude
        params["PageIndex"] = pageIndex
        params["PageSize"] = pageSize
        // The nationwide province has code "all". The server gets an empty id for it, the same as
        // when no province is chosen.
        var startProvinceId = startProvince?.code ?: ""
        if ("all" == startProvinceId) startProvinceId = ""
        params["SProvinceId"] = startProvinceId
        params["SCityId"] = startCity?.code ?: ""
        params["SDistrictId"] = startArea?.code ?: ""
        var endProvinceId = endProvince?.code ?: ""
        if ("all" == endProvinceId) endProvinceId = ""
        params["EProvinceId"] = endProvinceId
        params["ECityId"] = endCity?.code ?: ""
        params["EDistrictId"] = endArea?.code ?: ""
        // Codes "A,B" are sent as they are. After the no-requirement entry selectedCodes is "all",
        // and an empty string is sent.
        vehicleType = selectedCodes.toString().trim()
        if ("all" == vehicleType) vehicleType = ""
        params["VehicleType"] = vehicleType
        params["SortTypeNum"] = sortType
        // The body carries every filter field on every page, so changing a filter must also reset
        // pageIndex to 1.
        HttpManager.getInstance().postBody("http://api.freight.example/driver/consignment/GetOrderSource", this, null, JSON.toJSONString(params), object : JsonCallback<FindOrderData>() {
            override fun onStart() {}
            override fun onParsed(data: FindOrderData?) {
                // dismiss() runs before the data checks, so even a null reply restores canLoadMore
                // and stops the indicator.
                dismiss()
                if (null != data) {
                    val items = data.data?.items
                    if (null != items && (items.size ?: 0) > 0) {
                        if (pageIndex == 1) {
                            if (orderList.size > 0) orderList.clear()
                            orderList.addAll(items)
                            orderAdapter!!.setNewData(items)
                            // A short first page means there are no more pages. With pageSize 10,
                            // a first page of 7 items turns load-more off; a full page of 10 turns
                            // it on.
                            if (items.size < pageSize) {
                                view!!.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).setEnableLoadMore(false)
                            } else {
                                view!!.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).setEnableLoadMore(true)
                            }
                        } else {
                            // Later pages append to orderList and give the whole list back to the
                            // adapter. The load-more switch is left as page 1 set it.
                            orderList.addAll(items)
                            orderAdapter!!.setNewData(orderList)
                        }
                    } else {
                        // An empty first page clears the list so the empty view shows. An empty
                        // later page leaves the list and pageIndex unchanged.
                        if (pageIndex == 1) {
                            if (orderList.size > 0) orderList.clear()
                            orderAdapter?.setNewData(orderList)
                        }
                    }
                }
            }
            // A failed page 1 empties the list. A failed later page steps pageIndex back by one.
            override fun onError(error: String?) {
                dismiss()
                if (pageIndex == 1) {
                    if (orderList.size > 0) orderList.clear()
                    orderAdapter?.setNewData(orderList)
                } else {
                    pageIndex -= 1
                }
            }
            override fun onFinish() {}
        })
    }

    /**
     * Asks for the driver's current consignment and calls robOrder only when the reply succeeds
     * with a null or empty consignment id. A non-empty id shows a refusal toast, and an
     * unsuccessful or null reply shows a failure toast. The loading message from onStart is
     * removed in onFinish.
     */
    private fun checkCurrentOrderAndRob(orderId: String) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils2.showRes(R.string.common_network_error)
            return
        }
        HttpManager.getInstance().get("http://api.freight.example/consignment/DriverCurrentCosignment", this, null, object : JsonCallback<OrderCurrentModel>() {
            override fun onStart() {
                showLoadingMessage("检测中...")
            }

            override fun onParsed(data: OrderCurrentModel?) {
                if (null != data && data.isSuccess) {
                    val consignmentId = data.data?.consignmentId
                    // Only a non-empty id blocks accepting. Both null and "" let robOrder run.
                    if (consignmentId != null && consignmentId.length > 0) {
                        ToastUtils2.showText("不能抢单:您当前还有未完成的运单")
                    } else {
                        robOrder(orderId)
                    }
                } else {
                    ToastUtils2.showText("检测失败!")
                }
            }

            override fun onError(error: String?) {}
            override fun onFinish() {
                dismissLoading()
            }
        })
    }

    /**
     * Posts the order id with vehicleId, sending an empty string if vehicleId is null. Success
     * runs onRobSuccess, and an unsuccessful reply shows the server message or a default text. A
     * null reply or an error shows nothing.
     */
    private fun robOrder(orderId: String) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils2.showRes(R.string.common_network_error)
            return
        }
        val params = HashMap<String, Any>()
        params["OrderId"] = orderId
        params["VehicleId"] = vehicleId ?: ""
        HttpManager.getInstance().postBody("http://api.freight.example/driver/consignment/SaveRobOrder", this, null, JSON.toJSONString(params), object : JsonCallback<CommonData>() {
            override fun onStart() {
                showLoading()
            }

            override fun onParsed(data: CommonData?) {
                if (null != data) {
                    if (data.isSuccess) {
                        onRobSuccess()
                    } else {
                        ToastUtils2.showText(data.message ?: "无法抢单！")
                    }
                }
            }

            override fun onError(error: String?) {}
            override fun onFinish() {
                dismissLoading()
            }
        })
    }

    // Tab切换控制
    fun updateTabViews() {
        // On the receive tab this hides the filter bar and the order list, shows the receive view
        // and gives its add-line row a no-op listener. On the source tab it restores the first two
        // and hides the receive view. Each view changes only when its visibility differs.
        if (currentTab == tabReceive) {
            val choiceLayout = view?.findViewById<LinearLayout>(R.id.ll_choice)
            if (null != choiceLayout && choiceLayout.visibility == View.VISIBLE) {
                choiceLayout.visibility = View.GONE
            }
            val recyclerView = view?.findViewById<RecyclerView>(R.id.common_recycle)
            if (null != recyclerView && recyclerView.visibility == View.VISIBLE) {
                recyclerView.visibility = View.GONE
            }
            val reverseView = view?.findViewById<View>(R.id.find_reverse_source)
            if (null != reverseView && reverseView.visibility == View.GONE) {
                reverseView.visibility = View.VISIBLE
            }
            // The no-op listener is set only in this branch; switching back to the source tab
            // leaves it in place.
            view?.findViewById<LinearLayout>(R.id.ll_add_line)?.setOnClickListener(UnavailableClickListener)
        } else {
            val choiceLayout = view?.findViewById<LinearLayout>(R.id.ll_choice)
            if (null != choiceLayout && choiceLayout.visibility == View.GONE) {
                choiceLayout.visibility = View.VISIBLE
            }
            val recyclerView = view?.findViewById<RecyclerView>(R.id.common_recycle)
            if (null != recyclerView && recyclerView.visibility == View.GONE) {
                recyclerView.visibility = View.VISIBLE
            }
            val reverseView = view?.findViewById<View>(R.id.find_reverse_source)
            if (null != reverseView && reverseView.visibility == View.VISIBLE) {
                reverseView.visibility = View.GONE
            }
        }
    }

    // 起点城市选择
    private fun showStartCityPopup(anchor: View?) {
        // If the worker has not finished, the parse runs here. The synchronized method waits for a
        // parse that is already running.
        if (null == provinces || provinces?.size == 0) {
            parseProvinceJson()
        }
        // The popup, its callbacks and its adapter are built once. Later taps only show the popup
        // again, keeping the selection and level.
        if (null == startPopup) {
            startPopup = PopupHelper(activity)
            startPopup?.setLayoutRes(R.layout.driver_city_choice)
            startPopup?.setAnchorView(anchor)
            startPopup?.setFocusable(true)
            startPopup?.setAsDropDown(true)
            startPopup?.setOutsideTouchable(true)
            startPopup?.setListener(object : PopupHelper.PopupCallback {
                override fun onViewCreated(contentView: View?) {
                    val title = contentView?.findViewById<TextView>(R.id.city_choice_title)
                    val back = contentView?.findViewById<TextView>(R.id.city_choice_back)
                    val close = contentView?.findViewById<TextView>(R.id.city_choice_close)
                    val recyclerView = contentView?.findViewById<RecyclerView>(R.id.city_choice_recycle)
                    close?.setOnClickListener { startPopup?.dismiss() }
                    recyclerView?.layoutManager = GridLayoutManager(activity, 4)
                    startCityAdapter = CityAdapter(startProvince?.name ?: "", provinces)
                    // Each tap moves one level down, or closes the popup at the nationwide entry
                    // or at an area. Example: province P, then city C, sets level 3 and lists C's
                    // areas; area A then closes the popup with start P/C/A.
                    startCityAdapter?.setOnItemChildClickListener { adapter, view, position ->
                        when (startLevel) {
                            1 -> {
                                startProvince = provinces?.get(position)
                                if ("all" == startProvince?.code) {
                                    startCity = null
                                    startArea = null
                                    startPopup?.dismiss()
                                } else {
                                    startLevel = 2
                                    back?.visibility = View.VISIBLE
                                    startCities = startProvince?.children as ArrayList<ProvinceBean.CityBean>?
                                    startCityAdapter?.updateCities(startCity?.name ?: "", startCities)
                                }
                            }
                            2 -> {
                                startCity = startCities?.get(position)
                                startLevel = 3
                                // Choosing a city always opens level 3, so an area must be picked
                                // or Back used before this level closes by tap.
                                startAreas = startCity?.children as ArrayList<ProvinceBean.AreaBean>
                                startCityAdapter?.updateAreas(startArea?.name ?: "", startAreas)
                            }
                            3 -> {
                                startArea = startAreas?.get(position)
                                startCityAdapter?.updateAreas(startArea?.name ?: "", startAreas)
                                startPopup?.dismiss()
                            }
                        }
                        // The title is rebuilt after every tap as "已选择:" followed by province,
                        // city and area joined by "/", for example "已选择:P/C".
                        val sb = StringBuilder("已选择:")
                        if (null != startProvince) sb.append(startProvince?.name)
                        if (null != startCity) sb.append("/").append(startCity?.name)
                        if (null != startArea) sb.append("/").append(startArea?.name)
                        title?.text = sb.toString()
                    }
                    // Back moves up one level and clears the selections below it. From level 2 it
                    // also hides itself, since level 1 has nothing above it.
                    back?.setOnClickListener {
                        when (startLevel) {
                            3 -> {
                                startLevel = 2
                                startArea = null
                                startCityAdapter?.updateCities(startCity?.name ?: "", startCities)
                            }
                            2 -> {
                                startLevel = 1
                                startCity = null
                                startArea = null
                                back.visibility = View.GONE
                                startCityAdapter?.updateProvinces(startProvince?.name ?: "", provinces)
                            }
                        }
                        val sb = StringBuilder("已选择:")
                        if (null != startProvince) sb.append(startProvince?.name)
                        if (null != startCity) sb.append("/").append(startCity?.name)
                        if (null != startArea) sb.append("/").append(startArea?.name)
                        title?.text = sb.toString()
                    }
                    recyclerView?.adapter = startCityAdapter
                }
                // On close the label shows the deepest chosen name: area, else city, else
                // province. It uses the theme color, or the default text in the normal color if
                // that name is empty. Page 1 is then fetched; if no province was ever chosen,
                // nothing is fetched.
                override fun onDismiss2() {
                    val province = startProvince?.name
                    val city = startCity?.name
                    val area = startArea?.name
                    if (null == province) return
                    var hint = city ?: province
                    if (null != area) hint = area
                    if (hint?.length == 0) {
                        view!!.findViewById<TextView>(R.id.find_tv_start).text = "起始地"
                        view!!.findViewById<TextView>(R.id.find_tv_start).setTextColor(ContextCompat.getColor(activity!!, R.color.common_choice_normal))
                    } else {
                        view!!.findViewById<TextView>(R.id.find_tv_start).text = hint
                        view!!.findViewById<TextView>(R.id.find_tv_start).setTextColor(ContextCompat.getColor(activity!!, R.color.common_driver_theme))
                    }
                    pageIndex = 1
                    fetchOrders()
                }
                override fun onShow() {}
            })
        }
        if (null == startPopup) return
        if (!startPopup!!.isShowing) {
            startPopup?.show()
        }
    }

    // 终点城市选择
    private fun showEndCityPopup(anchor: View?) {
        // Same flow as the start picker, but it writes the end fields and the destination label.
        if (null == provinces || provinces?.size == 0) {
            parseProvinceJson()
        }
        if (null == endPopup) {
            endPopup = PopupHelper(activity)
            endPopup?.setLayoutRes(R.layout.driver_city_choice)
            endPopup?.setAnchorView(anchor)
            endPopup?.setFocusable(true)
            endPopup?.setAsDropDown(true)
            endPopup?.setOutsideTouchable(true)
            endPopup?.setListener(object : PopupHelper.PopupCallback {
                override fun onViewCreated(contentView: View?) {
                    val title = contentView?.findViewById<TextView>(R.id.city_choice_title)
                    val back = contentView?.findViewById<TextView>(R.id.city_choice_back)
                    val close = contentView?.findViewById<TextView>(R.id.city_choice_close)
                    val recyclerView = contentView?.findViewById<RecyclerView>(R.id.city_choice_recycle)
                    close?.setOnClickListener { endPopup?.dismiss() }
                    recyclerView?.layoutManager = GridLayoutManager(activity, 4)
                    endCityAdapter = CityAdapter(endProvince?.name ?: "", provinces)
                    endCityAdapter?.setOnItemChildClickListener { adapter, view, position ->
                        when (endLevel) {
                            1 -> {
                                // At each level, a tap whose position is outside the current list
                                // is ignored.
                                if (position < (provinces?.size ?: 0)) {
                                    endProvince = provinces?.get(position)
                                    if ("all" == endProvince?.code) {
                                        endCity = null
                                        endArea = null
                                        endPopup?.dismiss()
                                    } else {
                                        endLevel = 2
                                        back?.visibility = View.VISIBLE
                                        endCities = endProvince?.children as ArrayList<ProvinceBean.CityBean>?
                                        endCityAdapter?.updateCities(endCity?.name ?: "", endCities)
                                    }
                                }
                            }
                            2 -> {
                                if (position < (endCities?.size ?: 0)) {
                                    endCity = endCities?.get(position)
                                    endLevel = 3
                                    endAreas = endCity?.children as ArrayList<ProvinceBean.AreaBean>
                                    endCityAdapter?.updateAreas(endArea?.name ?: "", endAreas)
                                }
                            }
                            3 -> {
                                if (position < (endAreas?.size ?: 0)) {
                                    endArea = endAreas?.get(position)
                                    endCityAdapter?.updateAreas(endArea?.name ?: "", endAreas)
                                    endPopup?.dismiss()
                                }
                            }
                        }
                        val sb = StringBuilder("已选择:")
                        if (null != endProvince) sb.append(endProvince?.name)
                        if (null != endCity) sb.append("/").append(endCity?.name)
                        if (null != endArea) sb.append("/").append(endArea?.name)
                        title?.text = sb.toString()
                    }
                    back?.setOnClickListener {
                        when (endLevel) {
                            3 -> {
                                endLevel = 2
                                endArea = null
                                endCityAdapter?.updateCities(endCity?.name ?: "", endCities)
                            }
                            2 -> {
                                endLevel = 1
                                endCity = null
                                endArea = null
                                back.visibility = View.GONE
                                endCityAdapter?.updateProvinces(endProvince?.name ?: "", provinces)
                            }
                        }
                        val sb = StringBuilder("已选择:")
                        if (null != endProvince) sb.append(endProvince?.name)
                        if (null != endCity) sb.append("/").append(endCity?.name)
                        if (null != endArea) sb.append("/").append(endArea?.name)
                        title?.text = sb.toString()
                    }
                    recyclerView?.adapter = endCityAdapter
                }
                // Same closing rule as the start picker, applied to the destination label and
                // followed by a page-1 fetch.
                override fun onDismiss2() {
                    val province = endProvince?.name
                    val city = endCity?.name
                    val area = endArea?.name
                    if (null == province) return
                    var hint = city ?: province
                    if (null != area) hint = area
                    if (hint?.length == 0) {
                        view!!.findViewById<TextView>(R.id.find_tv_destination).text = "目的地"
                        view!!.findViewById<TextView>(R.id.find_tv_destination).setTextColor(ContextCompat.getColor(activity!!, R.color.common_choice_normal))
                    } else {
                        view!!.findViewById<TextView>(R.id.find_tv_destination).text = hint
                        view!!.findViewById<TextView>(R.id.find_tv_destination).setTextColor(ContextCompat.getColor(activity!!, R.color.common_driver_theme))
                    }
                    pageIndex = 1
                    fetchOrders()
                }
                override fun onShow() {}
            })
        }
        if (null == endPopup) return
        if (!endPopup!!.isShowing) {
            endPopup?.show()
        }
    }

    // 排序弹窗
    private fun showSortPopup(anchor: View?) {
        // The popup is built once, but its callback is replaced on every call. Whenever
        // onViewCreated runs, it binds the shared sortAdapter again.
        if (null == sortPopup) {
            sortPopup = PopupHelper(activity)
            sortPopup?.setLayoutRes(R.layout.driver_find_choice_auto)
            sortPopup?.setAnchorView(anchor)
            sortPopup?.setFocusable(true)
            sortPopup?.setAsDropDown(true)
            sortPopup?.setOutsideTouchable(true)
        }
        sortPopup?.setListener(object : PopupHelper.PopupCallback {
            override fun onViewCreated(contentView: View?) {
                val recyclerView = contentView?.findViewById<RecyclerView>(R.id.city_choice_recycle)
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                recyclerView?.layoutManager = layoutManager
                if (null == sortAdapter) {
                    sortAdapter = ChoiceCustomAdapter(1)
                }
                sortAdapter?.setStringData(choiceText, sortTitles)
                recyclerView?.adapter = sortAdapter
                sortAdapter?.setOnItemSelectListener(object : ChoiceCustomAdapter.OnItemSelectListener {
                    // Position 0 sorts by time and fetches at once with the current coordinates.
                    // Position 1 sorts by distance and goes through requestLocationThenFetch, so a
                    // fresh location is taken first. Both reset pageIndex to 1.
                    override fun onSelected(title: String?, position: Int) {
                        choiceText = title ?: ""
                        sortAdapter?.setStringData(choiceText, sortTitles)
                        if (position == 0) {
                            sortType = sortByTime
                            sortPopup?.dismiss()
                            view!!.findViewById<TextView>(R.id.find_sort_tv).text = "时间"
                            view!!.findViewById<TextView>(R.id.find_sort_tv).setTextColor(ContextCompat.getColor(activity!!, R.color.common_driver_theme))
                            pageIndex = 1
                            fetchOrders()
                        } else if (position == 1) {
                            sortType = sortByDistance
                            sortPopup?.dismiss()
                            view!!.findViewById<TextView>(R.id.find_sort_tv).text = "距离"
                            view!!.findViewById<TextView>(R.id.find_sort_tv).setTextColor(ContextCompat.getColor(activity!!, R.color.common_driver_theme))
                            pageIndex = 1
                            requestLocationThenFetch()
                        }
                    }
                })
            }
            override fun onShow() {}
            override fun onDismiss2() {}
        })
        if (null == sortPopup) return
        if (!sortPopup!!.isShowing) {
            sortPopup?.show()
        }
    }

    // 筛选弹窗
    private fun showFilterPopup(anchor: View?) {
        // A list with one item or fewer holds at most the no-requirement entry, which means the
        // car types were not cached when it was built, so it is rebuilt from the cache.
        if (choiceList.size <= 1) {
            initChoiceList()
        }
        if (null == filterPopup) {
            filterPopup = PopupHelper(activity)
            filterPopup?.setLayoutRes(R.layout.driver_find_choice_custom)
            filterPopup?.setAnchorView(anchor)
            filterPopup?.setFocusable(true)
            filterPopup?.setAsDropDown(true)
            filterPopup?.setOutsideTouchable(false)
        }
        // Selections add up until confirm or clear. Confirm fetches page 1 again; clear only
        // resets the fields and the label, and the next fetch sends an empty VehicleType.
        filterPopup?.setListener(object : PopupHelper.PopupCallback {
            override fun onViewCreated(contentView: View?) {
                if (null == filterRecycler) {
                    filterRecycler = contentView?.findViewById(R.id.city_choice_recycle)
                }
                val clearBtn = contentView?.findViewById<TextView>(R.id.city_choice_custom_clear)
                val confirmBtn = contentView?.findViewById<TextView>(R.id.city_choice_custom_confirm)
                val layoutManager = GridLayoutManager(activity, 3)
                filterRecycler?.layoutManager = layoutManager
                if (null == filterAdapter) {
                    filterAdapter = ChoiceCustomAdapter(2)
                }
                filterAdapter?.setDictionaryData(selectedCodes.toString(), choiceList)
                filterRecycler?.adapter = filterAdapter
                filterAdapter?.setOnItemSelectListener(object : ChoiceCustomAdapter.OnItemSelectListener {
                    override fun onSelected(code: String?, position: Int) {
                        // The no-requirement entry replaces every selection with its code and the
                        // default title. Any other entry first drops that "all" state, then is
                        // appended unless its code already appears in selectedCodes. Example: A
                        // then B gives "A,B"; no requirement then gives "all"; C after that gives
                        // "C".
                        val item = choiceList[position]
                        val itemTitle = item.content
                        val itemCode = item.code
                        if ("无要求" == itemTitle) {
                            selectedCodes.clear()
                            selectedTitles.clear()
                            selectedTitles.append("筛选")
                            selectedCodes.append(itemCode)
                        } else {
                            if ("all" == selectedCodes.toString().trim()) {
                                selectedCodes.clear()
                                selectedTitles.clear()
                            }
                            if (selectedCodes.toString().trim().isEmpty()) {
                                selectedCodes.append(itemCode)
                                selectedTitles.append(itemTitle)
                            } else if (!selectedCodes.toString().contains(itemCode)) {
                                selectedCodes.append(",").append(itemCode)
                                selectedTitles.append(",").append(itemTitle)
                            }
                        }
                        // The adapter gets the selected codes string again so it can mark the
                        // chosen items.
                        filterAdapter?.setDictionaryData(selectedCodes.toString(), choiceList)
                    }
                })
                clearBtn?.setOnClickListener {
                    selectedCodes.clear()
                    selectedTitles.clear()
                    filterAdapter?.setDictionaryData(selectedCodes.toString(), choiceList)
                    filterPopup?.dismiss()
                    view!!.findViewById<TextView>(R.id.find_choice_tv).setTextColor(ContextCompat.getColor(activity!!, R.color.common_choice_normal))
                    view!!.findViewById<TextView>(R.id.find_choice_tv).text = "筛选"
                }
                confirmBtn?.setOnClickListener {
                    filterPopup?.dismiss()
                    // Titles equal to the default text mean the no-requirement entry was chosen,
                    // so the label keeps the normal color.
                    if ("筛选" == selectedTitles.toString()) {
                        view!!.findViewById<TextView>(R.id.find_choice_tv).text = "筛选"
                        view!!.findViewById<TextView>(R.id.find_choice_tv).setTextColor(ContextCompat.getColor(activity!!, R.color.common_choice_normal))
                    } else {
                        view!!.findViewById<TextView>(R.id.find_choice_tv).text = selectedTitles.toString()
                        view!!.findViewById<TextView>(R.id.find_choice_tv).setTextColor(ContextCompat.getColor(activity!!, R.color.common_driver_theme))
                    }
                    pageIndex = 1
                    fetchOrders()
                }
            }
            override fun onShow() {}
            override fun onDismiss2() {}
        })
        if (null == filterPopup) return
        if (!filterPopup!!.isShowing) {
            filterPopup?.show()
        }
    }

    /**
     * Moves to the next page only when no fetch is running. dismiss() restores the guard, and
     * fetchOrders steps the page back on failure.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (canLoadMore) {
            canLoadMore = false
            pageIndex += 1
            loadData()
        }
    }

    /**
     * Pull-to-refresh reloads page 1 through the same guarded path as onResume. On the receive
     * tab, or while a fetch runs, it starts nothing.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshFilterState()
    }

    /**
     * Reloads page 1 and asks the host to show its accepted tab. The cast requires the host
     * activity to be MainActivity.
     */
    fun onRobSuccess() {
        pageIndex = 1
        requestLocationThenFetch()
        (activity as MainActivity).showAcceptedTab(true)
    }

    /**
     * Ends a load: it restores canLoadMore and finishes whichever indicator is active, refresh or
     * load-more. The flag is restored even when the refresh layout is no longer found.
     */
    fun dismiss() {
        canLoadMore = true
        if (null == view?.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)) return
        // Only the indicator in the current state is finished. In any other state nothing is
        // called.
        when (view!!.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh).state) {
            RefreshState.Refreshing -> view?.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.finishRefresh()
            RefreshState.Loading -> view?.findViewById<SmartRefreshLayout>(R.id.common_smart_refresh)?.finishLoadMore()
            else -> {}
        }
    }

    /**
     * Adds the two sort labels only once. Their order fixes which popup position maps to which
     * sort type.
     */
    fun initSortTitles(): ArrayList<String> {
        if (sortTitles.size == 0) {
            sortTitles.add("按时间排序")
            sortTitles.add("按距离排序")
        }
        return sortTitles
    }

    /**
     * Rebuilt on every call from the cached car types, with the no-requirement entry (code "all")
     * appended last, so the list always has at least one item.
     */
    fun initChoiceList(): ArrayList<DictionaryData> {
        if (choiceList.size > 0) choiceList.clear()
        if (choiceList.size == 0) {
            choiceList.addAll(AccountCache.getCarTypes())
            val askNone = DictionaryData()
            askNone.code = "all"
            askNone.content = "无要求"
            choiceList.add(askNone)
        }
        return choiceList
    }

    override fun getLayoutResId(): Int = R.layout.fragment_find

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the HTTP requests that were started with this fragment as their tag.
        HttpManager.getInstance().cancel(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 101 is the detail screen opened by a row click. RESULT_OK from it is
        // handled like a successful accept.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            onRobSuccess()
        }
    }

    /**
     * Builds a new centered dialog on each call and keeps it in contactDialog. Imported orders
     * show and dial the pickup contact phone, others the carrier contact phone, and a null number
     * becomes empty. Tapping the phone row closes the dialog and starts the call.
     */
    private fun showContactDialog(carrierContactTel: String?, pickupLinkPhone: String?, carrierCompanyName: String?, pickupAddress: String?, receiverAddress: String?, isImport: Boolean) {
        contactDialog = CommonDialog(true, object : PopupDelegate {
            override fun onViewCreated(contentView: View?) {
                val title = contentView?.findViewById<TextView>(R.id.contact_tv_title)
                val companyName = contentView?.findViewById<TextView>(R.id.contact_tv_company_name)
                val startAddress = contentView?.findViewById<TextView>(R.id.contact_tv_start)
                val endAddress = contentView?.findViewById<TextView>(R.id.contact_tv_end)
                val hint = contentView?.findViewById<QMUIRoundButton>(R.id.contact_tv_hint)
                contentView?.findViewById<ImageView>(R.id.contact_logo)
                val phoneLayout = contentView?.findViewById<LinearLayout>(R.id.contact_ll_phone)
                val phone = contentView?.findViewById<TextView>(R.id.contact_tv_phone)
                title?.text = "—— 请核实该货源信息 ——"
                hint?.text = "联系时请说明来自快捷通司机端"
                // The same chosen number is both formatted for display and passed unformatted to
                // CallUtils.callPhone.
                val contactTel = (if (isImport) pickupLinkPhone else carrierContactTel) ?: ""
                phone?.text = NumberUtils.formatPhone(contactTel)
                companyName?.text = carrierCompanyName ?: ""
                startAddress?.text = pickupAddress ?: ""
                endAddress?.text = receiverAddress ?: ""
                phoneLayout?.setOnClickListener {
                    contactDialog?.dismiss()
                    CallUtils.callPhone(activity, contactTel)
                }
            }

            override fun dismiss() {}
            override fun getLayoutId(): Int = R.layout.driver_dialog_contact
            override fun getGravity(): Int = Gravity.CENTER
        })
        // Shown through the child fragment manager under the tag "contact".
        contactDialog?.show(childFragmentManager, "contact")
    }

    /**
     * A click listener that does nothing. updateTabViews puts it on the add-line row of the
     * receive view.
     */
    private object UnavailableClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            // 空实现
        }
    }
}

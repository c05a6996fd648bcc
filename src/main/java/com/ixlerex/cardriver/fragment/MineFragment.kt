/*
 * Drives the driver's profile tab. It fills the header from the cached account, wires each menu
 * row to its screen, and on load sends requests for account info, the car certification list, the
 * resource audit status and the wallet balance. Successful replies are kept in resourceData and
 * carList so that later clicks can forward them as JSON extras to the certification screens. The
 * resource status label also serves as state, because refreshAccount and the settings row read its
 * text. It must therefore be written before refreshAccount runs. Every request is tagged with this
 * fragment, so onDestroy can cancel them together.
 */
package com.ixlerex.cardriver.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.init.AppInitializer
import app.callback.ActionCallback
import app.util.ImageLoaderUtils
import app.util.NetworkUtils
import app.util.ToastUtils2
import app.common.base.util.click.TaggedClickListener
import app.http.HttpManager
import app.http.JsonCallback
import app.account.AccountCache as UserConfig
import com.alibaba.fastjson.JSON
import com.seldato.commoncores.base.BaseFragment
import com.seldato.commoncores.widgets.TitleBar
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.activity.AgreementListActivity
import com.ixlerex.cardriver.activity.AuthenticationCarActivity
import com.ixlerex.cardriver.activity.AuthenticationResourceActivity
import com.ixlerex.cardriver.activity.EvaluateActivity
import com.ixlerex.cardriver.activity.LoginActivity
import com.ixlerex.cardriver.activity.MainActivity
import com.ixlerex.cardriver.activity.MessageActivity
import com.ixlerex.cardriver.activity.SettingActivity
import com.ixlerex.cardriver.activity.UserInfoActivity
import com.ixlerex.cardriver.activity.options.OrderTaskProgressActivity
import com.ixlerex.cardriver.application.CarApplication
import com.ixlerex.cardriver.bean.MineCarListData
import com.ixlerex.cardriver.bean.MineResourceData
import com.ixlerex.cardriver.bean.OrderCurrentModel
import com.ixlerex.cardriver.pay.AccountBalanceActivity
import com.ixlerex.cardriver.pay.PayActivity
import com.ixlerex.cardriver.pay.model.AccountMoney

class MineFragment : BaseFragment() {

    /**
     * Set only by the loadAccountInfo observer. It decides whether the head row opens the user
     * info screen or logs out to the login screen.
     */
    private var loggedIn = false
    /**
     * Last successful audit-status response. It stays null until one arrives, and the resource row
     * forwards it whole.
     */
    var resourceData: MineResourceData? = null
    /**
     * Last successful car list response. Only its first item is ever forwarded to the car
     * certification screen.
     */
    var carList: MineCarListData? = null
    /**
     * Starts true and is cleared by the first car-list onFinish, so the loading dialog from
     * loadCarList appears only for the first car-list request in this fragment's life.
     */
    private var attached = true

    /**
     * 初始化界面
     */
    override fun initViews() {
        requireView().findViewById<TitleBar>(R.id.mine_titleBar).setLeftAllVisibility(false)
        requireView().findViewById<TitleBar>(R.id.mine_titleBar).setTitle(R.string.common_mine)
        requireView().findViewById<TitleBar>(R.id.mine_titleBar).setRightVisibility(true)
        requireView().findViewById<TitleBar>(R.id.mine_titleBar).setRightResourceId(R.drawable.me_icon_message)
        // Paints the header from the cached account before any network reply arrives;
        // loadAccountInfo overwrites it later. With no cached account the layout's own texts
        // remain.
        val info = UserConfig.getAccountInfo()
        if (info != null) {
            val dataBean = info.data
            // The !! assumes that a cached account always carries data.
            val name = dataBean!!.name
            if (!TextUtils.isEmpty(name)) {
                requireView().findViewById<TextView>(R.id.mine_tv_name).text = name
                requireView().findViewById<TextView>(R.id.mine_tv_name).visibility = View.VISIBLE
            } else {
                // Both branches make the name visible. An empty name leaves whatever text the
                // layout already holds.
                requireView().findViewById<TextView>(R.id.mine_tv_name).visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(R.id.mine_tv_phone).text = info.data?.mobileNo
            // Both status labels start from the same cached audit text, falling back to "未认证".
            // loadResourceStatus and loadCarList later replace each label separately.
            requireView().findViewById<TextView>(R.id.mine_tv_resource_status).text = info.data?.auditModel?.auditStatusText ?: "未认证"
            requireView().findViewById<TextView>(R.id.mine_tv_car_status).text = info.data?.auditModel?.auditStatusText ?: "未认证"
        }
        //绑定钱包点击
        bindWalletClick()

        requireView().findViewById<Button>(R.id.edt_go)?.setOnClickListener {
            // A missing field or missing text becomes an empty string, which is still passed to
            // MainActivity.
            val kd = requireView().findViewById<EditText>(R.id.edt_numer)?.text?.toString()
            (activity as MainActivity).submitShippingNumber(kd ?: "")
        }
    }

    /**
     * 绑定钱包点击事件
     */
    fun bindWalletClick() {
        requireView().findViewById<LinearLayout>(R.id.mine_ll_wallet)?.setOnClickListener {
            startActivityNoExtras(AccountBalanceActivity::class.java)
        }
    }



    /**
     * 绑定事件
     */
    override fun bindEvents() {
        // Whether this row is visible is decided by refreshAccount and by the failure branch of
        // loadResourceStatus.
        requireView().findViewById<LinearLayout>(R.id.mine_ll_car_pay)?.setOnClickListener {
            startActivityNoExtras(PayActivity::class.java)
        }
        //消息中心
        requireView().findViewById<TitleBar>(R.id.mine_titleBar)?.setTitleBarClickListeners(object : ActionCallback(){
            // Only the message icon callback does anything. It opens the message center.
            override fun execute() {}

            override fun onMessage(message: String?) {
                startActivityNoExtras(MessageActivity::class.java)
            }
        }, true)
        //车辆认证
        requireView().findViewById<LinearLayout>(R.id.mine_ll_car_authentication)?.setOnClickListener {
            // Despite its name, this is the Bundle of extras.
            val intent = Bundle()
            carList?.let {
                val dataBean = it.data
                val data = dataBean?.items
                // Only the first vehicle is sent. An empty or not-yet-loaded list falls through
                // and opens the screen without extras.
                if (data != null && data.size > 0) {
                    intent.putString("data", JSON.toJSONString(data[0]))
                    startActivityWithExtras(intent, AuthenticationCarActivity::class.java)
                    // Returning here prevents a second start of the same screen below.
                    return@setOnClickListener
                }
            }
            startActivityNoExtras(AuthenticationCarActivity::class.java)
        }
        //个人信息
        requireView().findViewById<LinearLayout>(R.id.mine_ll_head)?.setOnClickListener {
            if (loggedIn) {
                startActivityNoExtras(UserInfoActivity::class.java)
            } else {
                // The activity is needed both as the Intent's context and for finish, so a
                // detached fragment does nothing.
                if(activity == null) return@setOnClickListener

                val intent = Intent()
                // These flags clear the back stack so the login screen becomes the task's only
                // screen. Finishing the host below closes the main screen as well.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.setClass(activity!!, LoginActivity::class.java)
                // The alias and the session are reset before navigating, so the login screen
                // starts without the old account.
                AppInitializer.resetAlias()
                CarApplication.clearSession()
                startActivity(intent)
                activity!!.finish()
            }
        }

        //资源认证
        requireView().findViewById<LinearLayout>(R.id.mine_ll_resource_authentication)?.setOnClickListener {
            val intent = Bundle()
            // Sends the whole response, including its success flag, as JSON. Before any successful
            // load the screen opens empty.
            if (resourceData != null) {
                intent.putString("data", JSON.toJSONString(resourceData))
                startActivityWithExtras(intent, AuthenticationResourceActivity::class.java)
            } else {
                startActivityNoExtras(AuthenticationResourceActivity::class.java)
            }
        }
        //我的运单
        requireView().findViewById<LinearLayout>(R.id.mine_ll_transport)?.setOnClickListener {
            (activity as MainActivity).showAcceptedTab(true)
        }
        //协议查看
        requireView().findViewById<LinearLayout>(R.id.mine_ll_agreement)?.setOnClickListener {
            startActivityNoExtras(AgreementListActivity::class.java)
        }
        //设置
        requireView().findViewById<LinearLayout>(R.id.mine_ll_setting)?.setOnClickListener {
            val intent = Bundle()
            // Reads the visible label rather than resourceData. The flag is therefore true only
            // when the label reads exactly "已认证", whether that text came from the cache or from
            // the server.
            val resourceStatus = requireView().findViewById<TextView>(R.id.mine_tv_resource_status).text.toString()
            intent.putBoolean("flag", resourceStatus == "已认证")
            startActivityWithExtras(intent, SettingActivity::class.java)
        }
        //评价
        requireView().findViewById<LinearLayout>(R.id.mine_ll_evaluate)?.setOnClickListener {
            startActivityNoExtras(EvaluateActivity::class.java)
        }
        //当前运单
        requireView().findViewById<LinearLayout>(R.id.mine_ll_order_process)?.setOnClickListener(object: TaggedClickListener() {
            // The tagged path is left empty; plain clicks go to onViewClick.
            override fun onClickWithTag(v: View?, tag: String?) {
            }

            override fun onViewClick(v: View) {
                loadCurrentOrder()
            }
        })

    }

    /**
     * 加载数据
     */
    override fun loadData() {
        // These three requests run independently, and their replies may arrive in any order. Only
        // the car-list request shows a loading dialog.
        loadAccountInfo()
        loadCarList()
        loadResourceStatus()
        //消息未读状态
        activity?.let {
            // Pulls the current unread count from MainActivity. showUnreadCount is public, so
            // MainActivity can also push new counts later.
            showUnreadCount((it as MainActivity).getUnreadCount())
        }
    }

    /**
     * 设置未读消息数量
     */
    fun showUnreadCount(count: Int) {
        requireView().findViewById<TitleBar>(R.id.mine_titleBar)?.setUnReadState(count)
    }

    /**
     * 资源认证状态
     */
    fun loadResourceStatus() {
        // Without a network the request is skipped silently, and the label keeps its previous
        // text.
        if (NetworkUtils.isConnected(activity)) {
            HttpManager.getInstance().get("https://api.freight.example/driver/account/register/driverauditstatus", this@MineFragment, null, object : JsonCallback<MineResourceData?>() {
                override fun arrayMode() {}
                override fun onParsed(data: MineResourceData?) {
                    if (data != null) {
                        // The label is written before refreshAccount runs, because refreshAccount
                        // decides the pay row's visibility from that label text.
                        if (data.isSuccess) {
                            resourceData = data
                            requireView().findViewById<TextView>(R.id.mine_tv_resource_status).text =
                                data.data?.auditInfo?.auditStatusText ?: "未认证"
                            handleResourceStatusUrl(if (data.data?.auditInfo?.auditStatus == 1) UserConfig.getPhone() + "11" else UserConfig.getPhone() + "01")
                            refreshAccount()
                        } else {
                            // A failed response hides the pay row directly and requests no
                            // balance.
                            requireView().findViewById<TextView>(R.id.mine_tv_resource_status).text = "未认证"
                            requireView().findViewById<LinearLayout>(R.id.mine_ll_car_pay).visibility = View.GONE
                        }
                    }
                }

                // Resets only the label; the pay row keeps its current visibility.
                override fun onError(message: String) {
                    requireView().findViewById<TextView>(R.id.mine_tv_resource_status).text = "未认证"
                }

                override fun onFinish() {}
            })
        }
    }

    /**
     * 获取车辆信息
     */
    fun loadCarList() {
        if (NetworkUtils.isConnected(activity)) {
            HttpManager.getInstance().post("https://api.freight.example/TransportVehicle/drivercarrelation", this@MineFragment, null, object : JsonCallback<MineCarListData?>() {
                // Shows the loading dialog only while attached is still true, so later reloads run
                // without a dialog.
                override fun arrayMode() {
                    if (attached) {
                        showLoading()
                    }
                }

                override fun onParsed(data: MineCarListData?) {
                    if (data != null) {
                        if (data.isSuccess) {
                            carList = data
                            if (carList != null) {
                                var itemsBeans: MutableList<MineCarListData.DataBean.ItemsBean>? = null
                                if (carList?.data != null) {
                                    itemsBeans = carList?.data?.items
                                    if (itemsBeans != null) {
                                        if (itemsBeans.size > 0) {
                                            // Maps the first vehicle's appStatus to a label: 0
                                            // shows "认证中", 1 shows "已认证", 2 shows "认证失败", and any
                                            // other value shows "未认证", for example 3.
                                            when (itemsBeans[0].appStatus) {
                                                0 -> {
                                                    requireView().findViewById<TextView>(R.id.mine_tv_car_status).text = "认证中"
                                                }
                                                1 -> {
                                                    requireView().findViewById<TextView>(R.id.mine_tv_car_status).text = "已认证"
                                                }
                                                2 -> {
                                                    requireView().findViewById<TextView>(R.id.mine_tv_car_status).text = "认证失败"
                                                }
                                                else -> {
                                                    requireView().findViewById<TextView>(R.id.mine_tv_car_status).text = "未认证"
                                                }
                                            }
                                            handleCarStatusUrl(if (itemsBeans[0].appStatus != 1) UserConfig.getPhone() + "20" else UserConfig.getPhone() + "21")
                                        } else {
                                            requireView().findViewById<TextView>(R.id.mine_tv_car_status).text = "未认证"
                                            handleResourceStatusUrl(UserConfig.getPhone() + "20")
                                        }
                                    }
                                }
                            }
                        } else {
                            // An unsuccessful response resets the label. A successful one with
                            // null data or null items leaves the label unchanged.
                            requireView().findViewById<TextView>(R.id.mine_tv_car_status).text = "未认证"
                        }
                    }
                }

                // Dismisses the dialog and clears the flag, so no later car-list request shows a
                // dialog again.
                override fun onFinish() {
                    if (attached) {
                        dismissLoading()
                        attached = false
                    }
                }

                override fun onError(message: String) {
                }
            })
        }
    }

    /**
     * 车辆认证状态标识，目前不做处理
     */
    fun handleCarStatusUrl(appId: String) {
    }

    /**
     * 资源认证状态标识，目前不做处理
     */
    fun handleResourceStatusUrl(appId: String) {
    }

    /**
     * 查询当前运单
     */
    fun loadCurrentOrder() {
        // Unlike the load methods, this user-triggered query tells the user when there is no
        // network.
        if (!NetworkUtils.isConnected(activity)) {
            ToastUtils2.showToast(R.string.common_network_error)
            return
        }
        // Shows a "获取中..." loading message while waiting; onFinish dismisses it.
        HttpManager.getInstance().get("https://api.freight.example/consignment/DriverCurrentCosignment", this, null, object : JsonCallback<OrderCurrentModel>() {
            override fun arrayMode() {
                showLoadingMessage("获取中...")
            }

            override fun onParsed(model: OrderCurrentModel?) {
                if (model != null && model.isSuccess) {
                    val consignmentId = model.data?.consignmentId
                    // An empty id counts as having no order, the same as a null one.
                    if (consignmentId != null && consignmentId.isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("custom_id", consignmentId)
                        startActivityWithExtras(bundle, OrderTaskProgressActivity::class.java)
                    } else {
                        ToastUtils2.showToast("暂无正在执行中的运单!")
                    }
                } else {
                    // An unsuccessful response, a null model or an error all show the same toast
                    // as an empty order.
                    ToastUtils2.showToast("暂无正在执行中的运单!")
                }
            }

            override fun onFinish() {
                dismissLoading()
            }

            override fun onError(message: String) {
                ToastUtils2.showToast("暂无正在执行中的运单!")
            }
        })
    }

    /**
     * 刷新账务
     */
    fun refreshAccount() {
        // Compares the label text. The pay row is visible only when the label reads exactly "已认证";
        // every other text hides it.
        val resourceStatus = requireView().findViewById<TextView>(R.id.mine_tv_resource_status).text
        if (resourceStatus == "已认证") {
            requireView().findViewById<LinearLayout>(R.id.mine_ll_car_pay).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.mine_ll_car_pay).visibility = View.GONE
        }
        // 获取账户余额
        val params: MutableMap<String, Any> = HashMap()
        params["accountType"] = 2
        val balanceUrl = "https://api.freight.example/MemCapitalAccount/LoadMemCapitalAccount"
        HttpManager.getInstance().get(balanceUrl, this, params, object : JsonCallback<AccountMoney?>() {
            override fun arrayMode() {}

            @SuppressLint("SetTextI18n")
            override fun onParsed(money: AccountMoney?) {
                if (money != null && money.isSuccess) {
                    // For example, a balance of 12.5 shows "12.5元". A null balance or a failed
                    // response shows "0.00元".
                    requireView().findViewById<TextView>(R.id.me_tv_wallet_value).text = "${money.data?.accountBalance ?: "0.00"}元"
                } else {
                    requireView().findViewById<TextView>(R.id.me_tv_wallet_value).text = "0.00元"
                }
            }

            override fun onError(message: String?) {
            }

            // This dismissLoading can also close a dialog opened by loadCarList if that request is
            // still running.
            override fun onFinish() {
                dismissLoading()
            }
        })
    }

    /**
     * 获取账务信息
     */
    fun loadAccountInfo() {
        // Returns early when detached, because the view model lives on MainActivity.
        activity ?: return

        (activity as MainActivity).accountViewModel.fetchAccount(false).observe(this, { info ->

            if (info != null && info.isSuccess) {
                // Saving the reply to the cache also updates what initViews shows the next time
                // the view is built.
                loggedIn = true
                UserConfig.saveAccountInfo(info)
                val data = info.data
                // A null name fills the name field with "未认证" instead.
                requireView().findViewById<TextView>(R.id.mine_tv_name).text = if (data!!.name == null) "未认证" else data.name
                requireView().findViewById<TextView>(R.id.mine_tv_phone).text = data.mobileNo
                // The photo URL is read back from the cache that was just saved; a missing photo
                // falls back to the default head drawable.
                ImageLoaderUtils.loadUrlWithPlaceholder(activity, R.drawable.driver_default_head, UserConfig.getAccountInfo().data!!.photo, requireView().findViewById<ImageView>(R.id.mine_iv_head))
                // Runs with whatever resource label is current, possibly still the cached one.
                // loadResourceStatus calls refreshAccount again once its own reply lands.
                refreshAccount()
            } else {
                loggedIn = false
                // Logged-out placeholders. They are the same texts the user sees before tapping
                // the head row to log in.
                requireView().findViewById<TextView>(R.id.mine_tv_name).text = "登录/注册"
                requireView().findViewById<TextView>(R.id.mine_tv_phone).text = "手机号"
                ImageLoaderUtils.loadResIdCentered(activity, R.drawable.driver_default_head, requireView().findViewById<ImageView>(R.id.mine_iv_head))
            }
        })
    }

    /**
     * 获取布局ID
     */
    override fun getLayoutResId(): Int = R.layout.fragment_mine

    /**
     * 懒加载
     */
    override fun isLazy(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every request this fragment tagged itself with through HttpManager.
        HttpManager.getInstance().cancel(this@MineFragment)
    }
}

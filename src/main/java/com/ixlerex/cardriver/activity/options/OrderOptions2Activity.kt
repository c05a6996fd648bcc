/*
 * Shows one freight consignment at its current transport step and lets the driver confirm loading,
 * arrival or unloading, or re-upload a returned order. initViews reads the intent extras, starts a
 * location request and fetches the order detail. bindConsignmentModel or bindReturnedOrder then
 * inflates the ViewStub for that step, sets transportStatus, creates the picture adapters and
 * calls bindEvents, because the stub's views only exist after inflation. A picked photo comes back
 * through onActivityResult, goes to uploadPicture, and the name the server returns is stored in
 * picPaths or in signPicPaths or loadPicPaths. submitByType sends transportStatus to a submit
 * method that checks the inputs, builds indexed form parameters and posts them. The submitting
 * flag, longitude and latitude, selectedPicIndex and isSignPicSelected are shared across these
 * callbacks.
 */
package com.ixlerex.cardriver.activity.options

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionCallback
import app.callback.OnItemLongClickListener
import app.callback.StringCallback
import app.http.HttpManager
import app.http.JsonCallback
import app.location.LocationResult
import app.location.LocationService
import lib.base.core.util.TimeUtils
import app.util.LogUtils
import app.util.MaxLengthTextWatcher
import app.util.NetworkUtils
import app.util.NumberUtils
import app.util.PictureHelper
import app.util.ToastUtils2
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.widgets.TitleBar
import com.hdgq.locationlib.LocationOpenApi
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener
import com.luck.picture.lib.PictureSelector
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.activity.ScanCaptureActivity
import com.ixlerex.cardriver.activity.WebViewActivity
import com.ixlerex.cardriver.adapter.ImageAddAdapter
import com.ixlerex.cardriver.bean.CommonData
import com.ixlerex.cardriver.bean.ConsignmentSigleBean
import com.ixlerex.cardriver.bean.OrderReturnBean
import com.ixlerex.cardriver.bean.common.ConsignTruckModel
import com.ixlerex.cardriver.bean.common.ConsignmentModel
import com.ixlerex.cardriver.bean.common.GoodsModel
import java.io.File

/**
 * Function:货运详情
 */

class OrderOptions2Activity : BaseActivity() {

    //货运ID
    private var consignmentId = ""

    //装车卸车图片
    private var picAdapter: ImageAddAdapter? = null

    //运输状态
    private var transportStatus = 0

    //拍照/相册选择框
    private var pickDialog: AlertDialog? = null
    /**
     * Holds the file names returned by uploadPicture for every flow except the returned order
     * (type 1000). It backs picAdapter in statuses 2, 70, 3 and 4, and its entries are posted as
     * ConsignPictureAddModelList items in list order.
     */
    private val picPaths = arrayListOf<String>()

    //最大装车重量
    private val maxWeight = 99

    //最小装车重量
    private val minWeight = 0

    //经度
    private var longitude = 0.0

    //纬度
    private var latitude = 0.0

    //订单类型
    private var orderType = 0

    //运单编号
    private var sysCode = ""

    //签收图片
    var signPicPaths = arrayListOf<String>()

    //装车图片
    var loadPicPaths = arrayListOf<String>()

    /**
     * 签收图片列表
     */
    val signPicAdapter = ImageAddAdapter(signPicPaths)

    /**
     * 装车图片列表
     */
    val loadPicAdapter = ImageAddAdapter(loadPicPaths)

    /**
     * 当前运单的货物起始地区代码
     */
    private var startDistrictId = "370983"

    /**
     * 当前运单的货物结束地区代码
     */
    private var endDistrictId = "140721"

    //当前时间
    private var currentTime = ""

    //计划重量
    private var planWeight = 0.0

    //是否处于提交状态
    private var submitting = false

    // 是否为签收图片状态
    var isSignPicSelected = false

    // 选中的图片列表中的索引
    private var selectedPicIndex = -1

    /**
     * Created on the first getViewById call and keyed by view id. A null value counts as a miss,
     * so a lookup is repeated on the next call.
     */
    var viewCache: HashMap<Int, View?>? = null
    /**
     * Because a cached null is looked up again, views inside a ViewStub are found once the stub
     * has been inflated, even if an earlier call returned null. Results that were found stay
     * cached for the life of the activity.
     */
    fun <T : View> getViewById(viewId: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        //有缓存就返回缓存好的View
        var view = viewCache!![viewId]
        //否则找一次,缓存,并且返回View
        if (view == null) {
            view = findViewById<View>(viewId)
            viewCache!![viewId] = view
        }
        // The cast to T is unchecked because of type erasure. A wrong T fails with
        // ClassCastException where the caller uses the result as T, not here.
        return view as T?
    }

    /*
     * 清空提交标识
     */
    private fun clearSubmitFlag() {
        // Every validation failure and every response callback in the submit methods calls this.
        // Otherwise the submitting guard in bindEvents would block all later taps.
        submitting = false
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_order_options_2
    }

    override fun needsRefreshOnResume(): Boolean {
        return true
    }

    /**
     * Extras decide the flow: "type" 1000 selects the returned-order detail and re-upload path,
     * and any other value selects the normal transport path. "weight" is kept as a fallback plan
     * weight for bindReturnedOrder when the server's value is empty.
     */
    override fun initViews() {
        super.initViews()
        val bundle = intent.extras
        setSoftInputAdjustPan()
        //0货物运输 1000 打回订单重新上传
        if (bundle != null) {
            orderType = bundle.getInt("type", 0)
            consignmentId = bundle.getString("custom_id", "")
            planWeight = bundle.getDouble("weight", 0.0)

        }
        // The title and the right-hand "提交" text are placeholders. Each bind method replaces them
        // with the step's own labels once the detail has arrived.
        getViewById<TitleBar>(R.id.order_options_title_bar)!!.setLeftAllVisibility(true)
        getViewById<TitleBar>(R.id.order_options_title_bar)!!.setTitle("运输中")
        getViewById<TitleBar>(R.id.order_options_title_bar)!!.setRightTvVisibility(true)
        getViewById<TitleBar>(R.id.order_options_title_bar)!!.setRightTvBoldText("提交", true)
        //初始化新的页面布局数据
        loadOrderDetail()
        // Runs alongside the detail request. longitude and latitude stay 0.0 until the location
        // callback fires, and any submission made before then sends 0.0 as Lon and Lat.
        requestLocationUpdate()
    }


    /**
     * Left empty on purpose, because the detail is loaded from initViews.
     */
    public override fun loadData() {}

    /**
     * Called from the bind methods after a stub is inflated. Each button and field is reached
     * through ?., so views missing from the inflated layout are skipped and no error is raised.
     */
    override fun bindEvents() {
        //装车确认
        getViewById<TextView>(R.id.loading_btn_confirm)?.setOnClickListener {
            // The submitting check stops a second request while one is pending. submitByType sets
            // the flag and the response callbacks clear it.
            if (!submitting) {
                submitByType()
            }
        }
        //卸车确认
        getViewById<TextView>(R.id.arrive_btn_confirm)?.setOnClickListener {
            if (!submitting) {
                submitByType()
            }
        }
        //重新上传
        getViewById<TextView>(R.id.resign_btn_confirm)?.setOnClickListener {
            if (!submitting) {
                submitByType()
            }
        }

        //提交签收
        getViewById<TitleBar>(R.id.order_options_title_bar)!!.setOnClickListener(object : ActionCallback() {
            // The title bar's back action.
            override fun execute() {
                onBackPressed()
            }

            // The title bar's message callback uses the same guarded submit path as the three
            // confirm buttons.
            override fun onMessage(message: String) {
                super.onMessage(message)
                if (!submitting) {
                    submitByType()
                }
            }
        })

        //装车 扫码
        getViewById<LinearLayout>(R.id.options_scan_code)?.setOnClickListener { launchForResult(ScanCaptureActivity::class.java, 100) }
        //合同协议
        getViewById<TextView>(R.id.options_transport_protocol)?.setOnClickListener {
            // Opens WebViewActivity with "type" 66. Which page that shows is decided inside
            // WebViewActivity.
            val bundle = Bundle()
            bundle.putInt("type", 66)
            launchWithExtras(bundle, WebViewActivity::class.java)
        }
        //装车图片
        picAdapter?.setActionListener(object : OnItemLongClickListener {
            // Long-press removes the tapped entry and pushes the shortened list back to the
            // adapter. The index must be below picPaths.size.
            override fun onItemLongClick(index: Int, v: View) {
                picPaths.removeAt(index)
                picAdapter?.setImagePaths(picPaths)
            }

            override fun onItemClick(index: Int, v: View) {
                // A tap past the last picture, or on an empty list, sets -1, which makes
                // uploadPicture append. Otherwise uploadPicture replaces that slot. Example: with
                // 2 pictures, tapping index 2 gives -1 and the new picture is appended, while
                // tapping index 0 replaces the first picture.
                selectedPicIndex = if ((picPaths.size == 0 || index >= picPaths.size)) -1 else index
                requestPickPermission()
            }
        })

        //卸车 扫码
        getViewById<LinearLayout>(R.id.options_scan_code_arrive)?.setOnClickListener { launchForResult(ScanCaptureActivity::class.java, 101) }
        //装车重量限制
        getViewById<EditText>(R.id.options_edt_goods_weight)?.addTextChangedListener(MaxLengthTextWatcher(getViewById<EditText>(R.id.options_edt_goods_weight), 5, 2, object : StringCallback {
            // Range check for the loading weight. Text that does not parse, such as ".", is left
            // alone. 0 is cleared because the lower bound excludes minWeight, 99.5 is cleared
            // because it is above maxWeight (99), and 50 is kept.
            override fun onResult(text: String) {
                if (text.isNotEmpty()) {
                    val weight = text.toDoubleOrNull() ?: return
                    if (weight > maxWeight || weight <= minWeight) {
                        ToastUtils2.showMessage("装车重量超出范围,请重新输入")
                        getViewById<EditText>(R.id.options_edt_goods_weight)?.setText("")
                    }
                }
            }
        }))
        //卸车重量限制
        getViewById<EditText>(R.id.options_truck_sign_weight_arrive)?.addTextChangedListener(MaxLengthTextWatcher(getViewById<EditText>(R.id.options_truck_sign_weight_arrive), 5, 2, object : StringCallback {
            // Same range rule as the loading weight, applied to the unloading weight field in the
            // status 4 layout.
            override fun onResult(text: String) {
                if (text.isNotEmpty()) {
                    val weight = text.toDoubleOrNull() ?: return
                    if (weight > maxWeight || weight <= minWeight) {
                        ToastUtils2.showMessage("卸车重量超出范围,请重新输入")
                        getViewById<EditText>(R.id.options_truck_sign_weight_arrive)?.setText("")
                    }
                }
            }
        }))

        getViewById<EditText>(R.id.return_edt_sin_weight_num)?.addTextChangedListener(MaxLengthTextWatcher(getViewById<EditText>(R.id.return_edt_sin_weight_num), 5, 2, object : StringCallback {
            // Same range rule, applied to the unloading weight in the returned-order layout.
            override fun onResult(text: String) {
                if (text.isNotEmpty()) {
                    val weight = text.toDoubleOrNull() ?: return
                    if (weight > maxWeight || weight <= minWeight) {
                        ToastUtils2.showMessage("卸车重量超出范围,请重新输入")
                        getViewById<EditText>(R.id.return_edt_sin_weight_num)?.setText("")
                    }
                }
            }
        }))

        getViewById<EditText>(R.id.return_edt_load_weight_num)?.addTextChangedListener(MaxLengthTextWatcher(getViewById<EditText>(R.id.return_edt_load_weight_num), 5, 2, object : StringCallback {
            // Same range rule, applied to the loading weight in the returned-order layout.
            override fun onResult(text: String) {
                if (text.isNotEmpty()) {
                    val weight = text.toDoubleOrNull() ?: return
                    if (weight > maxWeight || weight <= minWeight) {
                        ToastUtils2.showMessage("装车重量超出范围,请重新输入")
                        getViewById<EditText>(R.id.return_edt_load_weight_num)?.setText("")
                    }
                }
            }
        }))
    }

    /*
     * 请求权限
     */
    fun requestPickPermission() {
        // Both storage and camera permissions must be held before the camera/gallery chooser is
        // shown. If they are not, the runtime request shows the chooser on grant and a toast on
        // denial.
        if (AndPermission.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        ) {
            showPhotoDialog()
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .onGranted(object : Action<List<String>> {
                        override fun onAction(data: List<String>) {
                            showPhotoDialog()
                        }
                    })
                    .onDenied(PermissionDeniedHandler.instance)
                    .start()
        }
    }

    /*
     * 显示相机相册
     */
    private fun showPhotoDialog() {
        // Item 0 opens the camera and item 1 opens the gallery. The picked media is read back in
        // the 188 branch of onActivityResult. The dialog is kept in pickDialog so the click
        // handler can dismiss it.
        val items = arrayOf("拍照", "相册")
        pickDialog = AlertDialog.Builder(this)
                .setTitle("请选择")
                .setItems(items, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        when (which) {
                            0 -> {
                                pickDialog?.dismiss()
                                PictureHelper.openCamera2(this@OrderOptions2Activity)
                            }
                            1 -> {
                                pickDialog?.dismiss()
                                PictureHelper.openGallery2(this@OrderOptions2Activity)
                            }
                        }
                    }
                })
                .create()
        pickDialog?.show()
    }

    /**
     * Only RESULT_OK results are handled. Codes 100 and 101 are the scan launches from bindEvents,
     * and 188 is the picture result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                // The scanned text in the "data" extra becomes the loading weight. setText also
                // triggers the range watcher, so an out-of-range scan is cleared.
                100 -> {
                    if (data == null) return
                    val result = data.getStringExtra("data")
                    getViewById<EditText>(R.id.options_edt_goods_weight)!!.setText(result)
                }

                // Same as 100, but the scan fills the unloading weight field of the status 4
                // layout.
                101 -> {
                    if (data == null) return
                    val result = data.getStringExtra("data")
                    getViewById<EditText>(R.id.options_truck_sign_weight_arrive)!!.setText(result)
                }

                188 -> {
                    //获取筛选框返回图片
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.size > 0) {
                        val localMedia = selectList[0]
                        //路径
                        val path = if (localMedia.isCompressed) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                localMedia.realPath
                            } else {
                                localMedia.compressPath
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                localMedia.realPath
                            } else {
                                localMedia.path
                            }
                        }
                        uploadPicture(path)
                    }
                }
            }
        }
    }

    /*
     * 上传图片
     */
    private fun uploadPicture(filePath: String) {
        // With no network a toast is shown and nothing is uploaded, so the picture lists stay
        // unchanged.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showResource(R.string.common_network_error)
            return
        }
        val file = File(filePath)
        // On success the server's message field carries the stored file name. That name, not the
        // local path, is what the picture lists hold and what the submit methods post.
        HttpManager.getInstance().upload("https://api.freight.example/driver/consignment/upload",
                this, file, object : JsonCallback<CommonData>() {
            override fun onStart() {
                showMessageDialog("上传中...")
            }

            override fun onParsed(data: CommonData?) {
                if (data != null && data.isSuccess) {
                    PictureHelper.clearCache(this@OrderOptions2Activity)
                    ToastUtils2.showContextMessage(this@OrderOptions2Activity, "图片上传成功")
                    val tempFileName = data.message

                    // 根据订单类型刷新不同的图片列表
                    if (orderType == 1000) //重新上传订单
                    {
                        if (isSignPicSelected) {
                            // selectedPicIndex -1 appends the new name. Any other value overwrites
                            // that position, which was checked against the list size when it was
                            // tapped.
                            if (selectedPicIndex == -1) {
                                signPicPaths.add(tempFileName)
                            } else {
                                signPicPaths[selectedPicIndex] = tempFileName
                            }
                            signPicAdapter.setImagePaths(signPicPaths)
                        } else {
                            if (selectedPicIndex == -1) {
                                loadPicPaths.add(tempFileName)
                            } else {
                                loadPicPaths[selectedPicIndex] = tempFileName
                            }
                            loadPicAdapter.setImagePaths(loadPicPaths)
                        }
                    } else {
                        if (selectedPicIndex == -1) {
                            picPaths.add(tempFileName)
                        } else {
                            picPaths[selectedPicIndex] = tempFileName
                        }
                        picAdapter?.setImagePaths(picPaths)
                    }
                } else {
                    // If the upload fails, the server message is shown, or null when there is no
                    // parsed body.
                    ToastUtils2.showMessage(if (data != null) data.message else null)
                }
            }

            override fun onFinish() {
                dismissDialogs()
            }

            // Transport errors are not reported here. onFinish still dismisses the progress
            // dialog.
            override fun onError(message: String?) {}
        })
    }

    /*
     * 提交
     */
    private fun submitByType() {
        // The network check comes before submitting is set, so an offline tap leaves the flag
        // clear.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showResource(R.string.common_network_error)
            return
        }
        submitting = true
        // Statuses 2 and 70 submit loading, 3 arrival and 4 unloading. Status 5 is set only by
        // bindReturnedOrder and submits the re-upload.
        when (transportStatus) {
            2, 70 -> submitLoadConfirm()
            3 -> submitArrival()
            4 -> submitUnloadConfirm()
            5 -> submitResign()
        }
    }

    /*
     * 装车确认
     */
    private fun submitLoadConfirm() {
        // Checks run in this order: weight present, weight parses and is above 0, at least one
        // picture, and the agreement checkbox ticked. Each failure shows a toast, clears the flag
        // and stops.
        val netWeightAmount = getViewById<EditText>(R.id.options_edt_goods_weight)!!.text.toString()
        if (TextUtils.isEmpty(netWeightAmount)) {
            ToastUtils2.showMessage("请扫码或填写装车重量！")
            clearSubmitFlag()
            return
        }
        try {
            if (netWeightAmount.toDouble() <= 0) {
                ToastUtils2.showMessage("装车重量不能小于或等于0!")
                clearSubmitFlag()
                return
            }
        } catch (e: Exception) {
            ToastUtils2.showMessage("装车重量格式不正确!")
            clearSubmitFlag()
            return
        }
        if (picPaths.size == 0) {
            ToastUtils2.showMessage("请上传图片！")
            clearSubmitFlag()
            return
        }
        val checkBox = findViewById<CheckBox>(R.id.register_checkbox)
        if (!checkBox.isChecked) {
            ToastUtils2.showMessage("请同意托运协议！")
            clearSubmitFlag()
            return
        }

        // NetWeight is sent as the raw text the driver entered or scanned, not as the parsed
        // number.
        val params = HashMap<String, Any>()
        params["ConsignmentId"] = consignmentId
        params["NetWeight"] = netWeightAmount

        params["Lon"] = longitude
        params["Lat"] = latitude
        val picsPath = ArrayList<String>()
        // Pictures become indexed form keys. With two pictures this gives
        // ConsignPictureAddModelList[0][PicturePath], [0][DisplayOrder]=0, [0][Remark]="" and the
        // same three keys for index 1, so the display order follows picPaths.
        for (i in picPaths.indices) {
            params["ConsignPictureAddModelList[" + i + "][PicturePath]"] = picPaths[i]
            params["ConsignPictureAddModelList[" + i + "][DisplayOrder]"] = i
            params["ConsignPictureAddModelList[" + i + "][Remark]"] = ""
        }
        HttpManager.getInstance().postOptionalUrlParams("https://api.freight.example/consignment/load",
                this, params, false, object : JsonCallback<CommonData>() {
            override fun onStart() {
                showMessageDialog("提交中...")
            }

            override fun onError(message: String?) {
                ToastUtils2.showMessage(message)
                clearSubmitFlag()
            }

            // The flag is cleared before the result is checked, so both failure and a null body
            // allow another attempt.
            override fun onParsed(data: CommonData?) {
                clearSubmitFlag()
                if (data == null) return
                if (data.isSuccess) {
                    //开始位置上传
                    startLocationUpload(sysCode)
                    ToastUtils2.showContextMessage(this@OrderOptions2Activity, "装车成功")
                    // setResult comes before onBackPressed so the calling screen receives
                    // RESULT_OK when this one closes.
                    setResult(Activity.RESULT_OK)
                    onBackPressed()
                } else {
                    ToastUtils2.showMessage(data.message)
                }
            }

            override fun onFinish() {
                dismissDialogs()
            }
        })
    }

    /*
     * 点击卸车提交按钮
     */
    private fun submitUnloadConfirm() {
        // The sign number field is read through a TextView id that ends in goods_weight_arrive. In
        // status 4, bindConsignmentModel pre-fills it with a generated number, which the driver
        // can change.
        val bolid: String = getViewById<TextView>(R.id.options_edt_goods_weight_arrive)!!.text.toString()
        if (TextUtils.isEmpty(bolid)) {
            ToastUtils2.showMessage("请输入签收单号")
            clearSubmitFlag()
            return
        }
        val weight = getViewById<EditText>(R.id.options_truck_sign_weight_arrive)!!.text.toString()
        if (TextUtils.isEmpty(weight)) {
            ToastUtils2.showMessage("请填写卸车重量")
            clearSubmitFlag()
            return
        }
        // A weight that does not parse, such as a lone ".", counts as 0.
        if ((weight.toDoubleOrNull() ?: 0.0) <= 0) {
            ToastUtils2.showMessage("卸车重量必须大于0")
            clearSubmitFlag()
            return
        }

        if (weight.toDouble() > 100) {
            ToastUtils2.showMessage("卸车重量不能大于100吨")
            clearSubmitFlag()
            return
        }

        if (picPaths.size == 0) {
            ToastUtils2.showMessage("请上传磅单图片")
            clearSubmitFlag()
            return
        }

        // Picture keys use the same indexed layout as the loading submit. BillCode carries the
        // sign number.
        val params = HashMap<String, Any>()
        for (i in picPaths.indices) {
            params["ConsignPictureAddModelList[" + i + "][PicturePath]"] = picPaths[i]
            params["ConsignPictureAddModelList[" + i + "][DisplayOrder]"] = i
            params["ConsignPictureAddModelList[" + i + "][Remark]"] = ""
        }
        params["ConsignmentId"] = consignmentId
        params["NetWeight"] = weight
        params["BillCode"] = bolid
        params["Lon"] = longitude
        params["Lat"] = latitude
        HttpManager.getInstance().postOptionalUrlParams("https://api.freight.example/consignment/sign", this, params,
                false, object : JsonCallback<CommonData?>() {
            override fun onStart() {
                showMessageDialog("提交中...")
            }

            override fun onError(message: String?) {
                ToastUtils2.showMessage(message)
                clearSubmitFlag()
            }

            // Both success and failure clear the flag first. On success the screen reports OK,
            // stops location reporting and closes.
            override fun onParsed(data: CommonData?) {
                clearSubmitFlag()
                if (data == null) return
                if (data.isSuccess) {
                    ToastUtils2.showMessage("操作成功")
                    setResult(Activity.RESULT_OK)
                    //结束位置上传
                    stopLocationUpload(sysCode)
                    onBackPressed()
                } else {
                    ToastUtils2.showContextMessage(this@OrderOptions2Activity, data.message)
                }
            }

            override fun onFinish() {
                dismissDialogs()
            }
        })
    }

    /*
     * 到站确认
     */
    private fun submitArrival() {
        // Arrival needs only pictures. The status 3 layout hides the weight input and the
        // agreement row, so nothing else is read.
        val params = HashMap<String, Any>()
        if (picPaths.size == 0) {
            ToastUtils2.showMessage("请上传到站图片")
            clearSubmitFlag()
            return
        }
        for (i in picPaths.indices) {
            params["ConsignPictureAddModelList[" + i + "][PicturePath]"] = picPaths[i]
            params["ConsignPictureAddModelList[" + i + "][DisplayOrder]"] = i
            params["ConsignPictureAddModelList[" + i + "][Remark]"] = ""
        }
        params["ConsignmentId"] = consignmentId
        params["Lon"] = longitude
        params["Lat"] = latitude
        HttpManager.getInstance().postOptionalUrlParams("https://api.freight.example/consignment/arrive", this, params,
                false, object : JsonCallback<CommonData?>() {
            override fun onStart() {
                showMessageDialog("提交中...")
            }

            override fun onError(message: String?) {
                ToastUtils2.showMessage(message)
                clearSubmitFlag()
            }

            override fun onParsed(data: CommonData?) {
                clearSubmitFlag()
                if (data == null) return
                if (data.isSuccess) {
                    ToastUtils2.showContextMessage(this@OrderOptions2Activity, "操作成功")
                    setResult(Activity.RESULT_OK)
                    onBackPressed()
                } else {
                    ToastUtils2.showMessage(data.message)
                }
            }

            override fun onFinish() {
                dismissDialogs()
            }
        })
    }

    /*
     * 重新上传
     */
    private fun submitResign() {
        // Checks run in this order: sign number, at least one unloading picture, unloading weight,
        // at least one loading picture, loading weight. Both weights are trimmed before the empty
        // check, and a failure clears the flag.
        val signBolid: String = getViewById<TextView>(R.id.return_edt_sin_num)!!.text.toString()
        if (TextUtils.isEmpty(signBolid)) {
            ToastUtils2.showMessage("请输入签收单号")
            clearSubmitFlag()
            return
        }

        if (signPicPaths.size == 0) {
            ToastUtils2.showMessage("请上传卸车磅单图片")
            clearSubmitFlag()
            return
        }

        val signWeight: String = getViewById<EditText>(R.id.return_edt_sin_weight_num)!!.text.toString()
        val signWeightFormat = signWeight.trim()
        if (TextUtils.isEmpty(signWeightFormat)) {
            ToastUtils2.showMessage("请填写卸车重量")
            clearSubmitFlag()
            return
        }

        val loadWeight: String = getViewById<EditText>(R.id.return_edt_load_weight_num)!!.text.toString()
        val loadWeightFormat = loadWeight.trim()

        if (loadPicPaths.size == 0) {
            ToastUtils2.showMessage("请上传装车磅单图片")
            clearSubmitFlag()
            return
        }

        if (TextUtils.isEmpty(loadWeightFormat)) {
            ToastUtils2.showMessage("请填写装车重量")
            clearSubmitFlag()
            return
        }

        val params = HashMap<String, Any>()
        params["ConsignmentId"] = consignmentId
        params["NetWeight"] = signWeightFormat
        params["LoadWeight"] = loadWeightFormat

        //签收单号
        params["BillCode"] = signBolid
        // Unloading pictures go under ConsignPictureAddModelList and loading pictures under
        // ConloadPictureAddModelList. Each list is indexed from 0, so index 0 appears once in each
        // group without clashing.
        for (i in signPicPaths.indices) {
            params["ConsignPictureAddModelList[" + i + "][PicturePath]"] = signPicPaths[i]
            params["ConsignPictureAddModelList[" + i + "][DisplayOrder]"] = i
            params["ConsignPictureAddModelList[" + i + "][Remark]"] = ""
        }
        for (i in loadPicPaths.indices) {
            params["ConloadPictureAddModelList[" + i + "][PicturePath]"] = loadPicPaths[i]
            params["ConloadPictureAddModelList[" + i + "][DisplayOrder]"] = i
            params["ConloadPictureAddModelList[" + i + "][Remark]"] = ""
        }

        params["Lon"] = longitude
        params["Lat"] = latitude
        HttpManager.getInstance().postOptionalUrlParams("https://api.freight.example/consignment/returneditsign", this, params,
                false, object : JsonCallback<CommonData>() {
            override fun onStart() {
                showMessageDialog("提交中...")
            }

            // A transport error only clears the flag and shows no toast. Any parsed non-success,
            // or a null body, shows the fixed failure text below.
            override fun onError(message: String?) {
                clearSubmitFlag()
            }

            override fun onParsed(data: CommonData?) {
                clearSubmitFlag()
                if (data != null && data.isSuccess) {
                    setResult(Activity.RESULT_OK)
                    onBackPressed()
                } else {
                    ToastUtils2.showContextMessage(this@OrderOptions2Activity, "签收失败")
                }
            }

            override fun onFinish() {
                dismissDialogs()
            }
        })
    }

    /*
     * 初始化页面布局
     */
    private fun loadOrderDetail() {
        // orderType 1000 fetches the returned-order detail into bindReturnedOrder, and every other
        // type fetches the single consignment into bindConsignmentModel. Both onError handlers are
        // empty, so a failed load leaves the placeholder title and no inflated stub.
        val params = HashMap<String, Any>()
        params["id"] = consignmentId

        if (orderType == 1000) {
            HttpManager.getInstance().get("https://api.freight.example/driver/consignment/consignmentdetail",
                    this, params, object : JsonCallback<OrderReturnBean>() {
                override fun onStart() {
                    showMessageDialog("加载中...")
                }

                override fun onParsed(bean: OrderReturnBean?) {
                    if (bean == null) return
                    if (bean.isSuccess) {
                        val data = bean.data
                        if (data != null) {
                            //重新上传订单
                            bindReturnedOrder(data)
                        }
                    }
                }

                override fun onFinish() {
                    dismissDialogs()
                }

                override fun onError(message: String?) {}
            })
        } else {
            HttpManager.getInstance().get("https://api.freight.example/driver/consignment/single", this, params,
                    object : JsonCallback<ConsignmentSigleBean>() {
                override fun onStart() {
                    showMessageDialog("加载中...")
                }

                override fun onParsed(bean: ConsignmentSigleBean?) {
                    if (bean == null) return
                    if (bean.isSuccess) {
                        val dataModel = bean.data
                        if (dataModel != null) {
                            bindConsignmentModel(dataModel)
                        }
                    }
                }

                override fun onFinish() {
                    dismissDialogs()
                }

                override fun onError(message: String?) {}
            })
        }
    }

    /**
     * 根据响应信息，绑定到不同的页面
     * @param dataModel ConsignmentModel
     */
    @SuppressLint("SetTextI18n")
    fun bindConsignmentModel(dataModel: ConsignmentModel) {
        //绑定订单信息
        transportStatus = dataModel.transportStatus
        // The device clock is formatted once and shown as the loading, arrival or sign time. It is
        // not taken from the order data.
        currentTime = TimeUtils.getTimeDetail(System.currentTimeMillis())
        // Only the first truck entry is read. An empty list throws at [0], while a null entry is
        // allowed by the nullable cast and gives empty texts below.
        val consignTruckModel = dataModel.consignTruckModelList[0] as ConsignTruckModel?
        val platformNumber = consignTruckModel?.plateNumber
        //发货地址
        val startAddrShort = consignTruckModel?.startingAddress
        //收货地址
        val destinationAddrShort = consignTruckModel?.destinationAddress
        //装货地址
        val loadingAddress = consignTruckModel?.loadingAddress
        //卸货地址
        val deliveryAddress = consignTruckModel?.deliveryAddress
        // Only the first goods entry is read, and its name is reused in every status's labels.
        val goodsName = (dataModel.goodsModelList[0] as GoodsModel).goodsName

        // The server's district codes replace the field defaults. startLocationUpload and
        // stopLocationUpload send them as the start and end subdivision codes.
        startDistrictId = dataModel.startingDistrictId
        endDistrictId = dataModel.destinationDistrictId

        LogUtils.log("运单信息","$startDistrictId-$endDistrictId")

        // Stored for startLocationUpload and stopLocationUpload, which use it as the shipping note
        // number.
        sysCode = dataModel.sysCode
        // Each status inflates its own stub and fills that layout. A status outside 2, 70, 3 and 4
        // inflates nothing, and bindEvents is not called for it.
        when (transportStatus) {
            2, 70 -> {
                findViewById<TitleBar>(R.id.order_options_title_bar).setTitle("装车确认")
                findViewById<TitleBar>(R.id.order_options_title_bar).setRightTvBoldText("装车", true)
                // A ViewStub can be inflated only once, and a second inflate() throws
                // IllegalStateException. After this call the layout's views exist, and getViewById
                // can find them.
                findViewById<ViewStub>(R.id.order_options_view_truck_loading_confirm).inflate()
                getViewById<TextView>(R.id.truck_loading_tv_start)?.text = NumberUtils.joinSplitRange(startAddrShort, "/", 1, 2)
                getViewById<TextView>(R.id.truck_loading_tv_destination)?.text = NumberUtils.joinSplitRange(destinationAddrShort, "/", 1, 2)
                getViewById<TextView>(R.id.truck_loading_tv_platformNumber)?.text = platformNumber ?: ""
                getViewById<TextView>(R.id.truck_loading_tv_address_title)?.text = "发货地址"
                getViewById<TextView>(R.id.truck_loading_tv_address)?.text = loadingAddress ?: ""
                getViewById<TextView>(R.id.truck_loading_tv_contact_title)?.text = "发货联系"
                // The contact is shown as "name|tel", taken from the first goods entry's link
                // info.
                getViewById<TextView>(R.id.truck_loading_tv_contact)?.text = (dataModel.goodsModelList[0] as GoodsModel).goodsLinkInfoModel.memberName + "|" + (dataModel.goodsModelList[0] as GoodsModel).goodsLinkInfoModel.menberTel
                getViewById<TextView>(R.id.truck_loading_tv_time_title)?.text = "装车时间"
                getViewById<TextView>(R.id.truck_loading_tv_time)?.text = currentTime
                getViewById<TextView>(R.id.truck_loading_tv_info_title)?.text = "货物信息"
                getViewById<TextView>(R.id.truck_loading_tv_info)?.text = goodsName + " " + (dataModel.goodsModelList[0] as GoodsModel).weight + "吨"
                getViewById<TextView>(R.id.options_tv_pic_up_hint)?.text = "磅单图片(至少1张)"
                getViewById<TextView>(R.id.options_tip_single)?.text = "装车重量"
                getViewById<TextView>(R.id.options_goods_name)?.text = "$goodsName 已装"

                val pictureColumnNumber = 3
                val layoutManager = GridLayoutManager(this@OrderOptions2Activity, pictureColumnNumber)
                getViewById<RecyclerView>(R.id.options_exception_pic)?.layoutManager = layoutManager
                // A new adapter is created over picPaths before bindEvents runs, because
                // bindEvents attaches its click listener through picAdapter and would skip it
                // while the adapter is null.
                picAdapter = ImageAddAdapter(picPaths)
                getViewById<RecyclerView>(R.id.options_exception_pic)!!.adapter = picAdapter
                getViewById<TextView>(R.id.options_transport_comment)!!.setText(R.string.truck_comment)
                //确认装车
                getViewById<TextView>(R.id.arrive_btn_confirm)?.text = "装车"
                // Called after inflation so the confirm button, scan row and weight field in this
                // layout get their handlers.
                bindEvents()
            }
            4 -> {
                //卸车确认
                findViewById<TitleBar>(R.id.order_options_title_bar).setTitle("卸车确认")
                findViewById<TitleBar>(R.id.order_options_title_bar).setRightTvBoldText("卸车", true)
                findViewById<ViewStub>(R.id.order_options_view_truck_loading_sign).inflate()
                getViewById<TextView>(R.id.sign_loading_tv_start)?.text = NumberUtils.joinSplitRange(startAddrShort, "/", 1, 2)
                getViewById<TextView>(R.id.sign_loading_tv_destination)?.text = NumberUtils.joinSplitRange(destinationAddrShort, "/", 1, 2)
                getViewById<TextView>(R.id.sign_loading_tv_platformNumber)?.text = platformNumber ?: ""
                getViewById<TextView>(R.id.sign_loading_tv_info)?.text = goodsName + " " + (dataModel.goodsModelList[0] as GoodsModel).weight + " 吨"
                getViewById<TextView>(R.id.options_tv_pic_up_address_arrive)!!.text = "${(dataModel.receivingModel).receivingAddress} "
                getViewById<TextView>(R.id.options_tv_pic_up_phone_arrive)!!.text = dataModel.receivingModel.receivingName + "|" + dataModel.receivingModel.receivingTel
                getViewById<TextView>(R.id.options_tv_pic_up_time_arrive)!!.text = currentTime
                getViewById<TextView>(R.id.options_truck_goodsName_arrive)!!.text = "$goodsName 已卸"
                getViewById<TextView>(R.id.options_tv_pic_up_hint_arrive)?.text = "磅单图片(至少1张)"

                //随机生成签收单号
                val date = TimeUtils.getCurrentTime("yyyyMMddHHmmss")
                val round = ((Math.random() * 9 + 1) * 100000).toInt()
                val key = date + round.toString()
                getViewById<TextView>(R.id.options_edt_goods_weight_arrive)?.setText(key)

                val pictureColumnNumber = 3
                val layoutManager = GridLayoutManager(this@OrderOptions2Activity, pictureColumnNumber)
                getViewById<RecyclerView>(R.id.options_exception_pic_arrive)!!.layoutManager = layoutManager
                picAdapter = ImageAddAdapter(picPaths)
                // Status 4 uses the arrive layout's own RecyclerView but the same picPaths list
                // and picAdapter field.
                getViewById<RecyclerView>(R.id.options_exception_pic_arrive)!!.adapter = picAdapter
                //签收
                getViewById<TextView>(R.id.options_order_arrive_comment)!!.setText(R.string.sign_comment)
                //确认卸车
                getViewById<TextView>(R.id.arrive_btn_confirm)?.text = "卸车"
                bindEvents()
            }
            3 -> {
                //到站确认
                findViewById<TitleBar>(R.id.order_options_title_bar).setTitle("到站确认")
                findViewById<TitleBar>(R.id.order_options_title_bar).setRightTvBoldText("到站", true)
                // Arrival reuses the loading-confirm layout with relabelled titles and the
                // unloading address and contact.
                findViewById<ViewStub>(R.id.order_options_view_truck_loading_confirm).inflate()
                //确认到站
                getViewById<TextView>(R.id.loading_btn_confirm)?.text = "到站"
                getViewById<TextView>(R.id.truck_loading_tv_start)?.text = NumberUtils.joinSplitRange(startAddrShort, "/", 1, 2)
                getViewById<TextView>(R.id.truck_loading_tv_destination)?.text = NumberUtils.joinSplitRange(destinationAddrShort, "/", 1, 2)
                getViewById<TextView>(R.id.truck_loading_tv_platformNumber)?.text = platformNumber ?: ""
                //卸货地址
                getViewById<TextView>(R.id.truck_loading_tv_address_title)?.text = "卸货地址"
                //收货地址
                getViewById<TextView>(R.id.truck_loading_tv_address)?.text = deliveryAddress ?: ""
                //联系人
                getViewById<TextView>(R.id.truck_loading_tv_contact_title)?.text = "卸货联系"
                getViewById<TextView>(R.id.truck_loading_tv_contact)?.text = dataModel.receivingModel.receivingName + "|" + dataModel.receivingModel.receivingTel
                //到站时间
                getViewById<TextView>(R.id.truck_loading_tv_time_title)?.text = "到站时间"
                getViewById<TextView>(R.id.truck_loading_tv_time)?.text = currentTime
                //货物信息
                getViewById<TextView>(R.id.truck_loading_tv_info_title)?.text = "货物信息"
                getViewById<TextView>(R.id.truck_loading_tv_info)?.text = goodsName + " " + (dataModel.goodsModelList[0] as GoodsModel).weight + "吨"
                //到站图片
                getViewById<TextView>(R.id.options_tv_pic_up_hint)?.text = "到站图片(必传)"
                // Hiding the weight input row and the agreement row matches submitArrival, which
                // reads neither.
                getViewById<View>(R.id.rl_input)?.visibility = View.GONE
                getViewById<View>(R.id.ll_read)?.visibility = View.GONE
                val pictureColumnNumber = 3
                val layoutManager = GridLayoutManager(this@OrderOptions2Activity, pictureColumnNumber)
                getViewById<RecyclerView>(R.id.options_exception_pic)?.layoutManager = layoutManager
                picAdapter = ImageAddAdapter(picPaths)
                getViewById<RecyclerView>(R.id.options_exception_pic)!!.adapter = picAdapter
                getViewById<TextView>(R.id.options_transport_comment)!!.setText(R.string.arrive_comment)
                bindEvents()
            }
        }
    }

    /**
     * 绑定重新上传订单信息
     * @param dataModel DataBean
     */
    @SuppressLint("SetTextI18n")
    fun bindReturnedOrder(dataModel: OrderReturnBean.DataBean) {
        // Status 5 does not come from the server. It makes submitByType route every submit tap to
        // submitResign.
        transportStatus = 5
        currentTime = TimeUtils.getTimeDetail(System.currentTimeMillis())

        findViewById<TitleBar>(R.id.order_options_title_bar).setTitle("重新上传")
        findViewById<TitleBar>(R.id.order_options_title_bar).setRightTvBoldText("重新上传", true)

        //从任务接收接口点击过来
        findViewById<ViewStub>(R.id.order_options_view_order_return).inflate()
        getViewById<TextView>(R.id.return_tv_sin_num)?.text = "签收单号"
        getViewById<TextView>(R.id.resign_options_tip_single)?.text = "卸车重量"
        getViewById<TextView>(R.id.return_tv_sin_pic_title)?.text = "卸车磅单(至少1张)"
        getViewById<TextView>(R.id.return_tv_load_weight)?.text = "装车重量"
        getViewById<TextView>(R.id.return_tv_load_pic_title)?.text = "装车磅单(至少1张)"
        getViewById<TextView>(R.id.return_tv_comment)!!.setText(R.string.resign_comment)
        getViewById<TextView>(R.id.resign_btn_confirm)?.text = "重新上传"
        getViewById<RecyclerView>(R.id.return_rv_sin)!!.layoutManager = GridLayoutManager(this@OrderOptions2Activity, 3)
        getViewById<RecyclerView>(R.id.return_rv_load)!!.layoutManager = GridLayoutManager(this@OrderOptions2Activity, 3)

        //卸车、装车图片列表
        getViewById<RecyclerView>(R.id.return_rv_sin)!!.adapter = signPicAdapter
        // The sign and load adapters were built at construction over signPicPaths and
        // loadPicPaths. Later changes to those lists reach the grids through setImagePaths.
        getViewById<RecyclerView>(R.id.return_rv_load)!!.adapter = loadPicAdapter

        getViewById<TextView>(R.id.return_tv_goods_name)?.text = dataModel.goodName?: ""
        getViewById<TextView>(R.id.resign_loading_tv_platformNumber)?.text = dataModel.plateNumber?: ""

        getViewById<TextView>(R.id.resign_tv_sign_title)?.text = "${dataModel.goodName} 已卸"
        getViewById<TextView>(R.id.resign_load_title)?.text = "${dataModel.goodName} 已装"

        getViewById<TextView>(R.id.return_tv_sign_address)?.text = dataModel.deliveryAddress ?: ""
        getViewById<TextView>(R.id.return_tv_load_address)?.text = dataModel.loadingAddress ?: ""

        getViewById<TextView>(R.id.resign_loading_tv_destination)?.text = NumberUtils.joinSplitRange(dataModel.destinationAddress, "/", 1, 2)
        getViewById<TextView>(R.id.resign_loading_tv_start)?.text = NumberUtils.joinSplitRange(dataModel.startingAddress, "/", 1, 2)

        // The server's plan weight is used when it is non-empty and also replaces the value from
        // the extras. Otherwise the extras value is shown, with a space before "吨".
        if (dataModel.planWeight.isNotEmpty()) {
            getViewById<TextView>(R.id.return_tv_weight)?.text = "${dataModel.planWeight}吨"
            planWeight = dataModel.planWeight.toDouble()
        } else {
            getViewById<TextView>(R.id.return_tv_weight)?.text = "$planWeight 吨"
        }

        getViewById<TextView>(R.id.return_tv_load_time)?.text = dataModel.loadCar
        getViewById<TextView>(R.id.return_tv_sin_time)?.text = dataModel.signTiem

        getViewById<TextView>(R.id.return_edt_sin_num)?.text = dataModel.signNumber
        getViewById<TextView>(R.id.return_tv_reason)!!.text = "打回原因：${dataModel.returnMsg}"

        // The stored weights are put into the fields as strings. setText triggers the range
        // watchers added by bindEvents only if bindEvents has already run, and here it runs after
        // these calls.
        getViewById<EditText>(R.id.return_edt_sin_weight_num)?.setText(dataModel.signWegiht.toString())
        getViewById<EditText>(R.id.return_edt_load_weight_num)?.setText(dataModel.loadWehiht.toString())

        //图片
        val signPictrue = dataModel.signPictrue
        val loadPictrue = dataModel.loadPictrue

        // Server picture paths are appended in server order, so position i in the grid matches
        // DisplayOrder i at submit time.
        if (signPictrue != null) {
            for (i in signPictrue.indices) {
                val picture = signPictrue[i]
                val signPicturePath = picture.picturePath
                signPicPaths.add(signPicturePath)
            }
        }
        if (signPicPaths.size > 0) {
            signPicAdapter.setImagePaths(signPicPaths)
        }

        if (loadPictrue != null) {
            for (i in loadPictrue.indices) {
                val pictrue = loadPictrue[i]
                val loadPicturePath = pictrue.picturePath
                loadPicPaths.add(loadPicturePath)
            }
        }
        if (loadPicPaths.size > 0) {
            loadPicAdapter.setImagePaths(loadPicPaths)
        }

        // bindEvents wires the re-upload button and the two weight fields. picAdapter is still
        // null in this flow, so the picture listener there is skipped, and the grids get their
        // taps from bindPicListeners instead.
        bindEvents()


        bindPicListeners()
    }

    /*
     * 绑定卸车、装车图片的点击事件
     */
    fun bindPicListeners() {
        // Each adapter records which list was tapped in isSignPicSelected. uploadPicture reads it
        // to decide whether a new upload goes into signPicPaths or loadPicPaths.
        signPicAdapter.setActionListener(object : OnItemLongClickListener {
            override fun onItemLongClick(position: Int, view: View) {
                // Long-press removes the entry and refreshes the unloading grid. The position must
                // be below signPicPaths.size.
                signPicPaths.removeAt(position)
                signPicAdapter.setImagePaths(signPicPaths)
            }

            override fun onItemClick(position: Int, view: View) {
                isSignPicSelected = true
                // A tap past the last unloading picture gives -1, which appends. A tap on an
                // existing picture keeps its position, and the upload replaces it.
                selectedPicIndex = if (signPicPaths.size == 0 || position >= signPicPaths.size) -1 else position
                requestPickPermission()
            }
        })

        loadPicAdapter.setActionListener(object : OnItemLongClickListener {
            override fun onItemLongClick(position: Int, view: View) {
                // Long-press removes the entry and refreshes the loading grid. The position must
                // be below loadPicPaths.size.
                loadPicPaths.removeAt(position)
                loadPicAdapter.setImagePaths(loadPicPaths)
            }

            override fun onItemClick(position: Int, view: View) {
                isSignPicSelected = false
                // The same append-or-replace rule as above, applied to loadPicPaths.
                selectedPicIndex = if (loadPicPaths.size == 0 || position >= loadPicPaths.size) -1 else position
                requestPickPermission()
            }
        })
    }


    /*
     * 权限申请被拒绝的回调
     */
    private class PermissionDeniedHandler : Action<List<String>> {

        /**
         * The handler holds no state, so a single shared instance serves every denied request.
         */
        companion object {

            val instance = PermissionDeniedHandler()
        }

        override fun onAction(data: List<String>) {
            ToastUtils2.showResource(R.string.common_permission_denied)
        }
    }


    /**
     * 开始位置上传
     */
    fun startLocationUpload(shippingNoteNumber: String) {
        // Builds one shipping note from sysCode, the fixed serial "0000" and the two district
        // codes. It is called only after a successful loading submit.
        val shippingNoteInfo = ShippingNoteInfo()
        shippingNoteInfo.shippingNoteNumber = shippingNoteNumber
        shippingNoteInfo.serialNumber = "0000"
        shippingNoteInfo.startCountrySubdivisionCode = startDistrictId
        shippingNoteInfo.endCountrySubdivisionCode = endDistrictId
        // The result goes to StartLocationListener, which only logs, so a failure here does not
        // affect the submit that already succeeded.
        LocationOpenApi.start(this, arrayOf<ShippingNoteInfo>(shippingNoteInfo), StartLocationListener(shippingNoteInfo))
    }

    /**
     * 结束位置上传
     * @param shippingNoteNumber String
     */
    fun stopLocationUpload(shippingNoteNumber: String) {
        // Sends the same fields as startLocationUpload, so the stop call names the same note that
        // was started.
        val shippingNoteInfo = ShippingNoteInfo()
        shippingNoteInfo.shippingNoteNumber = shippingNoteNumber
        shippingNoteInfo.serialNumber = "0000"
        shippingNoteInfo.startCountrySubdivisionCode = startDistrictId
        shippingNoteInfo.endCountrySubdivisionCode = endDistrictId
        LocationOpenApi.stop(this, arrayOf<ShippingNoteInfo>(shippingNoteInfo), StopLocationListener(shippingNoteInfo))
    }

    /**
     * Logs the outcome of starting location reporting. On success the note is logged as JSON with
     * fastjson.
     */
    class StartLocationListener(private val info: ShippingNoteInfo) : OnResultListener {

        override fun onSuccess() {
            LogUtils.log("省平台SDK", "成功开始上传-" + com.alibaba.fastjson.JSON.toJSONString(info))
        }

        /**
         * On failure the SDK message and code are logged, and nothing is retried.
         */
        override fun onFailure(code: String, message: String) {
            LogUtils.log("省平台SDK", "开始上传失败 : $message-$code")
        }
    }

    /**
     * Logs the outcome of stopping location reporting. Like the start listener, it only writes
     * logs.
     */
    class StopLocationListener(private val info: ShippingNoteInfo) : OnResultListener {

        override fun onSuccess() {
            LogUtils.log("省平台SDK", "结束上传" + com.alibaba.fastjson.JSON.toJSONString(info))
        }

        override fun onFailure(code: String, message: String) {
            LogUtils.log("省平台SDK", "结束上传失败 : $message-$code")
        }
    }

    /**
     * Each result overwrites longitude and latitude. The submit methods read these fields when
     * they build their parameters, so they send the latest fix received.
     */
    private fun requestLocationUpdate() {
        LocationService.getInstance(this).requestLocation(this, object : LocationService.LocationResultHandler {

            override fun onResult(result: LocationResult) {
                longitude = result.longitude
                latitude = result.latitude
            }
        })
    }
}

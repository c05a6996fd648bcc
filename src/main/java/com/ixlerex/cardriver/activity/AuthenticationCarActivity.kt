/*
 * Lets a driver submit a vehicle for certification, or view or resubmit one that was submitted
 * before, by collecting licence photos, the plate number, three dictionary choices, the load and
 * the road transport certificate number, then posting them in one request. When the intent carries
 * a "data" extra, initViews parses it into carInfo, fills the form and uses appStatus to choose
 * between read-only and editable mode; loadOnResume is the flag every click handler checks for
 * that mode. A photo goes through several steps: the tap sets pendingImageType, then the
 * permission request, the camera/gallery dialog, the picker result in onActivityResult and
 * uploadImage, whose reply stores the server path in drivingLicensePath or roadLicensePath. submit
 * validates the fields in a fixed order and hands them to submitCarInfo, which picks the add or
 * update endpoint from isNewRecord.
 */
package com.ixlerex.cardriver.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import app.account.AccountCache
import app.callback.ActionCallback
import app.http.HttpManager
import app.http.JsonCallback
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import app.plate.picker.PlateNumberPicker
import app.util.ImageLoaderUtils
import app.util.NetworkUtils
import app.util.PictureHelper
import app.util.ToastUtils2

import com.alibaba.fastjson.JSON
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.widgets.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.bean.CommonData
import com.ixlerex.cardriver.bean.DictionaryData
import com.ixlerex.cardriver.bean.MineCarListData

import java.io.File
import java.util.regex.Pattern

class AuthenticationCarActivity : BaseActivity() {

    /**
     * Which photo slot the next upload fills; it is compared against drivingLicenseImage (1) and
     * roadLicenseImage (2), and the starting 0 matches neither, so an upload reply arriving before
     * any tap updates no field.
     */
    private var pendingImageType: Int = 0
    /**
     * The dictionary entry chosen for vehicle type, set either from the cached list in initViews
     * or from the bottom sheet; submit refuses to continue while it is null, and submitCarInfo
     * sends its code.
     */
    private var carType: DictionaryData? = null
    private var licenseType: DictionaryData? = null
    private var colorType: DictionaryData? = null
    /**
     * The record being viewed or resubmitted, parsed from the intent's "data" extra; it stays null
     * for a new submission, which keeps isNewRecord true and leaves the Id parameter out.
     */
    private var carInfo : MineCarListData.DataBean.ItemsBean? = null
    /**
     * Server-side path of the driving licence photo, taken from the existing record or from the
     * upload reply; submit treats null or empty as "not uploaded yet".
     */
    private var drivingLicensePath: String? = ""
    private var roadLicensePath: String? = ""
    private val drivingLicenseImage = 1
    private val roadLicenseImage = 2
    /**
     * Chooses the add endpoint (true) or the update endpoint (false); it is cleared in initViews
     * for a rejected record and in submitCarInfo when carInfo has a non-empty transportVehicleId.
     */
    private var isNewRecord = true
    /**
     * Existing photo URLs in the order driving licence, then road licence, with empty paths
     * skipped; it is filled only in initViews and used only by the read-only full-screen viewer.
     */
    private var imageUrls: ArrayList<String> = ArrayList()
    /**
     * The two parts of the plate last confirmed in the picker; they are passed back to showDialog
     * so the picker opens with the previous choice.
     */
    private var plateProvince: String? = ""
    private var plateNumberRest: String? = ""
    private val plateNumberPicker: PlateNumberPicker by lazy {
        PlateNumberPicker()
    }


    override fun getLayoutResId(): Int {
        return R.layout.actiivity_authentication_car
    }


    /**
     * 设置标题栏右侧文字
     */
    private fun setRightAction(content: String, rightTxtVisibility: Boolean) {
        findViewById<TitleBar>(R.id.resource_titleBar)?.setRightTvVisibility(rightTxtVisibility)
        if (rightTxtVisibility) {
            findViewById<TitleBar>(R.id.resource_titleBar)?.setRightTvBoldText(content,true)
        }
    }
    /**
     * 提交车辆信息
     */
    private fun submit() {
        val carNum = findViewById<TextView>(R.id.car_number).text.toString().trim()
        val weightCan = findViewById<EditText>(R.id.car_weight_can).text.toString().trim()
        val license = findViewById<EditText>(R.id.car_license_number).text.toString().trim()

        if (TextUtils.isEmpty(drivingLicensePath)) {
            ToastUtils2.showText("请上传行驶证照片")
            return
        }
        if (TextUtils.isEmpty(roadLicensePath)) {
            ToastUtils2.showText("请上传道路运输证照片")
            return
        }
        if (TextUtils.isEmpty(carNum)) {
            ToastUtils2.showText("请填写车牌号")
            return
        }
        if (!Pattern.matches("([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}(([0-9]{5}[DF])|([DF]([A-HJ-NP-Z0-9])[0-9]{4})))|([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]{1})",carNum)) {
            ToastUtils2.showText("车牌号码格式不正确")
            return
        }
        if (carType == null) {
            ToastUtils2.showText("请选择车辆类型")
            return
        }
        if (licenseType == null) {
            ToastUtils2.showText("请选择牌照类型")
            return
        }
        if (colorType == null) {
            ToastUtils2.showText("请选择车牌颜色")
            return
        }

        if (TextUtils.isEmpty(weightCan)) {
            ToastUtils2.showText("请填写车辆载重")
            return
        }
        if (TextUtils.isEmpty(license)) {
            ToastUtils2.showText("请填写道路运输证号")
            return
        }
        // Length is checked after trimming; 6 characters are rejected, while 7 and 15 characters
        // are both accepted.
        if (license.length < 7 || license.length > 15) {
            ToastUtils2.showText("请填写正确的道路运输证号")
            return
        }
        submitCarInfo(carNum, weightCan, license)
    }

    /**
     * Builds the request map and posts it. The progress dialog opens in onStart and closes in
     * onFinish whatever the outcome, and the activity finishes only when the server reports
     * success.
     */
    private fun submitCarInfo(plateNumber: String, tonnage: String, roadCertNumber: String) {
        // Stops before any parameter is built or the dialog opens, so with no network the form
        // stays as the user left it.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showTextRes(R.string.common_network_error)
            return
        }
        val params: MutableMap<String, Any> = HashMap()
        // Only an existing record with a non-empty transportVehicleId contributes an Id, and that
        // same condition switches the request to the update endpoint.
        carInfo?.let {
            if (null != it.transportVehicleId) {
                if (!TextUtils.isEmpty(it.transportVehicleId)) {
                    it.transportVehicleId?.let { it1 -> params["Id"] = it1 }
                    isNewRecord = false
                }
            }
        }
        params["PlateNumber"] = plateNumber
        // The !! on the three dictionary fields depends on submit having already rejected a null
        // selection; calling this method directly without those checks would throw here.
        params["PlateColor"] = colorType!!.code
        //挂车号
        params["PlateBackNumber"] = ""
        //车辆承载类
        params["VehicleType"] = carType!!.code
        //道路运输证号
        params["RoadTransportCertificateNumber"] = roadCertNumber
        //牌照类型
        params["LicensePlateTypeCode"] = licenseType!!.code
        //车厢长度
        params["Length"] = 0
        //车辆载重
        params["TonnageDWT"] = tonnage
        //车轮轴数
        params["AxesCount"] = 4
        //车辆图片
        params["CarPicture"] = ""
        //行驶证图片
        params["DrivingLicensePicture"] = drivingLicensePath ?: ""
        //营运证图片
        params["OperatingLicensePicture"] = roadLicensePath ?: ""
        // Sent as a boolean: true only when the car_head text is exactly "是", so the "否" that
        // initViews sets by default, or any other text, gives false.
        params["IsHeader"] =
            findViewById<TextView>(R.id.car_head).text.toString() == "是"
        // isNewRecord is read after the carInfo block above, so an Id found there already selects
        // the update endpoint.
        val url = if (isNewRecord) {
            "https://api.vehicle-platform.example/TransportVehicle/Add"
        } else
            "https://api.vehicle-platform.example/TransportVehicle/update"
        HttpManager.getInstance().postOptionalUrlParams(
            url, this,
            params,
            false,
            object : JsonCallback<CommonData>() {
                override fun onStart() {
                    showMessageDialog("提交中...")
                }

                override fun onError(ex: String?) {
                    ToastUtils2.showText("提交失败,请尝试重新提交")
                }

                // A null body and a body with isSuccess false are treated differently: the first
                // gets the generic failure toast, the second shows the server's own message.
                override fun onParsed(response: CommonData?) {
                    if (response != null) {
                        if (response.isSuccess) {
                            ToastUtils2.showTextRes(R.string.common_commit_pending)

                            // On success the screen closes straight away, so nothing of the form
                            // state is kept for a later visit.
                            finish()
                        } else {
                            ToastUtils2.showText(response.message)
                        }
                    } else {
                        ToastUtils2.showText("提交失败,请尝试重新提交")
                    }
                }

                override fun onFinish() {
                    //关闭对话框
                    dismissDialogs()
                }
            }
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        findViewById<TitleBar>(R.id.resource_titleBar).setLeftAllVisibility(true)
        findViewById<TitleBar>(R.id.resource_titleBar).setTitle("车辆认证")
        val bundle= intent.extras?: run {
            setRightAction("提交认证", true)
            return
        }
        // If the "data" string does not parse to a record, the method returns here and the rest of
        // the setup below is skipped.
        carInfo =
            JSON.parseObject(bundle.getString("data"), MineCarListData.DataBean.ItemsBean::class.java)
                ?: return
        carInfo?.let {
            val plateNumber = it.plateNumber
            val weightCanStr = it.tonnageDWT
            drivingLicensePath = it.drivingLicensePicture
            roadLicensePath = it.operatingLicensePicture
            // Each licence image view gets the stored URL, with a bundled placeholder shown if
            // loading fails.
            ImageLoaderUtils.loadUrlWithError(
                this,
                drivingLicensePath,
                findViewById<ImageView>(R.id.car_driving_licence),
                R.mipmap.src_assets_new_driver_driving_license
            )
            ImageLoaderUtils.loadUrlWithError(
                this,
                roadLicensePath,
                findViewById<ImageView>(R.id.car_road_licence),
                R.mipmap.src_assets_new_driver_road_transport_card
            )
            // Empty paths are left out, so when only the road licence exists it sits at index 0 of
            // imageUrls.
            drivingLicensePath?.let { it1 ->
                if (!TextUtils.isEmpty(it1)) {
                    imageUrls.add(it1)
                }
            }
            roadLicensePath?.let { it1 ->
                if (!TextUtils.isEmpty(it1)) {
                    imageUrls.add(it1)
                }
            }
            findViewById<TextView>(R.id.car_number).text = plateNumber
            findViewById<TextView>(R.id.car_tv_type).text = it.vehicleType_Str
            /**车辆类型*/
            val vehicleType = it.vehicleType
            // Finds the first cached entry whose code equals the record's code and keeps that
            // entry; return@apply stops the scan after the first match. If nothing matches,
            // carType stays null and submit will ask for a type.
            AccountCache.getCarTypes().apply {
                forEachIndexed { index, bean ->
                    if (vehicleType == bean.code) {
                        carType = this[index]
                        return@apply
                    }
                }
            }
            /**牌照类型*/
            val licensePlateTypeCode = it.licensePlateTypeCode
            // Same first-match lookup as for vehicle type, but here the label is also written to
            // the view; when there is no match the label stays as the layout set it.
            AccountCache.getCarLicenseTypes().apply {
                forEachIndexed { index, bean ->
                    if (licensePlateTypeCode == bean.code) {
                        licenseType = this[index]
                        findViewById<TextView>(R.id.car_license_type).text = licenseType?.content
                        return@apply
                    }

                }
            }
            val plateColor = it.plateColor
            AccountCache.getCarColors().apply {
                forEachIndexed { index, bean ->
                    if (plateColor == bean.code) {
                        colorType = this[index]
                        findViewById<TextView>(R.id.car_tv_license_color).text = colorType?.content
                        return@apply
                    }

                }
            }
            // The load is converted with toString, so whatever the field holds is shown as its
            // string form.
            findViewById<EditText>(R.id.car_weight_can).setText(
                weightCanStr.toString()
            )
            findViewById<EditText>(R.id.car_license_number).setText(it.roadTransportCertificateNumber)
            // Only the value 1 counts as "是"; null and every other value show "否".
            if (it.isHeadstock==null||it.isHeadstock!=1){
            findViewById<TextView>(R.id.car_head).text="否"}
            else{
                findViewById<TextView>(R.id.car_head).text="是"
            }
            // Every appStatus except 2 locks the form: the right action is hidden, the seven
            // car_view_N views are made invisible and loadOnResume is cleared, which every click
            // handler in bindEvents checks. Status 2 unlocks the form as a resubmission, which
            // goes to the update endpoint, and shows failReason when one is present.
            if (it.appStatus!=2) {
                setRightAction("", false)
                loadOnResume = false

                findViewById<View>(R.id.car_view_1)?.visibility = View.INVISIBLE
                findViewById<View>(R.id.car_view_2)?.visibility = View.INVISIBLE
                findViewById<View>(R.id.car_view_3)?.visibility = View.INVISIBLE
                findViewById<View>(R.id.car_view_4)?.visibility = View.INVISIBLE
                findViewById<View>(R.id.car_view_5)?.visibility = View.INVISIBLE
                findViewById<View>(R.id.car_view_6)?.visibility = View.INVISIBLE
                findViewById<View>(R.id.car_view_7)?.visibility = View.INVISIBLE
            }
            else
            {
                setRightAction("重新提交", true)
                isNewRecord = false
                loadOnResume = true
                val failReason = it.failReason
                if (!failReason.isNullOrEmpty() && !TextUtils.isEmpty(failReason)) {
                    findViewById<TextView>(R.id.tv_reason)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_reason)?.text = "认证失败(原因):$failReason"
                }
                findViewById<View>(R.id.car_view_1)?.visibility = View.VISIBLE
                findViewById<View>(R.id.car_view_2)?.visibility = View.VISIBLE
                findViewById<View>(R.id.car_view_3)?.visibility = View.VISIBLE
                findViewById<View>(R.id.car_view_4)?.visibility = View.VISIBLE
                findViewById<View>(R.id.car_view_5)?.visibility = View.VISIBLE
                findViewById<View>(R.id.car_view_6)?.visibility = View.VISIBLE
                findViewById<View>(R.id.car_view_7)?.visibility = View.VISIBLE
            }
            // Locked mode makes the two text inputs unfocusable, greys the entered values and
            // removes the compound drawables from the four selector views. Editable mode only
            // resets those texts to the normal dark colour.
            if (!loadOnResume) {

                findViewById<EditText>(R.id.car_weight_can)?.setFocusable(false)
                findViewById<EditText>(R.id.car_license_number)?.setFocusable(false)
                findViewById<EditText>(R.id.car_weight_can)?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_898995
                    )
                )
                findViewById<EditText>(R.id.car_license_number)?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_898995
                    )
                )
                findViewById<TextView>(R.id.car_number)?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_898995
                    )
                )
                findViewById<TextView>(R.id.car_tv_type)?.setCompoundDrawables(null, null, null, null)
                findViewById<TextView>(R.id.car_license_type)?.setCompoundDrawables(null, null, null, null)
                findViewById<TextView>(R.id.car_tv_license_color)?.setCompoundDrawables(null, null, null, null)
                findViewById<TextView>(R.id.car_head)?.setCompoundDrawables(null, null, null, null)
            } else {
                findViewById<EditText>(R.id.car_weight_can)?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_color_333
                    )
                )
                findViewById<EditText>(R.id.car_license_number)?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_color_333
                    )
                )
                findViewById<TextView>(R.id.car_number)?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_color_333
                    )
                )
                findViewById<TextView>(R.id.car_tv_type)?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_color_333
                    )
                )
                findViewById<TextView>(R.id.car_license_type)?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_color_333
                    )
                )
                findViewById<TextView>(R.id.car_tv_license_color)?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_color_333
                    )
                )
                findViewById<TextView>(R.id.car_head)?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_color_333
                    )
                )

            }
        }
    }

    /**
     * Wires every control. In locked mode the selectors and plate picker ignore taps and the
     * licence images open the full-screen viewer; in editable mode the images start the photo
     * upload flow.
     */
    override fun bindEvents() {

        // The title bar callback has two paths: execute goes back, and onMessage runs submit.
        findViewById<TitleBar>(R.id.resource_titleBar).setOnClickListener(object : ActionCallback() {
            override fun execute() {
                onBackPressed()
            }

            override fun onMessage(message: String) {
                super.onMessage(message)
                submit()
            }
        })

        // The plate picker opens with the last confirmed province and rest; on confirm the view
        // text becomes the two parts joined, for example "京" plus "A12345" gives "京A12345", which
        // submit then reads back and checks.
        findViewById<TextView>(R.id.car_number)?.setOnClickListener { view ->
            if (!loadOnResume) return@setOnClickListener
            plateNumberPicker.showDialog(this, plateProvince, plateNumberRest, view,
                object : PlateNumberPicker.PlateSelectListener {
                    @SuppressLint("SetTextI18n")
                    override fun onConfirm(province: String, number: String) {
                        if (province == null && TextUtils.isEmpty(province)) {
                            return
                        }
                        plateProvince = province
                        plateNumberRest = number
                        (view as TextView).text = province + number
                        view.setTextColor(ContextCompat.getColor(this@AuthenticationCarActivity,R.color.common_color_333))
                    }
                })
        }
        // In locked mode the driving licence always opens the viewer at index 0, which is the
        // driving licence when it was stored, and nothing happens when imageUrls is empty.
        findViewById<ImageView>(R.id.car_driving_licence).setOnClickListener {
            if (!loadOnResume) {
                //显示大图
                if (imageUrls.size > 0) {
                    val intent = Intent(this, ImageDisplayActivity::class.java)
                    intent.putExtra("image_urls", imageUrls)
                    intent.putExtra(
                        "image_index",
                        0
                    )
                    startActivity(intent)
                }
                return@setOnClickListener
            }
            // The slot has to be recorded before the permission and picker flow, because
            // uploadImage's reply reads it to decide which field and image to update.
            pendingImageType = drivingLicenseImage
            requestPermissionThenShowDialog()
        }
        findViewById<ImageView>(R.id.car_road_licence).setOnClickListener {
            if (!loadOnResume) {
                //显示大图
                if (imageUrls.size > 0) {
                    val intent = Intent(this, ImageDisplayActivity::class.java)
                    intent.putExtra("image_urls", imageUrls)
                    // With two URLs the road licence is at index 1; with only one, index 0 is the
                    // only valid position.
                    if (imageUrls.size > 1) {
                        intent.putExtra(
                            "image_index",
                            1
                        )
                    } else {
                        intent.putExtra(
                            "image_index",
                            0
                        )
                    }
                    startActivity(intent)
                }
                return@setOnClickListener
            }
            pendingImageType = roadLicenseImage
            requestPermissionThenShowDialog()
        }

        findViewById<TextView>(R.id.car_tv_type).setOnClickListener {
            if (!loadOnResume) return@setOnClickListener
            // Each selector sheet lists the cached dictionary labels in list order, so the clicked
            // index i selects the matching entry. If the cache returns null, two fixed labels are
            // shown in their place.
            val builder = QMUIBottomSheet.BottomListSheetBuilder(this)
            val carTypes = AccountCache.getCarTypes()
            if (carTypes == null) {
                builder.addItem("大型货车")
                builder.addItem("封闭货车")
            } else {
                carTypes.forEach {
                    builder.addItem(it.content)
                }
            }
            builder.setTitle("请选择")
            builder.setOnSheetItemClickListener(object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
                override fun onClick(dialog: QMUIBottomSheet?, itemView: View?, i: Int, tag: String?) {

                    dialog?.dismiss()

                    // The sheet passes the clicked row's label as tag, and that label becomes the
                    // displayed text.
                    findViewById<TextView>(R.id.car_tv_type)?.text = tag
                    findViewById<TextView>(R.id.car_tv_type)?.setTextColor(
                        ContextCompat.getColor(
                            this@AuthenticationCarActivity,
                            R.color.common_color_333
                        )
                    )
                    carType = carTypes?.get(i)
                }
            })
            builder.build().show()
        }

        findViewById<TextView>(R.id.car_license_type).setOnClickListener {
            if (!loadOnResume) return@setOnClickListener
            val builder = QMUIBottomSheet.BottomListSheetBuilder(this)
            val carLicenseTypes = AccountCache.getCarLicenseTypes()
            if (carLicenseTypes == null) {
                builder.addItem("大型汽车号牌")
                builder.addItem("小型汽车号牌")
            } else {
                carLicenseTypes.forEach {
                    builder.addItem(it.content)
                }

            }
            builder.setTitle("请选择")
            builder.setOnSheetItemClickListener(
                object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
                    override fun onClick(dialog: QMUIBottomSheet?, itemView: View?, i: Int, tag: String?) {

                        dialog?.dismiss()

                        findViewById<TextView>(R.id.car_license_type)?.text = tag
                        findViewById<TextView>(R.id.car_license_type)?.setTextColor(
                            ContextCompat.getColor(
                                this@AuthenticationCarActivity,
                                R.color.common_color_333
                            )
                        )

                        // The same index-into-cached-list rule as for vehicle type: the label
                        // comes from the sheet and the stored entry from carLicenseTypes.
                        licenseType =
                            if (carLicenseTypes != null) carLicenseTypes[i] else null
                    }
                })

            builder.build().show()
        }

        findViewById<TextView>(R.id.car_tv_license_color).setOnClickListener {
            if (!loadOnResume) return@setOnClickListener
            val builder = QMUIBottomSheet.BottomListSheetBuilder(this)
            val carColors = AccountCache.getCarColors()
            if (carColors == null) {
                builder.addItem("蓝色")
                builder.addItem("红色")
            } else {
                carColors.forEach {
                    builder.addItem(it.content)
                }

            }
            builder.setTitle("请选择")
            builder.setOnSheetItemClickListener(object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
                override fun onClick(dialog: QMUIBottomSheet?, itemView: View?, i: Int, tag: String?) {

                    dialog?.dismiss()
                    findViewById<TextView>(R.id.car_tv_license_color)?.text = tag
                    findViewById<TextView>(R.id.car_tv_license_color)?.setTextColor(
                        ContextCompat.getColor(
                            this@AuthenticationCarActivity,
                            R.color.common_color_333
                        )
                    )

                    // The colour choice is stored the same way, with the index taken from the same
                    // list that filled the sheet.
                    colorType =
                        if (carColors != null) carColors[i] else null
                }
            })
            builder.build().show()
        }
        // The "是"/"否" choice only changes the view text; no field holds it, and submitCarInfo
        // reads the text back when it builds IsHeader.
        findViewById<TextView>(R.id.car_head).setOnClickListener {
            if (!loadOnResume) return@setOnClickListener
            val builder = QMUIBottomSheet.BottomListSheetBuilder(this)
            builder.addItem("是")
            builder.addItem("否")
            builder.setTitle("请选择")
            builder.setOnSheetItemClickListener(object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
                override fun onClick(dialog: QMUIBottomSheet?, itemView: View?, i: Int, tag: String?) {

                    dialog?.dismiss()
                    findViewById<TextView>(R.id.car_head)?.text = tag
                    findViewById<TextView>(R.id.car_head)?.setTextColor(
                        ContextCompat.getColor(
                            this@AuthenticationCarActivity,
                            R.color.common_color_333
                        )
                    )
                }
            })
            builder.build().show()
        }
    }

    /**
     * Kept so the item click handler in showPickerDialog can dismiss the same dialog it belongs
     * to.
     */
    private var imageChoiceDialog: AlertDialog? = null

    /**
     * 界面回传
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    //图片回传
                    val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(intent)
                    if (selectList.isNotEmpty()) {
                        val localMedia = selectList[0]
                        val path: String = if (localMedia.isCompressed) {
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
                        // An empty path is dropped without any message, so the slot keeps its
                        // previous photo.
                        if (!TextUtils.isEmpty(path)) {
                            uploadImage(File(path))
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels using the same activity that every request here was started with, so replies do
        // not arrive after the screen is gone.
        HttpManager.getInstance().cancel(this)
    }

    /**
     * 请求授权
     */
    private fun requestPermissionThenShowDialog() {
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        if (AndPermission.hasPermissions(
                this,
                *permissions
            )
        ) {
            showPickerDialog()
        } else {
            AndPermission.with(this)
                .runtime()
                .permission(*permissions)
                .onGranted(object : Action<List<String?>?> {
                    override fun onAction(permissions: List<String?>?) {
                        showPickerDialog()
                    }
                })
                .onDenied(PermissionDeniedHandler)
                .start()
        }
    }

    /**
     * 权限请求被拒绝
     */
    private object PermissionDeniedHandler :
        Action<List<String?>?> {
        override fun onAction(permissions: List<String?>?) {
            ToastUtils2.showTextRes(R.string.common_permission_denied)
        }
    }

    /**
     * 显示图片选择对话框
     */
    private fun showPickerDialog() {
        val options =
            arrayOf<String?>("拍照", "相册")
        imageChoiceDialog = AlertDialog.Builder(this)
            .setTitle("请选择")
            .setItems(options) { dialogInterface, i ->
                when (i) {
                    0 -> {
                        imageChoiceDialog?.dismiss()
                        //打开拍照窗口
                        PictureHelper.openCamera2(this)
                    }
                    1 -> {
                        imageChoiceDialog?.dismiss()
                        //打开相册
                        PictureHelper.openGallery2(this)
                    }
                }
            }.create()
        imageChoiceDialog?.show()
    }

    /**
     * 上传图片
     */
    private fun uploadImage(file: File) {
        HttpManager.getInstance().upload(
            "https://api.vehicle-platform.example/driver/consignment/upload", this, file,
            object : JsonCallback<CommonData>() {
                override fun onStart() {
                    showMessageDialog("上传中...")
                }

                override fun onParsed(data: CommonData?) {
                    if (data != null && data.isSuccess) {
                        ToastUtils2.showWithContext(this@AuthenticationCarActivity, "图片上传成功")
                        val imagePath = data.message
                        if (pendingImageType == drivingLicenseImage) {
                            drivingLicensePath = imagePath
                            ImageLoaderUtils.loadUrlCentered(
                                this@AuthenticationCarActivity,
                                imagePath,
                                findViewById<ImageView>(R.id.car_driving_licence)
                            )
                        } else if (pendingImageType == roadLicenseImage) {
                            roadLicensePath = imagePath
                            ImageLoaderUtils.loadUrlCentered(
                                this@AuthenticationCarActivity,
                                imagePath,
                                findViewById<ImageView>(R.id.car_road_licence)
                            )
                        }
                    }
                }

                override fun onError(ex: String) {}
                override fun onFinish() {
                    //关闭对话框
                    dismissDialogs()
                }
            })
    }

    /**
     * All data comes from the intent in initViews, so there is nothing more to load here.
     */
    override fun loadData() {}

}

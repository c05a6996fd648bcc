/*
 * Driver identity verification screen. initViews reads an optional "data" extra as JSON into
 * MineResourceData. When audit info is present, it fills the four document images and the text
 * fields, then locks the form or reopens it depending on the audit status. Tapping an image in
 * editable mode records its slot in currentType, asks for storage and camera permission, and
 * offers camera or gallery. onActivityResult passes the chosen file to uploadImage, whose success
 * handler stores the returned URL in the matching path field. The title bar callback runs
 * submitAuthentication, which validates every path and field before submitRegistration posts them
 * as a JSON body.
 */
package com.ixlerex.cardriver.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import app.callback.ActionCallback
import app.http.HttpManager
import app.http.JsonCallback
import app.util.ImageLoaderUtils
import app.util.NetworkUtils
import app.util.NumberUtils
import app.util.PictureHelper
import app.util.ToastUtils2

import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

import com.alibaba.fastjson.JSON
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.widgets.TitleBar
import com.luck.picture.lib.PictureSelector
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.bean.CommonData
import com.ixlerex.cardriver.bean.MineResourceData

import java.io.File

/**
 * Form state lives in fields shared across callbacks. The four *Path fields start as empty strings
 * and hold server URLs once they are loaded or uploaded. submitAuthentication treats an empty one
 * as not yet provided.
 */
class AuthenticationResourceActivity : BaseActivity() {
    /**
     * Holds which image slot the next upload result belongs to. It is 0 until an image is tapped
     * in editable mode, then one of the TYPE_ constants. uploadImage reads it when the response
     * arrives, so it must be set before the picker opens.
     */
    private var currentType = 0
    /**
     * Kept as a field so the item click handler can dismiss the same dialog that showPickerDialog
     * created.
     */
    private var chooseDialog: AlertDialog? = null
    private var frontIdPath: String? = ""
    private var backIdPath: String? = ""
    private var licensePath: String? = ""
    private var jobCertificatePath: String? = ""
    /**
     * Slot codes stored in currentType; they only need to be distinct, since uploadImage compares
     * them for equality.
     */
    private val TYPE_FRONT = 1
    private val TYPE_BACK = 2
    private val TYPE_LICENSE = 3
    private val TYPE_JOB = 4
    /**
     * True while the form accepts input. When false, image taps open the viewer instead of the
     * picker, and the sex and licence-type pickers return immediately.
     */
    private var editable = true
    /**
     * URLs handed to the full-screen viewer, in front, back, licence, certificate order, holding
     * only the non-empty ones. It is filled once in initViews and later uploads do not change it.
     */
    private var imagePaths = ArrayList<String>()
    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        findViewById<TitleBar>(R.id.resource_titleBar).setLeftAllVisibility(true)
        findViewById<TitleBar>(R.id.resource_titleBar).setTitle("司机认证")
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            val str = bundle.getString("data")
            val responseBean = JSON.parseObject(str, MineResourceData::class.java)
            if (responseBean != null) {
                if (responseBean.data !== null && responseBean.data.auditInfo != null) {
                    // The ?: "" turns a missing URL into an empty string, so the isEmpty checks
                    // here and in submitAuthentication read it as not uploaded.
                    frontIdPath = responseBean.data.auditInfo.idPicture ?: ""
                    backIdPath = responseBean.data.auditInfo.idPictureBack ?: ""
                    licensePath = responseBean.data.auditInfo.driverLicensePicture ?: ""
                    jobCertificatePath = responseBean.data.auditInfo.inductionCertificate ?: ""
                    // Only non-empty URLs are added, so the list can be shorter than four. For
                    // example, with the back image missing, the licence URL sits at index 1.
                    if (!TextUtils.isEmpty(frontIdPath)) {
                        imagePaths.add(frontIdPath!!)
                    }
                    if (!TextUtils.isEmpty(backIdPath)) {
                        imagePaths.add(backIdPath!!)
                    }
                    if (!TextUtils.isEmpty(licensePath)) {
                        imagePaths.add(licensePath!!)
                    }
                    if (!TextUtils.isEmpty(jobCertificatePath)) {
                        imagePaths.add(jobCertificatePath!!)
                    }
                    // Each slot passes its own placeholder drawable to loadUrlWithError alongside
                    // the stored URL.
                    ImageLoaderUtils.loadUrlWithError(this@AuthenticationResourceActivity, frontIdPath, findViewById<ImageView>(R.id.resource_iv_idCard_front), R.mipmap.src_assets_new_driver_ic_idcard_front)
                    ImageLoaderUtils.loadUrlWithError(this@AuthenticationResourceActivity, backIdPath, findViewById<ImageView>(R.id.resource_iv_idCard_reverse), R.mipmap.src_assets_new_driver_ic_idcard_back)
                    ImageLoaderUtils.loadUrlWithError(this@AuthenticationResourceActivity, licensePath, findViewById<ImageView>(R.id.resource_iv_driving_licence), R.mipmap.src_assets_new_driver_ic_driver_card)
                    ImageLoaderUtils.loadUrlWithError(this@AuthenticationResourceActivity, jobCertificatePath, findViewById<ImageView>(R.id.resource_iv_driving_job), R.mipmap.src_assets_new_driver_ic_certificate)
                    val idNumber = responseBean.data?.auditInfo?.idNumber
                    // NumberUtils.orEmpty is applied to the ID number here; the rejected-audit
                    // branch below sets the raw value again.
                    findViewById<EditText>(R.id.resource_edt_idCard).setText(NumberUtils.orEmpty(idNumber))
                    findViewById<EditText>(R.id.resource_edt_name).setText(responseBean.data?.auditInfo?.name)
                    findViewById<TextView>(R.id.resource_tv_sex).text = responseBean.data?.auditInfo?.sex
                    findViewById<TextView>(R.id.resource_tv_car).text = responseBean.data?.auditInfo?.driverLicenseType
                    // 审核状态为 4 时显示失败原因并允许重新编辑提交，其余状态只读
                    if (responseBean.data.auditInfo.auditStatus != 4) {
                        // Read-only state: grey text, non-focusable edit fields, editable = false,
                        // picker drawables removed and the right button hidden.
                        findViewById<EditText>(R.id.resource_edt_idCard).setTextColor(ContextCompat.getColor(this@AuthenticationResourceActivity, R.color.common_898995))
                        findViewById<EditText>(R.id.resource_edt_name).setTextColor(ContextCompat.getColor(this@AuthenticationResourceActivity, R.color.common_898995))
                        findViewById<TextView>(R.id.resource_tv_sex).setTextColor(ContextCompat.getColor(this@AuthenticationResourceActivity, R.color.common_898995))
                        findViewById<TextView>(R.id.resource_tv_car).setTextColor(ContextCompat.getColor(this@AuthenticationResourceActivity, R.color.common_898995))
                        // resource_view_1 to 4 are hidden and resource_view_5 shown in read-only
                        // mode, and the reverse in the rejected branch. The ?. calls skip any id
                        // that findViewById does not find.
                        findViewById<View>(R.id.resource_view_1)?.visibility = View.INVISIBLE
                        findViewById<View>(R.id.resource_view_2)?.visibility = View.INVISIBLE
                        findViewById<View>(R.id.resource_view_3)?.visibility = View.INVISIBLE
                        findViewById<View>(R.id.resource_view_4)?.visibility = View.INVISIBLE
                        findViewById<View>(R.id.resource_view_5)?.visibility = View.VISIBLE
                        findViewById<EditText>(R.id.resource_edt_idCard).isFocusable = false
                        findViewById<EditText>(R.id.resource_edt_name).isFocusable = false
                        editable = false
                        findViewById<TextView>(R.id.resource_tv_sex).setCompoundDrawables(null, null, null, null)
                        findViewById<TextView>(R.id.resource_tv_car).setCompoundDrawables(null, null, null, null)
                        setTitleBarRightButton("", false)
                    } else {
                        // failReason is appended after the fixed prefix in tv_reason.
                        val failReason = responseBean.data.auditInfo.failReason
                        findViewById<View>(R.id.resource_view_5)?.visibility = View.GONE
                        findViewById<TextView>(R.id.tv_reason).visibility = View.VISIBLE
                        findViewById<View>(R.id.resource_view_1)?.visibility = View.VISIBLE
                        findViewById<View>(R.id.resource_view_2)?.visibility = View.VISIBLE
                        findViewById<View>(R.id.resource_view_3)?.visibility = View.VISIBLE
                        findViewById<View>(R.id.resource_view_4)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_reason).text = "认证失败(原因):$failReason"
                        // Focus and editable are restored so the pickers and image uploads work
                        // again, letting the driver correct the data and resubmit.
                        findViewById<EditText>(R.id.resource_edt_idCard).isFocusable = true
                        findViewById<EditText>(R.id.resource_edt_name).isFocusable = true
                        findViewById<EditText>(R.id.resource_edt_idCard).setText(idNumber)
                        editable = true
                        findViewById<TextView>(R.id.resource_tv_sex).setTextColor(ContextCompat.getColor(this@AuthenticationResourceActivity, R.color.common_color_333))
                        findViewById<TextView>(R.id.resource_tv_car).setTextColor(ContextCompat.getColor(this@AuthenticationResourceActivity, R.color.common_color_333))
                        setTitleBarRightButton("重新提交", true)
                    }
                } else {
                    // No audit info means a first-time submission: the form stays editable with
                    // its default field values.
                    setTitleBarRightButton("提交认证", true)
                }
            }
        } else {
            setTitleBarRightButton("提交认证", true)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_authentiicatiion_resouce

    /**
     * Nothing is fetched; all initial data comes from the intent extra in initViews.
     */
    override fun loadData() {}

    override fun bindEvents() {
        // In the TitleBar callback, execute leaves the screen and onMessage triggers
        // submitAuthentication.
        findViewById<TitleBar>(R.id.resource_titleBar).setOnClickListener(object : ActionCallback() {
            override fun execute() {
                onBackPressed()
            }

            override fun onMessage(msg: String?) {
                super.onMessage(msg)
                submitAuthentication()
            }
        })
        // In read-only mode each image opens the viewer with the whole imagePaths list. In
        // editable mode it records its slot and starts the permission and picker flow.
        findViewById<ImageView>(R.id.resource_iv_idCard_front).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!editable) {
                    if (imagePaths.size > 0) {
                        val i = Intent(this@AuthenticationResourceActivity, ImageDisplayActivity::class.java)
                        i.putExtra("image_urls", imagePaths)
                        // The front image always opens at index 0 when the list is non-empty.
                        i.putExtra("image_index", 0)
                        startActivity(i)
                    }
                } else {
                    currentType = TYPE_FRONT
                    ensurePermissionThenShowPicker()
                }
            }
        })
        findViewById<ImageView>(R.id.resource_iv_idCard_reverse).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!editable) {
                    if (imagePaths.size > 0) {
                        val i = Intent(this@AuthenticationResourceActivity, ImageDisplayActivity::class.java)
                        i.putExtra("image_urls", imagePaths)
                        // Index 1 is used only when at least two URLs exist; with a single URL the
                        // viewer opens at 0.
                        if (imagePaths.size > 1) {
                            i.putExtra("image_index", 1)
                        } else {
                            i.putExtra("image_index", 0)
                        }
                        startActivity(i)
                    }
                } else {
                    currentType = TYPE_BACK
                    ensurePermissionThenShowPicker()
                }
            }
        })
        findViewById<ImageView>(R.id.resource_iv_driving_licence).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!editable) {
                    if (imagePaths.size > 0) {
                        val i = Intent(this@AuthenticationResourceActivity, ImageDisplayActivity::class.java)
                        i.putExtra("image_urls", imagePaths)
                        // Same rule with index 2: it is used when the list has three or more
                        // entries, otherwise 0.
                        if (imagePaths.size > 2) {
                            i.putExtra("image_index", 2)
                        } else {
                            i.putExtra("image_index", 0)
                        }
                        startActivity(i)
                    }
                } else {
                    currentType = TYPE_LICENSE
                    ensurePermissionThenShowPicker()
                }
            }
        })
        findViewById<ImageView>(R.id.resource_iv_driving_job).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!editable) {
                    if (imagePaths.size > 0) {
                        val i = Intent(this@AuthenticationResourceActivity, ImageDisplayActivity::class.java)
                        i.putExtra("image_urls", imagePaths)
                        // Index 3 needs all four URLs; with three or fewer, the viewer starts at
                        // 0.
                        if (imagePaths.size > 3) {
                            i.putExtra("image_index", 3)
                        } else {
                            i.putExtra("image_index", 0)
                        }
                        startActivity(i)
                    }
                } else {
                    currentType = TYPE_JOB
                    ensurePermissionThenShowPicker()
                }
            }
        })
        // Sex picker, ignored when read-only. The tapped item's tag becomes the field value, which
        // submitAuthentication later accepts only if it equals one of these two strings.
        findViewById<TextView>(R.id.resource_tv_sex).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!editable) {
                    return
                }
                val builder = QMUIBottomSheet.BottomListSheetBuilder(this@AuthenticationResourceActivity)
                builder.addItem("男")
                builder.addItem("女")
                builder.setTitle("请选择性别").setOnSheetItemClickListener(object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {

                    override fun onClick(dialog: QMUIBottomSheet?, itemView: View?, position: Int, tag: String?) {
                        // Positions 0 and 1 do the same thing: close the sheet, write the tag into
                        // the field and darken the text. Any other position only closes the sheet.
                        when (position) {
                            0 -> {
                                dialog?.dismiss()
                                findViewById<TextView>(R.id.resource_tv_sex).text = tag
                                findViewById<TextView>(R.id.resource_tv_sex).setTextColor(ContextCompat.getColor(this@AuthenticationResourceActivity, R.color.common_color_333))
                            }
                            1 -> {
                                dialog?.dismiss()
                                findViewById<TextView>(R.id.resource_tv_sex).text = tag
                                findViewById<TextView>(R.id.resource_tv_sex).setTextColor(ContextCompat.getColor(this@AuthenticationResourceActivity, R.color.common_color_333))
                            }
                            else -> dialog?.dismiss()
                        }
                    }

                }).build().show()
            }
        })
        // Licence-type picker, ignored when read-only. Any of the eight entries writes its tag
        // into the field and darkens the text. submitAuthentication only checks that this field is
        // non-empty.
        findViewById<TextView>(R.id.resource_tv_car).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!editable) {
                    return
                }
                val builder = QMUIBottomSheet.BottomListSheetBuilder(this@AuthenticationResourceActivity)
                builder.addItem("A1")
                builder.addItem("A2")
                builder.addItem("A3")
                builder.addItem("B1")
                builder.addItem("B2")
                builder.addItem("C1")
                builder.addItem("C2")
                builder.addItem("C3")
                builder.setTitle("请选择准驾车型").setOnSheetItemClickListener(object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
                    override fun onClick(dialog: QMUIBottomSheet?, itemView: View?, position: Int, tag: String?) {
                        findViewById<TextView>(R.id.resource_tv_car).text = tag
                        findViewById<TextView>(R.id.resource_tv_car).setTextColor(ContextCompat.getColor(this@AuthenticationResourceActivity, R.color.common_color_333))
                        dialog?.dismiss()
                    }

                }).build().show()
            }
        })
    }

    /**
     * Only OK results with the picker's request code are handled. A cancelled pick does nothing,
     * and currentType keeps its last value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode){
                // 图片选择器返回的请求码
                188 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Only the first selected item is used.
                    if (selectList.size > 0) {
                        val localMedia = selectList[0]
                        var path = ""
                        // On Android 10 (API 29, Q) and later, realPath is used whether or not the
                        // item was compressed. Below that, compressPath is used for compressed
                        // items and path otherwise.
                        path = if (localMedia.isCompressed) {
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
                        val file = File(path)
                        // An empty path skips the upload, so the File built from it goes unused.
                        if (!TextUtils.isEmpty(path)) {
                            uploadImage(file)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels HttpManager work for this activity, the same object passed as the Context to
        // upload and postBody.
        HttpManager.getInstance()!!.cancel(this)
    }

    /**
     * Both storage write and camera must already be granted to go straight to the picker. If
     * either is missing, both are requested at runtime and a grant opens the picker dialog. A
     * denial goes to PermissionDeniedCallback, which only shows a toast, so currentType stays set
     * but nothing is uploaded.
     */
    private fun ensurePermissionThenShowPicker() {
        if (AndPermission.hasPermissions(this,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)) {
            showPickerDialog()
        } else {
            AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                .onGranted(object : Action<List<String?>> {
                    override fun onAction(permissions: List<String?>) {
                        showPickerDialog()
                    }
                })
                .onDenied(PermissionDeniedCallback)
                .start()
        }
    }

    /**
     * Item 0 opens the camera and item 1 the gallery; each dismisses the dialog first. The picked
     * image comes back through onActivityResult.
     */
    private fun showPickerDialog() {
        val items = arrayOf("拍照", "相册")
        chooseDialog = AlertDialog.Builder(this).setTitle("请选择")
            .setItems(items, object : DialogInterface.OnClickListener {
                override fun onClick(
                    dialog: DialogInterface?,
                    which: Int
                ) {
                    when (which) {
                        0 -> {
                            if (chooseDialog != null) {
                                chooseDialog!!.dismiss()
                            }
                            PictureHelper.openCamera2(this@AuthenticationResourceActivity)
                        }
                        1 -> {
                            if (chooseDialog != null) {
                                chooseDialog!!.dismiss()
                            }
                            PictureHelper.openGallery2(this@AuthenticationResourceActivity)
                        }
                    }
                }
            }).create()
        if (chooseDialog != null) {
            chooseDialog?.show()
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. The order is: the
     * four image URLs, then name (non-empty, at least two characters, passes isChineseName), ID
     * number (non-empty, at least 15 characters), sex, and licence type (non-empty). Example: with
     * everything filled but a 14-character ID number, the format toast shows and nothing is sent.
     */
    private fun submitAuthentication() {
        val idCard = findViewById<EditText>(R.id.resource_edt_idCard).text.toString()
        val name = findViewById<EditText>(R.id.resource_edt_name).text.toString()
        val sex = findViewById<TextView>(R.id.resource_tv_sex).text.toString()
        val car = findViewById<TextView>(R.id.resource_tv_car).text.toString()
        if (TextUtils.isEmpty(frontIdPath)) {
            ToastUtils2.showToast(this, "请上传身份证正面照")
            return
        }
        if (TextUtils.isEmpty(backIdPath)) {
            ToastUtils2.showToast(this, "请上传身份证反面照")
            return
        }
        if (TextUtils.isEmpty(licensePath)) {
            ToastUtils2.showToast(this, "请上传驾驶证照")
            return
        }
        if (TextUtils.isEmpty(jobCertificatePath)) {
            ToastUtils2.showToast(this, "请上传从业资格证照片")
            return
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.showToast(this, "请输入姓名")
            return
        } else if (name.length < 2) {
            ToastUtils2.showToast(this@AuthenticationResourceActivity, R.string.common_name_error_length)
            return
        } else if (!NumberUtils.isChineseName(name)) {
            ToastUtils2.showToast(this@AuthenticationResourceActivity, R.string.common_name_error_chinese)
            return
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils2.showToast(this, "请输入身份证号码")
            return
        } else if (idCard.length < 15) {
            ToastUtils2.showToast(this, "身份证格式不正确")
            return
        }
        // Matching the exact option values rejects any other text the field may hold, including
        // empty.
        if (sex != "男" && sex != "女") {
            ToastUtils2.showToast(this, "请选择姓别")
            return
        }
        if (TextUtils.isEmpty(car)) {
            ToastUtils2.showToast(this, "请选择准驾车型")
            return
        }
        // The !! rely on the isEmpty checks above, since TextUtils.isEmpty returns true for null
        // as well as for empty.
        submitRegistration(name, idCard, frontIdPath!!, backIdPath!!, licensePath!!, jobCertificatePath!!, sex, car)
    }

    /**
     * When enable is false, the right text is hidden and the text argument is not applied.
     */
    fun setTitleBarRightButton(text: String?, enable: Boolean) {
        findViewById<TitleBar>(R.id.resource_titleBar).setRightTvVisibility(enable)
        if (enable == true) {
            findViewById<TitleBar>(R.id.resource_titleBar).setRightTvBoldText(text, enable)
        }
    }

    /**
     * Builds a JSON body from a map of server field names; DriverLicensePicBak, HandIDPhoto and
     * DriverPhoto are always sent as empty strings. A progress dialog stays up from onStart to
     * onFinish. On a success flag the pending-review toast appears and the screen closes;
     * otherwise the server message is shown. A null parse result shows nothing.
     */
    fun submitRegistration(name: String?, idCard: String?, frontIdPath: String, backIdPath: String, licensePath: String, jobCertificatePath: String, sex: String, car: String) {
        // The offline check returns before any request is made or any dialog is shown.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showToast(R.string.common_network_error)
            return
        }
        val params = HashMap<String, String?>()
        params["IDPicture"] = frontIdPath
        params["IDPictureBack"] = backIdPath
        params["Name"] = name
        params["IDNumber"] = idCard
        params["DriverLicensePicture"] = licensePath
        params["DriverLicensePicBak"] = ""
        params["DriverLicenseType"] = car
        params["InductionCertificate"] = jobCertificatePath
        params["HandIDPhoto"] = ""
        params["Sex"] = sex
        params["DriverPhoto"] = ""
        HttpManager.getInstance()!!.postBody("https://api.freight-driver.example/driver/account/register/authentication", this as Context, null, JSON.toJSONString(params),
            object : JsonCallback<CommonData?>() {
                override fun onStart() {
                    showMessageDialog("正在提交...")
                }

                override fun onError(errMsg: String?) {}
                override fun onParsed(commodityTotal: CommonData?) {
                    if (commodityTotal != null) {
                        if (commodityTotal.isSuccess) {
                            ToastUtils2.showToast(R.string.common_commit_pending)
                            onBackPressed()
                        } else {
                            ToastUtils2.showToast(commodityTotal.message)
                        }
                    }
                }

                override fun onFinish() {
                    dismissDialogs()
                }
            })
    }


    /**
     * Uploads one image. On success, responseBean.message is used as the new image URL: it is
     * stored in the path field chosen by currentType and shown in that slot's view. imagePaths is
     * left unchanged, which does not matter here because the viewer is only reachable when
     * editable is false.
     */
    fun uploadImage(file: File?) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showToast(R.string.common_network_error)
            return
        }
        HttpManager.getInstance()!!.upload("https://api.freight-driver.example/driver/consignment/upload", this as Context, file, object : JsonCallback<CommonData?>() {
            override fun onStart() {
                showMessageDialog("上传中...")
            }

            override fun onError(errMsg: String?) {}

            override fun onParsed(responseBean: CommonData?) {
                if (responseBean != null && responseBean.isSuccess) {
                    ToastUtils2.showToast(this@AuthenticationResourceActivity, "图片上传成功")
                    val url = responseBean.message
                    // currentType is read when the response arrives, so it reflects the last
                    // tapped slot at that moment.
                    if (currentType == TYPE_FRONT) {
                        frontIdPath = url
                        ImageLoaderUtils.loadUrlCentered(this@AuthenticationResourceActivity, url, findViewById<ImageView>(R.id.resource_iv_idCard_front))
                    } else if (currentType == TYPE_BACK) {
                        backIdPath = url
                        ImageLoaderUtils.loadUrlCentered(this@AuthenticationResourceActivity, url, findViewById<ImageView>(R.id.resource_iv_idCard_reverse))
                    } else if (currentType == TYPE_LICENSE) {
                        licensePath = url
                        ImageLoaderUtils.loadUrlCentered(this@AuthenticationResourceActivity, url, findViewById<ImageView>(R.id.resource_iv_driving_licence))
                    } else if (currentType == TYPE_JOB) {
                        jobCertificatePath = url
                        ImageLoaderUtils.loadUrlCentered(this@AuthenticationResourceActivity, url, findViewById<ImageView>(R.id.resource_iv_driving_job))
                    }
                } else {
                    ToastUtils2.showToast("上传失败")
                }
                // The picker cache is cleared after every parsed response, whether the upload
                // succeeded or not.
                PictureHelper.clearCache(this@AuthenticationResourceActivity)
            }

            override fun onFinish() {
                dismissDialogs()
            }
        })
    }
}

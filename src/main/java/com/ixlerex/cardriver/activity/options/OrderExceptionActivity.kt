/*
 * Lets a driver report a problem with their current consignment by choosing one of six categories,
 * writing a description and attaching uploaded photos. On load, the current order is fetched into
 * currentOrderBean, and submitting is refused until it is set. For photos, a tap on a grid cell
 * sets selectedPosition, checks permissions and shows a camera or gallery chooser. The picked file
 * arrives in onActivityResult and is uploaded, and the string the server returns is written into
 * picPaths by uploadImage. picPaths holds these returned strings, not local files, and
 * submitException sends them with the category and description.
 */
package com.ixlerex.cardriver.activity.options

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager

import app.callback.ActionCallback
import app.callback.OnItemLongClickListener
import app.util.NetworkUtils
import app.util.PictureHelper
import app.util.ToastUtils2
import app.http.HttpManager
import app.http.JsonCallback
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.seldato.commoncores.base.BaseActivity
import com.luck.picture.lib.PictureSelector
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.activity.PermissionDeniedCallback
import com.ixlerex.cardriver.adapter.ExceptionTypeAdapter
import com.ixlerex.cardriver.adapter.ImageAddAdapter
import com.ixlerex.cardriver.bean.CommonData
import com.ixlerex.cardriver.bean.CurrentOrderBean
import com.ixlerex.cardriver.bean.ExceptionType

import kotlinx.android.synthetic.main.activity_order_exception.*

import java.io.File

/**
 * The activity is its own click listener for the exception-type grid, and onItemClick there keeps
 * the single-choice state.
 */
class OrderExceptionActivity : BaseActivity() , BaseQuickAdapter.OnItemClickListener{

    private var imageAdapter : ImageAddAdapter ?= null
    var exceptionTypeAdapter : ExceptionTypeAdapter ?= null
    private var currentOrderBean : CurrentOrderBean ?= null
    private var dialog : AlertDialog ?= null
    /**
     * A value of -1 means the next uploaded picture is appended; any other value is the picPaths
     * index it replaces. It is set before the picker opens and read when the upload returns.
     */
    private var selectedPosition = -1  //选取哪张图片进行更新了

    //图片列表
    private val picPaths = ArrayList<String>()
    /**
     * Filled once in initViews and handed to the type adapter. Selection lives in each entry's
     * isChecked flag, changed in place.
     */
    private val exceptionTypeList = ArrayList<ExceptionType>()

    override fun getLayoutResId(): Int {
        return R.layout.activity_order_exception
    }

    override fun initViews() {
        super.initViews()
        setSoftInputAdjustPan()
        //标题栏布局
        order_exception_title_bar.setLeftAllVisibility(true)
        order_exception_title_bar.setRightTvVisibility(true)
        order_exception_title_bar.setRightTvBoldText("提交", true)
        order_exception_title_bar.setTitle("提交异常")

        //添加异常类型
        val deliveryException = ExceptionType("货物异常",true)
        val carException = ExceptionType("车辆异常",false)
        val loadException = ExceptionType("装载异常",false)
        val weatherException = ExceptionType("天气异常",false)
        val trafficException = ExceptionType("交通异常",false)
        val otherException = ExceptionType("其他异常",false)

        exceptionTypeList.add(deliveryException)
        exceptionTypeList.add(carException)
        exceptionTypeList.add(loadException)
        exceptionTypeList.add(weatherException)
        exceptionTypeList.add(trafficException)
        exceptionTypeList.add(otherException)

        order_exception_type.layoutManager = GridLayoutManager(this,3)
        order_exception_pic.layoutManager = GridLayoutManager(this,3)
        // The adapter is built over picPaths, and every later change to the list is pushed to it
        // again through setImagePaths.
        imageAdapter = ImageAddAdapter(picPaths)
        exceptionTypeAdapter = ExceptionTypeAdapter(exceptionTypeList)
        order_exception_pic.adapter = imageAdapter
        order_exception_type.adapter = exceptionTypeAdapter

    }

    override fun loadData() {
        // The request is asynchronous. Until it succeeds, currentOrderBean stays null and
        // submitting shows an error toast.
        loadCurrentOrder()
    }

    override fun bindEvents() {
        order_exception_title_bar.setOnClickListener(object : ActionCallback(){
            override fun execute() {
                onBackPressed()
            }

            // Submit path: the description, at least one picture and a loaded order are all
            // required, checked in that order, before anything is sent.
            override fun onMessage(message: String) {
                super.onMessage(message)
                //提交数据

                //判断数据完整性
                val reason = order_exception_reason.text.toString()
                if (TextUtils.isEmpty(reason)){
                    ToastUtils2.showMessage("请填写异常描述")
                    return
                }
                if (picPaths.size == 0){
                    ToastUtils2.showMessage("请上传图片")
                    return
                }

                // The first checked category's text is used. It stays empty only if no entry is
                // checked.
                var exceptionType = ""
                for (i in 0 until exceptionTypeList.size){
                    if (exceptionTypeList[i].isChecked){
                        exceptionType = exceptionTypeList[i].content
                        break
                    }
                }
                if (currentOrderBean == null){
                    ToastUtils2.showMessage("订单号异常,请返回重新尝试")
                    return
                }
                // The consignment id of the loaded current order identifies which order the
                // exception is filed against.
                val orderId = currentOrderBean!!.data.consignmentId

                submitException(orderId,exceptionType,reason)
            }
        })

        exceptionTypeAdapter?.setOnItemClickListener(this)

        imageAdapter?.setActionListener(object : OnItemLongClickListener{
            override fun onItemLongClick(position: Int, view: View?) {
                // Removing shifts later pictures down one index, and the adapter is refreshed from
                // the same list.
                picPaths.removeAt(position)
                imageAdapter?.setImagePaths(picPaths)
            }

            override fun onItemClick(position: Int, view: View?) {
                // A tap at or past the end of the list appends, and a tap on an existing picture
                // replaces it. With two pictures, position 2 gives -1 (append) and position 1
                // gives 1 (replace the second).
                if (picPaths.size == 0 || position >= picPaths.size){ //添加图片
                    selectedPosition = -1
                }else selectedPosition = position
                requestPhotoPermission()
            }
        })
    }

    /**
     * Sets exactly the tapped entry as checked and clears all others. Tapping position 3 leaves
     * only the weather entry checked, and then the adapter is given the list again to redraw.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val size = exceptionTypeList.size
        for (i in 0 until size) {
            exceptionTypeList[i].isChecked = i == position
        }
        exceptionTypeAdapter?.setNewData(exceptionTypeList)
    }

    fun requestPhotoPermission() {
        // Storage and camera must both be granted. If they already are, the chooser opens at once;
        // otherwise a runtime request opens it on grant, and denial goes to
        // PermissionDeniedCallback.
        if (AndPermission.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            showPhotoDialog()
        } else {
            AndPermission.with(this).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).onGranted(object : Action<List<String>> {
                override fun onAction(list: List<String>) {
                    showPhotoDialog()
                }
            }).onDenied(PermissionDeniedCallback).start()
        }
    }

    /**
     * The dialog is kept in a field so the item handlers can dismiss it before opening the camera
     * (index 0) or the gallery (index 1).
     */
    private fun showPhotoDialog() {
        val choices = arrayOf<CharSequence>("拍照", "相册")
        val builder = AlertDialog.Builder(this)
                .setTitle("请选择")
                .setItems(choices) { dialog, which ->
                    when (which) {
                        0 -> {
                            this@OrderExceptionActivity.dialog?.dismiss()
                            PictureHelper.openCamera2(this@OrderExceptionActivity)
                        }
                        1 -> {
                            this@OrderExceptionActivity.dialog?.dismiss()
                            PictureHelper.openGallery2(this@OrderExceptionActivity)
                        }
                        else -> {
                        }
                    }
                }
        dialog = builder.create()
        dialog?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are dropped, so nothing is uploaded and picPaths is
        // unchanged.
        if (resultCode != Activity.RESULT_OK) return

        // Results with any other request code are ignored.
        when (requestCode) {
            188 -> {
                if (resultCode == Activity.RESULT_OK) {// 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.size > 0) {
                        // Only the first selected item is used, so each pick adds or replaces one
                        // picture.
                        val media = selectList[0]
                        //获得图片路径
                        val path = if (media.isCompressed) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                media.realPath
                            } else {
                                media.compressPath
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                media.realPath
                            } else {
                                media.path
                            }
                        }
                        // The local path is only uploaded. What gets stored and later submitted is
                        // the value the upload response returns.
                        uploadImage(path)
                    }
                }
            }
        }
    }

    private fun submitException(orderId:String, exceptionType:String, reason : String){
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showMessageRes(R.string.common_network_error)
            return
        }
        // The request body has the order id, category and description, plus a list with one entry
        // per picture.
        val map = HashMap<String, Any>()
        val list = ArrayList<Map<String,Any>>()
        map["ConsignmentId"] = orderId
        map["AbnormalType"] = exceptionType
        map["AbnormalDesc"] = reason
        val size = picPaths.size

        for (j in 0 until size){
            val map2 = HashMap<String,Any>()
            map2["PicturePath"] = picPaths[j]
            // DisplayOrder and Remark both get the picture's index, so two pictures produce
            // entries 0 and 1 in list order.
            map2["DisplayOrder"] = j
            map2["Remark"] = j
            list.add(map2)
        }
        map["ConsignPictureAddModelList"] = list

        // The map is serialised to JSON for the body. On success a toast is shown and the activity
        // finishes; on failure the server's message is shown. The progress dialog opened in
        // onStart is closed in onFinish.
        HttpManager.getInstance().postBody("http://api.freight.example/consignment/addException",this,map,JSON.toJSONString(map),object : JsonCallback<CommonData>(){
            override fun onStart() {
                showMessageDialog("提交中...")
            }

            override fun onError(error: String?) {

            }

            override fun onParsed(bean: CommonData?) {
                bean?.let {
                    if (it.isSuccess){
                        ToastUtils2.showMessage("提交成功！")
                        finish()
                    }else ToastUtils2.showMessage(it.message)
                }
            }

            override fun onFinish() {
                dismissDialogs()
            }
        })
    }

    /**
     * 加载当前车辆订单号
     */
    fun loadCurrentOrder(){
        // Without a network, no request is made, and currentOrderBean remains null.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showMessageRes(R.string.common_network_error)
            return
        }
        HttpManager.getInstance().get("http://api.freight.example/consignment/currentConsignment",this,null , object : JsonCallback<CurrentOrderBean>(){
            override fun onStart() {
            }

            override fun onError(error: String?) {

            }

            override fun onParsed(bean: CurrentOrderBean?) {
                bean?.let {
                    if (it.isSuccess){
                        // Only a successful response is kept, so a failed one leaves submitting
                        // blocked.
                        currentOrderBean = bean
                    }
                }
            }

            override fun onFinish() {
            }

        })
    }

    fun uploadImage(path: String){
        // Without a network, no upload starts and selectedPosition is left as it was.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showMessageRes(R.string.common_network_error)
            return
        }
        val file = File(path)
        HttpManager.getInstance().upload("http://api.freight.example/driver/consignment/upload",this,file,object : JsonCallback<CommonData>(){
            override fun onStart() {
                showMessageDialog("上传中...")
            }

            override fun onError(error: String?) {

            }

            override fun onParsed(bean: CommonData?) {
                bean?.let {
                    if (it.isSuccess){
                        ToastUtils2.showToast(this@OrderExceptionActivity,"图片上传成功")
                        // The message field of a successful upload response is what is stored as
                        // the picture's path and later sent as PicturePath.
                        val data =  it.message
                        // selectedPosition is read when the response arrives, and decides whether
                        // the result is appended or overwrites an existing entry.
                        if (selectedPosition == -1){
                            picPaths.add(data)
                        }else{
                            picPaths[selectedPosition] = data
                        }
                        imageAdapter?.setImagePaths(picPaths)
                    }
                }
            }

            override fun onFinish() {
                dismissDialogs()
            }
        })
    }

}

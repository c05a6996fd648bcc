/*
 * Shows the cached account's name, phone number and avatar, and lets the user replace the avatar.
 * Tapping the photo row checks storage and camera permissions, requests them if needed, then opens
 * the picker through PictureHelper. onActivityResult turns the first picked item into a file and
 * passes it to uploadPhoto. A successful upload returns the new image URL, which is shown, stored
 * in photoUrl and sent on by updateUserPhoto; that request's success callback reads photoUrl back
 * and writes it into AccountCache.
 */
package com.ixlerex.cardriver.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.account.AccountCache
import app.callback.ActionCallback
import app.http.HttpManager
import app.http.JsonCallback
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import app.util.ImageLoaderUtils
import app.util.NetworkUtils
import app.util.PictureHelper
import app.util.ToastUtils2
import com.alibaba.fastjson.JSON
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.widgets.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.bean.CommonData
import java.io.File

class UserInfoActivity : BaseActivity() {
    private var titleBar: TitleBar? = null
    private var photoView: ImageView? = null
    private var nameView: TextView? = null
    private var telView: TextView? = null

    private var photoLayout: LinearLayout? = null

    /**
     * Holds the URL from the last successful upload; updateUserPhoto's success callback reads this
     * field, not its own parameter, when updating the cached account.
     */
    private var photoUrl: String? = ""

    override fun initViews() {
        super.initViews()
        titleBar = findViewById(R.id.common_activity_user_title_bar)
        photoLayout = findViewById(R.id.common_activity_user_ll_photo)
        val nameLayout = findViewById<LinearLayout>(R.id.common_activity_user_ll_name)
        val telLayout = findViewById<LinearLayout>(R.id.common_activity_user_ll_tel)
        photoView = findViewById(R.id.common_activity_user_photo)
        nameView = findViewById(R.id.common_activity_user_name)
        telView = findViewById(R.id.common_activity_user_tel)
        if (nameView != null) {
            // A null name falls back to the 未认证 label, while an empty string is shown as it is.
            val name = AccountCache.getAccountInfo().data.name
            nameView!!.text = name ?: "未认证"
        }
        if (telView != null) {
            telView!!.text = AccountCache.getAccountInfo().data.mobileNo
        }
        // The default head drawable is passed as the placeholder for the cached photo URL.
        ImageLoaderUtils.loadUrlWithPlaceholder(
            this,
            R.drawable.driver_default_head,
            AccountCache.getAccountInfo().data.photo,
            photoView
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.common_layout_user_info
    }

    /**
     * Nothing is fetched here, since every field shown comes from AccountCache in initViews.
     */
    override fun loadData() {

    }

    override fun bindEvents() {
        titleBar?.setOnClickListener(object : ActionCallback() {
            override fun execute() {
                onBackPressed()
            }
        })
        photoLayout?.setOnClickListener {
            // Both permissions must already be held to open the gallery at once; if either is
            // missing, both are requested and the gallery opens only from onGranted.
            if (AndPermission.hasPermissions(
                    this@UserInfoActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            ) {
                PictureHelper.openGallery2(this@UserInfoActivity)
            } else {
                AndPermission
                    .with(this@UserInfoActivity)
                    .runtime()
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .onGranted(object : Action<List<@kotlin.jvm.JvmSuppressWildcards String?>> {
                        override fun onAction(result: List<String?>) {
                            PictureHelper.openGallery2(this@UserInfoActivity)
                        }
                    })
                    .onDenied(object : Action<List<@kotlin.jvm.JvmSuppressWildcards String?>> {
                        override fun onAction(result: List<String?>) {
                            // On denial only a toast is shown and the picker is not opened.
                            ToastUtils2.showResToast(R.string.common_permission_denied)
                        }
                    })
                    .start()
            }
        }
    }

    /**
     * Returns early with a toast when offline, so neither a request nor a dialog starts; otherwise
     * arrayMode shows the uploading dialog and onFinish dismisses it.
     */
    fun uploadPhoto(photoFile: File?) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showResToast(R.string.common_network_error)
            return
        }

        val url = "https://api.carrier.example/common/UploadDriverImage"
        HttpManager.getInstance().upload(url, this, photoFile, object : JsonCallback<CommonData?>() {
            override fun arrayMode() {
                showMessageDialog("上传中...")
            }

            override fun onParsed(data: CommonData?) {
                if (data != null && data.isSuccess) {
                    // The server returns the new image URL in the message field of CommonData.
                    photoUrl = data.message
                    ImageLoaderUtils.loadUrlWithPlaceholder(
                        this@UserInfoActivity,
                        R.drawable.driver_default_head,
                        photoUrl,
                        photoView
                    )
                    // A null URL becomes an empty string, which updateUserPhoto rejects without
                    // sending a request.
                    updateUserPhoto(photoUrl ?: "")
                } else {
                    ToastUtils2.showToast("上传失败")
                }
                // The picker cache is cleared after every parsed response, whether the upload
                // succeeded or not.
                PictureHelper.clearCache(this@UserInfoActivity)
            }

            override fun onError(ex: String) {
            }

            override fun onFinish() {
                dismissDialogs()
            }
        })
    }

    /**
     * Sends the URL as the JSON body shown below, passing the map and its serialized string
     * together; with an empty URL it returns before any request is made.
     */
    fun updateUserPhoto(photoUrl: String) {
        /**
         * {
         *  "imageUrl": "string"
         * }
         */
        if (photoUrl.isNullOrEmpty()) return
        val url = "https://api.carrier.example/account/UpdateUserImage"
        val params: MutableMap<String, Any> = HashMap()
        params["imageUrl"] = photoUrl
        val jsonObject = JSON.toJSONString(params)
        HttpManager.getInstance().postBody(url, this, params, jsonObject, object : JsonCallback<CommonData?>() {
            override fun onError(ex: String) {
            }

            override fun onParsed(data: CommonData?) {
                if ((data != null && data.isSuccess)) {
                    ToastUtils2.showToast("个人信息更新成功")
                    // Copies the uploaded URL into the cached account's photo, so the next
                    // initViews loads the new avatar.
                    AccountCache.saveAccountInfo(AccountCache.getAccountInfo().apply { this.data.photo = this@UserInfoActivity.photoUrl })
                }
            }

            override fun arrayMode() {

            }

            override fun onFinish() {

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results carrying the picker's CHOOSE_REQUEST code are handled.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList.size > 0) {
                    val media = selectList[0]
                    // Compressed items use realPath on Android 10 and later and compressPath below
                    // it, while uncompressed items use path on Android 10 and later and realPath
                    // below it; for example, an uncompressed image on API 28 is read from
                    // realPath.
                    val path = if (media.isCompressed) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            media.realPath
                        } else {
                            media.compressPath
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            media.path
                        } else {
                            media.realPath
                        }
                    }
                    // An empty path skips the upload silently.
                    if (!TextUtils.isEmpty(path)) {
                        val photoFile = File(path)
                        uploadPhoto(photoFile)
                    }
                }
            }
        }
    }
}

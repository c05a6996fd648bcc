/*
 * Runs a QR scan screen that returns one weight value to the screen that started it. A
 * CaptureFragment placed in the container sends decoded text to scanListener. An image picked from
 * the gallery is decoded by QrCodeUtils.scanImage in onActivityResult. Both paths feed
 * handleScanResult, which parses the JSON, puts the first RoughWeight under "data" with RESULT_OK,
 * and finishes. The torchOn flag tracks the light state that the light button toggles.
 */
package com.ixlerex.cardriver.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.callback.ActionCallback
import app.util.NumberUtils
import app.util.ToastUtils2
import app.qrcode.QrCodeUtils
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.widgets.TitleBar
import com.ixlerex.cardriver.R
import com.uuzuche.lib_zxing.activity.CaptureFragment
import org.json.JSONObject

class ScanCaptureActivity : BaseActivity() {
    /**
     * Holds the last value sent to QrCodeUtils.setTorch. It starts false, so the first tap turns
     * the light on.
     */
    private var torchOn = false
    /**
     * Matched in onActivityResult to pick out the answer from the image picker.
     */
    private val galleryRequestCode = 101

    override fun getLayoutResId(): Int {
        return R.layout.actiivity_scan_capture
    }

    override fun initViews() {
        super.initViews()
        findViewById<TitleBar>(R.id.capture_titlebar)!!.setTitle("扫一扫")
        findViewById<TitleBar>(R.id.capture_titlebar)!!.setLeftAllVisibility(true)

        val captureFragment = CaptureFragment()
        // The custom camera layout and the decode callback are attached to the fragment before the
        // transaction places it in the container.
        QrCodeUtils.setLayoutId(captureFragment, R.layout.layout_my_camera)
        captureFragment.setAnalyzeCallback(scanListener)
        supportFragmentManager.beginTransaction().replace(R.id.fl_my_container, captureFragment).commit()
        // The gallery button starts out hidden, so its click handler below only runs once the view
        // is made visible.
        findViewById<TextView>(R.id.custom_camera_mine)!!.visibility = View.GONE
        findViewById<TextView>(R.id.custom_camera_mine)!!.setOnClickListener {
            // The picker lets the user choose one openable image, and its Uri comes back through
            // onActivityResult under galleryRequestCode.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"

            startActivityForResult(intent, galleryRequestCode)
        }
        findViewById<View>(R.id.custom_camera_light)!!.setOnClickListener {
            // Each tap flips torchOn and pushes the new value, so the flag and the light stay in
            // step.
            if (!torchOn) {
                torchOn = true
                setTorch(torchOn)
            } else {
                torchOn = false
                setTorch(torchOn)
            }
        }
    }

    override fun bindEvents() {
        findViewById<TitleBar>(R.id.capture_titlebar)!!.setOnClickListener(object : ActionCallback() {
            override fun execute() {
                onBackPressed()
            }
        })
    }

    override fun loadData() {

    }


    /**
     * Both branches pass the flag through unchanged, so this behaves like
     * QrCodeUtils.setTorch(bool).
     */
    private fun setTorch(bool: Boolean) {
        if (bool) {
            QrCodeUtils.setTorch(true)
        } else {
            QrCodeUtils.setTorch(false)
        }
    }

    /**
     * Camera decode callback: a hit goes to handleScanResult, while a miss shows a retry toast and
     * closes the screen.
     */
    private val scanListener: QrCodeUtils.ScanCallback = object : QrCodeUtils.ScanCallback {
        override fun onFound(bitmap: Bitmap?, result: String) {
            handleScanResult(result)

        }

        override fun onNotFound() {
            ToastUtils2.showToast(this@ScanCaptureActivity, "扫码错误,请重试")
            finish()
        }
    }

    private fun handleScanResult(result: String) {
        // The substring test only screens the text, and the JSON must still parse. For example,
        // {"Datas":[{"RoughWeight":"12.5"}]} returns "12.5" under the key "data".
        if (result.contains("RoughWeight")) {
            val intent = Intent()
            val bundle = Bundle()
            try {
                val jso = JSONObject(result)
                val json = jso.getJSONArray("Datas")
                val json2 = json.getJSONObject(0)
                bundle.putString("data", json2.getString("RoughWeight"))
                intent.putExtras(bundle)
                this.setResult(Activity.RESULT_OK, intent)
            } catch (e: Exception) {
                ToastUtils2.showError("二维码格式不正确")
            }

            // The screen closes whether or not the parse succeeded.
            finish()
        } else {
            ToastUtils2.showError("二维码格式不正确")
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == galleryRequestCode) {
            // A null Intent means the picker returned nothing, so the method returns early and the
            // camera keeps scanning.
            if (data == null)
                return

            val u = data.getData()

            try {
                // The Uri is turned into a file path before decoding. A failure here or in
                // scanImage is only printed, and the screen stays open.
                val path = NumberUtils.getRealPathFromUri(this@ScanCaptureActivity, u)
                QrCodeUtils.scanImage(path, object : QrCodeUtils.ScanCallback {
                    override fun onFound(bitmap: Bitmap?, result: String) {
                        handleScanResult(result)
                    }

                    override fun onNotFound() {
                        ToastUtils2.showToast(this@ScanCaptureActivity, "扫码错误,请重试")
                        finish()
                    }
                })
            } catch (e1: Exception) {
                e1.printStackTrace()
            }

        }
    }
}

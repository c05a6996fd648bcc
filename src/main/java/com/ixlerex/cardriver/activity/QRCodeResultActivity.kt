/*
 * Builds a shareable link from the "custom_id" intent extra, draws it as a QR code and shows it
 * with the link text and a copy button. initViews must store customId and shareUrl before it calls
 * showQrCode, because showQrCode and the copy listener read those fields. If the encoder returns a
 * bitmap, the image, usage notes, URL row and copy action are filled in. Otherwise the notes are
 * cleared and the URL row is hidden. Tapping the title bar goes through onBack, which runs the
 * base back handling and then the exit animation.
 */
package com.ixlerex.cardriver.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View

import app.callback.ActionCallback as SimpleClickListener
import app.util.ClipboardUtils
import app.util.ToastUtils2
import app.qrcode.QrCodeUtils as QrCodeEncoder

import com.seldato.commoncores.base.BaseActivity
import com.ixlerex.cardriver.R
import kotlinx.android.synthetic.main.activity_qr_code.*

class QRCodeResultActivity : BaseActivity() {

    override fun initViews() {
        super.initViews()
        qr_title_bar.setTitle("分享给好友")
        qr_title_bar.setLeftAllVisibility(true)
        val extras = intent.extras
        // With no extras, shareUrl stays empty and no QR code is generated, so the views keep
        // their layout defaults.
        if (null != extras) {
            customId = extras.getString("custom_id", "")
            // customId goes into the query string as it is; a missing key gives an empty value
            // after the equals sign.
            shareUrl = "https://web.example/OrderProcess/Index?cosignmentId=$customId"
            showQrCode()
        }
    }

    override fun bindEvents() {
        qr_title_bar?.setOnClickListener(object : SimpleClickListener() {
            override fun execute() {
                onBack()
            }
        })

    }

    /**
    二维码的生成
     */
    @SuppressLint("SetTextI18n")
    fun showQrCode() {
        // A null bitmap sends control to the else branch, which hides the URL row.
        qrBitmap = QrCodeEncoder.createQrCode(shareUrl, 400, 400, null)
        if (qrBitmap != null) {
            qr_code_logo.setImageBitmap(qrBitmap)
            qr_code_tv_comment?.text = "使用说明(任选一种即可):\n1、直接扫描此二维码查看正在执行的运单状态\n2、可复制链接到浏览器中查看运单状态\n3、此页面可通过手机截屏功能截屏保存使用"
            qr_code_url_linear.visibility = View.VISIBLE
            qr_code_tv_url.text = shareUrl
            qr_code_tv_url_copy.text = "复制链接"
            qr_code_tv_title.text = "扫码查看"
            // The click reads the shareUrl field when the click happens, not when the listener is
            // built.
            qr_code_tv_url_copy?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    ClipboardUtils.copyToClipboard(this@QRCodeResultActivity, shareUrl)
                    ToastUtils2.show("已复制到粘贴板");
                }
            })
        } else {
            qr_code_tv_comment?.text = ""
            qr_code_url_linear.visibility = View.GONE
        }
    }

    fun getShareUrl(): String {
        return shareUrl
    }

    private var shareUrl: String = ""
    private var customId: String = ""
    private var qrBitmap: Bitmap? = null

    // The base back handling runs first, and the exit animation is started after it.
    override fun onBack() {
        super.onBack()
        animateBack()
    }

    override fun getLayoutResId(): Int = R.layout.activity_qr_code

    override fun loadData() {}
}

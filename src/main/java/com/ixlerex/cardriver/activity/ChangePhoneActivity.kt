/*
 * Collects the old phone number, name and ID number, checks them locally, then asks the server
 * whether they belong to one account before the phone-change step. The title bar's back action
 * closes the screen, and its onMessage handler offers a dialog for calling customer service. The
 * Next handler checks the fields in a fixed order and stops at the first one that fails, showing a
 * toast. It then checks connectivity and posts the fields as a JSON body. When the check succeeds,
 * the first returned account record and the entered phone are passed to ChangePhoneNextActivity
 * and this screen finishes.
 */
package com.ixlerex.cardriver.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.callback.ActionCallback
import app.http.HttpManager
import app.http.JsonCallback
import app.util.CallUtils
import app.util.NetworkUtils
import app.util.NumberUtils
import app.util.ToastUtils2
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.alibaba.fastjson.JSON
import com.seldato.commoncores.base.BaseActivity
import com.seldato.commoncores.widgets.TitleBar
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.bean.AccountCheckInfo

class ChangePhoneActivity : BaseActivity() {

    // 视图缓存
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Set from the input on each Next tap; the success callback reads it after the request
     * returns.
     */
    var phone: String = ""
    var name: String = ""
    private var idNumber: String = ""

    fun <T : View> findViewCached(id: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v = viewCache?.get(id)
        if (v == null) {
            v = findViewById(id)
            viewCache?.put(id, v)
        }
        @Suppress("UNCHECKED_CAST")
        return v as T
    }

    override fun getLayoutResId(): Int = R.layout.activity_change_phone

    override fun initViews() {
        super.initViews()

        findViewCached<TitleBar>(R.id.change_titleBar).setTitleWithBack("修改手机号", true)

        // Shows the right-side text in bold white as the customer service entry.
        findViewCached<TitleBar>(R.id.change_titleBar).setRightTvVisibility(true)
        findViewCached<TitleBar>(R.id.change_titleBar).setRightTvBoldText("联系客服", true)
        findViewCached<TitleBar>(R.id.change_titleBar).setRightTvTextColor(ContextCompat.getColor(this, R.color.common_white))
    }

    override fun loadData() {
    }

    override fun bindEvents() {
        // 标题栏事件
        findViewCached<TitleBar>(R.id.change_titleBar).setOnClickListener(object : ActionCallback() {
            override fun execute() {
                onBackPressed()
            }

            // Builds a two-button dialog: the first action only dismisses it, and the second
            // dismisses it and dials R.string.common_server_phone_number_400, the same string
            // shown as the message.
            override fun onMessage(msg: String) {
                super.onMessage(msg)
                // 显示拨打客服弹窗
                val builder = QMUIDialog.MessageDialogBuilder(this@ChangePhoneActivity)
                builder.addAction("取消", DismissDialogListener)
                builder.addAction("拨打", object : QMUIDialogAction.ActionListener {
                    override fun onClick(dialog: QMUIDialog?, index: Int) {
                        dialog?.dismiss()
                        // 拨打客服电话
                        CallUtils.dial(
                            this@ChangePhoneActivity,
                            this@ChangePhoneActivity.resources.getString(R.string.common_server_phone_number_400)
                        )
                    }

                })
                builder.setTitle("客服热线")
                builder.setMessage(this@ChangePhoneActivity.resources.getString(R.string.common_server_phone_number_400))
                // With both cancel options off, the dialog closes only through one of its two
                // actions.
                builder.setCancelable(false)
                builder.setCanceledOnTouchOutside(false)
                val dialog: QMUIDialog = builder.create()
                dialog.show()
            }
        })

        // 下一步按钮点击
        findViewCached<Button>(R.id.change_btn_next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // 读取输入
                phone = findViewCached<EditText>(R.id.change_edt_phone).text.toString()
                name = findViewCached<EditText>(R.id.change_edt_name).text.toString()
                idNumber = findViewCached<EditText>(R.id.change_edt_id).text.toString()

                // 基本验证
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils2.showMessageIn(this@ChangePhoneActivity, "请输入原手机号")
                    return
                }
                // Only the length is checked here, so any 11 characters pass.
                if (phone.length != 11) {
                    ToastUtils2.showMessageIn(this@ChangePhoneActivity, "手机号不正确")
                    return
                }

                if (TextUtils.isEmpty(name)) {
                    ToastUtils2.showMessageIn(this@ChangePhoneActivity, "请输入姓名")
                    return
                }

                // 检查姓名长度与格式
                if (name.length < 2) {
                    // Names shorter than two characters are rejected before the character check,
                    // so a single character never reaches NumberUtils.isChinese.
                    ToastUtils2.showResourceIn(this@ChangePhoneActivity, R.string.common_name_error_length)
                    return
                }
                if (!NumberUtils.isChinese(name)) {
                    ToastUtils2.showResourceIn(this@ChangePhoneActivity, R.string.common_name_error_chinese)
                    return
                }

                if (TextUtils.isEmpty(idNumber)) {
                    ToastUtils2.showMessageIn(this@ChangePhoneActivity, "请输入身份证号")
                    return
                }
                // Requires exactly 18 characters; the content itself is not checked here.
                if (idNumber.length != 18) {
                    ToastUtils2.showMessageIn(this@ChangePhoneActivity, "身份证号不正确")
                    return
                }

                // 网络检测
                if (!NetworkUtils.isConnected(this@ChangePhoneActivity)) {
                    ToastUtils2.showResource(R.string.common_network_error)
                    return
                }

                // 发起网络请求：校验账户信息
                val url = "https://api.freight.example/account/CheckAccountInfo"
                // fastjson turns this map into the request body, so the keys and the fixed Type of
                // 1 are sent exactly as written.
                val params = HashMap<String, Any>()
                params.put("MobileNo", phone)
                params.put("Name", name)
                params.put("IDNumber", idNumber)
                params.put("Type", 1)

                // 使用 postBody 以发送 JSON 请求体
                HttpManager.getInstance().postBody(url, this@ChangePhoneActivity, null, JSON.toJSONString(params), object : JsonCallback<AccountCheckInfo>() {
                    // The wait dialog opened here is closed by dismissDialogs in both onParsed and
                    // onError.
                    override fun onStart() {
                        // 显示等待对话框
                        this@ChangePhoneActivity.showMessageDialog("正在验证...")
                    }

                    override fun onParsed(model: AccountCheckInfo?) {
                        val isSuccess = model?.isSuccess
                        val msg = model?.message
                        this@ChangePhoneActivity.dismissDialogs()
                        // Comparing with true also covers a null model: isSuccess is then null and
                        // the else branch runs.
                        if (isSuccess == true) {
                            // 验证成功，跳转下一步，传递必要数据
                            val bundle = Bundle()

                            // model!! cannot throw here, because isSuccess == true means model was
                            // non-null. The keys custom_id, data and companyName carry the first
                            // record's accountID, idNumber and name.
                            bundle.putString("custom_id", model!!.data[0].accountID)
                            bundle.putString("data", model.data[0].idNumber)
                            bundle.putString("companyName", model.data[0].name)

                            bundle.putString("phone", phone)
                            launchWithExtras(bundle, ChangePhoneNextActivity::class.java)
                            // Finishing removes this form from the back stack, so going back from
                            // the next step does not return here.
                            finish()
                        } else {
                            // 验证失败，提示错误
                            ToastUtils2.showMessage(msg)
                        }
                    }

                    // On error only the dialog is closed; no toast is shown, and the inputs stay
                    // filled for another try.
                    override fun onError(errorMsg: String?) {
                        this@ChangePhoneActivity.dismissDialogs()
                    }

                    override fun onFinish() {
                    }
                })
            }
        })
    }
}

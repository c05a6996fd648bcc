/*
 * Supplies the network side of the base feedback screen. Both submissions post the form map as a
 * JSON body and show a loading dialog from onStart until onFinish. Success shows a toast and
 * leaves the screen; failure shows the server's message or a generic one. The rest of the class
 * only supplies the driver-styled drawables for the button and title bar.
 */
package com.ixlerex.cardriver.feedback

import app.http.HttpManager
import app.http.JsonCallback
import app.util.ToastUtils2
import com.alibaba.fastjson.JSON
import com.seldato.commoncores.jnd.activity.BaseFeedBackAddActivity
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.bean.CommonData

class FeedBackAddActivity : BaseFeedBackAddActivity() {
    override fun submitFeedback(map: HashMap<String, Any>) {
        // The base activity builds the map; this method only serialises and posts it.
        HttpManager.getInstance().postBody("http://api.freight.example/driver/consignment/savefeedbacknew", this, null, JSON.toJSONString(map), object : JsonCallback<CommonData?>() {
            override fun onStart() {
                showLoadingDialog()
            }

            override fun onParsed(data: CommonData?) {
                if (data?.isSuccess == true) {
                    ToastUtils2.show("反馈成功")
                    // Leaving through onBackPressed returns to whichever screen opened this one,
                    // such as the feedback list.
                    onBackPressed()
                } else {
                    // Uses the server's message when one came back, else a fixed failure text.
                    ToastUtils2.show(data?.message ?: "反馈失败")
                }
            }

            override fun onError(s: String) {

            }

            override fun onFinish() {
                dismissDialogs()
            }

        })
    }

    override fun submitSatisfaction(map: HashMap<String, Any>) {
        // The endpoint path comes from the map itself: a url entry of /x/y posts to the host plus
        // /x/y. That entry is also sent in the body.
        val url = "http://api.freight.example${map["url"]}"
        HttpManager.getInstance().postBody(url, this, null, JSON.toJSONString(map), object : JsonCallback<CommonData?>() {
            override fun onStart() {
                showLoadingDialog()
            }

            override fun onParsed(data: CommonData?) {
                if (data?.isSuccess == true) {
                    ToastUtils2.show("已评价")
                    // Success closes the screen in the same way as submitFeedback.
                    onBackPressed()
                } else {
                    ToastUtils2.show(data?.message ?: "反馈失败")
                }
            }

            override fun onError(s: String) {

            }

            override fun onFinish() {
                dismissDialogs()
            }

        })
    }

    override fun getCommitBackgroundRes(): Int {
        return R.drawable.common_shape_btn_driver
    }

    override fun getTitleBarBackgroundRes(): Int {
        return R.drawable.common_status_bg_driver
    }
}

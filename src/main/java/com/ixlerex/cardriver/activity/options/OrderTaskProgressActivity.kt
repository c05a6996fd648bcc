/*
 * Shows the progress timeline of one consignment, whose id comes from the launching intent's
 * "custom_id" extra. initViews sets up an empty list, and loadData fetches tracing entries for
 * that id. setEmptyState then swaps between the list and an empty placeholder. The share button
 * passes the same id to the QR code screen, and requests started by this activity are cancelled in
 * onDestroy.
 */
package com.ixlerex.cardriver.activity.options

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.callback.ActionCallback
import app.util.NetworkUtils
import app.util.ToastUtils2
import app.http.HttpManager
import app.http.JsonCallback

import com.seldato.commoncores.base.BaseActivity
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.activity.QRCodeResultActivity
import com.ixlerex.cardriver.adapter.TaskProgressAdapter
import com.ixlerex.cardriver.bean.TaskProgressBean

import kotlinx.android.synthetic.main.activity_order_process.*

class OrderTaskProgressActivity : BaseActivity() {

    var taskAdapter : TaskProgressAdapter ?= null
    // Stays empty when the intent has no extras or lacks the key, and is then sent as the query
    // value as it stands.
    var customId : String = ""

    override fun getLayoutResId(): Int {
        return R.layout.activity_order_process
    }

    override fun initViews() {
        super.initViews()
        common_title_bar.setLeftAllVisibility(true)
        common_title_bar.setTitle("运单进度")
        common_title_bar.setRightTvVisibility(true)
        common_title_bar.setRightTvBoldText("分享", true)
        common_smart_refresh.setEnablePureScrollMode(true)
        val bundle = intent.extras
        if (bundle != null){
            customId = bundle.getString("custom_id","")
        }
        val data = TaskProgressBean()
        val tmpData = ArrayList<TaskProgressBean.ContetData>()
        data.data = tmpData
        // The empty view stays hidden until loadData decides between the list and the placeholder.
        common_empty_view.visibility = View.GONE
        taskAdapter = TaskProgressAdapter(tmpData)

        common_recycle.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        common_recycle.adapter = taskAdapter
    }

    override fun loadData() {
        // With no network, the placeholder is shown at once and no request is made.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showMessageRes(R.string.common_network_error)
            //无数据时空白页展示
            setEmptyState(true)
            return
        }
        val api = "http://api.freight.example/consignment/tracing"+"?consignmentid="+customId
        HttpManager.getInstance().get(api,this,null,object : JsonCallback<TaskProgressBean>(){
            override fun onStart() {
                showLoadingDialog()
            }

            override fun onError(error: String?) {
                //无数据时空白页展示
                setEmptyState(true)
            }

            // The list is shown only for a successful response with at least one entry. A null
            // bean, a failure flag or an empty list all show the placeholder.
            override fun onParsed(bean: TaskProgressBean?) {
                bean?.let {
                    if (bean.isSuccess){
                        val data = bean.data
                        if (data.size > 0){
                            setEmptyState(false)
                            taskAdapter?.setNewData(it.data)
                        }else{
                            setEmptyState(true)
                        }
                    }else{
                        setEmptyState(true)
                    }
                }?: setEmptyState(true)
            }

            override fun onFinish() {
                dismissDialogs()
            }
        })
    }

    override fun bindEvents() {
        common_title_bar.setOnClickListener(object : ActionCallback(){
            override fun execute() {
                onBackPressed()
            }
            override fun onMessage(message: String) {
                super.onMessage(message)
                //分享,传customId到二维码展示页
                val b = Bundle()
                b.putString("custom_id",customId)
                launchWithExtras(b, QRCodeResultActivity::class.java)
                animateForward()
            }
        })
    }

    // Switches the list and the top header together against the empty view, so only one of the two
    // states is ever visible.
    fun setEmptyState(isEmpty : Boolean){
        if (isEmpty){
            common_empty_view.visibility = View.VISIBLE
            common_recycle.visibility = View.GONE
            top.visibility = View.GONE
        }else{
            common_recycle.visibility = View.VISIBLE
            common_empty_view.visibility = View.GONE
            top.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels outstanding requests started with this activity, so their callbacks do not
        // update views of a destroyed screen.
        HttpManager.getInstance().cancel(this)
    }
}

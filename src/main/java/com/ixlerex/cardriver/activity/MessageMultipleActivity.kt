package com.ixlerex.cardriver.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.callback.PopupDelegate
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.seldato.commoncores.jnd.activity.BaseMessageListActivity
import com.seldato.commoncores.utils.CommonDialog
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.activity.options.OrderDetailActivity
import com.ixlerex.cardriver.adapter.MessageAdapter
import com.ixlerex.cardriver.bean.MessageItemBean
import com.ixlerex.cardriver.data.MessageViewModel

/**
 * 消息列表
 */
class MessageMultipleActivity: BaseMessageListActivity() {

    private val messageList = ArrayList<MessageItemBean>()
    private var dialog: CommonDialog? = null

    private val adapter by lazy { MessageAdapter(messageList) }
    private val viewModel by lazy {
        ViewModelProvider(this).get(MessageViewModel::class.java)
    }

    override fun getBgResId() = R.drawable.common_status_bg_driver

    override fun loadData() {
        super.loadData()
        viewModel.loadMessages(page, getMessageType()).observe(this) {
            when(refreshLayout?.getState()) {
                RefreshState.Refreshing -> refreshLayout?.finishRefresh()
                RefreshState.Loading    -> refreshLayout?.finishLoadMore()
                else -> {}
            }
            if (page == 1) {   // 第一页
                if (it != null) {
                    if (messageList.size > 0)
                        messageList.clear()
                    messageList.addAll(it)
                }
            } else {
                if (it != null && it.isNotEmpty()) {
                    messageList.addAll(it)
                }
            }
            refreshLayout?.apply {
                if (messageList.size < (page * 20))
                    setEnableLoadMore(false)
                else
                    setEnableLoadMore(true)
            }
            adapter.setNewData(messageList)
        }
    }

    override fun bindEvents() {
        super.bindEvents()
        /** 消息项点击事件 */
        adapter.setOnItemClickListener { _, _, position ->
            val id = messageList[position].id
            val type = messageList[position].messageType
            if (!messageList[position].isIsRead &&
                messageList[position].messageType != 12) {
                markMessageRead(id)
            }
            if (getMessageType() == 4 && type != 4) {
                val consignmentId = messageList[position].consignmentId
                val extras = Bundle()
                extras.putInt("type", 6)
                extras.putInt("status", 2)
                extras.putString("custom_id", consignmentId)
                launchForResultWithExtras(extras, OrderDetailActivity::class.java, 100)
            }
        }
        /** 子布局点击事件 */
        adapter.setOnItemChildClickListener { _, view, position ->
            if (messageList[position].messageType != 12) {
                return@setOnItemChildClickListener
            }
            val id = messageList[position].id
            val mobile = messageList[position].mobileNo
            val org = messageList[position].organizationCode
            val type = messageList[position].driverState
            when(view.id) {
                R.id.message_apply_agree -> showConfirmDialog(ApplyDialog.TYPE_AGREE, id, mobile, org)
                R.id.message_apply_refuse -> {
                    if (type == 1) {
                        showConfirmDialog(ApplyDialog.TYPE_ABANDON, id, mobile, org)
                    } else {
                        showConfirmDialog(ApplyDialog.TYPE_REFUSE, id, mobile, org)
                    }
                }
            }
        }
    }

    override fun initRecyclerView(view: RecyclerView?) {
        view?.adapter = adapter
        adapter.setEmptyView(R.layout.layout_no_data, view)
    }

    /** 标记已读 */
    private fun markMessageRead(messageId: String) {
        viewModel.updateMessageType(messageId, getMessageType().toString()).observe(this) {
            if (it == true) {
                setPage(1)
                loadData()
            }
        }
    }

    /** 显示弹窗 */
    private fun showConfirmDialog(type: Int, messageId: String, mobileNo: String, code: String) {
        dialog = CommonDialog(true, ApplyDialog(this, type, mobileNo, code, messageId))
        dialog?.show(supportFragmentManager, "account")
    }

    /** 确认弹窗 */
    class ApplyDialog(private val activity: MessageMultipleActivity, private val type: Int, private val mobileNo: String,
                      private val code: String, private val messageId: String): PopupDelegate {

        override fun getLayoutId() = R.layout.common_layout_dialog

        override fun onViewCreated(view: View?) {
            val title = view?.findViewById<TextView>(R.id.account_hint_title)
            val content = view?.findViewById<TextView>(R.id.account_hint_content)
            val cancel = view?.findViewById<TextView>(R.id.account_hint_left)
            val confirm = view?.findViewById<TextView>(R.id.account_hint_right)
            title?.text = "温馨提示"
            content?.text = when (type) {
                TYPE_AGREE   -> "您是否同意与此承运商建立合作关系?"
                TYPE_REFUSE  -> " 您是否拒绝与此承运商建立合作关系?"
                TYPE_ABANDON -> "您是否与此承运商取消合作关系?"
                else         -> ""
            }
            cancel?.text = "取消"
            confirm?.text = when(type) {
                TYPE_AGREE -> "同意"
                TYPE_REFUSE -> "拒绝"
                else -> "确认"
            }
            confirm?.setTextColor(ContextCompat.getColor(activity, R.color.common_owner_end))
            cancel?.setOnClickListener(CancelClickListener(this))   // 取消按钮
            confirm?.setOnClickListener(ConfirmClickListener(this)) // 确定按钮
        }

        override fun dismiss() {}

        override fun getGravity() = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

        class CancelClickListener(private val applyDialog: ApplyDialog): View.OnClickListener {
            override fun onClick(v: View?) {
                applyDialog.activity.dialog?.dismiss()
            }
        }

        class ConfirmClickListener(val applyDialog: ApplyDialog): View.OnClickListener {
            override fun onClick(v: View?) {
                applyDialog.activity.dialog?.dismiss()
                applyDialog.activity.viewModel.addDriverAudit(applyDialog.mobileNo, applyDialog.code, applyDialog.type)
                    .observe(applyDialog.activity, ConfirmObserver(this))
            }
        }

        class ConfirmObserver(private val clickListener: ConfirmClickListener): Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                if (t == true) {
                    with(clickListener.applyDialog) {
                        activity.markMessageRead(messageId)
                        activity.setPage(1)
                        activity.loadData()
                    }
                }
            }
        }

        companion object {
            const val TYPE_AGREE   = 0  // 同意
            const val TYPE_REFUSE  = 1  // 拒绝
            const val TYPE_ABANDON = 2  // 取消
        }
    }
}

package com.ixlerex.cardriver.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.seldato.commoncores.jnd.activity.BaseMessageActivity
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.data.MessageViewModel

/**
 * 消息
 */
class MessageActivity: BaseMessageActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(MessageViewModel::class.java)
    }

    override fun isImmersive() = true

    override fun getMessageType() = 2

    override fun getBgResId() = R.drawable.common_status_bg_driver

    /** 消息类型点击事件 */
    override fun onMessageTypeClick(type: Int, title: String) {
        val extras = Bundle()
        extras.putInt("type", type)
        extras.putString("title", title)
        when(type) {
            1 -> launchWithExtras(extras, MessageMultipleActivity::class.java)
            2 -> launchWithExtras(extras, MessageMultipleActivity::class.java)
            3 -> launchWithExtras(extras, MessageMultipleActivity::class.java)
            4 -> launchWithExtras(extras, MessageMultipleActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // 获取消息分类数量
        viewModel.loadMessageCount()?.observe(this) {
            if (it == null) {
                updateBadges(0, 0, 0, 0)
            } else {
                var system = 0  // 系统消息
                var deliver = 0 // 货主消息
                var waybill = 0 // 承运消息
                var driver = 0  // 司机消息
                for (item in it) {
                    val count = item?.unreadCount ?: 0
                    val text = item?.type ?: continue
                    when(text) {
                        "系统消息" -> system = count
                        "货主消息" -> deliver = count
                        "承运消息" -> waybill = count
                        "司机消息" -> driver  = count
                    }
                }
                updateBadges(system, deliver, waybill, driver)
            }
        }
    }
}

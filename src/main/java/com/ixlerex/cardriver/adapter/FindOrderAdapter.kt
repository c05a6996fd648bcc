/*
 * Builds rows for orders that can be taken, each showing start and destination, a multi-line info
 * text, a total amount and two buttons. The buttons are relabelled 抢单 and 电话联系 and their clicks
 * are forwarded through addOnClickListener. The info text is built in one StringBuilder in a fixed
 * order: goods and packing, quantity and unit price, vehicle type and length, load and arrival
 * times, then any remark. It is set on the view only at the end. priceType decides whether
 * quantity and price are per truck or per ton.
 */
package com.ixlerex.cardriver.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.text.StringUtils
import app.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.bean.FindOrderData

class FindOrderAdapter(data: List<FindOrderData.DataBean.ItemsBean>) :
        BaseQuickAdapter<FindOrderData.DataBean.ItemsBean, BaseViewHolder>(R.layout.item_order_task_accept_find, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, bean: FindOrderData.DataBean.ItemsBean) {
        helper.addOnClickListener(R.id.item_btn_accept)
        helper.addOnClickListener(R.id.item_btn_refuse)
        val loadTime = StringUtils.firstNonEmpty(bean.takeTermAnyTime, bean.takeTerm)
        val arriveTime = StringUtils.firstNonEmpty(bean.arrivalTimeAnyTime, bean.arrivalTime)
        //属性初始化
        val startAndEndPlace = helper.getView<TextView>(R.id.order_accept_start)
        val endPlace = helper.getView<TextView>(R.id.order_accept_destination)
        val content = helper.getView<TextView>(R.id.order_accept_info)
        val remainAmount = helper.getView<TextView>(R.id.order_accept_money_total)
        val itemBtnRefuse = helper.getView<TextView>(R.id.item_btn_refuse)
        val itemBtnAccept = helper.getView<TextView>(R.id.item_btn_accept)
        val infoBuilder = StringBuilder()
        val orderNeedCount = bean.residualWeight
        //货物名称
        if (bean.goodsName != null) {
            infoBuilder.append(bean.goodsName)
        }
        infoBuilder.append(" ").append(bean.bzMethod_str).append(" ").append(" ")
        //主题内容
        val price = bean.publicPrice
        // When priceType is 1, the amount is the unit price alone. Otherwise it is price times
        // residual weight, so 350 per ton times 12.5 tons gives 4375 before formatting to 2
        // places.
        if (bean.priceType == 1) {   //1车，否则吨
            // toInt truncates the count, so a residual of 2.9 is shown as 2车.
            infoBuilder.append(orderNeedCount.toInt()).append("车")
                    .append(" ").append(price).append("元/车")
            remainAmount.text = "¥ $price"
        } else {
            infoBuilder.append(orderNeedCount)
                    .append("吨")
                    .append(" ")
                    .append(price)
                    .append("元/吨")
            remainAmount.text = "¥" + NumberUtils.formatDecimal(price * orderNeedCount, 2)
        }

        val pickup_StartingAddress = bean.pickup_StartingAddress
        val reveiver_DestinationAddress = bean.reveiver_DestinationAddress
        //地址（按"/"截取第1至2段）
        val startAddress = NumberUtils.getSegment(pickup_StartingAddress, "/", 1, 2)
        val endAddress = NumberUtils.getSegment(reveiver_DestinationAddress, "/", 1, 2)
        startAndEndPlace.text = startAddress
        endPlace.text = endAddress
        //车辆要求
        val commanderAsked = bean.commanderAsked
        var truckType = bean.vehicleType_str
        // A null vehicle type is shown as 不限车型. An empty string passes this check and is then
        // skipped by the isEmpty test below.
        if (truckType == null) truckType = "不限车型"
        infoBuilder.append("\n装车要求: ")
        if (!TextUtils.isEmpty(truckType)) {
            infoBuilder.append(truckType)
        }
        // The value is parsed as a number and divided by 1000, so "9600" becomes 9.6米. A result of
        // zero or less gives 不限车长. Text that is not a number throws inside the try, so no length
        // text is appended. A null or empty value gives 车长(不限) instead.
        if (commanderAsked != null && !TextUtils.isEmpty(commanderAsked)) {
            try {
                val commander = commanderAsked.toDouble()
                var commanderValue = commander / 1000.0
                val result = NumberUtils.formatDecimal(commanderValue, 1)
                if (!TextUtils.isEmpty(result) && commanderValue > 0) {
                    infoBuilder.append(" ").append(result).append("米")
                } else {
                    infoBuilder.append("不限车长")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            infoBuilder.append("车长(").append("不限)")
        }
        // Button visibility and labels are set again on every bind, so reused holders always show
        // both buttons with these texts.
        itemBtnRefuse.visibility = View.VISIBLE
        //时间
        infoBuilder.append("\n装车时间: ")
                .append(loadTime)
                .append("\n到达时间: ")
                .append(arriveTime)
        itemBtnAccept.text = "抢单"
        itemBtnRefuse.text = "电话联系"
        //备注
        val remark = bean.remark
        // The remark line is added only when the remark is neither null nor empty.
        if (remark != null && !TextUtils.isEmpty(remark)) {
            infoBuilder.append("\n")
                    .append("备注:")
                    .append(remark)
        }
        //设置内容
        content.text = infoBuilder.toString()
    }

}

/*
 * Renders waybill rows for several screens, chosen by mode. The one-argument constructor uses the
 * dispatch layout with mode 0; the two-argument one uses the accept layout with the given mode. In
 * convert, the mode first decides the status text and which accept and refuse buttons show. The
 * resulting status text then decides whether the amount is a unit-price figure or the settled
 * amount. A multi-line summary of goods, weight, price, times, vehicle and remark is built in a
 * StringBuilder and written to the info view at the end.
 */
package com.ixlerex.cardriver.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.text.StringUtils;
import app.util.DateUtils;
import app.util.NumberUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.bean.MultipleOrderData;

import java.util.List;

public class OrderAcceptAdapter extends BaseQuickAdapter<MultipleOrderData.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * Chosen per screen, this sets what convert does. Mode 0 offers accept and refuse; mode 2
     * labels the accept button with a transport step; mode 3 shows payment state with no buttons.
     * Any other value hides refuse and makes accept invisible. The field is public and mutable, so
     * a change takes effect on the next bind.
     */
    public int mode = 0;

    public OrderAcceptAdapter(@Nullable List<MultipleOrderData.DataBean.ItemsBean> data) {
        super(R.layout.item_order_task_dispatch, data);
    }

    public OrderAcceptAdapter(@Nullable List<MultipleOrderData.DataBean.ItemsBean> data, int mMode) {
        super(R.layout.item_order_task_accept, data);
        mode = mMode;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, MultipleOrderData.DataBean.ItemsBean item) {

        // Both buttons are registered on every bind whatever the mode; GONE or INVISIBLE views
        // take no touches, so only visible buttons reach the host.
        helper.addOnClickListener(R.id.item_btn_accept);
        helper.addOnClickListener(R.id.item_btn_refuse);
        TextView tv_txt = helper.getView(R.id.order_accept_status);//装车/到站/卸车/完成
        TextView start = helper.getView(R.id.order_accept_start);//始发地
        TextView destination = helper.getView(R.id.order_accept_destination);//目的地
        TextView mInfo = helper.getView(R.id.order_accept_info);//详细信息
        TextView mTime = helper.getView(R.id.order_accept_time);//时间
        TextView tv_money = helper.getView(R.id.order_accept_money_total);//金额
        TextView btnRefuse = helper.getView(R.id.item_btn_refuse);//拒绝
        TextView btnAccept = helper.getView(R.id.item_btn_accept);//接受

        String pStatusStr = item.getTransportStatus_str();
        int pStatus = item.getTransportStatus();

        tv_txt.setText(pStatusStr);
        tv_money.setVisibility(View.VISIBLE);

        // This default accept label survives in mode 2 for transport statuses the switch does not
        // list. It also stays in modes other than 0, 2 and 3, where the button is invisible.
        String recivedHint = "装车";

        if (mode == 2) {

            //接收到订单
            btnRefuse.setVisibility(View.GONE);
            tv_txt.setVisibility(View.VISIBLE);

            // Transport status 5 with receipt status 5 relabels the button to re-upload instead of
            // signed; statuses 0 and 1 give it an empty label.
            int receiveStatus = item.getReceiptStatus();
            switch (pStatus) {
                case 80://异常
                    recivedHint = "异常";
                    break;
                case 100://拒绝
                    recivedHint = "已拒绝";
                    tv_money.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_999));// 订单状态为“已拒绝”时，金额显示灰色
                    break;
                case 6://完成
                    recivedHint = "已完成";
                    break;
                case 5://签收
                    recivedHint = "已签收";
                    if (receiveStatus == 5) {
                        recivedHint = "重新上传";
                    }
                    break;
                case 4://卸货
                    recivedHint = "卸车";
                    break;
                case 3://到达
                    recivedHint = "到站";
                    break;
                case 1:
                case 0:
                    recivedHint = "";
                    break;

            }
        } else if (mode == 0) {
            tv_txt.setVisibility(View.GONE);
            btnRefuse.setVisibility(View.VISIBLE);
            btnRefuse.setText("拒绝");
            recivedHint = "接受";
        } else if (mode == 3) {
            btnAccept.setVisibility(View.GONE);
            btnRefuse.setVisibility(View.GONE);

            // A nonzero waybill status marks the row voided in red and hides the amount. At status
            // 0, an unpaid row keeps its transport status text in blue, and a paid row shows the
            // pay status string.
            int status = item.getWaybillStats();
            int payStatus = item.getPayStatus();
            if (status == 0) {
                if (payStatus == 0) {//未支付
                    tv_txt.setTextColor(ContextCompat.getColor(mContext, R.color.common_blue));
                } else {
                    tv_txt.setText(item.getPayStatus_str());
                }
            } else {
                tv_money.setVisibility(View.GONE);
                tv_txt.setText("已作废");
                tv_txt.setTextColor(ContextCompat.getColor(mContext, R.color.common_red));
            }
        } else {
            btnAccept.setVisibility(View.INVISIBLE);
            btnRefuse.setVisibility(View.GONE);
        }

        // This is set after the mode branch so every mode writes a label, replacing the one left
        // on a reused view.
        btnAccept.setText(recivedHint);

        //组装 左边详情信息待处理的信息
        StringBuilder sb = new StringBuilder();
        //获取车牌号，货物重量
        String plateNumber = item.getPlateNumber();
        double mGoods_Weight = item.getGoods_Weight();//吨
        if (item.getGoodsName() != null) {
            sb.append(item.getGoodsName());
        }
        // Weight is appended as a double, so 30 prints as 30.0. With a null goods name the line
        // starts with the space, e.g. " 30.0吨 ".
        sb.append(" ").append(mGoods_Weight).append("吨 ");

        //单价
        double mPrice = item.getCarriageUnitExpenses();

        // This reads back the status text set above, so it must run after the mode branch. Only a
        // text containing 支付成功, from the pay status string in mode 3 or the transport status
        // string, switches to the settled amount.
        if (!tv_txt.getText().toString().contains("支付成功")) {
            // Charging way 1 prices per vehicle and shows the unit price as the amount. Any other
            // value prices per ton and multiplies by weight: 120 per ton at 3.5 tons gives 420.0,
            // passed to NumberUtils.formatDecimal with 2.
            if (item.getChargingWays() == 1) {
                //按车
                sb.append(mPrice).append("元/车");
                tv_money.setText("¥ " + mPrice);
            } else {
                //按吨
                sb.append(mPrice).append("元/吨");
                double amount = mPrice * mGoods_Weight;//总金额
                tv_money.setText("¥ " + NumberUtils.formatDecimal(amount, 2));
            }
        } else {
            //支付后显示总金额
            String sTotalMoney = item.getSettleMoney();
            if(sTotalMoney != null) {
                tv_money.setText("¥ " + sTotalMoney);
            } else {
                tv_money.setText("");
            }
            // The pay status string and green color replace whatever text and color the status
            // view had from the earlier steps.
            tv_txt.setText(item.getPayStatus_str());
            tv_txt.setTextColor(ContextCompat.getColor(mContext, R.color.common_green_new));
        }

        //地址
        String mStartAdress = item.getPickup_StartingAddress();
        String mEndAdress = item.getReveiver_DestinationAddress();
        //按"/"分割截取
        mStartAdress = NumberUtils.splitPart(mStartAdress, "/", 1, 2);
        mEndAdress = NumberUtils.splitPart(mEndAdress, "/", 1, 2);

        start.setText(mStartAdress);
        destination.setText(mEndAdress);


        sb.append("\n要求: ");

        // Mode 2 rows omit the loading and arrival times and clear the time view; other modes show
        // both times plus the formatted create time.
        if (mode != 2) {
            //装车时间和到达时间
            sb.append("\n装车时间: ").append(StringUtils.firstNonEmpty(item.getTakeTermAnyTime(), item.getPickup_TakeTerm()));
            sb.append("\n到达时间: ").append(StringUtils.firstNonEmpty(item.getArrivalTimeAnyTime(), item.getPickup_ArrivalTime()));
            //添加时间
            String mCreateTime = item.getCreateTime();

            mTime.setText(DateUtils.formatDate(mCreateTime));
        } else {
            mTime.setText("");
        }

        if (plateNumber != null) {
            sb.append("\n车辆:").append(plateNumber);
        }

        String mRemark = item.getRemark();
        // Only a non-empty remark adds a line, so no bare 备注: label appears.
        if (mRemark != null && !TextUtils.isEmpty(mRemark)) {
            sb.append("\n").append("备注:").append(mRemark);
        }

        mInfo.setText(sb.toString());
    }

    /**
     * This delegates unchanged to BaseQuickAdapter.setNewData, which replaces the displayed list.
     */
    @Override
    public void setNewData(@Nullable List<MultipleOrderData.DataBean.ItemsBean> list) {
        super.setNewData(list);

    }
}

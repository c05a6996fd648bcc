/*
 * Binds top-up records to rows, showing the payment method, a positive amount and whether the
 * payment went through. Paid and unpaid records differ in what fills the number line and which
 * texts are red.
 */
package com.seldato.commoncores.jnd.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldato.commoncores.jnd.recordbean.ChargeModel;

import java.util.List;
import com.ixlerex.cardriver.R;

public class PayChargeRecordAdapter extends BaseQuickAdapter<ChargeModel.DataBean, BaseViewHolder> {

    public PayChargeRecordAdapter(@Nullable List<ChargeModel.DataBean> data) {
        super(R.layout.common_item_record_charge, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, ChargeModel.DataBean item) {
        // The title is the payment type string followed by "充值" (top-up).
        helper.setText(R.id.record_title, item.getPayType_Str() + "充值");

        TextView recordMoney = helper.getView(R.id.record_money);
        // Top-ups add money, so the amount always gets a plus sign.
        recordMoney.setText("+" + item.getAmountOfChange());

        TextView recordStatus = helper.getView(R.id.record_status);
        recordStatus.setText(item.getIsSuccess() ? "充值成功" : "未支付");

        TextView recordTime = helper.getView(R.id.record_time);
        // Paid rows show the trade number, a visible time, a red amount and a grey status. Unpaid
        // rows move the creation time into the number line, hide the time view and swap the two
        // colours. Because both branches set visibility, a reused row never keeps the state of an
        // earlier record.
        if (item.getIsSuccess()) {
            helper.setText(R.id.record_number, item.getOutTradeNo());
            recordTime.setVisibility(View.VISIBLE);
            recordTime.setText(item.getCreateTime_Str());
            recordMoney.setTextColor(ContextCompat.getColor(mContext, R.color.common_red));
            recordStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_666));
        } else {
            helper.setText(R.id.record_number, item.getCreateTime_Str());
            recordTime.setVisibility(View.GONE);
            recordMoney.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_666));
            recordStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_red));
        }
    }

}

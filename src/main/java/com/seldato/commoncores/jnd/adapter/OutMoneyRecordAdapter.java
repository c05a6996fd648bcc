/*
 * Binds withdrawal records to rows showing the destination, account number, time, a negative
 * amount and a status. The status text and its colour come from two flags, the audit result and
 * the remittance result.
 */
package com.seldato.commoncores.jnd.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldato.commoncores.jnd.recordbean.RecordMoneyOutModel;

import java.util.List;
import com.ixlerex.cardriver.R;

public class OutMoneyRecordAdapter extends BaseQuickAdapter<RecordMoneyOutModel.DataBean, BaseViewHolder> {

    public OutMoneyRecordAdapter(@Nullable List<RecordMoneyOutModel.DataBean> data) {
        super(R.layout.common_item_record_charge, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, RecordMoneyOutModel.DataBean item) {
        int cardType = item.getCardType();
        String title = item.getPayName();
        int isRemit = item.getIsRemit();//是否打款
        int isAudit = item.getIsAudit();
        // For example, cardType 0 with pay name "X" gives "提现至-个人X". Any cardType other than 0 is
        // worded as a company.
        helper.setText(R.id.record_title, "提现至-" + (cardType == 0 ? "个人" : "企业") + title);

        TextView recordMoney = helper.getView(R.id.record_money);

        TextView recordStatus = helper.getView(R.id.record_status);
        StringBuilder statusString = new StringBuilder();
        recordStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_666));
        // isAudit 1 with isRemit 1 is success. isAudit 0 is under review whatever the remittance
        // flag says. isAudit 1 with isRemit 0 is approved and paying, and isAudit 1 with any other
        // isRemit value is approved but payment failed. Any other audit value reads as failed and
        // has the audit opinion appended.
        if (isAudit == 1 && isRemit == 1) {
            statusString.append("提现成功");
        } else {
            if (isAudit == 0) {
                statusString.append("审核中");
            } else if (isAudit == 1) {
                statusString.append("审核通过");
                if (isRemit == 0) statusString.append(",打款中");
                else statusString.append(",打款失败");
            } else {
                statusString.append("提现失败:");
                statusString.append(item.getAuditOpinion());
            }
        }
        recordStatus.setText(statusString.toString());

        TextView recordTime = helper.getView(R.id.record_time);
        helper.setText(R.id.record_number, item.getCardNumber());
        recordTime.setVisibility(View.VISIBLE);
        recordTime.setText(item.getCreateDate_str());
        // Withdrawals are outgoing, so the amount always gets a minus sign and red text.
        recordMoney.setText("-" + item.getWithDrawMoney());
        recordMoney.setTextColor(ContextCompat.getColor(mContext, R.color.common_red));
        // Success is green and red is used only when isAudit is exactly 2, so for example isAudit
        // 3 shows the failure text in grey.
        if (isRemit == 1 && isAudit == 1) {
            recordStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_green));
        } else if (isAudit == 2) {
            recordStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_red));
        } else {
            recordStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_666));
        }
    }

}

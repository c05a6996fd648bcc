/*
 * Binds account-flow records to rows and words the title, sign, status and service-fee line
 * according to the record type chosen by the screen. For transfers, the wording depends on whether
 * the current organization is the payer or the payee. setData stores the type and organization
 * code before replacing the list, so every row rebinds with the new settings; the constructor sets
 * only the type. Time and trade number are set the same way for every type.
 */
package com.seldato.commoncores.jnd.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldato.commoncores.jnd.recordbean.RecordWaterModel;

import java.util.List;
import com.ixlerex.cardriver.R;

public class WaterRecordAdapter extends BaseQuickAdapter<RecordWaterModel.DataBean.ItemsBean, BaseViewHolder> {

    /**
     * The record type code compared in convert; 16, 8 and 2 have their own wording.
     */
    public int recordType;
    /**
     * Null until setData is called; only the transfer case reads it.
     */
    public String organizationCode;

    public WaterRecordAdapter(@Nullable List<RecordWaterModel.DataBean.ItemsBean> data, int recordType) {
        super(R.layout.common_item_record_charge, data);
        this.recordType = recordType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, RecordWaterModel.DataBean.ItemsBean item) {
        TextView recordTitle, recordMoney, recordNumber, recordStatus, recordTime, recordFeeRote;
        recordTitle = helper.getView(R.id.record_title);
        recordMoney = helper.getView(R.id.record_money);
        recordNumber = helper.getView(R.id.record_number);
        recordStatus = helper.getView(R.id.record_status);
        recordTime = helper.getView(R.id.record_time);
        recordFeeRote = helper.getView(R.id.record_fee_rote);

        String inOrganizationNameBuild = item.getInOrganizationName();
        String outOrganizationNameBuild = item.getOutOrganizationName();

        // These hold the same getter results as the "T" variables below, so each fallback title
        // repeats the same name, and an empty name yields a title ending in the dash.
        String inOrganizationName = inOrganizationNameBuild;
        String outOrganizationName = outOrganizationNameBuild;

        recordTime.setText(item.getCreateTime_str());
        recordNumber.setText(item.getTradeNo());
        String inOrganizationNameT = item.getInOrganizationName();
        String outOrganizationNameT = item.getOutOrganizationName();
        String inOrganizationCode = item.getInOrganizationCode();
        String outOrganizationCode = item.getOutOrganizationCode();
        String servierChargeRate = item.getServierChargeRate();
        int priceSource = item.getPriceSource();

        // Any other type only clears the fee line and leaves the title, amount and status as they
        // were.
        switch (recordType) {
            case 16:
                //付款 字段为付给谁
                if (!TextUtils.isEmpty(inOrganizationNameT)) {
                    recordTitle.setText("付款给-" + inOrganizationNameT);
                } else {
                    recordTitle.setText("付款给-" + inOrganizationName);
                }
                recordMoney.setText("-" + item.getTranAmount());
                // The status shows the outgoing account number followed by "支付" (paid).
                recordStatus.setText(item.getOutAcctNo() + "支付");
                recordFeeRote.setText("");
                break;
            case 8:
                //转账 按本机构是付款方还是收款方区分
                if (organizationCode.equals(outOrganizationCode)) {
                    if (!TextUtils.isEmpty(inOrganizationNameT)) {
                        recordTitle.setText("付款给-" + inOrganizationNameT);
                    } else {
                        recordTitle.setText("付款给-" + inOrganizationName);
                    }
                    recordMoney.setText("-" + item.getTranAmount());
                    recordStatus.setText(item.getOutAcctNo() + "支付");
                } else if (organizationCode.equals(inOrganizationCode)) {
                    if (!TextUtils.isEmpty(outOrganizationNameT)) {
                        recordTitle.setText("来自-" + outOrganizationNameT);
                    } else {
                        recordTitle.setText("来自-" + outOrganizationName);
                    }
                    recordMoney.setText("+" + item.getTranAmount());
                    recordStatus.setText(item.getOutAcctNo() + "收款");
                }
                // The rate is shown only when priceSource is 0 and the rate is non-empty; for
                // example "0.6" becomes "服务费率:0.6%".
                if (servierChargeRate != null && !TextUtils.isEmpty(servierChargeRate) && priceSource == 0) {
                    recordFeeRote.setText("服务费率:" + servierChargeRate + "%");
                } else {
                    recordFeeRote.setText("");
                }
                break;
            case 2:
                //收款 字段为来自于谁的转
                if (!TextUtils.isEmpty(outOrganizationNameT)) {
                    recordTitle.setText("来自-" + outOrganizationNameT);
                } else {
                    recordTitle.setText("来自-" + outOrganizationName);
                }
                recordMoney.setText("+" + item.getTranAmount());
                recordStatus.setText(item.getOutAcctNo() + "收款");
                // The same fee-rate rule as for transfers, with the conditions checked in a
                // different order.
                if (priceSource == 0 && servierChargeRate != null && !TextUtils.isEmpty(servierChargeRate)) {
                    recordFeeRote.setText("服务费率:" + servierChargeRate + "%");
                } else {
                    recordFeeRote.setText("");
                }
                break;
            default:
                recordFeeRote.setText("");
        }
    }

    /**
     * setNewData replaces the list and refreshes it. The fields are assigned first so that every
     * rebind reads the new type and organization code.
     */
    public void setData(String organizationCode, @Nullable List<RecordWaterModel.DataBean.ItemsBean> data, int recordType) {
        this.recordType = recordType;
        this.organizationCode = organizationCode;
        super.setNewData(data);
    }
}

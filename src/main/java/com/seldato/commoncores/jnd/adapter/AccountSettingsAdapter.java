/*
 * Binds saved payout accounts to detailed list rows. Each row shows the account owner type, the
 * channel as a title, multi-line holder details, a coloured status and the creation time. Every
 * field is taken straight from the item, except the owner label and the channel title, which are
 * chosen from numeric codes.
 */
package com.seldato.commoncores.jnd.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldato.commoncores.jnd.recordbean.AccountTypeModel;

import java.util.List;
import com.ixlerex.cardriver.R;

public class AccountSettingsAdapter extends BaseQuickAdapter<AccountTypeModel.DataBean, BaseViewHolder> {

    public AccountSettingsAdapter(@Nullable List<AccountTypeModel.DataBean> data) {
        super(R.layout.common_item_settings_list, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, AccountTypeModel.DataBean item) {
        TextView recordTitle, recordMoney, recordNumber, recordStatus, recordTime;
        recordTitle = helper.getView(R.id.record_title);
        recordMoney = helper.getView(R.id.record_money);
        recordNumber = helper.getView(R.id.record_number);
        recordStatus = helper.getView(R.id.record_status);
        recordTime = helper.getView(R.id.record_time);

        int cardType = item.getCardType();
        int cardModel = item.getCardModel();

        StringBuilder titleString = new StringBuilder();

        // Any cardType other than 0 is shown as a company account, so unknown codes also get the
        // company label.
        if (cardType == 0) {
            recordMoney.setText("个人账户");
        } else {
            recordMoney.setText("公司账户");
        }
        // The detail text spans several lines. A bank card shows the name, card number, the bank
        // taken from getCardModel_str, and the ID number. Alipay and WeChat show only the name and
        // account number. Other models leave the detail view unset and the title empty.
        switch (cardModel) {
            case 1:
                //银行卡
                titleString.append("银行卡");
                recordNumber.setText("姓名:" + item.getHolderName() + "\n卡号:" + item.getCardNumber() + "\n开户行:" + item.getCardModel_str() + "\n身份证:" +
                        item.getIdCard());
                break;
            case 2:
                //支付宝
                titleString.append("支付宝");
                recordNumber.setText("姓名:" + item.getHolderName() + "\n账号:" + item.getCardNumber());
                break;
            case 3:
                //微信
                titleString.append("微信");
                recordNumber.setText("姓名:" + item.getHolderName() + "\n账号:" + item.getCardNumber());
                break;
            default:
        }
        recordTitle.setText(titleString.toString());

        // The owner-type label is always green, whatever the account's type or status.
        recordMoney.setTextColor(ContextCompat.getColor(mContext, R.color.common_green));

        recordStatus.setText(item.getCardStatus_str());
        // The check reads back the status text just set from getCardStatus_str. Text containing
        // "异常" (abnormal) is shown in red, and any other text in grey.
        if (recordStatus.getText().toString().contains("异常")) {
            recordStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_red));
        } else {
            recordStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_666));
        }

        recordTime.setText(item.getCreateTime());
    }
}

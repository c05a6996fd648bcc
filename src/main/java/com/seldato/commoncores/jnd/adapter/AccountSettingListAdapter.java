/*
 * Binds saved payout accounts to compact list rows, each showing a title built from the owner type
 * and the payment channel, plus the account number.
 */
package com.seldato.commoncores.jnd.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.Nullable;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldato.commoncores.jnd.recordbean.AccountTypeModel;

import java.util.List;
import com.ixlerex.cardriver.R;

public class AccountSettingListAdapter extends BaseQuickAdapter<AccountTypeModel.DataBean, BaseViewHolder> {

    public AccountSettingListAdapter(@Nullable List<AccountTypeModel.DataBean> data) {
        super(R.layout.common_item_settings_list_out, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, AccountTypeModel.DataBean item) {
        TextView recordTitle, recordNumber;
        recordTitle = helper.getView(R.id.record_title);
        recordNumber = helper.getView(R.id.record_number);

        int cardType = item.getCardType();
        int cardModel = item.getCardModel();

        StringBuilder titleString = new StringBuilder();

        // A cardType of 0 adds a "personal" prefix and 1 adds a "company" prefix; any other value
        // adds no prefix.
        if (cardType == 0) {
            titleString.append("个人");
        } else if (cardType == 1) {
            titleString.append("企业");
        }
        // cardModel 1 is a bank card, 2 is Alipay and 3 is WeChat; for example, cardType 1 with
        // cardModel 2 gives "企业支付宝". Any other model leaves the number view unset and the title
        // without a channel name.
        switch (cardModel) {
            case 1:
                titleString.append("银行卡");
                recordNumber.setText(item.getCardNumber());
                break;
            case 2:
                titleString.append("支付宝");
                recordNumber.setText(item.getCardNumber());
                break;
            case 3:
                titleString.append("微信");
                recordNumber.setText(item.getCardNumber());
                break;
            default:
        }
        recordTitle.setText(titleString.toString());
    }
}

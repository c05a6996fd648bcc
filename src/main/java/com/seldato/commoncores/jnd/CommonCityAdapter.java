/*
 * Recycler adapter that shows each city record's address as one line of text in the city item
 * layout, leaving layout inflation and list handling to BaseQuickAdapter.
 */
package com.seldato.commoncores.jnd;

import androidx.annotation.Nullable;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldato.commoncores.jnd.recordbean.CommonCityInfo;

import java.util.List;
import com.ixlerex.cardriver.R;

public class CommonCityAdapter extends BaseQuickAdapter<CommonCityInfo.DataBean, BaseViewHolder> {

    public CommonCityAdapter(@Nullable List<CommonCityInfo.DataBean> data) {
        super(R.layout.common_item_city, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommonCityInfo.DataBean item) {
        // A null address shows as an empty string, so a recycled row never keeps the previous
        // city's text.
        helper.setText(R.id.item_city_tv, item.getAddress() != null ? item.getAddress() : "");
    }

}

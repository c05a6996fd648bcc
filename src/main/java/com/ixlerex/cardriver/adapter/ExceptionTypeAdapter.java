/*
 * Renders a list of ExceptionType items as toggle-style labels, one per row. BaseQuickAdapter
 * calls convert for each item, and the item's isChecked flag alone decides how it is drawn.
 */
package com.ixlerex.cardriver.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.bean.ExceptionType;

import java.util.List;

public class ExceptionTypeAdapter extends BaseQuickAdapter<ExceptionType, BaseViewHolder> {

    public ExceptionTypeAdapter(@Nullable List<ExceptionType> data) {
        super(R.layout.item_exception_content,data);
    }

    @Override
    public void convert(BaseViewHolder holder, ExceptionType item) {
        TextView tv_type = holder.getView(R.id.item_exception_type_tv);
        tv_type.setText(item.content);
        // Unchecked items get the normal drawable and grey text, checked ones the selected
        // drawable and white text. Flipping isChecked shows only after the adapter is notified.
        if (!item.isChecked){
            tv_type.setBackground(ContextCompat.getDrawable(mContext,R.drawable.btn_exception_normal));
            tv_type.setTextColor(Color.parseColor("#B0B2B7"));
        }else{
            tv_type.setBackground(ContextCompat.getDrawable(mContext,R.drawable.btn_exception_select));
            tv_type.setTextColor(Color.WHITE);
        }
    }
}

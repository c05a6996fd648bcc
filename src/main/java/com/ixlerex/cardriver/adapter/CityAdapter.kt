/*
 * Shows province, city or area names as selectable buttons in one list and highlights the entry
 * whose name equals selectedCity. Each update method sets selectedCity before swapping the data
 * with setNewData, so the refresh that setNewData triggers already draws the new selection.
 * Callers react to taps through the click listener registered on the button child view.
 */
package com.ixlerex.cardriver.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.bean.BaseCity
import com.ixlerex.cardriver.bean.ProvinceBean

class CityAdapter(nowSelect: String?, data: List<BaseCity>?) :
    BaseQuickAdapter<BaseCity, BaseViewHolder>(R.layout.item_city_choice, data) {
    /**
     * This is compared by string equality with each item's name. While it is null, no item with a
     * non-null name is highlighted.
     */
    @JvmField
    var selectedCity: String? = nowSelect

    override fun convert(helper: BaseViewHolder, bean: BaseCity) {
        val itemTvCity = helper.getView<TextView>(R.id.item_btn_city2)
        val txtCity = bean.name
        helper.addOnClickListener(R.id.item_btn_city2)
        itemTvCity.text = txtCity
        // Both branches set the text color and the background, so a reused holder never keeps the
        // look of the row it showed before.
        if (selectedCity == txtCity) {
            itemTvCity.background = ContextCompat.getDrawable(mContext, R.drawable.btn_bg_city_selected)
            itemTvCity.setTextColor(ContextCompat.getColor(mContext, R.color.common_white))
        } else {
            itemTvCity.setTextColor(ContextCompat.getColor(mContext, R.color.common_black_alpha_88))
            itemTvCity.background = ContextCompat.getDrawable(mContext, R.drawable.btn_bg_city_normal)
        }
    }

    fun updateProvinces(curCity: String, provinceList: ArrayList<ProvinceBean>?) {
        selectedCity = curCity
        // The list is handed to the base adapter as a List<BaseCity>, and a null list is passed
        // through as null.
        setNewData(provinceList as List<BaseCity>?)
    }

    fun updateCities(curCity: String, cityList: ArrayList<ProvinceBean.CityBean>?) {
        selectedCity = curCity
        setNewData(cityList as List<BaseCity>?)
    }

    fun updateAreas(curCity: String?, areaList: ArrayList<ProvinceBean.AreaBean>?) {
        selectedCity = curCity
        setNewData(areaList as List<BaseCity>?)
    }
}

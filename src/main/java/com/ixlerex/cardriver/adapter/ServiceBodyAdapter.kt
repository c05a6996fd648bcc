/*
 * Lists service entries, each as an icon loaded from a resource id plus a title, and shows a
 * bottom view only under the last row.
 */
package com.ixlerex.cardriver.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoaderUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.bean.ServiceBody

class ServiceBodyAdapter(data: List<ServiceBody>) :
        BaseQuickAdapter<ServiceBody, BaseViewHolder>(R.layout.item_service_body, data) {
    override fun convert(helper: BaseViewHolder, bean: ServiceBody) {
        val imageView = helper.getView<ImageView>(R.id.item_service_icon)
        val titleView = helper.getView<TextView>(R.id.item_service_title)
        val viewBottom = helper.getView<View>(R.id.view_bottom)
        titleView?.text = bean.title
        ImageLoaderUtils.loadResId(mContext, bean.resId, imageView)
        // Both branches set visibility, so a reused holder does not keep the footer. With 3 items,
        // only position 2 shows it.
        if (helper.adapterPosition == itemCount - 1) {
            viewBottom.visibility = View.VISIBLE
        } else {
            viewBottom.visibility = View.GONE
        }

    }

}

/*
 * Shows a list of image URLs, loading each one into the item's ImageView with
 * ImageLoaderUtils.loadUrl.
 */
package com.ixlerex.cardriver.adapter

import android.widget.ImageView
import app.util.ImageLoaderUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixlerex.cardriver.R

class ImageAdapter : BaseQuickAdapter<String, BaseViewHolder> {
    constructor(data: List<String>) : super(R.layout.item_common_image, data)
    /**
     * The type argument only selects the full-size layout, and its value is never read.
     */
    constructor(type: Int, data: List<String>) : super(R.layout.item_common_image_full, data)

    override fun convert(helper: BaseViewHolder, bean: String) {
        val imageView = helper.getView<ImageView>(R.id.common_image_iv)
        ImageLoaderUtils.loadUrl(mContext, bean, imageView)
    }
}

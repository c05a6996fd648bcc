/*
 * Renders evaluation rows: carrier avatar, name, time, written opinion and up to four named scores
 * on rating bars. The top view is hidden on the first row and the bottom view is shown only on the
 * last, so the list has no leading separator and a single trailing footer. Sub-scores are mapped
 * to the four fixed rating slots by their position in the item's list.
 */
package com.ixlerex.cardriver.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldato.commoncores.widgets.CommonRatingBar
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.bean.EvaluateListBean
import app.util.ImageLoaderUtils

class EvaluateAdapter(data: List<EvaluateListBean.EvaluateItem>) :
    BaseQuickAdapter<EvaluateListBean.EvaluateItem, BaseViewHolder>(R.layout.item_evaluate_list, data) {
    override fun convert(helper: BaseViewHolder, bean: EvaluateListBean.EvaluateItem) {
        val evaluateHead = helper.getView<ImageView>(R.id.mine_iv_head)
        val evaluateService = helper.getView<CommonRatingBar>(R.id.evaluate_tv_service_crt)
        val evaluateWorkRules = helper.getView<CommonRatingBar>(R.id.evaluate_tv_work_crt)
        val evaluateDeliverySpeed = helper.getView<CommonRatingBar>(R.id.evaluate_tv_speed_crt)
        val evaluateSafeGoods = helper.getView<CommonRatingBar>(R.id.evaluate_tv_safe_crt)
        val inCludeViewTop = helper.getView<View>(R.id.view_top)
        val inCludeViewBottom = helper.getView<View>(R.id.view_bottom)

        // With a single item, position 0 is both first and last, so its top view is hidden and its
        // bottom view is shown.
        if (helper.adapterPosition == 0) {
            inCludeViewTop?.visibility = View.GONE
        } else {
            inCludeViewTop?.visibility = View.VISIBLE
        }
        if (helper.adapterPosition == itemCount - 1) {
            inCludeViewBottom?.visibility = View.VISIBLE
        } else {
            inCludeViewBottom?.visibility = View.GONE
        }

        // Clicks are turned off on the rating bars so that taps on them are not handled as clicks.
        evaluateService.isClickable = false
        evaluateWorkRules.isClickable = false
        evaluateDeliverySpeed.isClickable = false
        evaluateSafeGoods.isClickable = false
        // The default head drawable is used as the placeholder for the carrier photo.
        ImageLoaderUtils.loadUrlWithPlaceholder(mContext,
                R.drawable.driver_default_head,
                bean.carrierPhoto,
                evaluateHead)
        // When the opinion is null, the row shows 无 instead.
        helper.setText(R.id.evaluate_edt_evaluate, bean.otherOpinions ?: "无")
                .setText(R.id.evaluate_tv_name, bean.carrierName)
                .setText(R.id.evaluate_tv_time, bean.createTime)

        val items = bean.items as ArrayList<EvaluateListBean.EvaluateItemSubs>

        val size = items.size
        // Slots are filled by index: 0 is service, 1 is work rules, 2 is delivery speed and 3 is
        // goods safety. Items past index 3 are ignored. With fewer than four items, the remaining
        // slots are not set by this call and keep what the holder last showed.
        for (i in 0 until size) {
            when (i) {
                0 -> {
                    helper.setText(R.id.evaluate_tv_service_attitude, items[i].name)
                    evaluateService.setCurrentNumbers(items[i].score)
                }
                1 -> {
                    helper.setText(R.id.evaluate_tv_work_rules, items[i].name)
                    evaluateWorkRules.setCurrentNumbers(items[i].score)
                }
                2 -> {
                    helper.setText(R.id.evaluate_tv_trans_speed, items[i].name)
                    evaluateDeliverySpeed.setCurrentNumbers(items[i].score)
                }
                3 -> {
                    helper.setText(R.id.evaluate_tv_goods_safe, items[i].name)
                    evaluateSafeGoods.setCurrentNumbers(items[i].score)
                }
            }
        }
    }

}

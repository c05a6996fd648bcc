/*
 * Binds agreement list items into rows, filling the two account names and a creation-time label,
 * and shows a bottom view only under the final row.
 */
package com.ixlerex.cardriver.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixlerex.cardriver.R
import com.ixlerex.cardriver.bean.AgreementListData

class AgreementAdapter(data: List<AgreementListData.AgreementItems>) :
    BaseQuickAdapter<AgreementListData.AgreementItems, BaseViewHolder>(R.layout.item_agreement_list, data) {
    override fun convert(helper: BaseViewHolder, bean: AgreementListData.AgreementItems) {
        helper.setText(R.id.item_agreement_companyName, bean.accountFirstName)
                .setText(R.id.item_agreement_title, bean.accountSecondName)
                .setText(R.id.item_agreement_agreementId, "创建时间:" + bean.createTime)
        val view = helper.getView<View>(R.id.item_agreement_bottom)
        // Only the row at itemCount - 1 shows the bottom view, so in 5 rows only position 4 does.
        // The else branch hides it again on holders reused from the last row.
        if (helper.adapterPosition == itemCount - 1) {
            view?.visibility = View.VISIBLE
        } else {
            view?.visibility = View.GONE
        }
    }
}

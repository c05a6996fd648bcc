/*
 * Holds a response whose data is a single object rather than a list. That object pairs a separate
 * total count with a list of items, and each item is a flat mutable record.
 */
package com.seldato.commoncores.jnd.recordbean

class RecordWaterModel {
    var code = 0
    var isSuccess = false
    var message: String? = null
    var data: DataBean? = null

    class DataBean {
        /**
         * Kept apart from items and never computed from them, so it need not equal items.size.
         */
        var totalRecordCount = 0
        var items: MutableList<ItemsBean>? = null

        class ItemsBean {
            var DriverID: String? = null
            var TradeNo: String? = null
            var OutAcctNo: String? = null
            var OutAcctName: String? = null
            var OutOrganizationCode: String? = null
            var InOrganizationCode: String? = null
            /**
             * These two names start as empty strings while the other strings start as null, so an
             * empty value may mean unset.
             */
            var InOrganizationName: String? = ""
            var OutOrganizationName: String? = ""
            var InAcctNo: String? = null
            var InAcctName: String? = null
            var CreateTime: String? = null
            var TranAmount = 0.0
            var Remark: String? = null
            var BankResult: String? = null
            var PayStatus = 0
            var ServierChargeRate: String? = null
            var PriceSource = 0
            var BankTradeNo: String? = null
            var CreateTime_str: String? = null
            var PayStatus_str: String? = null
            var TranAmount_str: String? = null
        }
    }
}

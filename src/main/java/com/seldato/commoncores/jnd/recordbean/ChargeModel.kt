/*
 * Holds a response with a code, a success flag, a message and a list of change-detail entries
 * whose fields are all mutable, with defaults of null, zero or false.
 */
package com.seldato.commoncores.jnd.recordbean

class ChargeModel {
    var code = 0
    var isSuccess = false
    var message: String? = null
    /**
     * Declared as a read-only List, so callers cannot add to it, but the whole list can be
     * replaced and its entries may be null.
     */
    var data: List<DataBean?>? = null

    class DataBean {
        /**
         * ID:明细编号,
         *AccountId:账户编号,
         *ChangeType:变动类型,
         *AmountOfChange:变动金额,
         *OutTradeNo:外交易号,
         *TradeNo:交易号,
         *PayType:支付方式,
         *CreateTime:创建时间,
         *CheckTime:对账时间,
         *IsSuccess:是否成功,
         *AccountType:平台类型,
         *BoundPhoneNumber:绑定手机号,
         *AccountBalance:账户余额,
         */
        var Id: String? = null
        var AccountId: String? = null
        var ChangeType = 0
        var AmountOfChange = 0.0
        var OutTradeNo: String? = null
        var TradeNo: String? = null
        var PayType = 0
        var CreateTime: String? = null
        var CheckTime: String? = null
        var IsSuccess = false
        var AccountType = 0
        var BoundPhoneNumber: String? = null
        var AccountBalance = 0.0
        /**
         * These text fields sit beside the numeric codes and times, and nothing here keeps each
         * pair in step.
         */
        var ChangeType_Str:String?=null
        var PayType_Str:String?=null
        var CheckTime_Str:String?=null
        var CreateTime_Str:String?=null
    }
}

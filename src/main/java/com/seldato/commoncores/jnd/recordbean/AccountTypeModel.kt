/*
 * Holds a response envelope with a numeric code, a success flag, an optional message and a
 * nullable list of account entries. Each entry is a flat set of mutable properties with null or
 * zero defaults. Nothing here validates or derives values, so readers must handle null data, null
 * list elements and zero numbers.
 */
package com.seldato.commoncores.jnd.recordbean

class AccountTypeModel {
    var code = 0
    var isSuccess = false
    var message: String? = null
    var data: MutableList<DataBean?>? = null

    class DataBean {
        var id: String? = null
        var organizationCode: String? = null
        var creater: String? = null
        var createrId: String? = null
        var createTime: String? = null
        var operater: String? = null
        var operaterId: String? = null
        var operaterTime: String? = null
        var idCard: String? = null
        var phoneNumber: String? = null
        var holderName: String? = null
        var accountID: String? = null
        var accountType = 0
        var appID: String? = null
        var cardType = 0
        var openedBankName: String? = null
        var cardNumber: String? = null
        var cardStatus = 0
        var priKeyPass: Any? = null
        var alipayPulicKey: String? = null
        var checkCode: Any? = null
        var privateKeyPem: String? = null
        var cardModel = 0
        /**
         * These text fields are separate from cardType, cardStatus and cardModel, and setting one
         * never updates the other.
         */
        var cardType_str:String?=null
        var cardStatus_str:String?=null
        var cardModel_str:String?=null
    }
}

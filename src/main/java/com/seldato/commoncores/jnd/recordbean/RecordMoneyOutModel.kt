/*
 * Holds a response envelope with a code, a success flag, a message and a nullable list of records.
 * Each record puts account, audit, remittance and card details in one flat class. All values are
 * mutable with null, 0 or 0.0 defaults, and nothing links a field to its companion text field.
 */
package com.seldato.commoncores.jnd.recordbean

class RecordMoneyOutModel {
    var code = 0
    var isSuccess = false
    var message: String? = null
    var data: List<DataBean?>? = null

    class DataBean {
        var ID: String? = null
        var AccountName: String? = null
        var AccountType = 0
        var OrganizationCode: String? = null
        var IsAudit = 0
        var CreateDate: String? = null
        var AuditOperatorId: String? = null
        var AuditDate: String? = null
        var AuditOpinion: String? = null
        var IsRemit = 0
        var RemitName: String? = null
        var RemitDate: String? = null
        /**
         * ReMark and OpenedBankName are typed Any?, so any kind of value can land here and callers
         * must check its type before use.
         */
        var ReMark: Any? = null
        var PayName: String? = null
        var CardNumber: String? = null
        var HolderName: String? = null
        var CardType = 0
        var CardModel = 0
        var OpenedBankName: Any? = null
        var IdCard: String? = null
        var BankID: String? = null
        var CardStatus = 0
        var PhoneNumber: String? = null
        /**
         * Stored as a Double, so amounts are subject to binary floating-point rounding, and 0.0 is
         * also the unset default.
         */
        var WithDrawMoney = 0.0
        var RemitDate_str: String? = null
        var ApplyDate_str: String? = null
        var AuditDate_str: String? = null
        var CreateDate_str: String? = null
        var AuditOperatorName: String? = null
        var Audit_str: String? = null
        var Remit_str: String? = null
        var AccountType_str: String? = null
        var CardType_str: String? = null
        var CardModel_str: String? = null
        var CardStatus_str: String? = null
        var ApplyDate: String? = null
        var AccountID: String? = null
    }
}

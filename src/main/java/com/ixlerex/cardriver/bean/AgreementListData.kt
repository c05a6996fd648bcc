/*
 * Response model for a paged agreement list. The JSON Data key maps to AgreementData, which holds
 * the page items and counts. Each AgreementItems entry carries one agreement's template, title,
 * status and the details of both parties.
 */
package com.ixlerex.cardriver.bean

/**
 * 签名协议数据模型
 */
class AgreementListData : CommonData() {
    /**
     * fastjson reads this property from the capitalised Data key; it stays null when that key is
     * absent.
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "Data") var data: AgreementData? = null
    class AgreementData{
        var items: List<AgreementItems>? = null
        /**
         * 分页 总数量
         */
        var totalRecordCount = 0

        var nonReadCount = 0
    }

    class AgreementItems {
        /**
         * 创建时间
         */
        var createTime: String? = null
        var createTimeString: String? = null
        var agreementTemplateId: String? = null
        var agreementTemplateType: String? = null

        /**
         * 协议名称
         */
        var agreementTemplateTypeName: String? = null
        var agreementId: String? = null
        var agreementTitle: String? = null

        /**
         * Kept as a raw integer that defaults to 0 when the JSON omits it.
         */
        var zqStatus = 0
        var accountFirstParty: String? = null
        var accountFirstName: String? = null
        var accountFirstContacts: String? = null
        var accountFirstContactsMoblie: String? = null
        var accountSecondParty: String? = null
        var accountSecondName: String? = null
        var accountSecondContacts: String? = null
        var accountSecondContactsMoblie: String? = null
        var billID: String? = null
        var thirdpartyAgreementID: String? = null
    }
}

/*
 * Plain response holder for agreement and version details; every field defaults to zero, false or
 * null.
 */
package com.ixlerex.cardriver.bean

class AgreementDetail {
    var code = 0
    var message: String? = null
    var isSuccess = false
    var data: List<String>? = null
    var consigmentId: String? = null
    var versionName: String? = null
    var versionSize: Long = 0
    var agreementId = 0

}

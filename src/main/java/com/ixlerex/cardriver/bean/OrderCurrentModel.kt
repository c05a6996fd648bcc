/*
 * Response carrying only the current consignment ID, read from the JSON Data key.
 */
package com.ixlerex.cardriver.bean

class OrderCurrentModel : CommonData() {
    @com.alibaba.fastjson.annotation.JSONField(name = "Data") var data: CurrentData? = null

    class CurrentData {
        var consignmentId: String? = null
    }
}

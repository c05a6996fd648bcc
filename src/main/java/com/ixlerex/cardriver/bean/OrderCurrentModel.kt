package com.ixlerex.cardriver.bean

class OrderCurrentModel : CommonData() {
    /**
     * Narrows CommonData's Data to a holder with only the consignment ID.
     */
    override var Data: CurrentData? = null

    class CurrentData {
        var consignmentId: String? = null
    }
}

package com.ixlerex.cardriver.bean

/**
 * Does not extend CommonData. Every field is nullable and has its own default.
 */
class MessageCount {
    var Code: Int? = 0
    var Data: ArrayList<MessageCountItem>? = null
    var Message: String? = null
    var Success: Boolean? = false

    class MessageCountItem {
        /**
         * Defaults to an empty string rather than null.
         */
        var Type: String  = ""
        var UnreadCount: Int? = 0
    }
}

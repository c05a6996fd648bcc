/*
 * Unread-message counts per type, with the response code, message and success flag as nullable
 * fields.
 */
package com.ixlerex.cardriver.bean

class MessageCount {
    var Code: Int? = 0
    var data: ArrayList<MessageCountItem>? = null
    var Message: String? = null
    var success: Boolean? = false

    class MessageCountItem {
        var type: String  = ""
        var unreadCount: Int? = 0
    }
}

/*
 * Holds a feedback list response whose entry fields start as empty strings or zero rather than
 * null.
 */
package com.seldato.commoncores.jnd.recordbean

import java.util.ArrayList

class FeedBackListBean {

    var Message : String?= ""
    var success:Boolean? = false
    var data:ArrayList<ListData>? = null

    class ListData{
        var id : String?= ""
        var contents : String?= ""
        var FromCompany : String?= ""
        var FromIdent : String?= ""
        var Remarks : String?= ""
        var OperTime : String?= ""
        var OperTimeString : String?= ""
        var OperatorId : String?= ""
        var OperatorName : String?= ""
        var OperatorRole : String?= ""
        var title : String?= ""
        var feedbackContents : String?= ""
        /**
         * Type and satisfaction are nullable Ints that start at 0, so an unset value and an
         * explicit zero cannot be told apart.
         */
        var Type : Int?= 0
        var Type_Str : String?= ""
        var State : String?= ""
        var State_Str : String?= ""
        var satisfaction : Int?= 0
        var Satisfaction_Str : String?= ""
    }

}

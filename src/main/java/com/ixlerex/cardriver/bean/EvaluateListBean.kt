/*
 * Response model for a paged evaluation list. The JSON Data key maps to EvaluateData, which holds
 * the page items and counts. Each EvaluateItem is one evaluation of a consignment with its status,
 * review fields and scores, and its own items list breaks the scores into named EvaluateItemSubs
 * entries.
 */
package com.ixlerex.cardriver.bean

/**
 * 评价数据模型
 */
class EvaluateListBean : CommonData() {
    /**
     * Read by fastjson from the capitalised Data key; null when that key is absent.
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "Data") var data: EvaluateData? = null
    class EvaluateData {
        var items: List<EvaluateItem>? = null
        /**
         * 分页 总数量
         */
        var totalRecordCount = 0

        var nonReadCount = 0
    }

    class EvaluateItem {
        /**
         * 评价单ID
         */
        var evaluateId: String? = null

        /**
         * 运单ID
         */
        var consignmentId: String? = null

        /**
         * 货主机构ID
         */
        var cargoOwnerOrganizationId: String? = null
        var consignmentOrganizationId: String? = null

        /**
         * Status, direction, handling and result codes are kept as raw integers and are 0 when the
         * JSON omits them.
         */
        var evaluateStatus = 0

        /**
         * 评价方向
         */
        var evaluateDirection = 0

        /**
         * 签字时间
         */
        var signDate: String? = null

        /**
         * 声明
         */
        var statement: String? = null

        /**
         * 备注/其他意见
         */
        var otherOpinions: String? = null

        /**
         * 平均分
         */
        var average = 0

        /**
         * 处理状态
         */
        var handleStatus = 0

        /**
         * 处理结果
         */
        var handleResult = 0

        /**
         * 审核理由
         */
        var examineReason: String? = null

        /**
         * 创建时间
         */
        var createTime: String? = null

        /**
         * 审核时间
         */
        var examineTime: String? = null
        var carrierName: String? = null
        var carrierPhoto: String? = null

        /**
         * 司机名字
         */
        var driverName: String? = null
        var isDisplay = 0
        /**
         * Per-criterion name and score entries; null when the JSON has no items.
         */
        var items: List<EvaluateItemSubs>? = null
    }

    class EvaluateItemSubs {
        /**
         * 项目名称
         */
        var name: String? = null

        /**
         * 分数
         */
        var score = 0

        /**
         * 描述
         */
        var Summary: String? = null
    }
}

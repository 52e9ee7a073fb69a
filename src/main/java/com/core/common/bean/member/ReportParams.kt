package com.core.common.bean.member

import base.BaseBean

/**
 * 举报参数
 */
data class ReportParams(
    // 要举报的用户ID
    var targetId: String?,
    // 举报的来源类型
    var reportSource: String?,
    // 举报的来源id
    var reportSourceId: String?,
    // 举报类型第一级标题
    var typeFirstTitle: String?,
    // 举报类型第一级ID
    var typeFirstId: String?,
    // 举报类型第二级标题
    var typeSecondTitle: String? = null,
    // 举报类型第二级ID
    var typeSecondId: String? = null,
) : BaseBean()

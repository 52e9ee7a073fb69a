/*
 * Collects the report target, its source and a first-level type, with the second-level type
 * optional and null by default.
 */
package com.quararo.report.bean

import base.BaseBean

data class ReportParams constructor(
    var targetId: String?,
    var reportSource: String?,
    var reportSourceId: String?,
    var typeFirstTitle: String?,
    var typeFirstId: String?,
    var typeSecondTitle: String? = null,
    var typeSecondId: String? = null
): BaseBean()

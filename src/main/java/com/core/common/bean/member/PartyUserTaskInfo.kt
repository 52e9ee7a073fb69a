/*
 * Describes one party task, its progress counts and its award. Every field is a nullable var
 * defaulting to null, so readers must handle missing progress, status and award values.
 */
package com.core.common.bean.member

import base.BaseBean

class PartyUserTaskInfo: BaseBean() {
    var complete_progress: Int? = null //已完成次数
    var progress: Int? = null //已领取次数
    var award_status: Int? = null
    var id: Int? = null
    var task_name: String? = null
    var task_short_name: String? = null
    var icon_url: String? = null
    var award_name: String? = null
    var award_id: String? = null
    var award_type: String? = null
    var award_count: Int? = null
    var award_sku_type: String? = null


}

/*
 * Task entry whose name and progress fields have defaults, but award_bean must be passed.
 */
package com.core.common.bean.live

import base.BaseBean

data class AnchorNewTaskItem(
    var task_name: String = "",
    var complete_progress: Int = 0,
    var progress: Int = 0,
    var extra_progress: Int = 0,
    var award_bean: String?
) : BaseBean() {
}

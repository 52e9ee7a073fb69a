/*
 * Wraps one study task with its finish status, texts and target URL.
 */
package com.core.common.bean.anchor

import base.BaseBean

data class AnchorStudyStack(
    var study_task: StudyTask? = null
) : BaseBean() {
    data class StudyTask(
        var finish_status: Int = 0,
        var title: String? = null,
        var task_desc: String? = null,
        var target_url: String? = null
    ) : BaseBean()
}

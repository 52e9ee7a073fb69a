package com.zaldanor.bean

import base.BaseBean

/**
 * Reports what happened to a push ("receive", "click") with its content type and extend data.
 */
data class PushEventRequest(
    val content_type: String? = null,
    val extend_data: String? = null,
    val action: String? = null,
) : BaseBean()

package com.member.bean

import z9.BaseBean

/**
 * The only field, type, defaults to null when omitted.
 */
data class ReportPopRequest(
    val type: Int? = null,
) : BaseBean()

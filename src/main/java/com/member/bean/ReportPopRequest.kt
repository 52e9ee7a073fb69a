/*
 * Request data with one nullable type code, null unless set.
 */
package com.member.bean

import base.BaseBean

data class ReportPopRequest(
    val type: Int? = null,
) : BaseBean()

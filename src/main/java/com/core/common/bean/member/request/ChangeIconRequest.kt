package com.core.common.bean.member.request

import base.BaseBean

/** The app name of the launcher icon the member picked. */
data class ChangeIconRequest(
    val app_name: String? = null
) : BaseBean()

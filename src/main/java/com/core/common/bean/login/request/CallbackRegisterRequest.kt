/*
 * Immutable request values, all null by default, so callers pass only the flags and ids they have.
 */
package com.core.common.bean.login.request

import base.BaseBean

data class CallbackRegisterRequest(
    val is_adjust_enabled: Boolean? = null,
    val is_apm_enabled: Boolean? = null,
    val adid: String? = null,
    val google_adid: String? = null,
    val member_uid:String? = null,
) : BaseBean()

/*
 * Data class with a single optional flag that is null unless passed.
 */
package com.core.common.bean.login

import base.BaseBean

data class CallbackRegisterBean(
    val is_adjust_rereport : Boolean? = null,
) : BaseBean()

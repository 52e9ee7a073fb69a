/*
 * Request with optional switch and scene strings, both null when not passed.
 */
package com.core.common.bean.member.request

import base.BaseBean

data class OnlineSwitchRequest(
    val switch  : String? = null,
    val scene  : String? = null,
): BaseBean()

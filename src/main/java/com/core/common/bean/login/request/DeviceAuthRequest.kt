package com.core.common.bean.login.request

import base.BaseBean

/**
 * All fields default to null; equals and hashCode compare all of them.
 */
data class DeviceAuthRequest(
    val device_id:String?=null,
    val install_ts:Long?=null,
    val nonce:String?= null,
    val channel_info: String? = null,
    val brand_info: String? = null,
    val model: String? = null,
) : BaseBean()

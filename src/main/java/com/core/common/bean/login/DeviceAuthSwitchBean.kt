/*
 * Data class of three optional string values and a nested EeaDmaBean, all defaulting to null.
 */
package com.core.common.bean.login

import base.BaseBean

data class DeviceAuthSwitchBean(
        val device_auth_switch: String? = null,

        val facebook_auth_switch: String? = null,

        val fakebook_auth_switch: String? = null,

        val eea_dma: EeaDmaBean? = null
) : BaseBean() {

    /**
     * Both flags default to false but stay nullable.
     */
    data class EeaDmaBean(
            val show_alert: Boolean? =false,
            val is_eea_user: Boolean? =false,
    ) : BaseBean()

}

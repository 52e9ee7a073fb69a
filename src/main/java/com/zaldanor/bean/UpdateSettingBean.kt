/*
 * Holds an update level and rate flag, both null when absent.
 */
package com.zaldanor.bean

import base.BaseBean

data class UpdateSettingBean(
        val update_level: Int? = null,
        val update_rate: Boolean? = null,

) : BaseBean()

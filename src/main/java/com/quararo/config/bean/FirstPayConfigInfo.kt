/*
 * One first-pay entry: status code, popped flag and display texts, all nullable with defaults.
 */
package com.quararo.config.bean

import base.BaseBean

data class FirstPayConfigInfo(
        val status: Int? = 0,
        val has_poped: Boolean? = false,
        val category: String? = null,
        val title: String? = null,
        val describe: String? = null) : BaseBean()

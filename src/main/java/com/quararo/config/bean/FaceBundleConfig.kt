/*
 * Groups a version string with a list of FaceBundleInfo entries, both nullable.
 */
package com.quararo.config.bean

import base.BaseBean

data class FaceBundleConfig(
    val version: String? = null,
    val resources: List<FaceBundleInfo>? = null
) : BaseBean()

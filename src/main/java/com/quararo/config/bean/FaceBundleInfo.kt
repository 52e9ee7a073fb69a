/*
 * Holds a face bundle's md5, url and name, plus a mutable download flag.
 */
package com.quararo.config.bean

import base.BaseBean

data class FaceBundleInfo(
    val md5: String? = null,
    val url: String? = null,
    val name: String? = null,
    var is_download: Boolean = false,

    ) : BaseBean()

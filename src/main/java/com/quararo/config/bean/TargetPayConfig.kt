package com.quararo.config.bean

import base.BaseBean

/**
 * All values are nullable strings, so callers decide what happens when one is missing.
 * custom_type says where custom_url opens: [CustomType].
 */
data class TargetPayConfig(
    val custom_url: String? = null,
    val jump_type: String? = null,
    val half_or_full: String? = null,
    val custom_type: String? = null,
) : BaseBean() {
    /** In the app's web view, or in the phone's browser. */
    enum class CustomType(val type: String) {
        INAPP("inapp"),
        BROWER("browser")
    }
}

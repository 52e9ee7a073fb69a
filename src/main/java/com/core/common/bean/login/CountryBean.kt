/*
 * Mutable holder of six string fields, each non-null and defaulting to an empty string.
 */
package com.core.common.bean.login

import base.BaseBean

class CountryBean(
        var national_flag: String = "",
        var english_name: String = "",
        var area_code: String = "",
        var sort_key: String = "",
        var short_name: String = "",
        var name: String = ""
) : BaseBean()

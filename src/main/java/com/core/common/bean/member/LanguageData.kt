/*
 * The language is fixed after construction; only the checked flag can change.
 */
package com.core.common.bean.member

import base.BaseBean

data class LanguageData(
    val language: String,
    var checked: Boolean = false
) : BaseBean()

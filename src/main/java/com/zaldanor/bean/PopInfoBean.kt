package com.zaldanor.bean

import base.BaseBean

/**
 * A server pop-up: title, text, button text and the page the button opens.
 */
data class PopInfoBean(
    val title: String? = null,
    val pop_note: String? = null,
    val button_content: String? = null,
    val target_url: String? = null,
) : BaseBean()

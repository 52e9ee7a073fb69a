/*
 * Carries a nullable list of Category entries, and it defaults to null.
 */
package com.core.common.bean.member

import java.util.ArrayList

import base.BaseBean

data class PayFeedbackConfigBean(
    val categories: ArrayList<Category>? = null
): BaseBean()

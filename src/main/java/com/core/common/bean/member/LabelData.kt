/*
 * Pairs a label string with a mutable checked flag, false by default.
 */
package com.core.common.bean.member

import base.BaseBean

data class LabelData(var label: String, var checked: Boolean = false) : BaseBean()

/*
 * One report category; subs nests further entries of the same type, forming a tree.
 */
package com.quararo.report.bean

import base.BaseBean

data class ReportData constructor(
    val title: String? = null,
    val cid: String? = null,
    val subs: ArrayList<ReportData>? = null,
    val isChecked: Boolean = false,
):BaseBean()

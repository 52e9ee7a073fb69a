/*
 * Recursive report option tree: each node holds a title, a cid, nullable child subs and an
 * isChecked flag that defaults to false.
 */
package com.core.common.bean.member

import java.util.ArrayList

import base.BaseBean

data class ReportData(
    val title: String? = null,
    val cid: String? = null,
    val subs: ArrayList<ReportData>? = null,
    val isChecked: Boolean = false
) : BaseBean()

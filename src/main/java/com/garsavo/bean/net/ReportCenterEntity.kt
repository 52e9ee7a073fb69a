/*
 * Holds a tree of report entries, where each ReportData may nest child entries in subs.
 */
package com.garsavo.bean.net

import base.BaseBean

class ReportCenterEntity : BaseBean() {
    var list: ArrayList<ReportData>? = null

    class ReportData : BaseBean() {
        var title: String? = null
        var cid: String? = null
        var subs: ArrayList<ReportData>? = null
        /**
         * Selection flag that is not nullable and defaults to false.
         */
        var isChecked: Boolean = false
    }
}

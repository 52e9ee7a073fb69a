/*
 * Walks the report center through three stacked dialogs by clicking the first row of each list,
 * then types a reason and submits. Two helpers find a dialog by its class name through
 * DefaultNavigator and force its RecyclerView to lay out, because no frames are drawn by
 * themselves under the test runner. The first report recorded on the server must carry the typed
 * reason and category "1".
 */
package com.member.ui.dialog

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitForValue
import com.member.R
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import router.Router

/**
 * "/feedback/report_center": the member picks a category and a sub-category from the server's
 * list, writes a reason and submits; the server records the report.
 */
@RunWith(RobolectricTestRunner::class)
class ReportFlowTest {
    @get:Rule
    val rule = ApiServerRule()

    /**
     * Returns the view only while the fragment is added, so a dialog that is found by name but was
     * already removed counts as not shown.
     */
    private fun shown(cls: Class<out Fragment>): View? =
        (DefaultNavigator.findFragment(cls.name) as? Fragment)?.takeIf { it.isAdded }?.view

    private fun row(list: Int, cls: Class<out Fragment>): View = waitForValue {
        shown(cls)?.findViewById<RecyclerView>(list)?.let { rv ->
            rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
            rv.findViewHolderForAdapterPosition(0)?.itemView
        }
    }

    @Test
    fun reportReachesTheServer() {
        val target = Members.phoneLogin(rule.server, "5550061")
        Members.phoneLogin(rule.server, "5550062")
        rule.startApp()
        Router.navigate("/feedback/report_center", "member_id" to target.id, "nick_name" to "Ann")
        row(R.id.rv_select_type_first, ReportSelectTypeFirstDialog::class.java).performClick()
        row(R.id.rv_report_second, ReportSelectTypeSecondDialog::class.java).performClick()
        val input = waitForValue { shown(ReportInputDetailDialog::class.java) }
        input.findViewById<EditText>(R.id.et_comment)!!.setText("rude words")
        input.findViewById<View>(R.id.btn_submit)!!.performClick()

        val report = waitForValue { rule.server.state().reports.firstOrNull() }
        assertEquals("rude words", report["reason"])
        // The first row of the first list is expected to send category "1".
        assertEquals("1", report["category"])
    }
}

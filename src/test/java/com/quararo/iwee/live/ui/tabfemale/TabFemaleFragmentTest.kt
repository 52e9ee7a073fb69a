/*
 * Opens the female list tab and reads its first card once the list has it. It taps that card's
 * greeting area, then checks the server's last stored message. That message must be addressed to
 * the member whose nickname the card shows. The same card must then show the chat label.
 */
package com.quararo.iwee.live.ui.tabfemale

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.openHomeTab
import apiserver.waitForValue
import com.quararo.iwee.live.live.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's "femaleList" tab: the female list loads from the server and a card's say-hi sends a greeting. */
@RunWith(RobolectricTestRunner::class)
class TabFemaleFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun listLoadsAndSayHiGreets() {
        val activity = rule.startApp("5550701")

        val fragment = openHomeTab(activity, "femaleList")

        val row = waitForValue {
            fragment.view?.findViewById<RecyclerView>(R.id.rv_list)?.let { rv ->
                rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
                rv.findViewHolderForAdapterPosition(0)?.itemView
            }
        }
        val name = row.findViewById<TextView>(R.id.nickname)!!.text.toString()
        // The server's member order decides which of these names comes first.
        assertTrue(name in listOf("Alice", "Bella", "Chloe"))

        row.findViewById<View>(R.id.click_area)!!.performClick()
        // The greeting has reached the server once its message list is no longer empty.
        // greeting.to is the key of the greeted member's record.
        val greeting = waitForValue { rule.server.state().messages.lastOrNull() }
        assertEquals(name, rule.server.state().members[greeting.to]!!.nickname)
        // the greeted card turns into a chat button, which says so
        val chat = row.context.getString(R.string.layouts_chat)
        // The label updates asynchronously after the send, so both its text and its visibility are
        // polled.
        waitForValue { row.findViewById<TextView>(R.id.heart_label)!!.takeIf { it.text.toString() == chat && it.visibility == View.VISIBLE } }
    }
}

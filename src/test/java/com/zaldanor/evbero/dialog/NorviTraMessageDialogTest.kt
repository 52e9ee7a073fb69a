package com.zaldanor.evbero.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Chats
import apiserver.waitFor
import com.zaldanor.evbero.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The party room's half-screen inbox lists the member's chats; a tap hands the chat to the room and closes the inbox. */
@RunWith(RobolectricTestRunner::class)
class NorviTraMessageDialogTest {
    @get:Rule
    val rule = ApiServerRule()

    @After
    fun close() = Chats.closeDatabase()

    @Test
    fun listsChatsAndHandsATappedOneToTheRoom() {
        Chats.receive(rule.server, "5550601", "5550602", "join my room")

        rule.startApp()
        val controller = rule.app!!
        val dialog = NorviTraMessageDialog.newInstance("party_room", "派对房")
        dialog.show(controller.get().supportFragmentManager, "inbox")
        waitFor { (dialog.view?.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.itemCount ?: 0) > 0 }
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        // the sheet's window is not laid out here: lay the list out as the screen would
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1500)

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("join my room", row.findViewById<TextView>(R.id.msg_tv_preview)!!.text.toString())
        row.performClick()
        waitFor { !dialog.isAdded }
        assertFalse(dialog.isAdded)
        controller.pause().stop().destroy()
    }
}

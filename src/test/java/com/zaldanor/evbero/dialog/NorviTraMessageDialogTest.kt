package com.zaldanor.evbero.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Members
import app.common.util.CommonUtils2
import app.message2.SyncMessageHelper
import chat.ui.MsgListCallback
import com.garsavo.database.AppDatabase
import com.garsavo.database.bean.MsgBean
import com.zaldanor.MainActivity
import com.zaldanor.evbero.R
import msgapi.MessageApi
import network.ApiClient
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The party room's half-screen inbox lists the member's chats; a tap hands the chat to the room and closes the inbox. */
@RunWith(RobolectricTestRunner::class)
class NorviTraMessageDialogTest {
    @get:Rule
    val rule = ApiServerRule()

    @After
    fun close() {
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).close()
        AppDatabase.destroyDatabase()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun listsChatsAndHandsATappedOneToTheRoom() {
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        val receiver = Members.phoneLogin(rule.server, "5550601")
        Members.phoneLogin(rule.server, "5550602")
        ApiClient.create(MessageApi::class.java).send(
            receiver.id!!.toRequestBody(), "TextDef".toRequestBody(),
            MultipartBody.Part.createFormData("meta[content]", "join my room"), null
        )!!.execute()
        Members.actAs(receiver)
        var synced = false
        SyncMessageHelper.startSync(object : MsgListCallback {
            override fun onMessagesLoaded(msgList: List<MsgBean>) {
                synced = true
            }
        })
        waitFor { synced }

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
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

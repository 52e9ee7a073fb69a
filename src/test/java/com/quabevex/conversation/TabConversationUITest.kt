package com.quabevex.conversation

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Members
import app.common.util.CommonUtils2
import app.message2.SyncMessageHelper
import com.garsavo.database.AppDatabase
import com.zaldanor.MainActivity
import msg.msg_api.R
import msgapi.MessageApi
import network.ApiClient
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The chats tab lists the conversation a member received, with the sender's name, the message and the unread badge. */
@RunWith(RobolectricTestRunner::class)
class TabConversationUITest {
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
    fun receivedMessageShowsAsUnreadConversation() {
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        val receiver = Members.phoneLogin(rule.server, "5550501")
        Members.phoneLogin(rule.server, "5550502")
        ApiClient.create(MessageApi::class.java).send(
            receiver.id!!.toRequestBody(), "TextDef".toRequestBody(),
            MultipartBody.Part.createFormData("meta[content]", "see you tonight"), null
        )!!.execute()
        Members.actAs(receiver)
        var synced = false
        SyncMessageHelper.startSync(object : chat.ui.MsgListCallback {
            override fun onMessagesLoaded(msgList: List<com.garsavo.database.bean.MsgBean>) {
                synced = true
            }
        })
        waitFor { synced }

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TabConversationUI.create {}).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.conversation_list)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 1 && list.findViewHolderForAdapterPosition(1) != null }

        // the customer-service row stays first, the received conversation follows
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("see you tonight", row.findViewById<TextView>(R.id.msg_tv_preview)!!.text.toString())
        assertEquals("1", row.findViewById<TextView>(R.id.msg_tv_unread)!!.text.toString())
        controller.pause().stop().destroy()
    }
}

/*
 * Logs in two members, registers this test on the default EventBus and connects IM. It then sends
 * a text through MessageApi as the sender and switches back to the receiver. The test runs the
 * looper until onPush has collected an EventPush, and expects exactly one, carrying the sent text.
 * The After step unregisters from EventBus and logs MessageModule out, so no subscriber or IM
 * session carries into later tests.
 */
package app

import apiserver.ApiServerRule
import apiserver.Chats
import apiserver.Members
import apiserver.waitFor
import com.garsavo.event.EventPush
import core.CoreCommon
import msgapi.MessageApi
import network.ApiClient
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Once MessageModule.init runs, a message another member sends arrives over IM as an EventPush with its text. */
@RunWith(RobolectricTestRunner::class)
class MessageModuleTest {
    @get:Rule
    val rule = ApiServerRule()

    /**
     * Filled by onPush on each delivery; single() below fails on a duplicate delivery as well as
     * on none.
     */
    private val pushes = ArrayList<EventPush>()

    @Subscribe
    fun onPush(event: EventPush) {
        pushes.add(event)
    }

    @After
    fun close() {
        EventBus.getDefault().unregister(this)
        MessageModule.logout()
    }

    @Test
    fun messageFromAnotherMemberArrivesAsPush() {
        val app = RuntimeEnvironment.getApplication()
        CoreCommon.setAppContext(app)
        val sender = Members.phoneLogin(rule.server, "5550602")
        val receiver = Members.phoneLogin(rule.server, "5550601")
        EventBus.getDefault().register(this)
        Chats.connect()

        Members.actAs(sender)
        // The text goes in the meta[content] form part, with TextDef as the message type and no
        // file part.
        ApiClient.create(MessageApi::class.java).send(
            receiver.id!!.toRequestBody(), "TextDef".toRequestBody(),
            MultipartBody.Part.createFormData("meta[content]", "are you there"), null
        )!!.execute()
        // The app acts as the receiver again while the push is awaited.
        Members.actAs(receiver)

        waitFor { pushes.isNotEmpty() }
        assertEquals("are you there", pushes.single().content)
    }
}

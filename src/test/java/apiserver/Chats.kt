package apiserver

import app.MessageModule
import app.common.util.CommonUtils2
import app.im2.ImManager
import app.im2.state.ImConnectionState
import app.message2.SyncMessageHelper
import chat.ui.MsgListCallback
import com.core.common.bean.login.LoginBean
import com.garsavo.database.AppDatabase
import com.garsavo.database.bean.MsgBean
import msgapi.MessageApi
import network.ApiClient
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment

/** One member sends another a text through MessageApi; the receiver's app then syncs its chat database. */
object Chats {
    /** Signs up both, sends [text] and syncs as the receiver; answers the messages the sync brought. */
    fun receive(server: ApiServer, receiverPhone: String, senderPhone: String, text: String): List<MsgBean> {
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        val receiver: LoginBean = Members.phoneLogin(server, receiverPhone)
        Members.phoneLogin(server, senderPhone)
        ApiClient.create(MessageApi::class.java).send(
            receiver.id!!.toRequestBody(), "TextDef".toRequestBody(),
            MultipartBody.Part.createFormData("meta[content]", text), null
        )!!.execute()
        Members.actAs(receiver)
        // the receiver's own chat database: a late thread of an earlier test may have opened another member's
        closeDatabase()
        var received: List<MsgBean>? = null
        SyncMessageHelper.startSync(object : MsgListCallback {
            override fun onMessagesLoaded(msgList: List<MsgBean>) {
                received = msgList
            }
        })
        waitFor { received != null }
        return received.orEmpty()
    }

    /** The app's message module and IM start for the member acting now, as the app's start does, until the IM has logged in. */
    fun connect() {
        MessageModule.init(RuntimeEnvironment.getApplication())
        connectIm()
        waitFor { ImManager.getStatus() == ImConnectionState.LOGINED }
    }

    /** Closes the member's chat database, so the next test opens its own. */
    fun closeDatabase() {
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).close()
        AppDatabase.destroyDatabase()
    }
}

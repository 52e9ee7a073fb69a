package app.message

import com.garsavo.bean.net.ReadMsgBean
import com.garsavo.database.AppDatabase
import com.garsavo.database.bean.MsgBean
import app.common.util.CommonUtils2
import io.reactivex.Observable
import msgapi.MessageApi
import network.ApiClient
import threading.ThreadUtils

/**
 * The customer-service chat's data: its stored messages, the read receipt and the manual-service
 * page (MessageListPresenter, ConversationViewModel2).
 */
object EmptyDataBinding {

    /** The stored messages of a conversation, newest first. */
    fun observeMessages(conversationId: String?): Observable<List<MsgBean>> = Observable.fromCallable {
        conversationId?.let { AppDatabase.getDatabase(CommonUtils2.getAppContext()).getMsgDao().getByConversation(it) }.orEmpty()
    }

    /** Marks the conversation read up to [lastMsgSeq] on the server. */
    fun readMsgObservable(conversationId: String?, lastMsgSeq: Int): Observable<ReadMsgBean> = Observable.fromCallable {
        ApiClient.create(MessageApi::class.java).readMsg(conversationId, lastMsgSeq)?.execute()?.body()?.data ?: ReadMsgBean()
    }

    /** Hands the manual-service page address, or null when the server gives none, on the main thread. */
    fun observeErrors(callback: (String?) -> Unit) {
        ThreadUtils.runAsync {
            val url = try {
                ApiClient.create(MessageApi::class.java).manualService().execute().body()?.data
            } catch (e: Exception) {
                null
            }
            ThreadUtils.runOnMainThread { callback(url) }
        }
    }
}

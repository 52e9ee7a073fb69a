package app.message2

import app.common.util.CommonUtils2
import app.event.EventPoster
import chat.ui.MsgListCallback
import com.core.common.event.msg.EventUnreadCount
import com.garsavo.database.AppDatabase
import com.garsavo.database.bean.LastMsgIdBean
import com.garsavo.database.bean.MsgBean
import logging.LoggerProvider
import msgapi.MessageApi
import network.ApiClient
import threading.ThreadUtils
import java.util.concurrent.Executors

/**
 * Brings the chat database up to the server: the messages after the last one synced, then the
 * conversations with their unread counts, which go on to the conversation lists (ImSubscriber).
 * One sync runs at a time; the callback gets the new messages on the main thread.
 */
object SyncMessageHelper {
    private val TAG = SyncMessageHelper::class.java.simpleName
    private val executor = Executors.newSingleThreadExecutor()

    private val db: AppDatabase get() = AppDatabase.getDatabase(CommonUtils2.getAppContext())

    /** The seq of the last message synced, 0 before the first sync. */
    fun lastMsgId(): Int = db.getUserDao().findLast()?.lastId ?: 0

    fun startSync(callback: MsgListCallback? = null) {
        executor.execute {
            val received = ArrayList<MsgBean>()
            try {
                val api = ApiClient.create(MessageApi::class.java)
                var lastId = lastMsgId()
                do {
                    val page = api.syncMessages(lastId).execute().body()?.takeIf { it.isSuccess }?.data ?: break
                    val fresh = page.msg_list.orEmpty().filter { !MessageRepository.containsMsgId(it.msg_id) }
                    MessageRepository.saveMessages(fresh)
                    received.addAll(fresh)
                    lastId = page.last_msg_id?.toIntOrNull() ?: lastId
                    db.getUserDao().save(LastMsgIdBean().apply { this.lastId = lastId })
                } while (page.is_over == false)

                var number = 1
                do {
                    val page = api.getConversations(number++, 20).execute().body()?.takeIf { it.isSuccess }?.data ?: break
                    MessageRepository.saveConversations(page.list.orEmpty())
                } while (!page.is_over)
            } catch (e: Exception) {
                LoggerProvider.getLogger().w(TAG, "startSync :: ${e.message}")
            }
            EventPoster.post(EventUnreadCount())
            ThreadUtils.runOnMainThread { callback?.onMessagesLoaded(received) }
        }
    }
}

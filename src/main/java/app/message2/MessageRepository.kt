package app.message2

import android.text.TextUtils
import app.common.util.CommonUtils2
import app.conversation2.ConversationFilter
import app.member4.MemberApi
import app.util2.JsonUtils
import com.core.common.api.ResponseBaseBean
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.msg.request.MsgInsteadRequest
import com.core.common.bean.msg.response.InsteadMsgBean
import com.garsavo.bean.net.CallRecordBean
import com.garsavo.bean.net.CallRecordUnread
import com.garsavo.bean.net.MemberExtendBean
import com.garsavo.bean.net.RewardBean
import com.garsavo.database.AppDatabase
import com.garsavo.database.bean.ConversationBean
import com.garsavo.database.bean.LastPageBean
import com.garsavo.database.bean.MsgBean
import com.garsavo.msg.bean.ControlAdditionalMsg
import com.garsavo.msg.bean.MsgBeanImpl
import io.reactivex.Observable
import logging.LoggerProvider
import msgapi.MessageApi
import network.ApiClient
import org.json.JSONObject
import retrofit2.Call
import threading.ThreadUtils

/**
 * The chat data of the signed-in member: conversations and messages in the chat database
 * (AppDatabase), kept in step with the server through MessageApi. observe* calls run when
 * subscribed; fetch* calls go to the server.
 */
object MessageRepository {
    private val TAG = MessageRepository::class.java.simpleName

    private val db: AppDatabase get() = AppDatabase.getDatabase(CommonUtils2.getAppContext())
    private val api: MessageApi get() = ApiClient.create(MessageApi::class.java)

    /** The data of a successful answer; an error code or a failed call throws. */
    private fun <T> Call<ResponseBaseBean<T>>.data(): T? {
        val body = execute().body() ?: throw IllegalStateException("no answer")
        if (!body.isSuccess) throw IllegalStateException(body.error ?: "error ${body.code}")
        return body.data
    }

    // ---- database ----

    fun hasMessage(conversationId: String?): Boolean =
        conversationId != null && db.getMsgDao().getByConversation(conversationId).isNotEmpty()

    fun containsMsgId(msgId: String?): Boolean = msgId != null && db.getMsgDao().findByMsgId(msgId) != null

    fun saveMessages(list: List<MsgBean>) {
        if (list.isNotEmpty()) db.getMsgDao().insertAll(list)
    }

    /** The stored messages of a conversation, newest first. */
    fun loadMessages(conversationId: String?): List<MsgBeanImpl> =
        if (conversationId == null) emptyList() else db.getMsgDao().getByConversation(conversationId).map { it.newMsg() }

    fun findConversation(conversationId: String?): ConversationBean? =
        conversationId?.let { db.getConversationDao().getByConversationId(it) }

    fun saveConversations(list: List<ConversationBean>) {
        if (list.isEmpty()) return
        // the translation and quick-message settings are the member's own: the server's rows don't carry them
        list.forEach { c -> findConversation(c.conversation_id)?.let { c.openTranslate = it.openTranslate; c.showQuickMsg = it.showQuickMsg } }
        db.getConversationDao().insertAll(list)
        ImSubscriber.submitConversation(list)
    }

    /** Sets a conversation's unread count, and hands the changed row to the conversation lists. */
    fun updateUnreadCount(conversationId: String?, count: Int) {
        if (conversationId == null) return
        ThreadUtils.runAsync {
            db.getConversationDao().updateUnreadCount(conversationId, count)
            findConversation(conversationId)?.let { ImSubscriber.submitConversation(listOf(it)) }
        }
    }

    /** The unread messages of all conversations, answered on the main thread. */
    fun getUnreadCount(callback: (Int) -> Unit) {
        ThreadUtils.runAsync {
            val count = db.getConversationDao().getTotalUnreadCount()
            ThreadUtils.runOnMainThread { callback(count) }
        }
    }

    /** The content of a message with the additional part of a control message put in. */
    fun parseAdditionalContent(msg: MsgBean, control: ControlAdditionalMsg?): String {
        val content = ContentCipher.stripSuffixAndDecrypt(msg.content ?: "")
        val json = JsonUtils.toJsonObject(content) ?: JSONObject()
        control?.additional?.let { json.put("additional", JSONObject(JsonUtils.toJson(it))) }
        return json.toString()
    }

    fun observeConversations(): Observable<List<ConversationBean>> =
        Observable.fromCallable { db.getConversationDao().getData() }

    fun observeAllConversations(): Observable<List<ConversationBean>> = observeConversations()

    /**
     * Whether the chats tab lists a conversation in its own row (ConversationViewModel.filterRecentConversations);
     * it folds the others into its say-hello row.
     */
    fun isKeptInChats(raw: ConversationBean?): Boolean =
        when {
            hasMessage(raw?.conversation_id) -> true
            // 43200000 ms = 12 hours
            System.currentTimeMillis() - (raw?.last_msg_at ?: 0L) < 43200000L -> true
            ConversationFilter.isTeam(raw?.target_uid) -> true
            ConversationFilter.isSystem(raw?.target_uid) -> true
            ConversationFilter.isCustomerService(raw?.target_uid) -> true
            ConversationFilter.isSayHello(raw?.target_uid) -> true
            !TextUtils.isEmpty(raw?.couple_type) -> true
            raw?.target_role == 2 -> true
            (raw?.intimacy_value ?: 0L) > 0L -> true
            else -> false
        }

    /** The conversations that the chats tab folds into its say-hello row. */
    fun observeStaleConversations(): Observable<List<ConversationBean>> =
        Observable.fromCallable { db.getConversationDao().getData().filter { !isKeptInChats(it) } }

    /** The conversation with a member; one with an empty conversation_id when there is none. */
    fun observeConversation(targetUid: String?): Observable<ConversationBean> =
        Observable.fromCallable { targetUid?.let { db.getConversationDao().getByTargetUid(it) } ?: ConversationBean() }

    fun observeLastPage(): Observable<LastPageBean> =
        Observable.fromCallable { db.getLastPageDao().findLast() ?: LastPageBean() }

    fun observeLastMsgId(): Observable<Int> =
        Observable.fromCallable { SyncMessageHelper.lastMsgId() }

    // ---- server ----

    /** Loads page [page] of the conversations into the database; answers whether it was the last. */
    fun syncConversations(page: Int, callback: (Boolean) -> Unit) {
        ThreadUtils.runAsync {
            try {
                val bean = api.getConversations(page, 20).data()
                saveConversations(bean?.list.orEmpty())
                db.getLastPageDao().save(LastPageBean().apply { lastPage = page; isOver = bean?.is_over ?: true })
                callback(bean?.is_over ?: true)
            } catch (e: Exception) {
                LoggerProvider.getLogger().w(TAG, "syncConversations :: ${e.message}")
                ImSubscriber.submitConversation(emptyList())
            }
        }
    }

    /** Removes the messages up to [seq] of a conversation, here and on the server. */
    fun observeDeleteMessage(targetId: String?, conversationId: String, seq: String): Observable<Any> =
        Observable.fromCallable {
            api.deleteConversation(conversationId, targetId, seq).data()
            db.getMsgDao().deleteByConversation(conversationId)
            true
        }

    fun observeDeleteConversation(conversationId: String): Observable<Any> =
        Observable.fromCallable {
            db.getConversationDao().deleteByConversationId(conversationId)
            true
        }

    /** Pins (type 1) or unpins (0) the conversation with a member. */
    fun observeSetTop(type: Int, targetUid: String): Observable<Any> =
        Observable.fromCallable { api.setTop(type, targetUid).data() ?: true }

    /** Reloads the conversation with a member from the server into the database. */
    fun observeConversationState(type: Int, targetUid: String): Observable<Any> =
        Observable.fromCallable {
            api.getConversation(null, targetUid).data()?.also { saveConversations(listOf(it)) } ?: true
        }

    fun observeMemberStatuses(ids: List<String?>): Observable<List<MemberExtendBean.MemberStatusBean>> =
        Observable.fromCallable {
            api.getMemberExtend(ids.filterNotNull(), listOf("online_status")).data()?.member_list.orEmpty()
        }

    /** The intimate friends among the member's conversations. */
    fun fetchMemberList(): Observable<List<String?>> =
        Observable.fromCallable { db.getConversationDao().getIntimate().map { it.target_uid } }

    fun observeOnlineStatus(ids: List<String?>): Observable<List<MemberExtendBean.MemberStatusBean>> =
        observeMemberStatuses(ids).map { list -> list.filter { it.is_online == true || it.online_status == 1 } }

    /** Adds each member's unread count and last message from the conversation with them. */
    fun observeUnreadCounts(list: List<MemberExtendBean.MemberStatusBean>): Observable<List<MemberExtendBean.MemberStatusBean>> =
        Observable.fromCallable {
            list.onEach { member ->
                member.id?.let { db.getConversationDao().getByTargetUid(it) }?.let { conv ->
                    ContentCipher.decryptPreview(conv)
                    member.unreadCount = conv.unreadCount
                    member.last_msg_at = conv.last_msg_at
                    member.msg_preview = conv.preview
                }
            }
        }

    /** The members the member talks with, of one sex (genderId) or all. */
    fun fetchMemberListFor(genderId: String?): Observable<List<MemberExtendBean.MemberStatusBean>> =
        Observable.fromCallable { db.getConversationDao().getData().map { it.target_uid } }
            .flatMap { observeMemberStatuses(it) }
            .map { list -> list.filter { genderId == null || it.sex.toString() == genderId } }

    fun fetchRewards(conversationIds: String): Observable<List<RewardBean>> =
        Observable.fromCallable { api.getRewards(conversationIds).data().orEmpty() }

    fun observeCallRecordUnread(): Observable<CallRecordUnread> =
        Observable.fromCallable { api.getCallRecordUnread().data() ?: CallRecordUnread() }

    /** A page of call records of [type] older than [lastId]; answered on the main thread. */
    fun fetchCallRecord(type: Int, lastId: Int, success: (CallRecordBean) -> Unit, failure: () -> Unit) {
        ThreadUtils.runAsync {
            val bean = try {
                api.getCallRecords(type, lastId).data()
            } catch (e: Exception) {
                LoggerProvider.getLogger().e(TAG, "fetchCallRecord :: ${e.message}")
                null
            }
            ThreadUtils.runOnMain { if (bean != null) success(bean) else failure() }
        }
    }

    fun fetchOperationPosition(callback: (Boolean, OperationPositionBean?) -> Unit) {
        ThreadUtils.runAsync {
            val bean = try {
                ApiClient.create(MemberApi::class.java).getOperationPosition().data()
            } catch (e: Exception) {
                null
            }
            callback(bean != null, bean)
        }
    }

    fun sendInsteadMsg(id: Long, sa: String?, callback: (InsteadMsgBean?) -> Unit) {
        ThreadUtils.runAsync {
            val bean = try {
                ApiClient.create(MemberApi::class.java)
                    .sendInsteadMsg(MsgInsteadRequest(instead_source = "msg_list", s_a = sa, source_value = id.toInt())).data()
            } catch (e: Exception) {
                null
            }
            callback(bean)
        }
    }

    /** The anchor's batch say-hi; answers success, the data, and the error code and text. */
    fun fetchSayHiMsg(initial: Boolean, callback: (Boolean, InsteadMsgBean?, Int?, String?) -> Unit) {
        ThreadUtils.runAsync {
            try {
                val body = ApiClient.create(MemberApi::class.java).getSayHi(if (initial) 0 else 1).execute().body()
                callback(body?.isSuccess == true, body?.data, body?.code, body?.error)
            } catch (e: Exception) {
                callback(false, null, null, e.message)
            }
        }
    }
}

package presenter

import android.content.Context
import app.common.util.StringResFormatter
import app.common.util.ToastUtils
import app.live.api.LiveRepository
import app.util2.JsonUtils
import com.quabevex.conversation.bean.MsgExtraBean
import live.monitor.LiveMonitor
import mapper.MemberMapper
import app.conversation.QuickMsgViewModel
import app.conversation2.MessageConverter
import app.event.EventPoster
import app.message.MessageRepository2
import app.message2.ContentCipher
import app.message2.MessageRepository
import chat.ui.ConversationView
import chat.ui.SendMsgCallback
import com.core.common.bean.member.Member
import com.core.common.bean.msg.response.RelationBean
import com.garsavo.bean.SendMsgError
import com.garsavo.database.AppDatabase
import com.garsavo.database.bean.ConversationBean
import com.garsavo.database.bean.MsgBean
import com.garsavo.event.EventMsg
import com.garsavo.event.EventPush
import com.quabevex.conversation.bean.MessageUIBean
import java.io.File
import msg.msg_api.R
import router.Router
import threading.ThreadUtils

/**
 * The 1:1 chat's presenter: loads the conversation and its messages (the chat database first,
 * then what the server has after the last stored one), sends text, GIF and image messages, marks
 * the conversation read and fills the screen's QuickMsgViewModel (quick messages, relation, the
 * other member's status). A sent message reaches the screen as an EventMsg, the way a received
 * one does.
 */
class ConversationPresenter(
    private val viewModel: QuickMsgViewModel?,
    private val view: ConversationView
) : SendMsgCallback {

    private val repository = MessageRepository2().also { it.listener = this }

    /** Stored messages, newest first, that the screen has not shown yet (older pages). */
    private var pending: MutableList<MsgBean> = mutableListOf()

    fun loadConversation(conversationId: String?, chatSource: String?) {
        view.showLoadingView(true)
        repository.getConversation(conversationId, null) { conversation ->
            ThreadUtils.runOnUiThread {
                view.showLoadingView(false)
                view.attachConversation(conversation)
            }
        }
    }

    /**
     * The first call shows the latest page of the chat database and then asks the server for
     * later messages; a later call (loadMore) shows the next older page.
     */
    fun loadMessages(conversation: ConversationBean?, shown: List<MessageUIBean>, loadMore: Boolean) {
        val conversationId = conversation?.conversation_id ?: return
        if (loadMore) {
            view.loadConversationSuccess(false, nextPage(conversation))
            return
        }
        AppDatabase.withDatabase {
            val stored = MessageRepository.loadMessages(conversationId).map { it.data }
            stored.forEach { ContentCipher.decryptMessage(it) }
            pending = stored.sortedByDescending { it.seq_id }.toMutableList()
            val lastSeq = pending.firstOrNull()?.seq_id ?: 0
            ThreadUtils.runOnUiThread {
                if (pending.isNotEmpty()) view.loadConversationSuccess(true, nextPage(conversation))
                repository.loadMessages(conversationId, lastSeq) { list ->
                    list.forEach { ContentCipher.decryptMessage(it.data) }
                    if (lastSeq == 0) {
                        pending = list.map { it.data }.sortedByDescending { it.seq_id }.toMutableList()
                        view.loadConversationSuccess(true, nextPage(conversation))
                    } else {
                        // Later than the shown ones: they come in like received messages.
                        list.sortedBy { it.data.seq_id }.forEach { EventPoster.post(EventMsg(it)) }
                    }
                }
            }
        }
    }

    private fun nextPage(conversation: ConversationBean?): List<MessageUIBean> {
        val page = pending.take(PAGE_SIZE)
        pending = pending.drop(page.size).toMutableList()
        val beans = page.map { MessageConverter.convert(it, conversation) }
        updateTimeVisibility(beans)
        return beans
    }

    /** A row shows its time when it is the oldest or far enough from the older row before it. */
    fun updateTimeVisibility(list: List<MessageUIBean>) {
        list.forEachIndexed { i, bean ->
            bean.showTime = i == list.lastIndex || MessageConverter.shouldShowTime(bean.dateTime, list[i + 1].dateTime)
        }
    }

    fun markMessageRead(conversationId: String?, targetUid: String?, type: Int) {
        if (conversationId.isNullOrEmpty()) return
        AppDatabase.withDatabase {
            val lastSeq = MessageRepository.loadMessages(conversationId).maxOfOrNull { it.data.seq_id } ?: 0
            MessageRepository.updateUnreadCount(conversationId, 0)
            repository.readMsg(conversationId, lastSeq) { }
        }
    }

    fun sendMessageText(targetUid: String?, content: String?, conversationId: String?, quickMsgId: Int? = 0) {
        if (targetUid == null || content.isNullOrEmpty()) return
        repository.sendTextMsg(targetUid, content, quickMsgId ?: 0, ::onSent)
    }

    /** A GIF emoji goes out as its own message type. */
    fun sendTextMessage(targetUid: String?, content: String?, conversationId: String?) {
        if (targetUid == null || content.isNullOrEmpty()) return
        repository.sendEmojiMsg(targetUid, content, ::onSent)
    }

    fun sendFiles(targetUid: String?, paths: List<String>, conversationId: String?) {
        if (targetUid == null) return
        paths.forEach { repository.sendImageMsg(targetUid, File(it), ::onSent) }
    }

    private fun onSent(msg: MsgBean?, error: SendMsgError?) {
        ThreadUtils.runOnUiThread {
            if (msg != null) {
                view.clearMessageInput()
            } else {
                view.sendButtonEnable(true)
                ToastUtils.showToast(error?.errorText)
            }
        }
    }

    /**
     * The sent message, as the server stored it, is shown like a received one, and the
     * conversation list syncs on an EventPush, as after a sent picture.
     */
    override fun onSendMsgResult(msg: MsgBean, error: SendMsgError?) {
        ContentCipher.decryptMessage(msg)
        ThreadUtils.runOnUiThread {
            EventPoster.post(EventMsg(msg.newMsg()))
            EventPoster.post(EventPush())
        }
    }

    /** The placeholder row of an image being sent. */
    fun createImageMessage(member: Member?): MessageUIBean? {
        member ?: return null
        return MessageUIBean().apply {
            itemType = 8
            userId = member.id
            headUrl = member.avatar
            dateTime = System.currentTimeMillis()
        }
    }

    fun fetchQuickMessage(conversationId: String?) {
        repository.loadQuickMsg(conversationId) { success, bean ->
            if (success) viewModel?.quickMsg?.postValue(bean)
        }
    }

    fun fetchRelation(targetUid: String?) {
        repository.getRelation(targetUid) { viewModel?.relation?.postValue(it) }
    }

    fun fetchMemberStatus(targetUid: String?) {
        repository.getMemberStatus(targetUid) { viewModel?.memberStatus?.postValue(it) }
    }

    /**
     * The video-call button: refused when either side has blocked the other, else the call is
     * requested and, once the server opens the room, the waiting screen shows it.
     */
    fun checkBlockStatus(conversation: ConversationBean?, relation: RelationBean?, type: Int) {
        val targetUid = conversation?.target_uid ?: return
        when {
            relation?.isBlack() == true -> ToastUtils.showToast(StringResFormatter.getString(R.string.msg_block_target))
            relation?.type == 5 -> ToastUtils.showToast(StringResFormatter.getString(R.string.msg_been_block_target))
            else -> LiveRepository.requestVideoCall(System.currentTimeMillis().toString(), 1, type, COME_FROM, targetUid) { success, room, _ ->
                ThreadUtils.runOnMain {
                    if (success && LiveMonitor.isNotLiveScreen()) {
                        val member = Member().apply {
                            id = targetUid
                            avatar = conversation.target_avatar_url
                            nickname = conversation.target_nick_name
                        }
                        Router.build("/live/waiting")
                            .addParameter("source", 0)
                            .addParameter("member", MemberMapper.toLiveMember(member))
                            .addParameter("comefrom", COME_FROM)
                            .addParameter("userType", 0)
                            .addParameter("roomInfo", room)
                            .navigate()
                    }
                }
            }
        }
    }

    /** A team card opens the page its extra names. */
    fun openTeamChat(context: Context?, extra: String?) {
        val url = extra?.let { JsonUtils.fromJson(it, MsgExtraBean::class.java) }?.url
        if (!url.isNullOrEmpty()) Router.navigate("/webview", "url" to url)
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val COME_FROM = 10
    }
}

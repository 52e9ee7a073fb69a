/*
 * Loads a conversation's stored messages, turns them into UI beans, marks which ones show a
 * timestamp, and posts them to the view model's live values. Stored beans become MsgBeanImpl
 * through newMsg(), have their data decrypted, are converted by MessageConverter, and then pass
 * through markShowTimes. Loading runs on the io scheduler and results are delivered on the Android
 * main thread. The presenter also sends read receipts and forwards event and page reports to
 * MsgRepository.
 */
package app.callrecord

import app.conversation.ConversationViewModel2
import app.conversation2.MessageConverter
import app.message.EmptyDataBinding
import app.message.MessageRepository2
import app.message2.ContentCipher
import com.core.common.bean.member.Member
import com.quabevex.conversation.bean.MessageUIBean
import com.garsavo.database.bean.MsgBean
import com.garsavo.msg.bean.MsgBeanImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import msg.MsgRepository

class MessageListPresenter(val mViewModel: ConversationViewModel2) {

    fun sendReadReceipt(conId: String?, lastMsgSeq: Int) {
        // Runs on the io scheduler with empty callbacks, so both the result and any error are
        // ignored.
        EmptyDataBinding.readMsgObservable(conId, lastMsgSeq)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })
    }

    fun reportEvent(eventName: String?, request: String?, topMessage: String?, extra: String? = "") {
        MsgRepository.sendMessageAsync(eventName, request, topMessage, extra)
    }

    private fun toMsgBeanImpls(list: List<MsgBean>): List<MsgBeanImpl> {
        // Decrypts each item's data before it is handed to toMessageUIs.
        return list.map { it.newMsg() }.map {
            ContentCipher.decryptMessage(it.data)
            it
        }
    }

    private fun toMessageUIs(list: List<MsgBeanImpl>): List<MessageUIBean> {
        return list.map { MessageConverter.convert(it.data) }
    }

    fun buildImageMessage(member: Member?): MessageUIBean? {
        val createChatMsg =
            MsgBean().apply {
                sub_type = "ImageDef"
                send_uid = member?.id
                created_at = System.currentTimeMillis()
            }
        // Returns null when member is null, even though the bean is built in every case.
        return member?.let { MessageConverter.convert(createChatMsg) }
    }

    fun loadMessages(con_id: String?) {
        EmptyDataBinding.observeMessages(
            con_id
        )
            .map { toMsgBeanImpls(it) }
            .map { toMessageUIs(it) }
            .map { result ->
                markShowTimes(result)
                result
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { mViewModel.conversations.value = it },
                { }
            )
    }

    /**
     * Uses the smallest nonzero seq_id as the anchor for loading older messages. For seq ids 0, 12
     * and 9 it picks 9, and an empty list gives -1.
     */
    fun loadHistoryBefore(con_id: String?, dataList: List<MessageUIBean>) {
        // lowest sequence id, ignoring messages whose seq_id is 0; -1 if none
        val min =
            dataList.filter { it.rawMsg?.seq_id != 0 }
                .map { it.rawMsg?.seq_id ?: 0 }.minOrNull()
                ?: -1
        // This path converts the returned beans without the decryption step used in loadMessages.
        // It posts its result to groupConversations rather than to conversations.
        MessageRepository2().loadMessages(con_id, min) { msgList ->
            Observable.create<List<MessageUIBean>> {
                val messages = toMessageUIs(msgList)
                it.onNext(messages)
                it.onComplete()
            }.map { result ->
                markShowTimes(result)
                result
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mViewModel.groupConversations.value = it },
                    { })
        }
    }

    /**
     * Each message except the last gets showTime from comparing its dateTime with the next
     * message's. The last message is always set to true, and an empty list changes nothing. With
     * three items, i=0 compares items 0 and 1, and i=1 compares items 1 and 2 and then sets item 2
     * to true. At i=2 neither branch matches.
     */
    private fun markShowTimes(list: List<MessageUIBean>) {
        val count = list.size
        var i = 0
        while (i < count) {
            when {
                i + 1 < count -> {
                    val a = list[i]
                    val b = list[i + 1]

                    a.showTime = MessageConverter.shouldShowTime(a.dateTime, b.dateTime)

                    if (i + 1 == count - 1) {
                        b.showTime = true
                    }
                }

                count == 1 -> {
                    val a = list[0]
                    a.showTime = true
                }
            }
            i++
        }
    }

    /**
     * Recomputes only the first item's flag, using the same pairwise rule as markShowTimes.
     */
    fun updateFirstShowTime(result: List<MessageUIBean>) {
        when {
            result.size == 1 -> result[0].showTime = true
            result.size > 1 -> {
                val a = result[0]
                val b = result[1]
                a.showTime = MessageConverter.shouldShowTime(a.dateTime, b.dateTime)
            }
        }
    }

    fun reportPageView(from: String?) {
        MsgRepository.fetchCustomerServiceAsync(from)
    }
}

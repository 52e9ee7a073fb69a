package app.conversation2

import app.message2.ContentCipher
import com.core.common.bean.gift.GiftSend
import com.garsavo.database.bean.ConversationBean
import com.garsavo.database.bean.MsgBean
import com.garsavo.msg.bean.ControlAdditionalMsg
import com.garsavo.msg.bean.Image
import com.garsavo.msg.bean.Text
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quabevex.conversation.bean.MessageUIBean
import common.util.TimeFormatter
import user.UserManager

/**
 * Turns a stored chat message into the row the chat list shows ([MessageUIBean]): the row type by
 * the message's kind and side (the member's own messages on the right), its sender, time and content.
 */
object MessageConverter {
    /** Two neighbouring messages further apart than this each show their time. */
    private const val TIME_GAP = 5 * 60 * 1000L
    private val gson = Gson()

    fun convert(msg: MsgBean, conversation: ConversationBean? = null): MessageUIBean {
        // A message as it came (an IM push or the server) carries its content encrypted.
        ContentCipher.decryptMessage(msg)
        val right = isRight(msg.send_uid, UserManager.getUserId())
        return MessageUIBean().apply {
            rawMsg = msg
            msgId = msg.msg_id
            userId = msg.send_uid
            headUrl = msg.avatar_url ?: conversation?.target_avatar_url?.takeIf { !right }
            dateTime = msg.created_at
            dateStr = TimeFormatter.format(msg.created_at.toString())
            when (msg.sub_type) {
                "TextDef" -> {
                    text = parse(msg.content, Text::class.java) ?: Text().apply { content = msg.content }
                    itemType = if (right) 6 else 5
                }
                "ImageDef", "ImageNeedAuditDef" -> {
                    image = parse(msg.content, Image::class.java) ?: Image().apply { content = msg.content }
                    itemType = if (right) 8 else 7
                }
                "ConsumeRecordDef" -> {
                    gift = parse(msg.content, GiftSend::class.java)
                    itemType = if (right) 10 else 9
                }
                else -> itemType = if (right) 3 else 2
            }
        }
    }

    fun isRight(sendUid: String?, memberId: String?): Boolean = sendUid != null && sendUid == memberId

    fun isSameSender(sendUid: String?, memberId: String?): Boolean = isRight(sendUid, memberId)

    fun shouldShowTime(dateTime: Long, nextDateTime: Long): Boolean = Math.abs(dateTime - nextDateTime) > TIME_GAP

    /** The row's message with the control message's [ControlAdditionalMsg.additional] put into its content. */
    fun mergeAdditional(bean: MessageUIBean, control: ControlAdditionalMsg?): MsgBean {
        val msg = bean.rawMsg ?: MsgBean()
        val content = contentObject(msg.content) ?: JsonObject().apply { addProperty("content", msg.content) }
        content.add("additional", gson.toJsonTree(control?.additional))
        msg.content = content.toString()
        return msg
    }

    /** The row again from its changed message, keeping whether it shows its time. */
    fun updateUIBean(bean: MessageUIBean, msg: MsgBean): MessageUIBean =
        convert(msg).apply { showTime = bean.showTime; headUrl = headUrl ?: bean.headUrl }

    private fun <T> parse(content: String?, type: Class<T>): T? = contentObject(content)?.let { gson.fromJson(it, type) }

    private fun contentObject(content: String?): JsonObject? = try {
        JsonParser.parseString(content ?: "").takeIf { it.isJsonObject }?.asJsonObject
    } catch (e: Exception) {
        null
    }
}

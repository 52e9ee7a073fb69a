/*
 * Callbacks a conversation screen implements to clear input, toggle loading and the send button,
 * and receive loaded messages and the conversation.
 */
package chat.ui

import com.quabevex.conversation.bean.MessageUIBean
import com.garsavo.database.bean.ConversationBean

interface ConversationView {

    fun clearMessageInput()

    fun showLoadingView(show: Boolean)

    fun sendButtonEnable(enable: Boolean)

    fun loadConversationSuccess(success: Boolean, msgList: List<MessageUIBean>)

    fun attachConversation(conversation: ConversationBean?)

}

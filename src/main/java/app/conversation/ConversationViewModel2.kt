/*
 * Holds observable lists of conversations and group conversations plus an error text; loadErrors
 * registers a callback with EmptyDataBinding.observeErrors that copies each value it passes into
 * errorMessage.
 */
package app.conversation

import app.lifecycle2.VersionedLiveData
import app.message.EmptyDataBinding
import com.quabevex.conversation.bean.MessageUIBean
import com.member.common.base.BaseViewModel

class ConversationViewModel2 : BaseViewModel() {
    val conversations = VersionedLiveData<List<MessageUIBean>>()
    val groupConversations = VersionedLiveData<List<MessageUIBean>>()
    val errorMessage = VersionedLiveData<String>()

    fun loadErrors() {
        EmptyDataBinding.observeErrors {
            errorMessage.value = it
        }
    }
}

package match

import app.member4.MemberApi
import app.zenrato.ZenraToApi
import com.quararo.iwee.live.data.ConversationDetail
import com.quararo.iwee.live.data.MatchHistoryItemBean
import network.ApiClient
import threading.ThreadUtils

/**
 * The 1v1 match history (LiveHistoryFragment): a page of records, deleting one, and the chat with a
 * matched member. Each callback runs on the main thread.
 */
object MatchApi {

    fun getMatchHistory(page: Int, size: Int, callback: (Boolean, List<MatchHistoryItemBean>?) -> Unit) {
        ApiClient.create(ZenraToApi::class.java).getMatchHistory(page, size).async {
            onSuccess { success, body -> ThreadUtils.post { callback(success, if (success) body.data else null) } }
            onFailure { ThreadUtils.post { callback(false, null) } }
        }
    }

    fun deleteMatchHistory(bean: MatchHistoryItemBean, callback: (Boolean, Any?) -> Unit) {
        ApiClient.create(ZenraToApi::class.java).deleteMatchHistory(bean.live_id.orEmpty()).async {
            onSuccess { success, body -> ThreadUtils.post { callback(success, body.data) } }
            onFailure { ThreadUtils.post { callback(false, null) } }
        }
    }

    /** The conversation with targetId, null when it can't be had. */
    fun getConversation(targetId: String, chatSource: String, callback: (ConversationDetail?) -> Unit) {
        ApiClient.create(ZenraToApi::class.java).getConversation(targetId, chatSource).async {
            onSuccess { success, body -> ThreadUtils.post { callback(if (success) body.data else null) } }
            onFailure { ThreadUtils.post { callback(null) } }
        }
    }

    /** Asks targetId to be friends (follows the member), then hands on the id of their conversation. */
    fun requestFriend(targetId: String, callback: (String?) -> Unit) {
        ApiClient.create(MemberApi::class.java).follow(hashMapOf("target_id" to targetId)).async {
            onSuccess { success, _ ->
                if (success) getConversation(targetId, "MatchRecord") { callback(it?.conversation_id) }
                else ThreadUtils.post { callback(null) }
            }
            onFailure { ThreadUtils.post { callback(null) } }
        }
    }
}

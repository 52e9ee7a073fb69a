package conversation.gift

import com.garsavo.database.bean.ConversationBean

/**
 * 持有会话礼物面板与事件监听器。
 */
class ConversationGiftRouter(
    conversation: ConversationBean?,
    private val panel: ConversationGiftHost?,
    private val listener: GiftEventListener,
)

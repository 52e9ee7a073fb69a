package com.zaldanor.evbero.party

/**
 * 聊天消息加载器。
 * 负责收集来自 roomViewModel 的 flyGiftFlow，驱动 Fragment 处理聊天消息和礼物动画。
 */
class ChatMsgLoader(private val fragment: NorviTraFragment) {

    /**
     * 开始收集聊天消息 Flow。
     */
    suspend fun load() {
        // Returns at once when roomViewModel or the flyGiftFlow is null.
        val roomViewModel = fragment.roomViewModel ?: return
        val flow = roomViewModel.flyGiftFlow
        val collector = ChatMsgCollector(fragment)
        // Suspends for the life of the flow.
        flow.collect(collector)
    }
}

package com.zaldanor.evbero.party

/**
 * 直播间通知消息加载器。
 * 负责收集来自 roomViewModel 的 liveMsgFlow，驱动 Fragment 处理倒计时提醒和游戏引导弹层。
 */
class RemindLoader(private val fragment: NorviTraFragment) {

    /**
     * 开始收集直播间通知消息 Flow。
     */
    suspend fun load() {
        // Nothing is collected when roomViewModel or its flow is null.
        val roomViewModel = fragment.roomViewModel ?: return
        val flow = roomViewModel.liveMsgFlow
        val collector = RemindCollector(fragment)
        // Suspends until the flow completes.
        flow.collect(collector)
    }
}

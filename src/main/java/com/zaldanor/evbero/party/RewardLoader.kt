package com.zaldanor.evbero.party

/**
 * 奖励消息加载器。
 * 负责收集来自 roomViewModel 的 commonMsgFlow，驱动 Fragment 处理奖励弹层。
 * 仅收集，不包含分发逻辑（分发由 [RewardCollector] 负责）。
 */
class RewardLoader(private val fragment: NorviTraFragment) {

    /**
     * 开始收集奖励消息 Flow。
     */
    suspend fun load() {
        // Nothing is collected when roomViewModel or its flow is null.
        val roomViewModel = fragment.roomViewModel ?: return
        val flow = roomViewModel.commonMsgFlow
        val collector = RewardCollector(fragment)
        // Suspends for the life of the flow.
        flow.collect(collector)
    }
}

package com.zaldanor.evbero.party

/**
 * Banner 运营位配置加载器。
 * 负责收集 memberViewModel 的 operationBannerFlow，驱动 Fragment 刷新顶部 Banner 区域。
 */
class BannerLoader(private val fragment: NorviTraFragment) {

    /**
     * 开始收集 Banner 配置流。
     */
    suspend fun load() {
        // Nothing is collected when memberViewModel or its flow is null.
        val memberViewModel = fragment.memberViewModel ?: return
        val flow = memberViewModel.getOperationBannerFlow() ?: return
        val collector = BannerCollector(fragment)
        // Suspends until the flow completes.
        flow.collect(collector)
    }
}

/*
 * Forwards each banner configuration emitted by the collected flow, null included, straight to the
 * fragment's top view; nothing happens while the binding or top view is absent.
 */
package com.zaldanor.evbero.party

import com.core.common.bean.commom.OperationPositionBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Banner 数据收集器。
 * 处理运营位 Banner 配置变更，刷新房间顶部的运营 Banner 区域。
 */
class BannerCollector(private val fragment: NorviTraFragment) :
    FlowCollector<OperationPositionBean?> {

    override suspend fun emit(value: OperationPositionBean?) {
        updateBanner(value)
    }

    private fun updateBanner(bean: OperationPositionBean?) {
        fragment.mBinding?.topView?.setBanner(bean)
    }
}

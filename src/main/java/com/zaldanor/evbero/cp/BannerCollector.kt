/*
 * Passes each emitted operation-position value, null included, to the top view's banner, and does
 * nothing when the binding is gone.
 */
package com.zaldanor.evbero.cp

import com.core.common.bean.commom.OperationPositionBean
import kotlinx.coroutines.flow.FlowCollector

internal class BannerCollector(
    private val fragment: CpLiveFragment
) : FlowCollector<OperationPositionBean?> {
    override suspend fun emit(value: OperationPositionBean?) {
        fragment.mBinding?.topView?.setBanner(value)
    }
}

/*
 * Adds each non-null chat message from the flow to the float view's banner messages; null values
 * and a missing binding are ignored.
 */
package com.zaldanor.evbero.cp

import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import kotlinx.coroutines.flow.FlowCollector

internal class BannerMessageCollector(
    private val fragment: CpLiveFragment
) : FlowCollector<NorviTraChatMsgBean?> {
    override suspend fun emit(value: NorviTraChatMsgBean?) {
        if (value != null) {
            fragment.mBinding?.floatView?.addBannerMessage(value)
        }
    }
}

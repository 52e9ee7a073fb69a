/*
 * Shows each non-null chat bean in the top view's message list. A "send_gift" bean also triggers a
 * member update for the receiver and a gift entry in the float view. An "enter_room" bean adds an
 * entry to the float view.
 */
package com.zaldanor.evbero.cp

import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import kotlinx.coroutines.flow.FlowCollector

class ChatMessageHandler(
    private val fragment: CpLiveFragment
) : FlowCollector<NorviTraChatMsgBean?> {

    override suspend fun emit(value: NorviTraChatMsgBean?) {
        handleChatMessage(value)
    }

    private suspend fun handleChatMessage(bean: NorviTraChatMsgBean?) {
        bean ?: return
        fragment.mBinding?.topView?.addMessage(bean)
        // Only these two meta types get extra handling. Any other type appears in the top view
        // only.
        if (bean.meta_type == "send_gift") {
            val accept = bean.acceptMember
            if (accept != null) {
                fragment.roomViewModel?.updateMember(
                    fragment.norviTraRoomInfoBean,
                    accept,
                    1005
                )
            }
            fragment.mBinding?.floatView?.addEnterGiftMessage(bean)
        } else if (bean.meta_type == "enter_room") {
            fragment.mBinding?.floatView?.addEnterRoomMessage(bean)
        }
    }
}

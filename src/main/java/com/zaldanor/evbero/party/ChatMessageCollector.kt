/*
 * Collects the room's chat message flow and adds every non-null message to the top view. Gift and
 * room-entry messages also go to the float view, and gift messages first trigger a member update
 * through the room view model.
 */
package com.zaldanor.evbero.party

import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import kotlinx.coroutines.flow.FlowCollector

internal class ChatMessageCollector(
    private val fragment: NorviTraFragment
) {
    suspend fun invokeSuspend() {
        val viewModel = fragment.roomViewModel ?: return
        val flow = viewModel.chatMsgFlow
        flow.collect(ChatMessageHandler(fragment))
    }

    internal class ChatMessageHandler(
        private val fragment: NorviTraFragment
    ) : FlowCollector<NorviTraChatMsgBean?> {
        override suspend fun emit(value: NorviTraChatMsgBean?) {
            handleMessage(value)
        }

        private suspend fun handleMessage(bean: NorviTraChatMsgBean?) {
            if (bean == null) return
            fragment.mBinding?.topView?.addMessage(bean)
            // A null or other meta_type matches neither branch, so such messages only reach the
            // top view.
            if (bean.meta_type == "send_gift") {
                val member = bean.acceptMember
                if (member != null) {
                    fragment.roomViewModel?.updateMember(
                        fragment.norviTraRoomInfoBean,
                        member,
                        1005
                    )
                }
                // The float view check comes after the member update, so a missing float view
                // still leaves that update done.
                val floatView = fragment.mBinding?.floatView ?: return
                floatView.addEnterGiftMessage(bean)
            } else if (bean.meta_type == "enter_room") {
                val floatView = fragment.mBinding?.floatView ?: return
                floatView.addEnterRoomMessage(bean)
            }
        }
    }
}

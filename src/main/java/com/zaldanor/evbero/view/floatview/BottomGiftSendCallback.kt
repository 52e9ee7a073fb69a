package com.zaldanor.evbero.view.floatview

import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean

/**
 * Bottom gift view events: 1 reports a click on the sender, 2 clears the
 * continuous trace, dequeues the gift and schedules the next one.
 */
internal class BottomGiftSendCallback(
    private val parentView: MeldeBexParentView,
    private val bean: NorviTraChatMsgBean
) : (Int) -> Unit {

    override fun invoke(code: Int) {
        when (code) {
            1 -> {
                bean.sendMember?.let { parentView.onTopViewLiveListener?.onMemberClick(it) }
            }

            2 -> {
                // The trace is cleared before the next gift is scheduled, and each code 2 polls
                // the deque once.
                parentView.continuousTraceBottom = null
                parentView.sendGiftV3Deque.poll()
                parentView.handlerMsg(10005, 100L)
            }

            else -> Unit
        }
    }
}

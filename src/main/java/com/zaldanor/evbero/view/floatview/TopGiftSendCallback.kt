package com.zaldanor.evbero.view.floatview

import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean

/**
 * Top gift view events: 1 reports a click on the sender, 2 clears the
 * continuous trace, dequeues the gift and schedules the next one.
 */
internal class TopGiftSendCallback(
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
                parentView.continuousTraceTop = null
                parentView.sendGiftV2Deque.poll()
                parentView.handlerMsg(10004, 100L)
            }

            else -> Unit
        }
    }
}

package com.zaldanor.evbero.view.floatview

import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean

/**
 * Bottom barrage events: 1 reports a click on the sender, 2 dequeues the
 * barrage and schedules the next one.
 */
internal class BottomBarrageCallback(
    private val parentView: MeldeBexParentView,
    private val bean: NorviTraChatMsgBean
) : (Int) -> Unit {

    override fun invoke(code: Int) {
        when (code) {
            1 -> {
                bean.sendMember?.let { parentView.onTopViewLiveListener?.onMemberClick(it) }
            }

            2 -> {
                // Each code 2 polls once, so a repeated 2 for the same barrage also drops the next
                // queued one.
                parentView.barrageBottomDeque.poll()
                parentView.handlerMsg(100010, 100L)

            }
            else -> {
            }
        }
    }
}

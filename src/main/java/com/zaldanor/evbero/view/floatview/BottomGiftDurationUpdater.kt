package com.zaldanor.evbero.view.floatview

import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean

/**
 * Stretches the bottom gift float animation by the gift's continuous count.
 */
internal class BottomGiftDurationUpdater(
    private val bean: NorviTraChatMsgBean,
    private val parentView: MeldeBexParentView
) : () -> Unit {

    /**
     * A missing gift, a missing count, or a count of zero or below leaves the bottom animation
     * duration unchanged.
     */
    override fun invoke() {
        val count = bean.gift?.continuous_num?.toInt() ?: return
        if (count <= 0) return
        parentView.giftBottom?.updateAnimDuration(count)
    }
}

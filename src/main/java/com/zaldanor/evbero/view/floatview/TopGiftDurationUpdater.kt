package com.zaldanor.evbero.view.floatview

import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean

/**
 * Stretches the top gift float animation by the gift's continuous count.
 */
internal class TopGiftDurationUpdater(
    private val bean: NorviTraChatMsgBean,
    private val parentView: MeldeBexParentView
) : () -> Unit {

    /**
     * A missing gift, a missing count, or a count of zero or below leaves the top animation
     * duration unchanged.
     */
    override fun invoke() {
        val count = bean.gift?.continuous_num?.toInt() ?: return
        if (count <= 0) return
        parentView.giftTop?.updateAnimDuration(count)
    }
}

/*
 * Posted as a delayed callback, switches the barrage's text to marquee scrolling: messagePlane for
 * barrage_plane messages, otherwise message, reached through the view's binding.
 */
package com.zaldanor.evbero.party.view

import android.text.TextUtils

import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean

class MarqueeAction(
    private val msgBean: NorviTraChatMsgBean,
    private val view: GiftFloatBarrageView
) : () -> Unit {

    override fun invoke() {
        applyMarquee()
    }

    private fun applyMarquee() {
        if (msgBean.meta_type == "barrage_plane") {
            view.mBinding?.messagePlane?.ellipsize = TextUtils.TruncateAt.MARQUEE
        } else {
            view.mBinding?.message?.ellipsize = TextUtils.TruncateAt.MARQUEE
        }
    }
}

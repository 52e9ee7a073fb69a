package giftview

import com.business.gift.effect.GiftEffectFragment
import com.business.gift.panel.panel.GiftMsgPanel
import gifteffect.GiftEffectView
import giftpanel.GiftPanelView

/** Makes the gift components the chat, video-room and party-room hosts show. */
object GiftViewFactory {

    /** A new gift panel for the asked type (GiftPanelView), or null for a type it does not make. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> create(clazz: Class<T>): T? = when (clazz) {
        GiftPanelView::class.java -> GiftMsgPanel() as T
        else -> null
    }

    /** A new gift effect layer. */
    @JvmStatic
    fun createEffectView(): GiftEffectView = GiftEffectFragment()
}

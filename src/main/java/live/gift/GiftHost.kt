/*
 * Contract for a live room host that supplies the panel view and the effect view, and opens the
 * panel.
 */
package live.gift

import gifteffect.GiftEffectView
import giftpanel.GiftPanelView

/**
 * 礼物宿主抽象，提供打赏面板与礼物效果。
 */
interface GiftHost {
    val giftPlugin: GiftPanelView?
    val effectView: GiftEffectView?
    fun showGiftPanel(mode: Int)
}

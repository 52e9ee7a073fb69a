/*
 * Contract for a chat gift host that exposes its panel view and opens the panel.
 */
package conversation.gift

import giftpanel.GiftPanelView

interface ConversationGiftHost {
    val giftPlugin: GiftPanelView?
    fun showPanel()
}

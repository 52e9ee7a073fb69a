/*
 * Turns each incoming chat message into a gift effect. The sender, receiver and gift are copied
 * into a GiftSend, passed through GiftSendHelper.prepare, and shown on the host's effect view. A
 * null message shows nothing, and so does a missing host or effect view.
 */
package app.talvorio

import com.core.common.bean.gift.GiftSend
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import giftsend.GiftSendHelper
import logging.Logger2

class GiftEffectPresenter(private val panelHost: GiftPanelHost?) : ChatMsgListener {
  private val TAG = "VideoGiftView"

  override fun onChatMessage(it: NorviTraChatMsgBean?) {
    Logger2.debug(TAG, "showEffect:: ")
    if (it == null) {
      return
    }
    showEffect(it)
  }

  private fun showEffect(chatMsgBean: NorviTraChatMsgBean?) {
    if (chatMsgBean == null) {
      return
    }
    val tmp = GiftSend()
    tmp.member = chatMsgBean.sendMember
    tmp.target = chatMsgBean.acceptMember
    tmp.gift = chatMsgBean.gift
    val giftSend = GiftSendHelper.prepare(tmp)
    panelHost?.effectView?.show(giftSend)
  }
}

/*
 * Contract for the object that owns the gift panel and the effect view. The controller hands panel
 * display to it, and the presenter reads effectView.
 */
package app.talvorio

import com.core.common.bean.member.Member
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import gifteffect.GiftEffectView
import giftpanel.GiftPanelView

interface GiftPanelHost {
  /**
   * 获取礼物面板实例的方法
   */
  fun getGiftController(): GiftPanelView?

  val effectView: GiftEffectView?

  /**
   * 展示礼物面板的方法
   */
  fun showPanel(message: NorviTraRoomInfoBean?, preTarget: Member?, type: Int, isUseBag: Boolean)
}

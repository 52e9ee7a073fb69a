package app.talvorio

import com.core.common.bean.member.Member
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean

/**
 * 礼物的控制器类的方法
 */
interface GiftController {
  /**
   * 处理群消息
   */
  fun handleChatMessage(gift_message: NorviTraChatMsgBean?)

  /**
   * 获取面板的方法
   */
  fun getPanelHost(): GiftPanelHost?

  /**
   * 弹出礼物面板的方法
   */
  fun showPanel(
    message: NorviTraRoomInfoBean?,
    preTarget: Member?,
    type: Int,
    isUseBag: Boolean
  )
}

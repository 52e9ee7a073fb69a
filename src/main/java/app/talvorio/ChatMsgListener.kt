/*
 * Receives chat messages that the gift controller forwards for effect display.
 */
package app.talvorio

import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean

interface ChatMsgListener {
  /**
   * 处理群消息
   */
  fun onChatMessage(liveChatMsgBean: NorviTraChatMsgBean?)
}

/*
 * Single-method callback that receives a list of loaded messages.
 */
package chat.ui

import com.garsavo.database.bean.MsgBean

interface MsgListCallback {

    fun onMessagesLoaded(msgList: List<MsgBean>)
}

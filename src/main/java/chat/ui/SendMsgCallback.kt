/*
 * Receives a sent message plus an error that defaults to null when omitted.
 */
package chat.ui

import com.garsavo.bean.SendMsgError
import com.garsavo.database.bean.MsgBean

interface SendMsgCallback {

    fun onSendMsgResult(msg: MsgBean, error: SendMsgError? = null)
}

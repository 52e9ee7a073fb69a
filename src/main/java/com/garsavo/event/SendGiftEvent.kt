/*
 * Event that carries an optional MsgContent, so msg may be null.
 */
package com.garsavo.event

import com.core.common.event.BaseEvent
import com.garsavo.msg.bean.MsgContent

class SendGiftEvent(val msg: MsgContent?) : BaseEvent() {

}

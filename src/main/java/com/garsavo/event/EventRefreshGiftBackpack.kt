package com.garsavo.event

import com.core.common.event.BaseEvent
import com.garsavo.msg.bean.MsgContent

/** The backpack changed; msgContent.send_gift names the gift. */
class EventRefreshGiftBackpack(val msgContent: MsgContent?) : BaseEvent()

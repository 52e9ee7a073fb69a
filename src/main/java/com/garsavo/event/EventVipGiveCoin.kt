package com.garsavo.event

import com.core.common.event.BaseEvent
import com.garsavo.bean.IMCustomMsg

/**
 * VIP赠送金币
 */
class EventVipGiveCoin(val imCustomMsg: IMCustomMsg?) : BaseEvent()

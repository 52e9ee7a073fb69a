package com.core.common.event.game

import com.core.common.bean.gift.Gift
import com.core.common.event.BaseEvent

/**
 * A room message asks the game page to offer this gift for showTime seconds.
 */
class EventGameSendGiftMsg(val gift: Gift?, val showTime: Long?) : BaseEvent()

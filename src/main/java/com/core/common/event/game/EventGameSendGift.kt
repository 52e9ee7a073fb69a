package com.core.common.event.game

import com.core.common.bean.gift.Gift
import com.core.common.event.BaseEvent

/**
 * A party game's gift bubble was tapped: send this gift in the room.
 */
class EventGameSendGift(val gift: Gift?) : BaseEvent()

package com.core.common.event.game

import com.core.common.event.BaseEvent

/**
 * A party game asks for the top-up dialog.
 */
class EventGameRecharge : BaseEvent()

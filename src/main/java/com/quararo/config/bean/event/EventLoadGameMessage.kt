/*
 * Mutable event carrying a game id, an integer type and a progress value that starts at zero.
 */
package com.quararo.config.bean.event

import com.core.common.event.BaseEvent

class EventLoadGameMessage(var gameId: String?, var type: Int, var progress: Int = 0) : BaseEvent()

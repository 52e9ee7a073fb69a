package com.core.common.event.live

import com.core.common.event.BaseEvent

/** The anchor's match-time task is done; asset_img is the reward picture. */
class EventNewTaskGetReward(val asset_img: String) : BaseEvent()

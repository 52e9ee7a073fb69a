package com.core.common.event.home

import com.core.common.event.BaseEvent

/** The paid daily sign gave coins and private-call cards. */
class EventExtendReward(val coins: Int?, val private_call_exp_card: Int?) : BaseEvent()

package com.zaldanor.evbero.data.event

import com.core.common.event.BaseEvent

/** A room was opened in this mode; the party tab offers it next time. */
class PartyRefreshCreateMode(val mode: Int) : BaseEvent()

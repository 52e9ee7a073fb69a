package com.garsavo.event

import com.core.common.event.BaseEvent

/** The main page's first sync ended (posted sticky). */
class EventMainSyncEnd : BaseEvent()

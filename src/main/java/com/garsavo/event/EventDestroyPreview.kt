package com.garsavo.event

import com.core.common.event.BaseEvent

/** Closes the live preview; msg names the source (null = a click). */
class EventDestroyPreview(val msg: String? = null) : BaseEvent()

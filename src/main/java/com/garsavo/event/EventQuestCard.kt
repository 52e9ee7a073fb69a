/*
 * Event with an optional source string, null when not supplied.
 */
package com.garsavo.event

import com.core.common.event.BaseEvent

class EventQuestCard(var source: String? = null) : BaseEvent()

/*
 * Event with an optional avatar string and a required integer type.
 */
package com.core.common.event

class EventRefreshFloatView(var avatar: String? = null, var type: Int) : BaseEvent()

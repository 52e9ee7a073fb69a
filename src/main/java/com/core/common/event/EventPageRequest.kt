/*
 * Event carrying a mutable page string that can never be null.
 */
package com.core.common.event

class EventPageRequest(var page:String) : BaseEvent()

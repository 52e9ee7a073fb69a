/*
 * Event naming a tab tag, with sayHiNotice defaulting to false when omitted.
 */
package com.core.common.event

class EventChangeTab(var tabTag: String, var sayHiNotice: Boolean = false) : BaseEvent()

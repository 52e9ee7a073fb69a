/*
 * Event with no fields, so its class alone serves as the signal.
 */
package com.core.common.event

class EventShowPop : BaseEvent()

package com.core.common.event

/**
 * Posted when an H5 page calls web_960711a0d164a626.
 */
class Event960711a0d164a626 : BaseEvent()

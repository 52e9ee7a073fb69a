package com.core.common.event

/**
 * Posted when an H5 page calls web_3bdffc7aecbf510f.
 */
class Event3bdffc7aecbf510f : BaseEvent()

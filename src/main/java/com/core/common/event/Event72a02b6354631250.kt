package com.core.common.event

/**
 * Posted with its data when an H5 page calls web_72a02b6354631250.
 */
class Event72a02b6354631250(val data: String?) : BaseEvent()

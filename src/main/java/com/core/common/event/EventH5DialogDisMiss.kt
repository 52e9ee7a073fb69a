package com.core.common.event

/**
 * An H5 page asks the dialogs over it to close.
 */
class EventH5DialogDisMiss : BaseEvent()

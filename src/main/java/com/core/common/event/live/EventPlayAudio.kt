package com.core.common.event.live

import com.core.common.event.BaseEvent

/**
 * An H5 page asks the room to play a sound file.
 */
class EventPlayAudio(val fileName: String?) : BaseEvent()

/*
 * Event carrying a mutable integer progress, 0 unless one is given.
 */
package com.garsavo.event

import com.core.common.event.BaseEvent

class EventAnchorTask(var progress:Int = 0) : BaseEvent()

/*
 * Payload-free event, kept by @Keep from being removed or renamed by shrinking.
 */
package com.garsavo.event

import androidx.annotation.Keep
import com.core.common.event.BaseEvent

@Keep
class EventCallRecord : BaseEvent()

/*
 * Payload-free event type, so receivers react to its class alone.
 */
package com.garsavo.event

import com.core.common.event.BaseEvent

class EventConversationAnswer : BaseEvent()

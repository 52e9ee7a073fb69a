package com.garsavo.event

import com.core.common.event.BaseEvent

/**
 * Has no fields; only the type and the tab tag constant carry meaning.
 */
class EventDoubleClick : BaseEvent() {
    companion object {
        /**
         * A const val is inlined where it is used, so changing it requires recompiling every
         * caller.
         */
        const val TAB_TAG_MSG = "msg"
    }
}

package com.garsavo.event

import com.core.common.event.BaseEvent

/**
 * The tab that was double-tapped (tabTag; "msg" for the messages tab).
 */
class EventDoubleClick(val tabTag: String? = null) : BaseEvent() {
    companion object {
        /**
         * A const val is inlined where it is used, so changing it requires recompiling every
         * caller.
         */
        const val TAB_TAG_MSG = "msg"
    }
}

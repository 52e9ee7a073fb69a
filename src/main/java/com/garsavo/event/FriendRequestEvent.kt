/*
 * Event carrying a mutable status, for which the companion defines codes 1 and 2.
 */
package com.garsavo.event

import com.core.common.event.BaseEvent

class FriendRequestEvent(var status: Int) : BaseEvent() {
    companion object {
        // 收到请求
        const val STATUS_REQUEST = 1

        const val STATUS_ANSWER = 2     //  回复了请求
    }
}

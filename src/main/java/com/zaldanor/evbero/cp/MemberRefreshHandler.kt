/*
 * Calls getPartyUserTask on the member view model for every emitted value, including null. The
 * value's content is never read.
 */
package com.zaldanor.evbero.cp

import com.zaldanor.evbero.data.msg.MsgContent
import kotlinx.coroutines.flow.FlowCollector

class MemberRefreshHandler(
    private val fragment: CpLiveFragment
) : FlowCollector<MsgContent?> {

    override suspend fun emit(value: MsgContent?) {
        refreshMembers(value)
    }

    private suspend fun refreshMembers(content: MsgContent?) {
        fragment.memberViewModel?.getPartyUserTask()
    }
}

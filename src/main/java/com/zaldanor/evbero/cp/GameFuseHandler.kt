/*
 * Appends the game event of each emitted message to the fragment's gameFuseList, skipping null
 * messages and messages without a game.
 */
package com.zaldanor.evbero.cp

import com.zaldanor.evbero.data.msg.MsgContent
import kotlinx.coroutines.flow.FlowCollector

class GameFuseHandler(
    private val fragment: CpLiveFragment
) : FlowCollector<MsgContent?> {

    override suspend fun emit(value: MsgContent?) {
        addGameFuse(value)
    }

    private suspend fun addGameFuse(content: MsgContent?) {
        val event = content?.game ?: return
        fragment.gameFuseList.add(event)
    }
}

/*
 * Collects the room view model's gift message flow and appends the game carried by each message to
 * the fragment's game fuse list.
 */
package com.zaldanor.evbero.party

import com.zaldanor.evbero.data.msg.MsgContent
import kotlinx.coroutines.flow.FlowCollector

internal class GameFuseCollector(
    private val fragment: NorviTraFragment
) {
    suspend fun invokeSuspend() {
        val viewModel = fragment.roomViewModel ?: return
        val flow = viewModel.giftMsgFlow
        flow.collect(GameFuseHandler(fragment))
    }

    internal class GameFuseHandler(
        private val fragment: NorviTraFragment
    ) : FlowCollector<MsgContent?> {
        override suspend fun emit(value: MsgContent?) {
            onGameFuse(value)
        }

        private suspend fun onGameFuse(content: MsgContent?) {
            if (content == null) return
            // Messages without a game are skipped, and nothing here removes or deduplicates
            // entries, so the list only grows.
            val game = content.game ?: return
            fragment.gameFuseList.add(game)
        }
    }
}

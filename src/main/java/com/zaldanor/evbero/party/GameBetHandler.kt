/*
 * Collects game bet message content and forwards each non-null value to the top view's bet
 * display; null values are dropped.
 */
package com.zaldanor.evbero.party

import com.zaldanor.evbero.data.msg.MsgContent
import kotlinx.coroutines.flow.FlowCollector

internal class GameBetHandler(
    private val fragment: NorviTraFragment
) : FlowCollector<MsgContent?> {
    override suspend fun emit(value: MsgContent?) {
        onGameBet(value)
    }

    private suspend fun onGameBet(content: MsgContent?) {
        if (content == null) return
        fragment.mBinding?.topView?.setGameBetView(content)
    }
}

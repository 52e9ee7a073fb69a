package com.zaldanor.evbero.cp

import kotlinx.coroutines.flow.FlowCollector

internal class CloseRoomCollector(
    private val fragment: CpLiveFragment
) : FlowCollector<Pair<Boolean, Int>?> {
    override suspend fun emit(pair: Pair<Boolean, Int>?) {
        // first and second are passed on in order; no dialog message is given.
        pair?.let {
            //关闭房间
            fragment.closeEvbeRo(it.first, it.second, null)
        }
    }
}

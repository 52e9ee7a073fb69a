package com.zaldanor.evbero.party

import kotlinx.coroutines.flow.FlowCollector

internal class CloseRequestHandler(
    private val fragment: NorviTraFragment,
) : FlowCollector<Pair<Boolean, Int>?> {

    override suspend fun emit(value: Pair<Boolean, Int>?) {
        value ?: return
        // The pair's values are passed in order as closeEvbeRo's first two arguments.
        fragment.closeEvbeRo(value.first, value.second, null)
    }
}

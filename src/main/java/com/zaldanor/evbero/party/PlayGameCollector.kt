/*
 * Passes each non-null Boolean to the top view's isPlayGame. A null emission or a missing binding
 * does nothing.
 */
package com.zaldanor.evbero.party

import kotlinx.coroutines.flow.FlowCollector

class PlayGameCollector(val fragment: NorviTraFragment) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        value?.apply {
            fragment.mBinding?.topView?.isPlayGame(value)
        }
    }

}

/*
 * Turns each integer status code into an action on the fragment. Codes 1 and 2 both call
 * closeSafePopBack, code 3 refreshes the seat view, and code 4 shows the game in the top view.
 */
package com.zaldanor.evbero.cp

import kotlinx.coroutines.flow.FlowCollector

class ActionCodeHandler(
    private val fragment: CpLiveFragment,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // A null value or any other code matches no branch and does nothing.
        when (value) {
            1 -> {
                fragment.closeSafePopBack()
            }

            2 -> {
                fragment.closeSafePopBack()
            }

            3 -> {
                fragment.refreshSeatView()
            }

            4 -> {
                fragment.mBinding?.topView?.showGame()
            }
        }
    }
}

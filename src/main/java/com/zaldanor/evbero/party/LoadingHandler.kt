/*
 * Shows or hides the binding's loading view according to each emitted flag.
 */
package com.zaldanor.evbero.party

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingHandler(
    private val fragment: NorviTraFragment,
) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        // A null value returns early and leaves the view as it was; a missing binding makes both
        // branches no-ops.
        when (value ?: return) {
            true -> fragment.mBinding?.loading?.show()
            false -> fragment.mBinding?.loading?.hide()
        }
    }
}

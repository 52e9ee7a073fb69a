/*
 * Shows or hides the loading view for each emitted flag; null values and a missing binding leave
 * it unchanged.
 */
package com.zaldanor.evbero.cp

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateCollector(
    private val fragment: CpLiveFragment
) : FlowCollector<Boolean?> {
    override suspend fun emit(isLoading: Boolean?) {
        isLoading?.let { loading ->
            fragment.mBinding?.loading?.apply {
                if (loading) show() else hide()
            }
        }
    }
}

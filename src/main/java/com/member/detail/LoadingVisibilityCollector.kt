package com.member.detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the loading view while the emitted value is true and hides it otherwise.
 */
class LoadingVisibilityCollector(
    private val fragment: MemberDetailFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        setLoading(value)
    }

    /**
     * A null mBinding skips the call, so neither show nor hide happens.
     */
    private suspend fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            fragment.mBinding?.loadingVideo?.show()
        } else {
            fragment.mBinding?.loadingVideo?.hide()
        }
    }
}

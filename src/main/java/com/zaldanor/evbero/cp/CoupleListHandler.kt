/*
 * Applies each addable-couple result to the fragment. The seat view gets the list, addAbleList
 * stores a mutable copy, and the couple banner is refreshed last.
 */
package com.zaldanor.evbero.cp

import com.core.common.bean.member.response.CpAddAbleBean
import kotlinx.coroutines.flow.FlowCollector

class CoupleListHandler(private val fragment: CpLiveFragment) : FlowCollector<CpAddAbleBean?> {
    override suspend fun emit(value: CpAddAbleBean?) {
        fragment.mBinding?.seatView?.setCoupleView(value?.lists)
        // A null bean or null lists becomes an empty list here, whereas setCoupleView above
        // receives null.
        fragment.addAbleList = value?.lists.orEmpty().toMutableList()
        fragment.refreshCoupleBanner()
    }
}

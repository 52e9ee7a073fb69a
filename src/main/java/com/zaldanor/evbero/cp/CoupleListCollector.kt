/*
 * Collects the member view model's addable-couple results into a CoupleListHandler for this
 * fragment.
 */
package com.zaldanor.evbero.cp

suspend fun CpLiveFragment.collectCoupleList() {
    memberViewModel.getCpAddAbleFlow().collect(CoupleListHandler(this))
}

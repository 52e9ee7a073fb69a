/*
 * Routes each result from memberViewModel's follow flow to FollowResultHandler until collection
 * ends.
 */
package com.zaldanor.evbero.party

internal suspend fun NorviTraFragment.collectFollow() {
    val vm = memberViewModel
    val flow = vm.getFollowFlow()
    flow.collect(FollowResultHandler(this))
}

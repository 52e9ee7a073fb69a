/*
 * Reacts to follow results by checking the status code: only 201 shows the followed toast and
 * refreshes the top view for that member.
 */
package com.zaldanor.evbero.party

import com.core.common.bean.member.Member
import com.zaldanor.evbero.R
import kotlinx.coroutines.flow.FlowCollector
import app.common.util.ToastUtils

internal class FollowResultHandler(
    private val fragment: NorviTraFragment,
) : FlowCollector<Pair<Member, Int>?> {

    override suspend fun emit(value: Pair<Member, Int>?) {
        value ?: return
        // Any other code, such as 200, is ignored without feedback.
        if (value.second == 201) {
            ToastUtils.showResToast(R.string.common_followed)
            // Skipped silently once the binding is gone.
            fragment.mBinding?.topView?.refreshFollow(true, value.first.id)
        }
    }
}

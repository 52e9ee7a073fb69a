/*
 * For a follow result with code 201, shows the followed toast and marks the top view's follow
 * state true for that member's id.
 */
package com.zaldanor.evbero.cp

import com.core.common.bean.member.Member
import com.zaldanor.evbero.R
import app.common.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

internal class FollowResultCollector(
    private val fragment: CpLiveFragment
) : FlowCollector<Pair<Member, Int>?> {
    override suspend fun emit(pair: Pair<Member, Int>?) {
        // 201 表示关注成功
        if (pair != null && pair.second == 201) {
            ToastUtils.showResToast(R.string.common_followed)
            fragment.mBinding?.topView?.refreshFollow(true, pair.first.id)
        }
    }
}

/*
 * Shows a reward dialog on the fragment's top view for each non-null message collected; null
 * messages, or a missing binding or top view, are skipped.
 */
package com.zaldanor.evbero.party

import com.zaldanor.evbero.data.msg.MsgContent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 奖励消息收集器。
 * 展示房间奖励弹层。
 */
class RewardCollector(private val fragment: NorviTraFragment) :
    FlowCollector<MsgContent?> {

    override suspend fun emit(value: MsgContent?) {
        showReward(value)
    }

    private fun showReward(content: MsgContent?) {
        if (content != null) {
            fragment.mBinding?.topView?.showRewardDialog(content)
        }
    }
}

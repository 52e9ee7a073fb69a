/*
 * Collects the member view model's party user task flow and forwards each task to the top view;
 * collection is skipped if the view model or its flow is null.
 */
package com.zaldanor.evbero.party

import com.core.common.bean.member.PartyUserTask
import kotlinx.coroutines.flow.FlowCollector

internal class UserTaskCollector(
    private val fragment: NorviTraFragment
) {
    suspend fun invokeSuspend() {
        val viewModel = fragment.memberViewModel ?: return
        val flow = viewModel.getPartyUserTaskFlow() ?: return
        flow.collect(UserTaskHandler(fragment))
    }

    internal class UserTaskHandler(
        private val fragment: NorviTraFragment
    ) : FlowCollector<PartyUserTask?> {
        override suspend fun emit(value: PartyUserTask?) {
            onUserTask(value)
        }

        private suspend fun onUserTask(task: PartyUserTask?) {
            // Unlike the sibling handlers, null tasks are passed on without filtering.
            fragment.mBinding?.topView?.showUserTask(task)
        }
    }
}

/*
 * Updates the user's task display from each progress message. When progress equals the completion
 * target the task list is fetched again; otherwise a partial PartyUserTaskInfo is pushed to the
 * top view.
 */
package com.zaldanor.evbero.party

import com.core.common.bean.member.PartyUserTaskInfo
import com.zaldanor.evbero.data.msg.MsgContent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 任务进度消息收集器。
 * 处理任务进度消息，更新用户任务信息。
 */
class TaskCollector(private val fragment: NorviTraFragment) :
    FlowCollector<MsgContent?> {

    override suspend fun emit(value: MsgContent?) {
        updateTask(value)
    }

    private fun updateTask(content: MsgContent?) {
        // A null message, or one where both fields are null, compares equal and also triggers the
        // refetch. For example, 5 of 5 refetches, while 3 of 5 updates in place.
        if (content?.task_progress == content?.task_complete_progress) {
            // 任务完成，重新获取任务列表
            fragment.memberViewModel?.getPartyUserTask()
        } else {
            // 局部更新用户任务信息
            val info = PartyUserTaskInfo().apply {
                id = content?.task_id
                progress = content?.task_progress
                complete_progress = content?.task_complete_progress
            }
            fragment.mBinding?.topView?.updateUserTask(info)
        }
    }
}

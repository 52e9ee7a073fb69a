/*
 * Pages through call records using the id of the last record received as a cursor, and hands each
 * page and its end state to the view. refresh resets the cursor and the more-data flag before
 * fetching the first page, while loadMore continues from the stored cursor. loadMore stops asking
 * the repository once a response reports is_over, until refresh is called again. startVideoCall
 * builds a Member from a record and reports the outcome to the view on the main thread.
 */
package app.callrecord

import app.live.api.LiveRepository
import app.message2.MessageRepository
import chat.ui.CallRecordView
import com.core.common.bean.member.Member
import com.garsavo.bean.net.CallRecordBean
import live.monitor.LiveMonitor
import mapper.MemberMapper
import threading.ThreadUtils

class CallRecordPresenter(private val view: CallRecordView) {
    /**
     * Cursor sent with the next request; 0 asks for the first page, and it keeps its old value
     * when the last item or its id is null.
     */
    private var lastId = 0
    /**
     * Once false, loadMore returns without a request until refresh sets it back to true.
     */
    private var hasMore = true
    fun loadMore(pageSize: Int) {
        if (!hasMore) {
            view.loadMoreFinish(true)
            return
        }
        MessageRepository.fetchCallRecord(pageSize, lastId, { callRecordBean ->
            callRecordBean.call_records?.let {
                if (it.isNotEmpty()) {
                    // The last item's id becomes the cursor, so a page ending with id 28 makes the
                    // next request start from 28.
                    val bean = it[it.size - 1]
                    lastId = bean?.id ?: lastId
                }
                view.loadMoreData(it)
            }
            // Checked even when call_records is null, so the end state still reaches the view.
            if (callRecordBean.is_over) {
                hasMore = false
                view.loadMoreNoData(true)
            } else {
                view.loadMoreFinish(true)
            }
        }, {
            // On failure the cursor and flag are left as they were, so a retry asks for the same
            // page.
            view.loadMoreFinish(false)
        })
    }

    fun refresh(pageSize: Int) {
        lastId = 0
        hasMore = true
        MessageRepository.fetchCallRecord(pageSize, 0, { callRecordBean ->
            callRecordBean.call_records?.let {
                if (it.isNotEmpty()) {
                    val bean = it[it.size - 1]
                    lastId = bean?.id ?: lastId
                }
                view.refreshData(it)
            }
            if (callRecordBean.is_over) {
                view.loadMoreNoData(true)
                hasMore = false
            } else {
                view.loadDataFinish(true)
            }
        }, {
            view.loadDataFinish(false)
        })
    }

    fun startVideoCall(callRecord: CallRecordBean.CallRecord) {
        // Records without target_uid do nothing and show no loading state.
        val liveUid = callRecord.target_uid ?: return
        view.loading(true)
        // Parameters left out here use the repository's defaults
        LiveRepository.requestVideoCall(
            System.currentTimeMillis().toString(),
            1,
            0,
            10,
            liveUid,
            memberId = callRecord.target_id
        ) { success, room, error ->
            ThreadUtils.runOnMain {
                view.loading(false)
                val member = Member()
                member.id = liveUid
                member.member_id = callRecord.target_id
                member.avatar = callRecord.avatar
                member.nickname = callRecord.nickname
                member.jumpType = LiveMonitor.sourceNameOf(10)
                if (success) {
                    view.jumpVideoCall(MemberMapper.toLiveMember(member), room)
                }
                // Only this error code stores the member on LiveMonitor.
                if (error == "10004") {
                    LiveMonitor.member = member
                }
                // Tracking runs for both success and failure.
                view.trackVideoCall(callRecord, error)
            }
        }
    }

    companion object {
    }
}

/*
 * Callback contract for a call-record list screen, through which its presenter reports load
 * results, pushes first or further pages of records, toggles loading and starts video calls.
 */
package chat.ui

import com.core.common.bean.live.VideoRoom
import com.garsavo.bean.InviteMember
import com.garsavo.bean.net.CallRecordBean

interface CallRecordView {

    fun loadDataFinish(success: Boolean)

    fun loadMoreFinish(success: Boolean)

    fun loading(show: Boolean)

    fun refreshData(data: MutableList<CallRecordBean.CallRecord>)

    fun loadMoreData(data: MutableList<CallRecordBean.CallRecord>)

    fun loadMoreNoData(noMoreData: Boolean)

    fun trackVideoCall(callRecord: CallRecordBean.CallRecord, source: String?)

    fun jumpVideoCall(inviteMember: InviteMember?, videoRoom: VideoRoom?)


}

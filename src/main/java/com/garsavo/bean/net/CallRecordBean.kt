package com.garsavo.bean.net

import base.BaseBean
import com.core.common.bean.member.LevelIntimacy
import com.core.common.bean.member.response.MemberPropsBean

/** One page of the member's call records (msg/v1/call_records); is_over when no older page is left. */
class CallRecordBean : BaseBean() {
    var call_records: MutableList<CallRecord>? = null
    var is_over: Boolean = false

    /** A call with another member, seen from this member's side. */
    class CallRecord : BaseBean() {
        var id: Int = 0
        var target_uid: String? = null
        var target_id: String? = null
        var nickname: String? = null
        var note_name: String? = null
        var avatar: String? = null
        var avatar_frame: MemberPropsBean? = null
        var wealth_level: LevelIntimacy? = null
        /** seconds */
        var start_at: Long = 0
        var call_sub_status: Int = 0
        var call_duration: String? = null
        var source: String? = null
        var status: Int = 0
        var free: Int? = null
    }
}

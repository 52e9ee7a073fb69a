package com.quararo.iwee.live.data

import base.BaseBean

/**
 * One record of the 1v1 match history (LiveHistoryFragment): the matched member (id, profile,
 * online status 1 online / 4 busy) and the call (live_id, video_time in seconds, video_long its
 * length in seconds). relation: 3, 6 or 7 friends (6: a request sent from here), 4 or 8 the
 * viewer blocks, 5 blocked by the member.
 */
class MatchHistoryItemBean : BaseBean() {
    var id: String? = null
    var live_id: String? = null
    var nickname: String? = null
    var note_name: String? = null
    var avatar: String? = null
    var avatar_status: Int? = null
    var sex: Int? = null
    var age: Int? = null
    var country: String? = null
    var nation_flag: String? = null
    var status: Int? = null
    var video_time: Long? = null
    var video_long: String? = null
    @JvmField
    var relation: Int? = null

    fun setRelation(relation: Int?) {
        this.relation = relation
    }
}

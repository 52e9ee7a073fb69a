/*
 * Starts a live video request toward the member held in camMember and reports the outcome.
 * sendMutualLike raises loadingState and calls LiveRepository.requestLive. Its callback clears
 * loading and builds a Member from camMember. On success it publishes that member with the
 * returned VideoRoom through inviteResult, and it records an analytics event on every response.
 */
package app.live.cam

import analytics.Analytics
import app.lifecycle2.VersionedLiveData
import app.live.api.LiveRepository
import com.member.common.base.BaseViewModel
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.quararo.iwee.live.data.ZenraToMember
import com.garsavo.bean.InviteMember
import live.monitor.LiveMonitor
import mapper.MemberMapper

class ZenraToInviteViewModel : BaseViewModel() {
    /**
     * Read inside the callback rather than captured, so it must be set before sendMutualLike, and
     * a change while the request is pending changes the member that gets built.
     */
    var camMember: ZenraToMember? = null
    val inviteResult = VersionedLiveData<Pair<InviteMember, VideoRoom?>>()
    fun sendMutualLike() {
        loadingState.postValue(true)
        // The same string is passed to Analytics.track, so the request and its event carry one
        // value.
        val nowMillis = System.currentTimeMillis().toString()
        LiveRepository.requestLive(nowMillis,
                1,
                0,
                7,
                camMember?.target_uid,
                custom = camMember?.target_id
        ) { success, result, msg ->
            loadingState.postValue(false)
            val member = Member()
            member.id = camMember?.target_uid
            member.member_id = camMember?.target_id
            member.nickname = camMember?.nickname
            member.avatar = camMember?.avatar
            // Uses the same 7 that is passed to requestLive.
            member.jumpType = LiveMonitor.sourceNameOf(7)

            if (success) {
                inviteResult.update(Pair(MemberMapper.toInviteMember(member), result))
            }

            if (msg == "10004") {
                LiveMonitor.member = member
            }

            Analytics.track(
                    "zenrato_mutual_like_page",
                    "心动匹配互赞页",
                    "video_call",
                    "发起视频",
                    null,
                    camMember?.target_uid,
                    camMember?.target_id,
                    null,
                    nowMillis
            )
        }
    }
}

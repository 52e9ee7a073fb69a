/*
 * Sends a one-to-one video call request and exposes the answer through callState. It also supplies
 * a beauty listener that forwards panel settings to the video processor. Each call result goes to
 * three places: callState on success, LiveMonitor when the code is "10004", and a click tracking
 * event for every result. The beauty listener keeps no state of its own.
 */
package app.liveroom

import app.live.api.LiveRepository
import app.evbero.live.EvbeRoHelper
import app.beauty.FuControlListener
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.live.makeup.beautypanel.BeautyFilter
import com.member.common.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import live.monitor.LiveMonitor
import processor.ProcessorProvider

class LiveCallViewModel : BaseViewModel() {

    /**
     * Stays null until the first successful call, and a failure leaves the previous pair in place.
     * Because this is a StateFlow, assigning a pair equal to the current one does not emit again.
     */
    val callState = MutableStateFlow<Pair<Member, VideoRoom?>?>(null)

    val beautyCallback: FuControlListener = BeautyCallback()

    fun startVideoCall(member: Member, reason: Int?, pos: Int?) {
        val requestId = System.currentTimeMillis().toString()
        LiveRepository.requestVideoCall(
            timestamp = requestId,
            count = 1,
            mode = 0,
            comefrom = 17,
            targetId = member.id,
            memberId = member.member_id
        ) { success, room, code ->
            if (success) {
                callState.value = Pair(member, room)
            }
            // Only this code records the member in LiveMonitor, tagged with the source name for
            // the same 17 that is passed as comefrom.
            if (code == "10004") {
                member.jumpType = LiveMonitor.sourceNameOf(17)
                LiveMonitor.member = member
            }
            EvbeRoHelper.trackAppClick(
                "video_call",
                "发起视频",
                EvbeRoHelper.currentRoom?.live_id,
                EvbeRoHelper.currentRoom?.room_id?.toString(),
                member.id,
                member.member_id,
                mode = EvbeRoHelper.currentRoom?.mode
            ) { params ->
                params["position"] = pos.toString()
                // Nullable values become the text "null" here, so pos = null gives position
                // "null". A null code, by contrast, becomes an empty click_result.
                params["reason"] = reason.toString()
                params["click_result"] = code ?: ""
            }
        }
    }

    class BeautyCallback : FuControlListener {

        /**
         * Each setter looks up the processor config when it is called and does nothing if the
         * processor or config is missing. A value set at that time is not kept for later.
         */
        override fun setWhiteningLevel(level: Float) {
            ProcessorProvider.getVideoProcessor()?.getConfig()?.setWhiteningLevel(level)
        }

        override fun setRuddyLevel(level: Float) {
            ProcessorProvider.getVideoProcessor()?.getConfig()?.setRuddyLevel(level)
        }

        override fun setSmoothLevel(level: Float) {
            ProcessorProvider.getVideoProcessor()?.getConfig()?.setSmoothLevel(level)
        }

        override fun setSharpenLevel(level: Float) {
            ProcessorProvider.getVideoProcessor()?.getConfig()?.setSharpenLevel(level)
        }

        override fun setMakeupLevel(level: Float) {
            ProcessorProvider.getVideoProcessor()?.getConfig()?.setMakeupLevel(level)
        }

        override fun setFilter(filter: BeautyFilter?) {
            // A null filter is ignored rather than clearing the current one, and only the filter's
            // name reaches the config.
            filter?.let {
                ProcessorProvider.getVideoProcessor()?.getConfig()?.setFilter(it.filterName)
            }
        }

        override fun setFilterStrength(strength: Float) {
            ProcessorProvider.getVideoProcessor()?.getConfig()?.setFilterStrength(strength)
        }

        override fun setFaceLiftLevel(level: Float) {
            ProcessorProvider.getVideoProcessor()?.getConfig()?.setFaceLiftLevel(level)
        }
    }
}

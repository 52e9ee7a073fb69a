/*
 * Holds state for the waiting-for-live screen and passes room actions to LiveRoomApi and
 * ThumbsUpApi, publishing the results through WrapLivedata fields that the screen observes.
 * liveMode goes into the love-room, invite and join requests. countData is reset to -1 on create
 * and destroy, and it is increased after join or cancel requests complete. Thumbs-up data is
 * fetched again on each start.
 */
package com.live.api.ui.waitlive

import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.core.common.bean.member.ThumbsUpBean
import com.core.common.utils.lifecycle.WrapLivedata
import com.core.rtc.RtcService
import com.member.common.base.BaseViewModel
import com.garsavo.bean.InviteMember
import com.garsavo.event.EventEnterRoom
import app.common.util.CommonUtils2 as AppContextHolder
import l8.NetworkHelper
import screen.ScreenUtils as ScreenUtils2
import vb.FilterItem
import logging.LoggerProvider as AppLogger
import wb.LiveRoomApi
import ao.ThumbsUpApi

class WaitingForLiveViewModel : BaseViewModel() {

    var inviteMember: InviteMember? = null
    var tag = ""
    var autoEnter = false
    var status = 0
    var liveMode = 0
    var requestTime: Long? = null
    var messageData = WrapLivedata<String>()
    var thumbsUpData = WrapLivedata<ThumbsUpBean>()
    var roomData = WrapLivedata<Pair<Member, VideoRoom?>>()
    var enterRoomData = WrapLivedata<EventEnterRoom>()
    val countData = WrapLivedata<Int>()

    override fun logOnCreate() {
        super.logOnCreate()
        // -1 marks that no request has completed yet; the first increment, (-1) + 1, brings it to
        // 0.
        countData.value = -1
    }

    override fun logOnDestroy() {
        super.logOnDestroy()
        countData.value = -1
    }

    override fun logOnStart() {
        super.logOnStart()
        fetchThumbsUp()
    }


    fun fetchThumbsUp() {
        // A null inviteMember sends a null id; a failed load leaves thumbsUpData unchanged.
        ThumbsUpApi.load(inviteMember?.id) { success, data ->
            if (success) {
                thumbsUpData.value = data
            }
        }
    }
    fun enterLoveRoom(id : String?,toMemberId:Int?,label:String?) {
        loadingState.value = true
        // toMemberId must be non-null; the !! throws before the request is made.
        LiveRoomApi.enterLoveRoom(toMemberId!!, 1, id, liveMode, label = label) { success, data ->
            loadingState.value = false
            // Only a successful response with data publishes an event, stamped with the same time
            // that is logged.
            if (success && data !=null){
                val time = System.currentTimeMillis()
                AppLogger.getLogger().d(TAG, "LOVE_ROOM_ENTER::onLiveRoomEnter::love_room.live_id=${data.live_id}, time = $time")
                enterRoomData.value = EventEnterRoom(data, time)
            }
        }
    }
    fun cancelInvite(type: Int) {
        LiveRoomApi.cancelCall(type = type)
    }

    fun sendInvite(label: String?,inviteTo:Int?, type: Int) {
        // A null inviteTo is sent as 0; type becomes CancelCallback's reason, which picks its
        // toast.
        LiveRoomApi.sendInvite(inviteTo?:0, liveMode, label, FilterItem.getUserId(), CancelCallback(type, this))
    }

    fun enterRoom(targetId:Int,gender:Int,id:String?,label:String?,silent: Boolean = false,) {
        // Only gender values 1 and 0 are handled; any other value does nothing.
        when (gender) {
            1 -> {
                loadingState?.value = true
                LiveRoomApi.joinRoom(targetId,liveMode, id, label) { success, data ->
                    loadingState?.value = false
                    // Counted whether or not the join succeeded.
                    countData.value = (countData.value ?: 0) + 1
                }
            }
            0->{
                loadingState?.value = true
                LiveRoomApi.cancelInviteRequest(id, 0) { success, data ->
                    loadingState?.value = false
                    // silent skips both the reset and the count, even when the cancel succeeds.
                    if (silent) return@cancelInviteRequest
                    if (success) {
                        FilterItem.reset("")
                        countData.value = (countData.value ?: 0) + 1
                    }
                }
            }
        }
    }
    fun enterRoomForMember(member: Member) {
        val id = member.id
        // A member without an id sends no request.
        if (id != null) {
            val time = System.currentTimeMillis()
            // The same millisecond value is stored here and sent as a string as the request's
            // first argument.
            requestTime = time
            LiveRoomApi.enterLive(time.toString(), 1, 0, 12, id) { success, data ->
                if (success) {
                    roomData.value = Pair(member, data)
                }
            }
        }
    }

    /**
     * 检查网络并执行测速
     */
    fun checkNetworkAndProbe() {
        if (!NetworkHelper.isNetworkReady()) return
        // Stops when the screen is narrower than 540 dp; for example, 411 compared with 540 gives
        // a negative result, so it returns.
        if (!ScreenUtils2.getScreenWidthDp(AppContextHolder.get()).compareTo(540).let { it >= 0 }) return
        if (!NetworkHelper.isProbeEnabled()) return

        // The probe starts only after all three checks pass, and it is skipped if no RtcService
        // instance is returned.
        RtcService.getInstance(AppContextHolder.get())?.startLastmileProbeTest()
    }

    companion object {
        private const val TAG = "WaitingForLiveViewModel"
    }
}

/*
 * Drives the server requests for a call screen. Each public request toggles loadingState around a
 * LiveRepository call and may read the shared call type and live id, so set these first. Results
 * go out through two VersionedLiveData fields: a successful start posts an EventEnterRoom, and
 * some rejects, cancels and failures increase an integer counter.
 */
package app.call

import app.lifecycle2.VersionedLiveData
import app.live.api.LiveRepository
import com.member.common.base.BaseViewModel
import com.garsavo.bean.InviteMember
import com.live.api.ui.waitlive.CancelCallback
import com.garsavo.event.EventEnterRoom
import live.monitor.LiveMonitor

class CallViewModel : BaseViewModel() {

    companion object

    private var currentCallType = 0

    /**
     * Sent as extra2 by startCall and with reject and cancel requests; hangUp uses its own
     * parameter instead.
     */
    var liveId = ""


    /**
     * Set only when acceptInvite succeeds with non-null data, paired with the current time in
     * milliseconds.
     */
    val enterRoomLiveData = VersionedLiveData<EventEnterRoom>()
    /**
     * Counter increased by the outcomes below; a null value counts as 0, so the first increase
     * gives 1.
     */
    val unreadCountLiveData = VersionedLiveData<Int>()

    init {
        VersionedLiveData<Boolean>()
    }

    override fun onCleared() {
        super.onCleared()

        // After this reset to -1, the next increase yields 0, since it adds 1 to the stored value.
        unreadCountLiveData.value = -1
    }

    override fun onDestroy() {
        super.onDestroy()
        unreadCountLiveData.value = -1
    }

    /**
     * currentCallType is sent by startCall, handleCall (accept 1) and inviteMember. It defaults to 0.
     */
    fun setCallType(kind: Int) {
        currentCallType = kind
    }

    fun startCall(extra: String?, uid: Int?, sourceTag: String?) {
        loadingState.value = true
        // uid must be non-null here; the !! throws otherwise.
        LiveRepository
            .acceptInvite(1, uid!!, extra, currentCallType, extra1 = sourceTag, extra2 = liveId) { success, data, code ->
                loadingState.value = false
                if (success && data != null) {
                    enterRoomLiveData.value =
                        EventEnterRoom(
                            data,
                            System.currentTimeMillis()
                        )
                } else if (null != code) {
                    when (code) {
                        // Only code 500100 increases the counter; any other failure code is
                        // ignored.
                        500100 -> {
                            unreadCountLiveData.value = (unreadCountLiveData.value ?: 0) + 1
                        }
                    }
                }
            }
    }

    fun handleCall(callId: Int, accept: Int, token: String?, extra: String?, byeMsg: Boolean = false) {
        when (accept) {
            1 -> {
                loadingState.value = true
                LiveRepository.rejectInvite(
                    callId,
                    currentCallType,
                    token,
                    extra,
                    liveId
                ) { _, _, _ ->
                    loadingState.value = false
                    // Increased on every reject completion, whatever its result.
                    unreadCountLiveData.value = (unreadCountLiveData.value ?: 0) + 1
                }
            }
            0 -> {
                loadingState.value = true
                LiveRepository.cancelReqLive(token, 0, liveId) { isSuccess, _ ->
                    loadingState.value = false
                    // When byeMsg is true the response is dropped: no tag reset and no increase.
                    if(byeMsg) return@cancelReqLive
                    if (isSuccess) {
                        LiveMonitor.sourceTag = ""
                        unreadCountLiveData.value = (unreadCountLiveData.value ?: 0) + 1
                    }
                }
            }
        }
    }

    fun hangUp(liveId: Int) {
        // The parameter shadows the liveId property and is sent as text with a null first
        // argument.
        LiveRepository.hangUpVideoCall(null, liveId.toString())
    }

    fun inviteMember(extra: String?, user: Int?, hangupReason: Int) {
        // A null user is sent as 0, and the result goes to a CancelCallback built with
        // hangupReason and this view model.
        LiveRepository
            .timeOutInvite(user ?: 0, currentCallType, extra, LiveMonitor.sourceTag, callback = CancelCallback(hangupReason, this))
    }

    fun onInviteMember(contact: InviteMember?) {}

    fun onCallEvent(reason: Int) {}

    fun onLiveIdChanged(liveId: String) {}
}

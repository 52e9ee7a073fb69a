/*
 * Backs the live tab: it fetches anchor data through LiveRepository and publishes results to
 * LiveData with postValue, which works from callback threads. The auto-match switch state lives in
 * autoMatchEnabled and is kept in step with the match service, which is started, stopped or paused
 * by navigating to router paths. onStart reloads data for the current member, and both the user's
 * switch and server responses end in toggleAutoMatchService.
 */
package live

import com.member.common.base.BaseViewModel
import com.core.common.bean.live.AnchorLimitTips
import com.core.common.bean.live.AnchorNewTask
import com.core.common.bean.live.AnchorRefuse
import com.core.common.bean.live.LiveRule
import com.core.common.bean.member.Member
import com.core.common.bean.msg.response.InsteadMsgBean
import androidx.lifecycle.MutableLiveData
import app.lifecycle2.VersionedLiveData
import logging.LoggerProvider as LoggerHolder
import app.zenrato.LiveTabRepository
import app.live.api.LiveRepository
import router.Router
import app.storage.StorageManager2
import user.UserManager

class TabLiveViewModel : BaseViewModel() {

    val autoMatchEnabled = VersionedLiveData<Boolean>()

    val limitTipsData = VersionedLiveData<AnchorLimitTips>()
    val refuseData = VersionedLiveData<AnchorRefuse>()
    val liveRuleData = MutableLiveData<LiveRule>()
    val newTaskData = MutableLiveData<AnchorNewTask>()

    override fun onStart() {
        super.onStart()
        onMemberLoaded(UserManager.getInstance().member)
    }

    fun onMemberLoaded(memberLocalData: Member?) {
        // Only members with role 1 load refusal data and the auto-match status; for others these
        // LiveData stay untouched.
        val isFemaleAnchor = memberLocalData?.role == 1
        if (isFemaleAnchor) {
            fetchAnchorRefuse()
            fetchAutoMatchStatus()
        }
    }

    fun onSwitchChanged(progress: Int) {
        // Progress 1 means on; any other value turns the switch and the service off.
        val switch = progress == 1
        autoMatchEnabled.postValue(switch)
        toggleAutoMatchService(switch)
    }

    private fun toggleAutoMatchService(flag: Boolean) {
        LoggerHolder.getLogger().d("TabLiveViewModel", "toggleAutoMatchService :: flag = $flag :: start or stop Match Service ")
        if (flag) {
            Router.navigate("/live/match_service/start")
        } else {
            Router.navigate("/live/match_service/stop")
        }
    }

    fun fetchAutoMatchStatus() {
        LoggerHolder.getLogger().d("TabLiveViewModel", "getAutoMatchStatus ::")
        LiveRepository.getAutoMatchStatus { success, autoMatchStatusBean ->
            LoggerHolder.getLogger().d("TabLiveViewModel", "getAutoMatchStatus :: success = $success, autoMatchStatusBean = $autoMatchStatusBean")
            if (success) {
                // The server value overrides the local switch and starts or stops the service to
                // match; on failure both stay as they were.
                val switch = autoMatchStatusBean?.match_switch == 1
                autoMatchEnabled.postValue(switch)
                toggleAutoMatchService(switch)
            }
        }
    }

    fun fetchAnchorNewTask(type: String? = null) {
        LiveRepository.getAnchorNewTask(type) { success, newTaskBean ->
            if (success) {
                newTaskData.postValue(newTaskBean)
            }
        }
    }

    fun fetchLiveRule(type: String = "wait_invite_intros") {
        LiveRepository.getLiveRule(type) { success, liveRuleBean ->
            if (success) {
                liveRuleData.postValue(liveRuleBean)
            }
        }
    }

    fun fetchAnchorRefuse() {
        LiveRepository.getAnchorRefuse { success, anchorRefuseBean ->
            if (success && anchorRefuseBean != null) {
                refuseData.postValue(anchorRefuseBean)
            } else {
                // Posting null on failure clears a refusal value that observers may have shown
                // earlier.
                refuseData.postValue(null)
            }
        }
    }

    fun fetchInsteadMessage(userId: Long, cb: ((bean: InsteadMsgBean?) -> Unit)) {
        // The token defaults to an empty string when nothing is stored; the callback receives the
        // repository's result unchanged, which may be null.
        val token = StorageManager2.getDefaultCache().getString(
            "pre_local_user_s_a",
            ""
        )

        LiveTabRepository.getInsteadMsg(userId, token, "video_match") {
            cb.invoke(it)
        }
    }

    fun startAutoMatch(open: Boolean, toggle: Boolean = true) {
        // The switch changes only inside this callback. Example: open = true failing with 10008
        // posts the limit tips and sets the switch to false; with toggle = false a success updates
        // the switch without touching the service.
        LiveRepository.getAnchorLimitTips(open) { success, errCode, anchorLimitTipsBean ->
            LoggerHolder.getLogger().d("TabLiveViewModel", "startAutoMatch :: success = $success, result = $errCode")
            if (success) {
                autoMatchEnabled.postValue(open)
                if (toggle) {
                    toggleAutoMatchService(open)
                }
            } else {
                if (errCode != 10008) {
                    autoMatchEnabled.postValue(!open)
                } else {  // 开启失败，被限制了
                    limitTipsData.postValue(anchorLimitTipsBean)
                    autoMatchEnabled.postValue(!open)
                }
            }
        }
    }

    /**
     * An illegal-behaviour dialog pauses matching while it shows (canMatch false); when it closes
     * after a start, matching resumes if the switch is on.
     */
    fun updateIllegalDialogState(canMatch: Boolean, isStart: Boolean) {
        // Pausing leaves autoMatchEnabled unchanged; with canMatch true and isStart false nothing
        // happens.
        if (!canMatch) {
            Router.navigate("/live/match_service/pause")
        } else if (isStart && autoMatchEnabled.value == true) {
            toggleAutoMatchService(true)
        }
    }

    companion object
}

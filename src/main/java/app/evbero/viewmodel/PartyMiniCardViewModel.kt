/*
 * Runs mini card actions on a room member through EvbeRoApi and reports each result through
 * LiveData, showing any returned message as a toast first. Follow, mute and block results are
 * paired with the target id so observers can match them to a user. Mic changes, invites and
 * unlocks share micStatusData as a bare Boolean.
 */
package app.evbero.viewmodel

import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.party.EvbeRoApi
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraRoomMiniCardInfo
import androidx.lifecycle.MutableLiveData
import com.member.common.base.BaseViewModel

class PartyMiniCardViewModel: BaseViewModel() {
    val miniCardData = MutableLiveData<NorviTraRoomMiniCardInfo>()
    val followStatusData = MutableLiveData<Pair<String, Int>>()
    val muteStatusData = MutableLiveData<Pair<String?, Boolean>>()
    val blockStatusData = MutableLiveData<Pair<String?, Boolean>>()
    val micStatusData = MutableLiveData<Boolean>()

    fun loadMiniCard(
        roomId: Int?,
        targetUserId: Int?,
        tag: String?,
        tagId: Int?
    ) {
        // Posts the info whatever the success flag says.
        EvbeRoApi.fetchMiniCardInfo(roomId, targetUserId, tag, tagId) { _, info ->
            miniCardData.postValue(info)
        }
    }

    /**
     * Posts 201 on success and 202 on failure, paired with targetId. setValue here and below
     * requires the callback to run on the main thread.
     */
    fun followUser(targetId: String, targetName: String?) {
        EvbeRoApi.fetchSceneInfo(targetId, targetName) { success, message ->
            if (message != null) {
                ToastUtils.showToast(message)
            }
            followStatusData.setValue(Pair(targetId, if (success) 201 else 202))
        }
    }

    fun setUserMuted(roomId: Int?, targetUserId: String?) {
        EvbeRoApi.setMemberBanned(roomId, targetUserId) { success, message ->
            if (message != null) {
                ToastUtils.showToast(message)
            }
            muteStatusData.setValue(Pair(targetUserId, success))
        }
    }

    fun blockUser(roomId: Int?, targetUserId: String?) {
        EvbeRoApi.kickMember(roomId, targetUserId) { success, message ->
            if (message != null) {
                ToastUtils.showToast(message)
            }
            blockStatusData.setValue(Pair(targetUserId, success))
        }
    }

    fun changeMicStatus(roomId: Int?, targetUserId: Int?, tag: String?, tagId: Int?) {
        // Shares micStatusData with the invite and unlock calls, so observers cannot tell which
        // one finished.
        EvbeRoApi.banMemberChat(roomId, targetUserId, tag, tagId) { success ->
            micStatusData.postValue(success)
        }
    }

    fun inviteUserToMic(roomId: Int?, targetUserId: Int?, scene: String?) {
        EvbeRoApi.assignRoomRole(roomId, targetUserId, scene) { success, message ->
            if (success) {
                ToastUtils.showToast(CommonUtils2.getAppContext().getString(R.string.party_live_successfully_invited))
            } else if (message != null) {
                ToastUtils.showCenteredToast(message, 1)
            }
            // Posted on both paths; a failure without a message shows no toast.
            micStatusData.postValue(success)
        }
    }

    fun updateMicStatus(roomId: Int?, targetUserId: Int?, tag: String?) {
        EvbeRoApi.unlockMember(roomId, targetUserId, tag) { success ->
            micStatusData.postValue(success)
        }
    }
}

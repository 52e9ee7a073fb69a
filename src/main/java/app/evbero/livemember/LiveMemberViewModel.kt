/*
 * Turns callback-based room requests into coroutine flow events for a live room screen. Each
 * request method passes a callback that launches in viewModelScope and emits the result, null
 * included, onto the matching MutableSharedFlow, which its getter exposes. The flows are built
 * with no replay, so a collector has to be subscribed before the callback fires or the value is
 * dropped. requestRoomGifts and sendGift report failures only as toasts and emit nothing.
 */
package app.evbero.livemember

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.util.ToastUtils
import app.member4.MemberRepository
import app.party.EvbeRoApi
import app.evbero.live.EvbeRoHelper
import app.showcase.SceneType
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.gift.Gift
import com.core.common.bean.member.Member
import com.core.common.bean.member.PartyUserTask
import com.core.common.bean.member.response.CpAddAbleBean
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LiveMemberViewModel : ViewModel() {

    companion object {
        /**
         * Status codes paired with the member in followFlow: 201 when the request succeeds, 202
         * otherwise.
         */
        private const val FOLLOW_TRUE = 201
        private const val FOLLOW_FALSE = 202
    }

    private val followFlow = MutableSharedFlow<Pair<Member, Int>>()
    private val operationBannerFlow = MutableSharedFlow<OperationPositionBean?>()
    private val partyTaskFlow = MutableSharedFlow<PartyUserTask?>()
    private val cpAddAbleFlow = MutableSharedFlow<CpAddAbleBean?>()

    fun getCpAddAbleFlow(): MutableSharedFlow<CpAddAbleBean?> {
        return cpAddAbleFlow
    }

    fun getCpAddAble(scene: String, members: List<String>?) {
        // The callback's first argument is ignored, and a null bean is emitted as is, so
        // collectors must handle null.
        MemberRepository.checkCpAddAble(scene, members) { _, bean ->
            viewModelScope.launch {
                cpAddAbleFlow.emit(bean)
            }
        }
    }

    fun getFollowFlow(): MutableSharedFlow<Pair<Member, Int>> {
        return followFlow
    }

    fun follow(member: Member, scene: String?) {
        EvbeRoApi.fetchSceneInfo(member.id, scene) { success, toast ->
            toast?.let {
                ToastUtils.showToastMessage(it)
            }
            viewModelScope.launch {
                // For example, a failed call for member A emits Pair(A, 202).
                followFlow.emit(Pair(member, if (success) FOLLOW_TRUE else FOLLOW_FALSE))
            }
        }
    }

    fun getOperationBanner(id: Int?, positionId: Int?, roomType: Int?) {
        EvbeRoApi.fetchOperationPosition(id, positionId, roomType) { _, bean ->
            viewModelScope.launch {
                operationBannerFlow.emit(bean)
            }
        }
    }

    fun getOperationBannerFlow(): MutableSharedFlow<OperationPositionBean?> {
        return operationBannerFlow
    }

    fun getPartyUserTask() {
        EvbeRoApi.fetchPartyUserTask { _, bean ->
            viewModelScope.launch {
                partyTaskFlow.emit(bean)
            }
        }
    }

    fun getPartyUserTaskFlow(): MutableSharedFlow<PartyUserTask?> {
        return partyTaskFlow
    }

    fun requestRoomGifts(gameCoinMumber: Int?, giftPanelShow: Int?) {
        EvbeRoApi.setLiveMode(gameCoinMumber, giftPanelShow) { success: Boolean, msg: String? ->
            if (!success && msg != null) {
                ToastUtils.showErrorToast(msg)
            }
        }
    }

    fun sendGift(
        norviTraRoomInfoBean: NorviTraRoomInfoBean?,
        gift: Gift?,
        sceneType: SceneType,
        type: Int? = 0
    ) {
        // With type 1 only the room owner is a recipient. Otherwise each live member other than
        // the current user with a non-null id is one. For example, three members where one is self
        // and one has no id give one uid.
        val to_uids = mutableListOf<String>()
        if (type == 1) {
            norviTraRoomInfoBean?.owner_member?.id?.let {
                to_uids.add(it)
            }
        } else {
            norviTraRoomInfoBean?.live_members?.forEach {
                if (!EvbeRoHelper.isSelf(it)) {
                    it.id?.let {
                        to_uids.add(it)
                    }
                }
            }
        }
        MemberRepository.sendGift(
            ArrayList(to_uids), gift?.id, norviTraRoomInfoBean?.live_id.toString(), sceneType.value, null,
            null, type, null
        ) { success, msg, _ ->
            if (!success && msg != null) {
                ToastUtils.showToastMessage(msg)
            }
        }
    }

    /** Rolls the room's dice; the result comes back to everyone as a room message. */
    fun playDice(liveId: Int?, mode: Int?) {
        EvbeRoApi.setLiveMode(liveId, mode, null)
    }
}

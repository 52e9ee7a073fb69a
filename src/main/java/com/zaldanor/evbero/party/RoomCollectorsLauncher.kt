package com.zaldanor.evbero.party

import app.common.util.CommonUtils2
import com.core.uikit.view.ConfirmQuitDialog
import com.zaldanor.evbero.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation2.DefaultNavigator
import user.UserManager

/**
 * Each collector runs in its own child coroutine, so one suspended collect never blocks the
 * others; all stop when this scope is cancelled.
 */
internal fun CoroutineScope.launchRoomCollectors(fragment: NorviTraFragment) {
    launch { com.zaldanor.evbero.party.RoomInfoCollectJob() }
    launch { com.zaldanor.evbero.party.ChatMessageCollector() }
    launch {
        // With no view model or flow, nothing is collected and this coroutine finishes at once.
        fragment.roomViewModel?.clientRoleFlow?.collect {
            when (it) {
                // Roles 1 and 2 close the room page.
                1, 2 -> fragment.closeSafePopBack()
                3 -> {
                    fragment.refreshSeatView()
                    if (UserManager.getInstance().getMember().id == fragment.norviTraRoomInfoBean?.owner_member?.id && !fragment.isShowAnchorReward) {
                        // The flag is set before the box is shown, so a repeated role-3 emission
                        // shows the anchor box only once per fragment, and only to the room owner.
                        fragment.isShowAnchorReward = true
                        fragment.mBinding?.prTopView?.showAnchorBox(
                            fragment.norviTraRoomInfoBean?.owner_member?.member_id ?: "",
                            fragment.norviTraRoomInfoBean?.live_id ?: 0,
                            fragment.norviTraRoomInfoBean?.reward_box,
                            fragment.norviTraRoomInfoBean?.reward_box_h5_url,
                            fragment.norviTraRoomInfoBean?.reward_box_type,
                            fragment.norviTraRoomInfoBean?.newbies_game_bet_limit
                        )
                    }
                }
                4 -> {
                    fragment.mBinding?.prTopView?.showGame()
                }
            }
        }
    }
    launch { fragment.RoomSeatCollector() }
    launch { fragment.RoomStateCollector2() }
    launch { fragment.GameStateCollector() }
    launch { fragment.MicStateCollector() }
    launch { fragment.PkStateCollector() }
    launch { fragment.ActivityCollector() }
    launch { fragment.OwnerCollector() }
    launch { com.zaldanor.evbero.party.RoomInfoLoader() }
    launch { fragment.SeatListCollector() }
    launch { fragment.GiftCollector() }
    launch { fragment.TaskProgressCollector() }
    launch { fragment.BannerCollector() }
    launch { com.zaldanor.evbero.party.RewardLoader() }
    launch { com.zaldanor.evbero.party.BannerLoader() }
    launch { com.zaldanor.evbero.party.ChatMsgLoader() }
    launch { com.zaldanor.evbero.party.RemindLoader() }
    launch { com.zaldanor.evbero.party.RoomStateCollector() }
    launch { com.zaldanor.evbero.party.AwardGiftCollector() }
    launch { com.zaldanor.evbero.party.UserTaskCollector() }
    launch { com.zaldanor.evbero.party.WishInfoCollector() }
    launch { com.zaldanor.evbero.party.GameFuseCollector() }
    launch { com.zaldanor.evbero.party.RoomNameCollector() }
    launch { com.zaldanor.evbero.party.MicLimitFlowCollector() }
    launch { com.zaldanor.evbero.party.RoomFlowCollector() }
    launch { com.zaldanor.evbero.party.GameFlowCollector() }
    launch { com.zaldanor.evbero.party.GameInfoFlowCollector() }
    launch {
        fragment.roomViewModel?.weekBoxFlow?.collect {
            // For "game_consume", show_num goes to the first parameter; otherwise it is passed as
            // giftNum. Null emissions change nothing.
            if (it != null) if (it.small_mete_type == "game_consume") fragment.mBinding?.prTopView?.setWeekBanner(
                it.show_num
            ) else fragment.mBinding?.prTopView?.setWeekBanner(giftNum = it.show_num)
        }
    }
    launch {
        fragment.roomViewModel?.faceDetectFlow?.collect {
            // 房主卡顿
            if (fragment.isOwner) {
                DefaultNavigator.showDialog(
                    ConfirmQuitDialog.newInstance(
                        content = fragment.getString(R.string.party_poor_internet),
                        confirmText = CommonUtils2.getAppContext().getString(R.string.dialog_ok),
                        cancelable = true,
                        onResult = {}),
                    priority = 256
                )
                // This ends only the current emission's handling; collection continues, and the
                // owner never gets the blur below.
                return@collect
            }

            // 用户卡顿
            if (fragment.norviTraRoomInfoBean?.host_leave_notice == 1) {
                // Blur is shown when the emission is false, and only when the room has
                // host_leave_notice set to 1.
                fragment.mBinding?.seatView?.ownerShowBlur(it == false)
            }
        }
    }

    // 头像列表
    launch {
        fragment.roomViewModel?.roomInfoSharedFlow?.collect {
            if (it != null) {
                fragment.mBinding?.prTopView?.updateTopAvatar(it.audience_list, it.total_audience)
            }
        }
    }

}

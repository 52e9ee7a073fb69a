/*
 * Starts every room-screen data stream for the fragment inside the caller's scope. Each stream
 * gets its own launch, so a collector that suspends forever does not hold up the others, and
 * cancelling the scope stops them all. Most collectors and loaders are handed the same fragment
 * and write into its binding views and fields. The inline handlers share `isShowAnchorReward` and
 * `norviTraRoomInfoBean` with the rest of the fragment.
 */
package com.zaldanor.evbero.party

import app.common.util.CommonUtils2
import com.core.uikit.view.ConfirmQuitDialog
import com.zaldanor.evbero.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation2.DefaultNavigator
import user.UserManager

internal fun CoroutineScope.launchRoomCollectors(fragment: NorviTraFragment) {
    launch { collectRoomInfo(fragment) }
    launch { ChatMessageCollector(fragment).invokeSuspend() }
    launch {
        // If `roomViewModel` or the flow is null, the safe call skips `collect` and this coroutine
        // ends at once.
        fragment.roomViewModel?.gameListStatus?.collect {
            when (it) {
                1, 2 -> fragment.closeSafePopBack()
                3 -> {
                    fragment.refreshSeatView()
                    // The reward box opens only for the signed-in member whose id equals the
                    // owner's id. Because the flag is set before showing it, later status 3
                    // emissions still refresh the seats but do not reopen the box.
                    if (UserManager.getInstance().getMember().id == fragment.norviTraRoomInfoBean?.owner_member?.id && !fragment.isShowAnchorReward) {
                        fragment.isShowAnchorReward = true
                        // A missing owner member id falls back to an empty string, and a missing
                        // live id falls back to 0.
                        fragment.mBinding?.topView?.showAnchorBox(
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
                    fragment.mBinding?.topView?.showGame()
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
    launch { RoomInfoLoader(fragment).load() }
    launch { fragment.SeatListCollector() }
    launch { fragment.GiftCollector() }
    launch { fragment.TaskProgressCollector() }
    launch { fragment.BannerCollector() }
    launch { RewardLoader(fragment).load() }
    launch { BannerLoader(fragment).load() }
    launch { ChatMsgLoader(fragment).load() }
    launch { RemindLoader(fragment).load() }
    launch { RoomStateCollector(fragment).invokeSuspend() }
    launch { AwardGiftCollector(fragment).invokeSuspend() }
    launch { UserTaskCollector(fragment).invokeSuspend() }
    launch { WishInfoCollector(fragment).invokeSuspend() }
    launch { GameFuseCollector(fragment).invokeSuspend() }
    launch { RoomNameCollector(fragment).invokeSuspend() }
    launch { MicLimitFlowCollector(fragment).collect() }
    launch { RoomFlowCollector(fragment).collect() }
    launch { GameFlowCollector(fragment).collect() }
    launch { GameInfoFlowCollector(fragment).collect() }
    launch {
        fragment.roomViewModel?.weekBoxFlow?.collect {
            // Null emissions are ignored. For type `game_consume`, `show_num` goes in as the first
            // positional argument. Every other type passes it as `giftConsume` instead.
            if (it != null) if (it.small_mete_type == "game_consume") fragment.mBinding?.topView?.setWeekBanner(
                it.show_num
            ) else fragment.mBinding?.topView?.setWeekBanner(giftConsume = it.show_num)
        }
    }
    launch {
        fragment.roomViewModel?.checkFlow?.collect {
            // 房主卡顿
            if (fragment.isOwner) {
                DefaultNavigator.showDialog(
                    ConfirmQuitDialog.newInstance(
                        content = fragment.getString(R.string.party_poor_internet),
                        confirmText = CommonUtils2.getAppContext().getString(R.string.dialog_ok),
                        cancelable = true,
                        callBack = {})
                )
                // `return@collect` ends only the handling of this emission, and collection
                // continues. It also keeps the owner out of the blur branch below.
                return@collect
            }

            // 用户卡顿
            if (fragment.norviTraRoomInfoBean?.host_leave_notice == 1) {
                // The owner blur is shown only when the emitted value is `false` and cleared for
                // any other value.
                fragment.mBinding?.seatView?.ownerShowBlur(it == false)
            }
        }
    }

    // 头像列表
    launch {
        // Null room info is skipped, so the top avatars keep their last audience list and count.
        fragment.roomViewModel?.roomInfoSharedFlow?.collect {
            if (it != null) {
                fragment.mBinding?.topView?.updateTopAvatar(it.audience_list, it.total_audience)
            }
        }
    }

}

/*
 * Turns an (agree, targetPos) answer into a mic operation on the room view model. Agreeing goes on
 * only when the top fragment's tag names NorviTraFragment; otherwise it logs a monitor event and
 * stops. When it goes on, it logs an agree click, runs CoroutineHelper with the top activity and
 * current login source, and calls operateMic with 1, 1, targetPos and the mic's mode only when
 * that reports success. Declining logs a close click and calls operateMic with 2, 0, 0 and the
 * fragment's mode.
 */
package com.zaldanor.evbero.party

import com.zaldanor.evbero.data.bean.NorviTraRoomOperateMic
import permission.CoroutineHelper
import permission.LoginSource
import app.evbero.live.EvbeRoHelper
import navigation2.DefaultNavigator
import stack.ActivityStack

internal class MicApplyCallback(
    private val fragment: NorviTraFragment,
    private val mic: NorviTraRoomOperateMic
) : (Boolean, Int) -> Unit {

    fun onMicApplyResult(agree: Boolean, targetPos: Int) {
        if (agree) {
            // Only go on when the party page is the top fragment
            val top = DefaultNavigator.getTopFragment()
            val topTag = top?.getTag()
            // A null top fragment or null tag is treated as not being on the party page.
            if (topTag == null || !topTag.contains("com.zaldanor.evbero.party.NorviTraFragment")) {
                EvbeRoHelper.trackMonitorEvent(
                    "apply_mic_up_error",
                    fragment.liveId.toString(),
                    reason = "not_in_page_party_agree",
                    mode = fragment.mode
                )
            } else {
                EvbeRoHelper.trackAppClick(
                    "agree",
                    "同意",
                    fragment.liveId,
                    fragment.roomId.toString(),
                    mode = fragment.mode
                )
                CoroutineHelper.execute(
                    ActivityStack.topActivity(),
                    LoginSource.current()
                ) { success, _ ->
                    if (success) {
                        // Room and live ids are read when the callback runs, so they are null if
                        // the fragment has no room info then.
                        fragment.roomViewModel?.operateMic(
                            fragment.norviTraRoomInfoBean?.room_id,
                            fragment.norviTraRoomInfoBean?.live_id, 1, 1, targetPos, mic.mode
                        )
                    }
                }
            }
        } else {
            EvbeRoHelper.trackAppClick(
                "close",
                "关闭",
                fragment.liveId,
                fragment.roomId.toString()
            )
            fragment.roomViewModel?.operateMic(
                fragment.norviTraRoomInfoBean?.room_id,
                fragment.norviTraRoomInfoBean?.live_id,
                2, 0, 0, fragment.mode
            )
        }
    }

    override fun invoke(agree: Boolean, targetPos: Int) {
        onMicApplyResult(agree, targetPos)
    }
}

/*
 * Turns live reminder messages into dialogs. A message with a positive countdown and non-empty
 * tips opens a confirm dialog, and one with game_remind opens a game guide dialog. Both require
 * the fragment to be added and operational, no game web fragment, no open room-exist dialog, and a
 * top fragment whose tag starts with CpLiveFragment's class name.
 */
package com.zaldanor.evbero.cp

import com.core.uikit.view.ConfirmQuitDialog
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.msg.MsgContent
import com.zaldanor.evbero.dialog.PartyGameGuideDialog
import kotlinx.coroutines.flow.FlowCollector
import navigation2.DefaultNavigator
import app.evbero.live.EvbeRoHelper
import fragment.safepop.FragmentPopHelper
import app.common.util.CommonUtils2

class RemindMessageHandler(
    private val fragment: CpLiveFragment
) : FlowCollector<MsgContent?> {

    override suspend fun emit(value: MsgContent?) {
        handleRemindMessage(value)
    }

    private suspend fun handleRemindMessage(content: MsgContent?) {
        if (content == null) return
        // Skips the message while the fragment is detached or FragmentPopHelper reports it as not
        // operational.
        if (!(fragment.isAdded && FragmentPopHelper.isOperational(fragment))) return
        if (EvbeRoHelper.hasGameWebFragment()) return

        // A null countdown counts as 0, so it never opens the confirm dialog.
        if ((content.countdown ?: 0L) > 0L) {
            val contentTips = content.content_tips
            if (contentTips != null && contentTips.isNotEmpty()) {
                val navigator = DefaultNavigator
                val topFragment = navigator.getTopFragment()
                val topFragmentTag = topFragment?.tag
                // This is a prefix match, so any tag that begins with the class name counts as the
                // live fragment.
                val isTopFragment = topFragmentTag != null &&
                        topFragmentTag.startsWith(CpLiveFragment::class.java.name)
                // Returns when the top fragment is not the live fragment or isPartRoomExistDialog()
                // is true. This return also skips the game_remind branch below.
                if (!isTopFragment || fragment.isPartRoomExistDialog()) {
                    return
                }
                // Integer division truncates. With countdown 5500 and show_time 2000, the dialog
                // gets countdown 5 and showTime 3500/1000 = 3. A null show_time counts as 0.
                val state = ConfirmQuitDialog.newInstance(
                    CommonUtils2.getAppContext().getString(R.string.live_set_tips),
                    content.content_tips,
                    positiveText = CommonUtils2.getAppContext().getString(R.string.dialog_ok),
                    hideNegativeText = true,
                    countdown = (content.countdown ?: 0L).toInt() / 1000,
                    showTime = ((content.countdown ?: 0L) - (content.show_time ?: 0L)).toInt() / 1000,
                    callback = DismissCallback
                )
                navigator.showDialog(state)
            }
        }

        // This check runs even after the confirm dialog has been shown, so one message can open
        // both dialogs.
        if (content.game_remind != null) {
            if (fragment.isPartRoomExistDialog()) {
                return
            }
            val navigator = DefaultNavigator
            val topFragment = navigator.getTopFragment()
            val topFragmentTag = topFragment?.tag
            val shouldShowDialog = topFragmentTag != null &&
                    topFragmentTag.startsWith(CpLiveFragment::class.java.name)
            // Shown only when the top fragment's tag starts with CpLiveFragment's
            // class name.
            if (shouldShowDialog) {
                val remind = content.game_remind
                val dialogAction = if (remind != null) {
                    PartyGameGuideDialog.newInstance(
                        remind,
                        fragment.norviTraRoomInfoBean
                    )
                } else {
                    null
                }
                // Returns without showing anything if no dialog was built.
                val action = dialogAction ?: return
                navigator.showDialog(action)
            } else {
                return
            }
        }
    }
}

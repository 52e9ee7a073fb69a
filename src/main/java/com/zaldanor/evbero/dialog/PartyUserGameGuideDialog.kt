/*
 * Shows a bottom dialog that invites a room member to the game passed in the arguments. Close and
 * "not now" only dismiss. "Play" first reports a click, then dismisses, then runs onPlay. An
 * exposure is reported each time the view is created. When game_guide_show_time is positive, a
 * one-second countdown shows the seconds left and dismisses at zero; onDestroyView cancels it. The
 * ids and mode travel in the bundle, and onPlay lives only on the instance.
 */
package com.zaldanor.evbero.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.evbero.binding.GameGuideDialogBinding
import app.evbero.live.EvbeRoHelper
import app.imageload.ImageLoader
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.LiveBaseBottomDialogFragment
import com.zaldanor.evbero.data.bean.NorviTraGame

/**
 * Invites a room member to the room's default game: its guide text and icon, "not now" and
 * "play". It closes itself when the game's guide time runs out.
 */
class PartyUserGameGuideDialog : LiveBaseBottomDialogFragment() {

    private var binding: GameGuideDialogBinding? = null
    private var onPlay: (() -> Unit)? = null
    private var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GameGuideDialogBinding.inflate(inflater, container, false)
        // Bundle.getInt yields 0 for a key newInstance left out. So a null liveId reaches tracking
        // as 0, and a null roomId as "0", not null.
        val game = arguments?.getSerializable(GAME) as NorviTraGame?
        val liveId = arguments?.getInt(LIVE_ID)
        val roomId = arguments?.getInt(ROOM_ID)
        val mode = arguments?.getInt(MODE)
        // If the guide text is null, the game's name is used instead.
        binding?.titleText?.text = game?.game_guide_desc ?: game?.game_name
        binding?.leftText?.text = game?.game_guide_cancel_desc
        binding?.rightText?.text = game?.game_guide_confirm_desc
        ImageLoader.loadImage(binding?.icon, game?.icon_url)
        binding?.closeButton?.setOnClickListener { dismissAllowingStateLoss() }
        binding?.leftText?.setOnClickListener { dismissAllowingStateLoss() }
        binding?.rightLayout?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                EvbeRoHelper.trackAppClick(game?.game_id, game?.game_name_zh, liveId, roomId.toString(), commonPopupType = "user_game_guide", mode = mode)
                // The dialog is dismissed before onPlay runs, so the callback never runs with the
                // dialog still on screen.
                dismissAllowingStateLoss()
                onPlay?.invoke()
            }
        })
        EvbeRoHelper.trackCommonPopupExpose("user_game_guide", liveId, roomId.toString(), mode = mode)
        val seconds = game?.game_guide_show_time ?: 0
        if (seconds > 0) {
            // For example, 5 seconds becomes a 5000 ms timer ticking every 1000 ms.
            timer = object : CountDownTimer(seconds * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // The value is rounded up, so 4300 ms left gives (4300 + 999) / 1000 = 5 and
                    // shows "5s".
                    binding?.timeText?.text = "${(millisUntilFinished + 999) / 1000}s"
                }

                override fun onFinish() {
                    dismissAllowingStateLoss()
                }
            }.start()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Cancelling stops a pending onFinish from dismissing after the view is gone. Nulling the
        // binding makes late ticks do nothing.
        timer?.cancel()
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val GAME = "game"
        private const val LIVE_ID = "live_id"
        private const val ROOM_ID = "room_id"
        private const val MODE = "mode"

        fun newInstance(liveId: Int?, roomId: Int?, game: NorviTraGame, mode: Int? = null, onPlay: () -> Unit): PartyUserGameGuideDialog =
            PartyUserGameGuideDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(GAME, game)
                    // Null ids and mode are left out of the bundle rather than stored.
                    liveId?.let { putInt(LIVE_ID, it) }
                    roomId?.let { putInt(ROOM_ID, it) }
                    mode?.let { putInt(MODE, it) }
                }
                this.onPlay = onPlay
            }
    }
}

/*
 * Shows a full-screen prompt with a countdown on its confirm button and a short tip sound, and
 * sends analytics events when it appears and when it is confirmed. onCreate sets
 * LiveMonitor.inQueue, reads the type argument, works out the page title in getPage and sends the
 * exposure event. onViewCreated starts the sound and the countdown, and onDestroy cancels pending
 * ticks, clears inQueue, records a timestamp and releases the player. Confirm and back press
 * report true, and an expired countdown reports false.
 */
package com.live.api.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.live.binding.LiveCheckAnchorStatusDialogBinding
import app.common.util.CommonUtils2 as AppContext2
import app.util2.DisplayUtils
import app.config2.AppConfigManager
import com.core.common.listeners.NoDoubleClickListener
import com.quararo.config.bean.AppConfiguration
import navigation2.DefaultNavigator
import track.TrackEvent
import analytics.AnalyticsService
import service.ServiceLocator
import live.monitor.LiveMonitor
import logging.LoggerProvider as LogHelper
import fragment.safepop.FragmentPopHelper

class CheckAnchorStatusDialog : DialogFragment() {

    private var callback: ((Boolean) -> Unit)? = null
    private var mBinding: LiveCheckAnchorStatusDialogBinding? = null
    private var title: String? = null
    private var titleCn: String? = null
    private var type: String? = null
    /**
     * Set when the countdown expires; onResume dismisses again while it is set, in case
     * safeDismiss was skipped at expiry.
     */
    private var shouldDestroy = false
    private var mPlayer: MediaPlayer? = null
    /**
     * Counts completions of the tip sound, so it controls how often it replays.
     */
    private var playCount = 0

    /**
     * Seconds left; initView replaces it with the configured value, falling back to 30.
     */
    private var endTime = 30

    // Counts down on the confirm button once a second; when the time is up the dialog
    // closes and the callback gets false.
    private val mHandler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            // With endTime 3, the first tick shows "(3s)", then "(2s)" and "(1s)" a second apart,
            // and the fourth tick, at three seconds, dismisses and reports false; a configured
            // value of 0 or less expires on the first tick.
            ANCHOR_STATUS_TIME -> if (endTime > 0) {
                mBinding?.confirmButton?.text = AppContext2.getAppContext()
                    .getString(com.live.api.R.string.common_yes) + "(" + endTime + "s)"
                endTime--
                anchorStatusTime(1000)
            } else {
                safeDismiss()
                shouldDestroy = true
                callback?.invoke(false)
            }
        }
        // Returning true marks every message as handled.
        true
    }

    private fun anchorStatusTime(interval: Long) {
        // Each tick uses the same what value, so removeMessages in onDestroy cancels whichever
        // tick is pending.
        mHandler.sendEmptyMessageDelayed(ANCHOR_STATUS_TIME, interval)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays true until onDestroy clears it.
        LiveMonitor.inQueue = true
        type = arguments?.getString("type")
        // Must run before the event below, which reads title and titleCn.
        getPage()
        val event = TrackEvent("common_popup_expose")
        event.put("\$title", title)
        event.put("title_cn", titleCn)
        event.put("common_popup_position", "center")
        event.put("common_popup_type", type)
        ServiceLocator.get(AnalyticsService::class.java)?.track(event)
    }

    private fun getPage() {
        val topFragment = DefaultNavigator.getTopFragment()
        // On the main fragment the page name comes from LiveMonitor.roomId; any other roomId
        // leaves title and titleCn null, and the events send nulls.
        if (topFragment?.tag?.contains("com.zaldanor.home.MainFragment") == true) {
            when (LiveMonitor.roomId) {
                "msg" -> {
                    title = "msg_list_page"
                    titleCn = "消息列表页"
                }

                "partyList" -> {
                    title = "party_room_list_page"
                    titleCn = "语音房列表页"
                }

                "userList" -> {
                    title = "online_paid_user_page"
                    titleCn = "在线付费用户列表页"
                }

                "me" -> {
                    title = "my_page"
                    titleCn = "我的"
                }
            }

        } else {
            // Otherwise a BaseFragment supplies its own names, using the tag, or "tag is null",
            // and a fixed placeholder when they are null.
            val aTitle = topFragment?.tag ?: "tag is null"
            var bTitle = "页面暂未定义"
            if (topFragment is com.core.uikit.containers.BaseFragment) {
                title = topFragment.getName() ?: aTitle
                titleCn = topFragment.getCnTitle() ?: bTitle
            } else {
                title = aTitle
                titleCn = "页面暂未定义"
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // Unlike the confirm button, back press calls the callback before dismissing, and
                // it reports true.
                callback?.invoke(true)
                safeDismiss()
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                if (window != null) {
                    window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mBinding == null) {
            mBinding = LiveCheckAnchorStatusDialogBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        LogHelper.getLogger().i(TAG, "check anchor status :: onDestroy")
        // Without this, a pending tick could update the label or call the callback after the
        // dialog is destroyed.
        mHandler.removeMessages(ANCHOR_STATUS_TIME)
        LiveMonitor.inQueue = false
        AppContext2.setTimestamp(System.currentTimeMillis())
        mPlayer?.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onResume() {
        super.onResume()
        if (shouldDestroy) {
            safeDismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTheme()
        initView()
        initListener()
    }

    private fun initView() {
        context?.let {
            // MediaPlayer.create can return null, so every later call on mPlayer is a safe call
            // and the dialog simply stays silent.
            mPlayer = MediaPlayer.create(it, com.live.api.R.raw.live_dialog_tip)
            // The tip sound is played once more after it completes.
            mPlayer?.setOnCompletionListener {
                // The first completion raises playCount to 1 and restarts playback; the second
                // raises it to 2 and stops, so the sound plays twice in total.
                if (++playCount <= 1) {
                    mPlayer?.start()
                }
            }
            mPlayer?.start()
        }
        val appConfiguration =
            AppConfigManager.getActiveStore().get() as AppConfiguration?
        endTime = appConfiguration?.anchor_status_confirm_time ?: 30
        // Zero delay shows the full count on the button right away.
        anchorStatusTime(0)
    }

    private fun initListener() {
        mBinding?.confirmButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                safeDismiss()
                callback?.invoke(true)

                // The click event uses the same title, titleCn and type as the exposure event from
                // onCreate.
                val event = TrackEvent("AppClickEvent")
                event.put("\$title", title)
                event.put("title_cn", titleCn)
                event.put("\$element_content", "yes")
                event.put("element_content_cn", "确认")
                event.put("common_popup_type", type)
                ServiceLocator.get(AnalyticsService::class.java)?.track(event)
            }
        })

    }

    // Stretches the dialog content over the whole screen.
    private fun initTheme() {
        val width = DisplayUtils.screenWidth
        val height = DisplayUtils.screenHeight
        mBinding?.root?.layoutParams?.width = width
        mBinding?.root?.layoutParams?.height = height
    }

    private fun safeDismiss() {
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val ANCHOR_STATUS_TIME = 1
        const val TAG = "CheckAnchorStatusDialog"

        /**
         * The type goes into arguments, while the callback is kept only in a field.
         */
        fun newInstance(
            type: String?,
            callback: (Boolean) -> Unit
        ): CheckAnchorStatusDialog {
            val fragment = CheckAnchorStatusDialog()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            fragment.callback = callback
            return fragment
        }
    }
}

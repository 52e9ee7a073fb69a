/*
 * Shows a non-cancelable pop for a member, with avatar and frame, a blurred background, nickname,
 * nation and optional content, and lets the user accept a video call or cancel. Accepting sets
 * status to 2, reports it, asks for call permissions, then starts the call through
 * VideoCallRepository and, back on the main thread, dismisses and routes to the room or the
 * waiting screen. Cancelling, or an EventDismissDialog from the bus, dismisses and reports the
 * current status. matchPop sends the result at most once per instance and runs again from
 * onDestroy, while dismissEvent throttles dismissal and defers it to onResume when the fragment is
 * inactive.
 */
package com.member.ui.dialog

import app.live.api.LiveRepository as VideoCallRepository

import stack.ActivityStack as AppSession

import router.Router

import logging.Logger

import fragment.safepop.FragmentPopHelper as FragmentState

import live.monitor.LiveMonitor as CallChecker

import threading.ThreadUtils as MainThread

import analytics.Analytics as PopTracker

import permission.LoginSource as CallPermissions
import permission.CoroutineHelper as PermissionHelper

import com.member.R.drawable as MemberDrawables
import com.member.R.style as MemberStyles

import app.imageload.ImageLoader
import com.base.media.imageloader.ImageScaleType as ScaleMode

import v4.StringUtils as TextChecker

import svga.SvgaPathResolver as AssetPaths

import app.event.EventPoster as BusRegistry

import org.greenrobot.eventbus.Subscribe as Subscriber

import databinding.AnchorAppointmentBinding

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.garsavo.msg.bean.MsgContent
import com.core.common.event.EventDismissDialog
import com.core.common.listeners.NoDoubleClickListener
import com.core.common.utils.AppSwitches as AppGlobals
import com.core.uikit.containers.BaseDialogFragment

import org.greenrobot.eventbus.ThreadMode

class AnchorAppointmentDialog : BaseDialogFragment() {

    companion object {

        private val TAG = AnchorAppointmentDialog::class.java.simpleName

        /**
         * msg, title and titleCn go into the arguments bundle and are read back in onCreate, while
         * the callback is assigned directly to the instance field.
         */
        fun newInstance(
            title: String?,
            titleCn: String,
            msg: MsgContent,
            callback: (Boolean) -> Unit
        ): AnchorAppointmentDialog {
            val dialog = AnchorAppointmentDialog()
            val bundle = Bundle()
            bundle.putSerializable("msg", msg)
            bundle.putString("title", title)
            bundle.putString("titleCn", titleCn)
            dialog.setArguments(bundle)
            dialog.callback = callback
            return dialog
        }
    }

    private var mBinding: AnchorAppointmentBinding? = null
    private var msg: MsgContent? = null
    private var title: String? = null
    private var titleCn: String? = null
    private var callback: ((Boolean) -> Unit)? = null
    /**
     * This is what matchPop reports unless the accept click has already set it to 2.
     */
    private var status: Int = 3
    /**
     * Accept, cancel and onDestroy all call matchPop, and this flag lets only the first call send
     * reportPopResult.
     */
    private var hasMatchPop: Boolean = false

    /**
     * Holds the time of the last dismissEvent that passed the 2000 ms throttle; starting at 0 lets
     * the first call through.
     */
    private var closeTime: Long = 0L
    /**
     * Set when a dismiss is requested while the fragment is not added or not active, so that
     * onResume can finish the dismissal.
     */
    private var delayClose: Boolean = false

    /**
     * Runs on the main thread and is handled like a cancel, so the status that was already set is
     * what gets reported.
     */
    @Subscriber(threadMode = ThreadMode.MAIN)
    fun closeDialog(event: EventDismissDialog) {
        this.clickCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here and unregistration in onDestroy keep the subscriber alive across view
        // recreation.
        BusRegistry.register(this)
        this.setStyle(DialogFragment.STYLE_NO_TITLE, MemberStyles.appointment_dialog)
        this.msg = this.arguments?.getSerializable("msg") as MsgContent?
        this.title = this.arguments?.getString("title")
        this.titleCn = this.arguments?.getString("titleCn")

        // The show event is tracked once per onCreate, using the member id from the message.
        PopTracker.trackPopupExpose(this.title, this.titleCn, "center", "anchor_appointment_callback_pop", this.msg?.member?.id)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside touches do nothing, so only the two buttons or the bus event
        // can close the dialog.
        this.isCancelable = false
        // onDestroyView clears the binding, so a recreated view inflates again and initView
        // rebinds the data and the listeners.
        if (mBinding == null) {
            mBinding = AnchorAppointmentBinding.inflate(inflater, container, false)
            initView()
        }
        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ensures the pop result is reported even when the dialog closes without a button; after
        // an earlier report it does nothing.
        this.matchPop()
        BusRegistry.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after the view is gone, and the call callback uses mBinding?. so
        // it can still run safely at that point.
        this.mBinding = null
    }

    private fun initView() {
        val binding = mBinding
        if (binding != null) {
            val member = msg?.member
            member?.let {
                val frameUrl = it.avatar_frame?.dynamic_url
                // With no dynamic frame URL only the static frame is shown; otherwise the name is
                // prefixed with "svga_res/" and resolved to a local asset path.
                if (frameUrl.isNullOrEmpty()) {
                    mBinding?.avatarView?.showAvatarStatesWithUrl(
                        it.avatar, it.avatar_frame?.static_url, true
                    )
                } else {
                    // animated avatar frame shipped as a local svga resource
                    val res = "svga_res/" + it.avatar_frame?.dynamic_url
                    val framePath = AssetPaths.resolve(AppGlobals.appContext(), res)
                    mBinding?.avatarView?.showAvatarWithUrl(
                        it.avatar,
                        it.avatar_frame?.static_url,
                        framePath,
                        true
                    )
                }
            }
            // Draws the same avatar as a blurred, center-cropped background with a placeholder.
            ImageLoader.load(
                mBinding?.ivBackground, msg?.member?.avatar, MemberDrawables.avatar_placeholder,
                blurRadius = 100, scaleType = ScaleMode.CENTER_CROP
            )
            binding.tvNickname.text = msg?.member?.nickname
            // tvContent becomes visible only for non-empty content; otherwise it keeps the
            // visibility set in the layout.
            if (!TextChecker.isEmpty(msg?.content)) {
                binding.tvContent.visibility = View.VISIBLE
                binding.tvContent.text = msg?.content
            }
        }
        msg?.member?.let {
            // Both fields are required, and they are joined with a single space into one label.
            if (!TextUtils.isEmpty(it.national_flag) && !TextUtils.isEmpty(it.nation)) {
                mBinding?.tvNation?.text = "%s".format("${it.national_flag} ${it.nation}")
            }
        }
        this.playVideoPopSvg()
        this.initListener()
    }

    private fun playVideoPopSvg() {
        // The effect is stopped before it is restarted, so a repeated initView does not overlap
        // the accept animation.
        this.mBinding?.svgaAccept?.stopEffect()
        this.mBinding?.svgaAccept?.setmLoops(0)
        this.mBinding?.svgaAccept?.showEffectTo("member_video_call_accept.svga", null, null,null)
    }

    private fun initListener() {
        mBinding?.let {
            it.svgaAccept.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // Status 2 is set before matchPop, so the accept is reported at once, even if
                    // the permission is later denied.
                    status = 2
                    matchPop()
                    PermissionHelper.request(AppSession.currentActivity(), CallPermissions.required()) { granted, _ ->
                        if (!granted) return@request
                        // The permission prompt is asynchronous, so the dialog may be detached or
                        // inactive by now; the call is then skipped.
                        if (!isAdded || !FragmentState.isOperational(this@AnchorAppointmentDialog)) return@request
                        val trackTime = System.currentTimeMillis()
                        mBinding?.loadingView?.show()
                        VideoCallRepository.requestVideoCall(
                            trackTime.toString(), 1, 0, 26, msg?.member?.id,
                            memberId = msg?.member?.member_id,
                            popId = msg?.pop_id
                        ) { result, room, message ->
                            MainThread.post {
                                // The repository callback is posted to the main thread because it
                                // hides the loading view and dismisses the dialog.
                                mBinding?.loadingView?.hide()
                                // The dialog is dismissed whether or not the call succeeded.
                                dismissEvent()
                                if (result) {
                                    // When CallChecker refuses, an error is reported and no
                                    // navigation happens.
                                    if (CallChecker.canStartCall()) {
                                        // join_directly == 1 opens the live service with the room;
                                        // any other value goes to the waiting screen with the
                                        // member and the room info.
                                        if (room?.join_directly == 1) {
                                            // 直接进入房间
                                            AppSession.recordCallSource(0, 26, 0)
                                            Router.navigate(
                                                "/live/live_service/start",
                                                "videoroom" to room,
                                                "showWaiting" to true
                                            )
                                        } else {
                                            //视频weiting
                                            Router.build("/live/waiting").addParameter("source", 0)
                                                .addParameter("member", msg?.member)
                                                .addParameter("comefrom", 26)
                                                .addParameter("userType", 0)
                                                .addParameter("roomInfo", room).navigate()
                                        }
                                    } else {
                                        CallChecker.trackError("video_call_error", room?.live_id, msg?.member?.member_id, 26)
                                    }
                                }
                                // The click is tracked for success and failure alike, together
                                // with the message returned by the repository.
                                PopTracker.track(
                                    title, titleCn, "video_call", "发起视频", "anchor_appointment_callback_pop",
                                    msg?.member?.id, msg?.member?.member_id, errorMsg = message
                                )
                            }
                        }
                    }
                }
            })
            it.btnCancel.setOnClickListener { this.clickCancel() }
        }
    }

    private fun clickCancel() {
        Logger.instance().i(TAG, "VideoPop :: clickCancel")
        this.dismissEvent()
        this.matchPop()
    }

    private fun matchPop() {
        // A report that has already been sent stops here, so later calls never send a second one.
        if (this.hasMatchPop) return
        Logger.instance().i(TAG, "VideoPop :: matchPop :: status=$status")
        this.hasMatchPop = true
        VideoCallRepository.reportPopEvent(msg?.member?.id, status, popId = msg?.pop_id)
        this.callback?.invoke(status == 2)
    }

    private fun dismissEvent() {
        // Example: with closeTime at 10000, a call at 11500 is ignored and one at 12001 goes
        // ahead; ignored calls leave closeTime unchanged.
        if (System.currentTimeMillis() - this.closeTime <= 2000) {
            Logger.instance().i(TAG, "VideoPop :: dismissEvent time_limit")
            return
        }

        this.closeTime = System.currentTimeMillis()
        if (this.isAdded && FragmentState.isOperational(this)) {
            // Allowing state loss lets the dismissal go through even if it happens after the
            // host's state was saved.
            this.dismissAllowingStateLoss()
        } else {
            this.delayClose = true
        }
        Logger.instance().i(TAG, "VideoPop :: dismissEvent delayClose = ${this.delayClose}")
    }

    override fun onResume() {
        super.onResume()
        Logger.instance().i(TAG, "VideoPop :: onResume delayClose = ${this.delayClose}")
        // This completes a dismissal that was requested while the dialog was inactive, but only
        // once it is added and active again.
        if (this.delayClose) {
            if (FragmentState.isOperational(this) && this.isAdded) {
                this.dismissAllowingStateLoss()
            }
        }
    }

}

/*
 * Shows a full-screen popup for a video-call invitation carried by an IMCustomMsg: the inviter's
 * avatar, nickname and nation, plus an animated accept button and a cancel button. newInstance
 * puts the message, titles and popup type into the arguments and sets the callback. onCreate reads
 * them back and reports the exposure, onCreateView inflates the binding, and onViewCreated fills
 * the views and attaches the listeners. Accepting with popup type 2 checks the coin balance before
 * entering a live room; other types request a video call and open the waiting screen. Each path
 * that closes the popup goes through dismissEvent.
 */
package com.zaldanor.home.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.base.media.imageloader.ImageScaleType as ScaleType
import com.core.common.listeners.NoDoubleClickListener
import com.telridex.databinding.LiveVideoNewPopDialogBinding
import com.iweetalk.R
import com.garsavo.bean.IMCustomMsg
import com.garsavo.event.EventEnterRoom
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import analytics.AnalyticsService as Tracker
import analytics.Analytics
import app.util2.KeyboardUtils
import router.Router as RouteBuilder
import app.event.EventPoster as EventBus
import logging.LoggerProvider as FilterItem
import app.zenrato.LiveTabRepository
import user.UserManager
import service.ServiceLocator
import app.imageload.ImageLoader
import navigation2.DefaultNavigator as DialogStyle
import track.TrackEvent
import app.live.api.LiveRepository
import stack.ActivityStack

/**
 * 主播邀请视频弹框
 */
class VideoNewPopDialog : DialogFragment() {
    val TAG: String = this.javaClass.getSimpleName()
    private var mContext: Context? = null
    private var mBinding: LiveVideoNewPopDialogBinding? = null
    /**
     * Read from the "msg" argument in onCreate; every later access is null-safe, so a missing
     * message still shows the popup, just with empty fields and null ids.
     */
    var msg: IMCustomMsg? = null
    /**
     * Set only by newInstance and never stored in the arguments, so an instance recreated by the
     * framework has a null callback and dismissEvent invokes nothing.
     */
    private var callback: ((Boolean) -> Unit)? = null
    private var title: String? = null
    private var titleCn: String? = null
    /**
     * Comes from the "isStead" argument and stays 0 when arguments are absent. 1 selects
     * STEAD_TYPE for tracking, 2 selects the coin-checked live-room path, and any other value is
     * treated like 0.
     */
    private var pop_type: Int = 0

    /**
     * Shared close path for both buttons: it dismisses without state checks, stops the looping
     * animation and always reports false, including after an accept.
     */
    private fun dismissEvent() {
        this.dismissAllowingStateLoss()
        mBinding?.svgaAcceptCall?.stopEffect()
        callback?.invoke(false)
    }

    private fun initListener() {
        mBinding?.let {
            // The listener reads pop_type and msg at click time, so it works from the values
            // loaded in onCreate.
            it.svgaAcceptCall.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    RouteBuilder.navigate("/pay/sensors_scene/super_call_pop") {
                        addParameter("targetId", msg?.love_invite_member?.id)
                        addParameter("targetAvatar", msg?.love_invite_member?.avatar)
                    }
                    // Captured once so the same value serves as the call request id (as a string)
                    // and as the "timestamp" passed to the waiting screen.
                    val time = System.currentTimeMillis()
                    val vipInfo = UserManager.getInstance().member?.vip_info
                    // Only an explicit non-VIP goes to the VIP dialog and returns early, with no
                    // dismiss and no tracking; a null vip_info lets the accept proceed.
                    if (vipInfo != null && vipInfo.is_vip == 0) {
                        RouteBuilder.navigate("/pay/pay_vip_dialog") {
                            addParameter("from", "no_vip")
                        }
                        return
                    }
                    // Example: pop_type 1 gives 16, 2 gives 13 and 0 gives 11. The type-2 path
                    // below ignores this and uses msg.come_from instead.
                    val come_from = when (pop_type) {
                        2 -> 13
                        1 -> 16
                        else -> 11
                    }
                    if (pop_type == 2) {
                        dismissEvent()
                        FilterItem.instance.logger().i(TAG, "jumpToLive :: toInviteTime = ")
                        // The result arrives asynchronously after the popup is already dismissed.
                        // If isHasCoin is false or rule is null, nothing more happens.
                        LiveTabRepository.getLiveRule { isHasCoin, rule ->
                            if (isHasCoin && rule != null) {
                                // Example: my_coin 50 against a video_cost of 60 opens the
                                // discount dialog; a cost of 40 opens the room. A null cost counts
                                // as 0.
                                if (rule.my_coin >= (msg?.video_cost ?: 0)) {
                                    val command = msg?.come_from ?: 13
                                    ActivityStack.openLiveRoom(0, command, 0, 0)
                                    val enterTime = System.currentTimeMillis()
                                    // Without love_room the live room is still opened, but no
                                    // enter event is posted and the service is not started.
                                    msg?.love_room?.let { room ->
                                        room.invite_member_id = msg?.love_invite_member?.id
                                        EventBus.post(EventEnterRoom(room, enterTime))
                                        RouteBuilder.navigate(
                                            "/live/live_service/start",
                                            "videoroom" to room
                                        )
                                    }
                                } else {
                                    RouteBuilder.build("/pay/showDiscountDialog")
                                        .addParameter("is_show_dialog", true)
                                        .addParameter("is_go_buy_coin", true)
                                        .navigate()
                                }
                            }
                        }
                    } else {
                        dismissEvent()
                        LiveRepository.requestVideoCall(
                            time.toString(),
                            1,
                            0,
                            come_from,
                            msg?.love_invite_member?.id
                        ) { isSuccess, _, _ ->
                            if (isSuccess) {
                                // The waiting screen opens only when the current fragment's tag
                                // contains neither the waiting nor the live fragment class name,
                                // so it is not stacked on top of one of them.
                                val fragment = DialogStyle.getCurrentFragment()
                                val tag = fragment?.getTag()
                                val isWait = tag != null && tag.contains("com.live.api.ui.waitlive.WaitingForLiveFragment")
                                val isLive = tag != null && tag.contains("com.live.api.ui.live.LiveFragment")
                                if (!isWait && !isLive) {
                                    val member = msg?.love_invite_member
                                    // Uses the dialog's view, which may be null after the earlier
                                    // dismiss.
                                    KeyboardUtils.hideKeyboardFromView(this@VideoNewPopDialog.view)
                                    RouteBuilder.build("/live/waiting")
                                        .addParameter("source", 0)
                                        .addParameter("member", member)
                                        .addParameter("comefrom", come_from)
                                        .addParameter("userType", 0)
                                        .addParameter("timestamp", time)
                                        .navigate()
                                }
                            }
                        }

                    }
                    // Reached by both accept branches right after they start their async work, but
                    // not by the non-VIP early return.
                    Analytics.trackPopEvent(
                        title,
                        titleCn,
                        "answer",
                        "接听",
                        if (pop_type == 1) STEAD_TYPE else DEFAULT_TYPE,
                        msg?.love_invite_member?.id,
                    )
                }
            })
            it.ivCancel.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    dismissEvent()
                    // Type 1 reports nothing; types 0 and 2 send action 3, with type 2 adding
                    // popType.
                    if (pop_type == 0) {
                        LiveRepository.reportPopEvent(
                            msg?.love_invite_member?.id,
                            3
                        )
                    } else if (pop_type == 2) {
                        LiveRepository.reportPopEvent(
                            msg?.love_invite_member?.id,
                            3,
                            popType = 2
                        )
                    }
                    Analytics.trackPopEvent(
                        title,
                        titleCn,
                        "close",
                        "拒绝",
                        if (pop_type == 1) STEAD_TYPE else DEFAULT_TYPE,
                        msg?.love_invite_member?.id,
                    )
                    // Passes the clicked view to the click tracker, since this plain listener is
                    // not NoDoubleClickListener.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        mBinding?.let {
            ImageLoader.load(
                it.sivAnchorAvatar,
                msg?.love_invite_member?.avatar,
                R.drawable.uikit_img_avatar_default_circle,
                true,
                scaleType = ScaleType.CENTER_CROP
            )
            ImageLoader.load(
                it.ivAnchorBg,
                msg?.love_invite_member?.avatar,
                R.drawable.common_live_bg,
                scaleType = ScaleType.CENTER_CROP

            )
            // An empty string replaces a null nickname so the view is always cleared rather than
            // left with layout text.
            it.tvNickname.text = msg?.love_invite_member?.nickname ?: ""
        }
        msg?.love_room?.let {
            val member = it.member
            // The nation label is written only when both the flag and the name are non-empty;
            // otherwise the layout's own text stays.
            if (member != null && !TextUtils.isEmpty(member.national_flag)
                && !TextUtils.isEmpty(member.nation)
            ) {
                mBinding?.tvNation?.text = "${member.national_flag}${member.nation}"
            }
        }

        // Logs the raw flag and nation, which print as "null" when the room or member is missing.
        FilterItem.instance.logger().i(
            TAG,
            "initView :: ${msg?.love_room?.let { it.member?.national_flag }} ${
                msg?.love_room?.let { it.member?.nation }
            }"
        )
        playVideoPopSvg()
        // Listeners are attached after the views are filled, so the first click already sees the
        // loaded data.
        initListener()
    }

    private fun playVideoPopSvg() {
        // Stopping first means a repeated call restarts the animation instead of layering a second
        // one; the loop count is set before playback starts.
        mBinding?.svgaAcceptCall?.stopEffect()
        mBinding?.svgaAcceptCall?.setmLoops(0)
        mBinding?.svgaAcceptCall?.showEffectTo("member_video_call.svga", null, null,null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the no-title full-screen style to
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogTheme)
        mContext = activity
        msg = arguments?.getSerializable("msg") as IMCustomMsg?
        title = arguments?.getString("title")
        titleCn = arguments?.getString("titleCn")
        // The key "isStead" carries all three popup types, not just a flag.
        pop_type = arguments?.getInt("isStead") ?: 0
        // The exposure report uses the same type split as cancel, with action 1.
        if (pop_type == 0) {
            LiveRepository.reportPopEvent(
                msg?.love_invite_member?.id,
                1
            )
        } else if (pop_type == 2) {
            LiveRepository.reportPopEvent(
                msg?.love_invite_member?.id,
                1,
                popType = 2
            )
        }

        FilterItem.instance.logger().i(
            TAG,
            "onCreate VideoPop :: title = $title  titleCn = $titleCn common_popup_type = ${if (pop_type == 1) STEAD_TYPE else DEFAULT_TYPE}"
        )
        // "$title" is escaped so the key is sent literally with the dollar sign and not as a
        // Kotlin template.
        val event = TrackEvent("inviting_popup_expose")
        event.addParam("\$title", title)
        event.addParam("common_popup_position", "center")
        event.addParam("common_popup_type", if (pop_type == 1) STEAD_TYPE else DEFAULT_TYPE)
        event.addParam("target_user_id", msg?.love_invite_member?.id)
        // If no tracker is registered, the lookup yields null and the event is dropped.
        ServiceLocator.get(Tracker::class.java)?.track(event)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only when null; onDestroyView clears it, so each new view
        // hierarchy gets a fresh binding.
        if (mBinding == null) {
            mBinding = LiveVideoNewPopDialogBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // All other binding access is null-safe, so work that finishes after this point touches no
        // views.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With this set, back presses and outside taps do not close the popup; only the two
        // buttons do.
        isCancelable = false
        initView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any exception from super.show is caught and discarded, so a failed show returns normally
        // to the caller without a dialog.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Sent as common_popup_type when pop_type is 1; every other type sends DEFAULT_TYPE.
         */
        const val STEAD_TYPE = "msg_super_call_pop"
        const val DEFAULT_TYPE = "super_call_pop"
        /**
         * Required way to create the dialog: message and titles survive recreation through the
         * arguments, while the callback is kept only on this instance.
         */
        fun newInstance(
            msg: IMCustomMsg,
            title: String,
            titleCn: String,
            isStead: Int,
            callback: (Boolean) -> Unit
        ): VideoNewPopDialog {
            val dialog = VideoNewPopDialog()
            val args = Bundle()
            args.putSerializable("msg", msg)
            args.putString("title", title)
            args.putString("titleCn", titleCn)
            args.putInt("isStead", isStead)
            dialog.arguments = args
            dialog.callback = callback
            return dialog
        }
    }
}

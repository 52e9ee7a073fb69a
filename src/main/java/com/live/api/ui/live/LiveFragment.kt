/*
 * Runs one side of a one-to-one video call page. It reads the call parameters from its arguments,
 * builds a LiveManager and an RTC presenter around them, and shows the opponent in a full-screen
 * view and its own camera in the floating meldeBexView, with a swipeable control page on top. One
 * main-thread Handler drives the timed work: the waiting countdown, the per-second call clock with
 * the anchor's silence and face checks, the room status poll, the network check, and the delayed
 * hiding of the mosaic and mic card. EventBus subscribers on the main thread bring hang-ups,
 * preemption, bans, chat, gifts and balance warnings into the page. finishLiveFragment reports
 * call statistics, leaves the channel and pops the page, and onDestroy then routes onward using
 * the end reason, landing page, ban or preemption message stored along the way.
 */
package com.live.api.ui.live

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.base.media.processor.beauty.BeautyModel
import com.business.gift.common.bean.GiftEnterAnimBean
import com.core.common.bean.gift.GiftSend
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.core.common.event.EventBillingSuccess
import com.core.common.event.EventFreeCardChanged
import com.core.common.utils.SoftKeyboardHeightProvider
import com.core.uikit.component.ComponentDialogs
import com.core.uikit.containers.BaseFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.core.uikit.view.ConfirmQuitDialog
import com.core.uikit.view.UiKitLoadingView
import com.quararo.common.data.event.MatchServiceStopEvent
import com.quararo.common.meldebex.FloatingMagnetView
import com.google.android.material.imageview.ShapeableImageView
import com.live.api.R
import com.live.api.data.event.EventLiveFinish
import com.live.api.data.event.LiveMessage
import com.live.api.view.LiveEmptyBroadcastMaskView
import com.live.api.view.LiveNoCoinView
import com.live.api.view.LoveVideoBottomView
import com.live.api.view.LoveVideoGuestView
import com.live.api.view.TargetInfoView
import com.live.api.view.VideoBaseView
import com.live.makeup.beautypanel.BeautyFilter
import com.garsavo.bean.IMCustomMsg
import com.garsavo.event.Event1V1CardChange
import com.garsavo.event.EventBanned
import com.garsavo.event.EventBannedCheck
import com.garsavo.event.EventEmptyBroadcast
import com.garsavo.event.EventEvaluation
import com.garsavo.event.EventIllegalBehavior
import com.garsavo.event.EventInduceGift
import com.garsavo.event.EventLoveRoomRefuse
import com.garsavo.event.EventNoCoin
import com.garsavo.event.EventPornMosaic
import com.garsavo.event.EventRiskPorn
import com.garsavo.event.EventRoomHangUp
import com.garsavo.event.EventRoomMessage
import com.garsavo.event.EventRoomPreempt
import com.garsavo.event.EventVideoCallMsgNotice
import com.garsavo.event.RoomMatchChargeEvent
import com.garsavo.event.SendGiftEvent
import analytics.Analytics
import app.common.util.CommonUtils2 as AppContextHolder
import app.common.util.ImageSpanHelper
import app.common.util.PairKeyBuilder
import app.common.util.ToastUtils
import beauty.ui.BeautyConfig
import app.live.binding.LiveFragmentBinding
import live.member.CoinManager
import app.event.EventPoster
import live.gift.GiftControl
import live.gift.GiftController
import giftsend.GiftSendHelper as GiftSendChecker
import app.imageload.ImageLoader
import linkstat.LinkDurationEvent
import linkstat.LiveAnalytics
import live.room.LiveRoomView as ILiveView
import app.meldebex.MeldeBexManager
import livehelper.LiveFlowHelper
import logging.LoggerProvider as LogHelper
import live.monitor.LiveMonitor
import stack.ActivityStack
import preview.PreviewState
import liveroom.AgoraPresenter
import app.live.InviteTypeMapper
import app.live.LiveManager
import app.live.LiveRoomUtils
import app.live.ViewPagerAdapter
import app.alreno.MagnetViewListener
import processor.ProcessorProvider as MediaProcessorManager
import navigation2.DefaultNavigator
import network.NetworkState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import app.rtc.AudioVolumeInfo2
import fragment.safepop.FragmentPopHelper
import service.ServiceLocator
import app.storage.StorageManager2
import v4.StringUtils
import threading.ThreadUtils
import track.TrackEvent
import analytics.AnalyticsReporter
import analytics.AnalyticsService
import app.util2.AesUtil
import app.util2.AppUtils
import app.util2.DisplayUtils
import app.util2.LocaleUtils
import screen.ScreenUtils as SizeUtils
import user.UserManager
import kotlin.math.roundToInt

/**
 * Call page that also acts as the ILiveView callback target, so LiveManager and the RTC presenter
 * push state changes back into it. Arguments are read in onCreate, the managers are built in
 * onCreateView, and the Handler messages are removed in onDestroy.
 */
class LiveFragment : BaseFragment(true), ILiveView {

    /**
     * View binding kept across view recreation. onCreateView inflates it only when it is null, so
     * init and initView run once per fragment instance.
     */
    var mBinding: LiveFragmentBinding? = null

    /**
     * Room logic helper created in init with this page and mHandler. Its roomHolder owns the live
     * VideoRoom that getVideoRoom prefers over the arguments.
     */
    private var liveManager: LiveManager? = null

    /**
     * Single main-looper Handler for every timed step on this page. Each message code reschedules
     * itself where it needs to repeat, and onDestroy removes all six codes so no tick runs after
     * the page is gone.
     */
    private val mHandler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            // Countdown tick, first posted with no delay by showControllerAndPreview(false) when
            // showWaiting is true. With waitingTime starting at 30, the label reads " (30S)" at 0
            // s and " (1S)" at 29 s. At 30 s the suffix is empty and the timeout branch runs.
            WAITING_TIME -> {
                //Countdown
                val content = if (waitingTime <= 0) {
                    ""
                } else {
                    " (${waitingTime}S)"
                }
                // Rewrites the cancel label on every tick, appending the remaining seconds only
                // while the count is positive.
                waitCancel()?.text = String.format("%s%s", AppContextHolder.getAppContext().getString(R.string.live_waiting_cancel), content)
                // setWaitingTime posts the next tick only while the call is not connected, so
                // connecting stops the countdown without any explicit removal.
                if (waitingTime > 0) {
                    setWaitingTime(1000)
                    waitingTime--
                } else {
                    // When the count reaches zero, the timeout is reported only if the call is
                    // still not connected, and the page closes once LiveManager calls back. If the
                    // call is connected, nothing is rescheduled and the loop simply ends.
                    if (mAgoraPresenter?.isCallConnected() == false) {
                        liveManager?.waitingTimeout(
                            LiveRoomUtils.findOpponentMember(getVideoRoom())?.id,
                            comefrom,
                            getVideoRoom()?.live_id
                        ) {
                            finishLiveFragment()
                        }
                    }
                }
            }
            // Call-clock tick, started by setTimeLayout and reposted every second. It drives the
            // duration display, the anchor silence check, the speak-count snapshots and the face
            // check.
            LIVE_TIME_TYPE -> {
                // Zero means no tick has run yet. The first tick sets the join time and shows the
                // reward, guidance and next-match parts of the bottom view exactly once.
                if (onUserJoinedTime == 0L) {
                    /**
                     * Saving user join time here, it is also used
                     * to avoid handling the join more than once
                     */
                    onUserJoinedTime = System.currentTimeMillis()
                    // These three are shown only on the first tick, because onUserJoinedTime is no
                    // longer zero afterwards.
                    bottomView()?.showLiveTimeReward(getVideoRoom()?.anchor_income)
                    bottomView()?.showDuidance(getVideoRoom()?.video_guidance, comefrom, getVideoRoom()?.video_cost ?: 0)
                    bottomView()?.showNextMatch(comefrom)
                }
                /**
                 * Set call duration
                 */
                bottomView()?.setTimeLayout(System.currentTimeMillis() - onUserJoinedTime, comefrom)
                setTimeLayout(1000) //Delayed 1 second shows total calls

                // Host microphone timeout test
                getVideoRoom()?.silence_notice?.toInt()?.let {
                    // Silence check, only for anchors whose room come_from is not a call source as
                    // judged by LiveMonitor. silence_notice is read in seconds.
                    if (currentMember?.isAnchor() == true) {
                        if (!LiveMonitor.isCallSource(getVideoRoom()?.come_from)) {
                            // checkAnchorSound makes this run at most once per call. With
                            // silence_notice "10" it fires on the first tick more than 10000 ms
                            // after the join, and toasts only if the presenter reports no speech.
                            if (!checkAnchorSound && System.currentTimeMillis() - onUserJoinedTime > it * 1000) {
                                checkAnchorSound = true
                                LogHelper.logger.info(TAG, "checkAnchorSound :: silence_notice = ${getVideoRoom()?.silence_notice} ${mAgoraPresenter?.isSpeaking()}")
                                if (mAgoraPresenter?.isSpeaking() == false) {
                                    anchorSpeakTip = true
                                    ToastUtils.showBottomToast(AppContextHolder.getAppContext().getString(R.string.live_not_speak_tip))
                                }
                            }
                        }
                    }
                }
                // Elapsed call time in milliseconds. The two comparisons below keep copying the
                // running speak count until 6 s and 21 s, so speakNumFive and speakNumTwenty end
                // up as the counts at about those points.
                val liveTime = System.currentTimeMillis() - onUserJoinedTime
                if (liveTime <= 6 * 1000) {
                    speakNumFive = speakNum
                }
                if (liveTime <= 21 * 1000) {
                    speakNumTwenty = speakNum
                }
                // The face check runs once per clock tick, so anchorNoFaceTime counts seconds
                // without a detected face.
                checkAnchorNoFace()
            }
            // Posted by showMosaic after the mosaic duration. It clears the cover on the opponent
            // view.
            HIDE_MOSAIC -> {
                getPresenterView()?.hideLiveBg()
            }
            // Posted 60 s after a mic card change event with an empty or "0" count.
            HIDE_MIC_CARD -> {
                bottomView()?.showMicCard(false, null)
            }
            // Posted 9 s after checkNetState. It warns only if the presenter is no longer joining
            // and the channel still is not joined.
            CHECK_NET_STATE -> {
                if (mAgoraPresenter?.isJoining() == false && mAgoraPresenter?.rtcService?.channelJoined == false) {
                    LiveMonitor.logMonitor("live_error", getVideoRoom()?.live_id, LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id, reason = "net_connect_error")
                    ToastUtils.showBottomToast(AppContextHolder.getAppContext().getString(R.string.live_net_cannot_connected))
                }
            }
            // Room status poll: the first one runs 5 s after onCreate, and each run schedules the
            // next one 20 s later until onDestroy removes it.
            CHECK_ROOM_INFO -> {
                liveManager?.queryRoomStatus(getVideoRoom())
                getRoomStatus(20)
            }
        }
        true
    }

    /**
     * Check anchor video detection
     */
    private fun checkAnchorNoFace() {
        // A null member does not return here; only a member that is known not to be an anchor is
        // skipped.
        if (currentMember?.isAnchor() == false) return
        if (!NetworkState.isNetworkAvailable()) return
        // Rooms without empty_play_info skip the face check entirely.
        if (getVideoRoom()?.empty_play_info != null) {
            // Seconds since the join, rounded to the nearest second: 2600 ms gives 2.6 + 0.5 =
            // 3.1, which truncates to 3.
            val time = ((System.currentTimeMillis() - onUserJoinedTime) / 1000.0 + 0.5).toInt()

            // Faces are checked only inside the check window, which is 20 s when the room gives no
            // duration. After the window, the upload branch below runs instead.
            if (time < (getVideoRoom()?.empty_play_info?.empty_play_check_duration ?: 20)) {
                // A positive value from fuIsTracking counts as a face. A null rtcService gives 0
                // and so counts as no face.
                val hasFace = (mAgoraPresenter?.rtcService?.fuIsTracking() ?: 0) > 0

                LogHelper.logger.info(
                    TAG,
                    "checkFaceDialog :: hasFace=$hasFace fuSize=${mAgoraPresenter?.rtcService?.fuIsTracking()}"
                )
                // A detected face resets the consecutive miss counter and closes the reminder if
                // it is still attached and the fragment can still be changed.
                if (hasFace) {
                    hasCheckFace = true
                    anchorNoFaceTime = 0
                    checkFaceDialog?.let {
                        if (it.isAdded && FragmentPopHelper.isOperational(it)) {
                            it.dismissAllowingStateLoss()
                        }
                    }
                } else {
                    // The reminder appears only when the miss count equals empty_play_interval
                    // exactly. checkFaceDialog stays set afterwards, even once it is dismissed, so
                    // it is created at most once per page.
                    anchorNoFaceTime += 1
                    if (anchorNoFaceTime == getVideoRoom()?.empty_play_info?.empty_play_interval && checkFaceDialog == null) {
                        checkFaceDialog = ConfirmQuitDialog.newInstance(
                            content = getVideoRoom()?.empty_play_info?.remind_content,
                            confirmText = AppContextHolder.getAppContext().getString(R.string.dialog_ok),
                            singleButton = true
                        ) {
                            //none
                        }
                        checkFaceDialog?.let {
                            DefaultNavigator.showDialog(it)
                        }
                    }
                }
            } else {
                // After the check window ends, the upload runs once, and only when no face was
                // seen at any point inside the window.
                if (!hasUploadNoFace) {
                    hasUploadNoFace = true
                    if (!hasCheckFace) {
                        liveManager?.uploadNoFace(getVideoRoom()?.live_id)
                    }
                }
            }
        }
    }

    /**
     * Released at the end of onDestroy.
     */
    private var mPlayer: MediaPlayer? = null
    /**
     * Set when the hang-up dialog is confirmed from the next-match button. onDestroy then opens
     * the match page for users.
     */
    private var isClickNext = false
    /**
     * Logged-in member, loaded in initData. It decides the user or anchor branch throughout the
     * page and is passed to the presenter in init.
     */
    internal var currentMember: Member? = null

    /**
     * Created lazily in onResume through initKeyboardListener and dismissed in onDestroy.
     */
    private var softKeyboardHeightProvider: SoftKeyboardHeightProvider? = null

    fun getSoftKeyboardHeightProvider(): SoftKeyboardHeightProvider? {
        return softKeyboardHeightProvider
    }

    fun setSoftKeyboardHeightProvider(softKeyboardHeightProvider: SoftKeyboardHeightProvider?) {
        this.softKeyboardHeightProvider = softKeyboardHeightProvider
    }

    /**
     * Video parameters
     */
    private var videoRoomParams: VideoRoom? = null

    fun getVideoRoomParams(): VideoRoom? {
        return videoRoomParams
    }

    fun setVideoRoomParams(videoRoom: VideoRoom?) {
        videoRoomParams = videoRoom
    }

    /**
     * RoomId parameters
     */
    private var roomId: String? = null

    fun getRoomId(): String? {
        return roomId
    }

    fun setId(roomId: String?) {
        this.roomId = roomId
    }

    /**
     * Call source
     */
    private var source: Int? = null

    fun getSource(): Int? {
        return source
    }

    fun setSource(source: Int?) {
        this.source = source
    }

    /**
     * Gift panel and gift effect handling
     */
    private var giftController: GiftControl? = null

    /**
     * Whether the gift controller was already created for the stage
     */
    private var hasSetGiftController = false


    /**
     * Origin code of the call, read from PARAM_COME_FROM. It selects analytics labels in
     * startLiveTimer, isFromMatch and InviteTypeMapper.
     */
    private var comefrom: Int? = null

    fun getComefrom(): Int? {
        return comefrom
    }

    fun setComefrom(comefrom: Int?) {
        this.comefrom = comefrom
    }

    /**
     * Read from PARAM_DISABLE_VIDEO; this page only stores and logs it.
     */
    private var disableVideo: Int? = 0

    fun getDisableVideo(): Int? {
        return disableVideo
    }

    fun setDisableVideo(disableVideo: Int?) {
        this.disableVideo = disableVideo
    }

    /**
     * userType: sender = 0, otherwise receiver
     */
    private var userType: Int? = null

    fun getUserType(): Int? {
        return userType
    }

    fun setUserType(userType: Int?) {
        this.userType = userType
    }

    /**
     * Call source trace-id
     */
    private var traceId: String? = ""

    fun getTraceId(): String? {
        return traceId
    }

    fun setTraceId(traceId: String?) {
        this.traceId = traceId
    }

    private var zenraToVideoId: String? = ""

    fun getZenraToVideoId(): String? {
        return zenraToVideoId
    }

    fun setZenraToVideoId(zenraToVideoId: String?) {
        this.zenraToVideoId = zenraToVideoId
    }

    /**
     * Display waiting window
     */
    private var showWaiting: Boolean? = false

    fun getShowWaiting(): Boolean? {
        return showWaiting
    }

    fun setShowWaiting(showWaiting: Boolean?) {
        this.showWaiting = showWaiting
    }

    /**
     * Occasion label saved by sensorBlankScreen and later passed to reportFirstFrame when the call
     * finishes.
     */
    private var mErrorOccasion: String? = ""
    /**
     * Pages of the control ViewPager, rebuilt in initView.
     */
    private val vpList = ArrayList<View>()

    /**
     * onUserJoinedTime : set when the other side joined, used to calc the call time
     */
    private var onUserJoinedTime: Long = 0

    fun getOnUserJoinedTime(): Long {
        return onUserJoinedTime
    }

    fun setOnUserJoinedTime(onUserJoinedTime: Long) {
        this.onUserJoinedTime = onUserJoinedTime
    }

    /**
     * Agora service proxy
     */
    private var mAgoraPresenter: AgoraPresenter? = null

    /**
     * Set by safeExit when the pop could not happen yet. onResume then posts another safeExit.
     */
    private var alreadyHasStop = false
    /**
     * Guards initializeOnce so the presenter is initialized only once.
     */
    private var hasInitOnce = false

    fun getAlreadyHasStop(): Boolean {
        return alreadyHasStop
    }

    fun setAlreadyHasStop(alreadyHasStop: Boolean) {
        this.alreadyHasStop = alreadyHasStop
    }

    /**
     * Milliseconds the local camera was off, added to on each reopen and once more at finish when
     * the camera is still closed.
     */
    private var closeCameraTime = 0L

    /**
     *  live end reason
     */
    private var endReason: String? = null
    /**
     * Taken from the hang-up message. onDestroy opens the conversation detail only when it equals
     * "conversation_detail".
     */
    private var landingPage: String? = null

    /**
     * Cache behind bottomView(), created on first access.
     */
    private var liveControlView: LoveVideoBottomView? = null

    /**
     * get two seat video view
     */
    private var minePreview: VideoBaseView? = null
    /**
     * Lazily creates the local preview. With no context attached, it stays null and every caller's
     * ?. chain becomes a no-op.
     */
    fun getTwoSeatView(): VideoBaseView? {
        if (minePreview == null) {
            context?.let {
                minePreview = LoveVideoGuestView(it)
            }
            minePreview?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return minePreview
    }

    /**
     * get target view
     */
    private var targetPreview: VideoBaseView? = null
    /**
     * Lazily creates the opponent's full-screen view, using the same rules as getTwoSeatView.
     */
    fun getPresenterView(): VideoBaseView? {
        if (targetPreview == null) {
            context?.let {
                targetPreview = LoveVideoGuestView(it)
            }
            targetPreview?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return targetPreview
    }

    private fun waitView(): ConstraintLayout? {
        return mBinding?.rootLayout?.findViewById(R.id.cl_wait_container)
    }

    private fun waitTip(): LinearLayout? {
        return mBinding?.rootLayout?.findViewById(R.id.ll_wait_tip)
    }

    private fun btnCancel(): ImageView? {
        return mBinding?.rootLayout?.findViewById(R.id.bt_wait_cancel)
    }

    /**
     * The wait avatar
     */
    private fun waitAvatar(): ShapeableImageView? {
        return mBinding?.rootLayout?.findViewById(R.id.siv_avatar)
    }

    private fun waitCancel(): TextView? {
        return mBinding?.rootLayout?.findViewById(R.id.tv_wait_cancel)
    }

    private fun waitNameInfo(): TextView? {
        return mBinding?.rootLayout?.findViewById(R.id.tv_nickname)
    }

    private fun waitNationInfo(): TextView? {
        return mBinding?.rootLayout?.findViewById(R.id.tv_nation)
    }

    /**
     * Looked up in the bottom view rather than the root layout, because the next-match button
     * belongs to LoveVideoBottomView.
     */
    private fun nextMatch(): TextView? {
        return bottomView()?.findViewById(R.id.tv_next_match)
    }

    private fun btnLeave(): ImageButton? {
        return mBinding?.rootLayout?.findViewById(R.id.btn_leave)
    }

    private fun liveControlView(): ViewPager? {
        return mBinding?.rootLayout?.findViewById(R.id.vp_live_control)
    }

    private fun liveIdView(): TextView? {
        return mBinding?.rootLayout?.findViewById(R.id.tv_live_id)
    }

    private fun targetInfo(): TargetInfoView? {
        return bottomView()?.findViewById(R.id.target_info)
    }

    /**
     * Created from mContext on first call and then reused, so it is the same view the ViewPager
     * holds as its last page.
     */
    internal fun bottomView(): LoveVideoBottomView? {
        if (liveControlView == null) {
            mContext?.let {
                liveControlView = LoveVideoBottomView(it)
            }
        }
        return liveControlView
    }

    private fun noCoinView(): LiveNoCoinView? {
        return mBinding?.rootLayout?.findViewById(R.id.view_no_coin)
    }

    private fun loadingView(): UiKitLoadingView? {
        return mBinding?.rootLayout?.findViewById(R.id.progressBar)
    }

    private fun emptyMaskView(): LiveEmptyBroadcastMaskView? {
        return mBinding?.rootLayout?.findViewById(R.id.view_empty_broadcast_mask)
    }

    private fun tvWaitingTips(): TextView? {
        return mBinding?.rootLayout?.findViewById(R.id.tv_waiting_tips)
    }

    private fun tvLimitDiscount(): TextView? {
        return mBinding?.rootLayout?.findViewById(R.id.tv_limit_discount)
    }


    /**
     * Camera facing flag toggled between 0 and 1 by the switch-camera click and passed to the
     * presenter.
     */
    fun setMFacing(mFacing: Int) {
        this.mFacing = mFacing
    }

    fun getMFacing(): Int {
        return mFacing
    }

    /**
     * True while the local preview sits in the floating window. Remote mic backgrounds use the
     * negation because the opponent is then full screen.
     */
    var isMineScreenSmall = true
    /**
     * Time of the last floating-window click, used to ignore clicks within 2000 ms of it.
     */
    private var lastSmallWindowClick = 0L
    var userCamera: String? = ""
    /**
     * Latch that makes showControllerAndPreview(true) run only once until
     * showControllerAndPreview(false) clears it.
     */
    private var couldScreenSmallClick = false
    /**
     * When the local camera was last closed. Zero means it has never been closed.
     */
    private var lastCloseCameraTime = 0L
    private var mFacing = 0

    /**
     * Argument keys and Handler message codes. The codes only need to be distinct, because each
     * one maps to one branch of mHandler.
     */
    companion object {
        const val TAG = "LiveFragment"

        /**
         * Bundle keys shared by newInstance and initData.
         */
        const val PARAM_ROOM_INFO  = "PARAM_ROOM_INFO"
        const val PARAM_ROOM_ID = "PARAM_ROOM_ID"
        const val PARAM_SOURCE = "PARAM_SOURCE"
        const val PARAM_COME_FROM = "PARAM_COME_FROM"
        const val PARAM_USER_TYPE = "PARAM_USER_TYPE"
        const val PARAM_DISABLE_VIDEO = "PARAM_DISABLE_VIDEO"
        const val PARAM_TRACE_ID = "PARAM_TRACE_ID"
        const val PARAM_SHOW_WAITING = "PARAM_SHOW_WAITING"
        /**
         * Message codes handled by mHandler and all removed in onDestroy.
         */
        const val WAITING_TIME = 1
        const val CHECK_NET_STATE = 2
        const val HIDE_MOSAIC = 3
        const val HIDE_MIC_CARD = 4
        const val LIVE_TIME_TYPE = 12
        const val CHECK_ROOM_INFO = 15

        /**
         * create
         */
        @JvmStatic
        fun newInstance(
            source: Int?,
            comefrom: Int?,
            userType: Int?,
            videoRoom: VideoRoom?,
            roomId: String? = null,
            disableVideo: Int? = 0,
            traceId: String? = "",
            zenraToVideoId: String? = "",
            showWaiting: Boolean? = false
        ): LiveFragment {
            // Builds the fragment from its arguments. Null ints are stored as 0 and a null
            // showWaiting as false, so initData always reads concrete values when a room is given.
            val fragment = LiveFragment()
            val bundle = Bundle()
            bundle.putSerializable(PARAM_ROOM_INFO, videoRoom)
            bundle.putString(PARAM_ROOM_ID, roomId)
            bundle.putInt(PARAM_SOURCE, source ?: 0)
            bundle.putInt(PARAM_COME_FROM, comefrom ?: 0)
            bundle.putInt(PARAM_USER_TYPE, userType ?: 0)
            bundle.putInt(PARAM_DISABLE_VIDEO, disableVideo ?: 0)
            bundle.putString(PARAM_TRACE_ID, traceId)
            // Stored under a literal key that initData reads back with the same literal.
            bundle.putString("zenraToVideoId", zenraToVideoId)
            bundle.putBoolean(PARAM_SHOW_WAITING, showWaiting ?: false)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Page title passed to analytics along with getName.
     */
    override fun getCnTitle(): String {
        return "1v1连麦页"
    }

    override fun getName(): String {
        return "1v1_link_page"
    }

    /**
     * Runs before onCreateView, so the arguments and currentMember are in place before init builds
     * the managers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventPoster.register(this)

        // Cleared on each creation, so only a failed pop in this lifetime makes onResume exit.
        alreadyHasStop = false
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)//Keep the screen from going off

        // Must run first: the page view, the match-service routing and the monitor log below all
        // read the room and comefrom set here.
        initData()
        val from = comefrom
        // No page view is tracked when comefrom is a call source as judged by LiveMonitor.
        if (from == null || !LiveMonitor.isCallSource(from)) {
            Analytics.trackPageView(getName(), getCnTitle(), LiveRoomUtils.findOpponentMember(getVideoRoom())?.id, LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id)
        }

        //Stop the matching process
        if (UserManager.getInstance().user.isUser()) {
            // Matching is stopped for users and only paused for others while the call page is
            // open.
            Router.navigate("/live/match_service/stop")
        } else {
            Router.navigate("/live/match_service/pause")
        }

        // Starts the link-to-first-frame timer that showRemoteVideoFrame stops.
        startLinkDuration()
        // First room status poll after 5 s. The CHECK_ROOM_INFO branch then repeats it every 20 s.
        getRoomStatus(5)

        //Hide the floating window
        MeldeBexManager.dismissFloat()
        LiveMonitor.logMonitor("page_live", getVideoRoom()?.live_id, LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id, comefrom)
    }

    /**
     * Binding inflation and setup run only on the first call, so a recreated view reuses the
     * existing layout and managers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mBinding == null) {
            mBinding = LiveFragmentBinding.inflate(inflater, container, false)
            init()
            initView()
        }
        return mBinding?.root
    }

    /**
     * Resets the LiveMonitor ready flag each time the page becomes visible.
     */
    override fun onStart() {
        super.onStart()
        LiveMonitor.isReady = false
    }

    /**
     * Runs from onDestroy for anchors when no preemption is pending. It pops the existing
     * conversation fragment first, so the detail page is not stacked twice.
     */
    private fun skipToConversation() {
        if (landingPage == "conversation_detail") {
            //Destroy the last one and return to the details page
            DefaultNavigator.popBackStack("com.quabevex.conversation.ConversationFragment")
            Router.build("/msg/conversation_detail")
                    .addParameter("conversation_id", AppUtils.makeSortedPairKey(
                            currentMember?.id,
                            LiveRoomUtils.findOpponentMember(getVideoRoom())?.id
                    ))
                    .navigate()
        }
    }

    /**
     * Teardown order matters: the channel is left and the finish event posted before Handler
     * messages are removed and EventBus is unregistered, and the onward routes are chosen from
     * state stored during the call.
     */
    override fun onDestroy() {
        LogHelper.logger.debug(TAG, "onDestroy")
        // finishLiveFragment already left the channel when hasFinishLive is true, so the channel
        // is only left here when the page is destroyed without finishing.
        if (!hasFinishLive) {
            leaveAgoraChannel()
        }

        // Posted on every destroy, carrying whatever endReason the hang-up stored, which is null
        // when none did.
        handleFinishLiveEvent()

        // If illegal, jump to home page
        if (FragmentPopHelper.isOperational(this) && isAdded && imCustomMsg != null) {
            Router.navigate("/home")
            EventPoster.postSticky(MatchServiceStopEvent())
            EventPoster.post(EventBannedCheck())
        }
        // Releases the LiveManager that owns the room state.
        liveManager?.release()

        softKeyboardHeightProvider?.dismiss()
        try {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (ex: Exception) {
            LogHelper.logger.error(TAG, "onDestroy:: clearFlags fail:: ex = ${ex.message}")
        }

        // Removes every message code mHandler handles, so no countdown, clock or poll touches a
        // destroyed view.
        mHandler.removeMessages(LIVE_TIME_TYPE)
        mHandler.removeMessages(CHECK_ROOM_INFO)
        mHandler.removeMessages(WAITING_TIME)
        mHandler.removeMessages(CHECK_NET_STATE)
        mHandler.removeMessages(HIDE_MOSAIC)
        mHandler.removeMessages(HIDE_MIC_CARD)

        //Ask for an evaluation after a private call with the opponent
        val videoRoom = getVideoRoom()
        // The evaluation event needs a live id and an opponent; it is posted only when the
        // opponent's role is 1 and the bottom view marks a private call.
        if (videoRoom != null && videoRoom.live_id != null && LiveRoomUtils.findOpponentMember(videoRoom) != null) {
            if (LiveRoomUtils.findOpponentMember(videoRoom)?.role == 1 && bottomView()?.isPrivateCall == true) {
                EventPoster.post(EventEvaluation(comefrom, videoRoom.live_id!!, LiveRoomUtils.findOpponentMember(videoRoom)!!))
            }
        }
        // Unregistered after all posts above, so this page's own subscribers are gone before the
        // routing below.
        EventPoster.unregister(this)
        LiveMonitor.fromPage = ""
        // Next-match confirmed by a user reopens matching with comefrom 2.
        if (isClickNext && currentMember?.isUser() == true) {
            Router.navigate(
                "/live/match",
                "comefrom" to 2
            )
        }

        // Anchor routing is skipped when a ban message was stored, because the ban branch above
        // already went home.
        if (currentMember?.isAnchor() == true && imCustomMsg == null) {
            val preempt = preemptMsg
            if (preempt != null) {
                // A preemption with love_room restarts the live service with that room. Otherwise,
                // the invited member from the message opens the waiting page.
                if (preempt.love_room != null) {
                    ActivityStack.record(0, preemptMsg?.come_from, 1)

                    //The anchor opens the preemption room, transfers the room information, and restarts the live service
                    Router.navigate(
                        "/live/live_service/start",
                        "videoroom" to preemptMsg?.love_room,
                        "ignoreTime" to true
                    )
                } else {
                    //The anchor preempts the matching/waiting room
                    preemptMsg?.love_invite_member?.let {
                        Router.build("/live/waiting")
                            .addParameter("source", 0)
                            .addParameter("member", it)
                            .addParameter("comefrom", preemptMsg?.come_from)
                            .addParameter("userType", 1)
                            .addParameter("traceId", preemptMsg?.trace_id)
                            .addParameter("msg", preemptMsg)
                            .navigate()
                    }
                }
            } else {
                //After the user hangs up, the anchor jumps to the 1V1 conversation page
                skipToConversation()

                //Trigger preview
                if (PreviewState.isPreviewing()) {
                    activity?.let {
                        LiveFlowHelper.showPreview(it, 3)
                    }
                }
            }
        }
        // Cleared after use so a ban seen in this call does not carry into later checks.
        imCustomMsg = null
        mPlayer?.release()
        super.onDestroy()
    }

    /**
     * A no-coin ending tags the opponent with the reason and hands it to LiveMonitor before the
     * finish event is posted.
     */
    private fun handleFinishLiveEvent() {
        if (endReason == "have_no_coins") {
            val member = LiveRoomUtils.findOpponentMember(getVideoRoom())
            member?.jumpType = endReason
            LiveMonitor.setNoCoinMember(member)
        }
        EventPoster.post(EventLiveFinish(endReason))
    }

    /**
     * Needs initData to have run: the room holder is seeded from videoRoomParams and the presenter
     * gets currentMember. Both are created only when still null.
     */
    private fun init() {
        if (liveManager == null) {
            // LiveManager gets mHandler so it can post into the same message loop.
            liveManager = LiveManager(this, mContext, "", mHandler)
            liveManager?.roomHolder?.videoRoom = videoRoomParams
        }
        if (mAgoraPresenter == null) {
            mAgoraPresenter = AgoraPresenter(this, liveManager, currentMember)
            mAgoraPresenter?.setSource(source)
        }
        // Marks the current live id as the source page in LiveMonitor. onDestroy clears it again.
        LiveMonitor.fromPage = getVideoRoom()?.live_id
    }

    /**
     * The join time stored here also lets showConfirmQuitDialog ignore a hang-up within 2 s of
     * joining.
     */
    override fun checkNetState() {
        joinChannelTime = System.currentTimeMillis()
        // The CHECK_NET_STATE branch runs 9 s later and toasts if the channel still is not joined.
        mHandler.sendEmptyMessageDelayed(CHECK_NET_STATE, 9000)
    }

    /**
     * A volume below 70 is ignored. Users light their own preview when uid 0 speaks; others light
     * the opponent view when the uid matches the key AesUtil.createKey builds from the opponent
     * id.
     */
    override fun handleSpeaks(speakers: Array<AudioVolumeInfo2>) {
        // Speaker indicators run only while userCamera is camera_close. That field is written by
        // the local toggle and, for non-users, by remoteVideoChanged.
        if (userCamera != "camera_close") return
        for (speaker in speakers) {
            LogHelper.logger.info(TAG, "handleSpeaks :: ${speaker.uid} ${speaker.volume}")
            if (speaker.volume < 70) continue
            if (currentMember?.isUser() == true) {
                if (speaker.uid == 0) {
                    getTwoSeatView()?.showSoundView()
                }
            } else {
                val key = AesUtil.createKey(LiveRoomUtils.findOpponentMember(getVideoRoom())?.id, AesUtil.CryptoKeyType.MEMBER)
                if (speaker.uid == key) {
                    getPresenterView()?.showSoundView()
                }
            }
        }
    }

    /**
     * Reports a blank-screen duration once per call and saves it for the first-frame report at
     * finish. Without a live id, it returns before reporting and before setting any flag.
     */
    private fun sensorBlankScreen(blankScreenTime: Long, mErrorOccasion: String?) {
        LogHelper.logger.debug(
            TAG,
            "sensorBlankScreen :: blankScreenTime = $blankScreenTime"
        )
        val inviteType = InviteTypeMapper.mapInviteType(comefrom)
        val opponentId = LiveRoomUtils.findOpponentMember(getVideoRoom())?.id
        val liveId = getVideoRoom()?.live_id ?: return
        // Milliseconds to seconds: 2500 ms becomes 2.5.
        val time = blankScreenTime * 1.0f / 1000
        Analytics.trackFlowError(
                inviteType, liveId, "blank_screen",
                opponentId,
                time.toString(),
                comefrom,
                mErrorOccasion,
                getVideoRoom()?.anchor_live,
                LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id
        )
        // Stops both callers from reporting again, and keeps the seconds and occasion for
        // reportFirstFrame in finishLiveFragment.
        hasBlankScreenSensor = true
        mFirstFrameTime = time
        this.mErrorOccasion = mErrorOccasion
    }

    /**
     * first frame time in seconds
     */
    private var mFirstFrameTime : Float = 0f

    /**
     * last finish time
     */
    private var finishLiveTime = 0L

    /**
     * join channel time
     */
    private var joinChannelTime = 0L


    /**
     * Offset from the join to the anchor's first speech, set once in anchorSpeak.
     */
    private var speakTime = 0L
    /**
     * Counts anchorSpeak callbacks after the join. The clock tick snapshots it into the two fields
     * below.
     */
    private var speakNum = 0
    private var speakNumFive = 0
    private var speakNumTwenty = 0

    /**
     *  hangup
     */
    override fun finishLiveFragment() {
        LogHelper.logger.info(TAG, "finishLiveFragment ::")
        // A second call within 2000 ms of the last one is logged as repeat_leave and does nothing
        // else.
        if (System.currentTimeMillis() - finishLiveTime < 2000) {
            LiveMonitor.logMonitor("live_error", getVideoRoom()?.live_id, LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id, reason = "repeat_leave")
            return
        } else {
            finishLiveTime = System.currentTimeMillis()
        }
        loadingView()?.hide()
        bottomView()?.hideKeyboard()
        // Statistics are reported only on the first finish. Later finishes skip straight to
        // leaving and exiting.
        if (!hasFinishLive) {
            // black screen
            if (!hasBlankScreenSensor) {
                val hasVideo = LiveRoomUtils.findOpponentMember(getVideoRoom())?.isVideo() == true
                // If no remote frame ever rendered, the time since the presenter's firstFrameTime
                // is reported as a black screen lasting until the end.
                if (!hasVideo && mAgoraPresenter?.isFirstFrameRendered() == false) {
                    mAgoraPresenter?.firstFrameTime?.let {
                        sensorBlankScreen(System.currentTimeMillis() - it.toLong(), "black_screen_till_end")
                    }
                }
            }

            // Reporting at finish needs the channel to have been joined and the opponent not to be
            // flagged as video.
            if (LiveRoomUtils.findOpponentMember(getVideoRoom())?.isVideo() != true && mAgoraPresenter?.rtcService?.channelJoined == true) {
                mAgoraPresenter?.reportFirstFrame(mFirstFrameTime, mErrorOccasion)
                if (currentMember?.isUser() == true && mAgoraPresenter?.isFirstFrameRendered() == true) {
                    val trackEvent = TrackEvent("live_camera_off_duration")
                    trackEvent.putString("target_member_id", LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id)
                    trackEvent.putString("live_id", getVideoRoom()?.live_id)
                    getVideoRoom()?.come_from?.let { trackEvent.putInt("come_from", it.toInt()) }
                    // Closes an open camera-off interval. Closed at 10 s and reopened at 25 s adds
                    // 15000; closed again at 40 s with a finish at 50 s adds 10000, for 25000 in
                    // total.
                    if (userCamera == "camera_close" && lastCloseCameraTime != 0L) {
                        closeCameraTime += System.currentTimeMillis() - lastCloseCameraTime
                    }
                    // Rounded to whole seconds: 25000 gives 25, and 1499 gives 1.
                    val duration = (closeCameraTime * 1.0f / 1000).roundToInt()
                    trackEvent.putInt("duration", duration)
                    LogHelper.logger.info(TAG, "closeCameraTime :: $closeCameraTime duration = $duration")
                    ServiceLocator.getService(AnalyticsService::class.java)?.track(trackEvent)
                }
                // Anchor speech statistics are logged only for connected calls, using the counts
                // collected by anchorSpeak and the clock tick.
                if (currentMember?.isAnchor() == true && mAgoraPresenter?.isCallConnected() == true) {
                    val extras = HashMap<String, String>()
                    extras["speak_time"] = speakTime.toString()
                    extras["speak_num"] = speakNum.toString()
                    extras["speak_num_five"] = speakNumFive.toString()
                    extras["speak_num_twenty"] = speakNumTwenty.toString()
                    extras["anchor_is_speak"] = if (mAgoraPresenter?.isSpeaking() == true) "has_speak" else "not_speak"
                    extras["speak_tip"] = if (anchorSpeakTip) "anchor_speak_tip" else "anchor_speak_no_tip"
                    LiveMonitor.logMonitor(
                        "anchor_speak",
                        getVideoRoom()?.live_id,
                        LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id,
                        extra = extras
                    )
                }
            }
        }

        // Leaving and resetting run even on repeated finishes that pass the 2 s guard;
        // hasFinishLive only skips the reporting above.
        leaveAgoraChannel()
        stopLiveAndResetView()
        // Set before safeExit so onDestroy does not leave the channel a second time.
        hasFinishLive = true
        safeExit()

    }

    /**
     * Pops to the root and then pops this page. A result of -2 or -3 defers the exit to onResume
     * through alreadyHasStop.
     */
    private fun safeExit() {
        if (FragmentPopHelper.isOperational(this) && isAdded) {
            DefaultNavigator.popToRoot()
        }
        val result = FragmentPopHelper.safePopBack(this)
        // Not active, retried in onResume
        if (result == -2 || result == -3) {
            LogHelper.logger.debug(TAG, "finishLiveFragment:: fail, wait for resume to finish again..")
            alreadyHasStop = true
        }
    }

    /**
     * Logs finish_live and leaves through the presenter. It can run from both finishLiveFragment
     * and onDestroy.
     */
    fun leaveAgoraChannel() {
        LiveMonitor.logMonitor("finish_live", getVideoRoom()?.live_id, LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id)
        mAgoraPresenter?.leaveChannel()
    }

    /**
     * Asks LiveManager to leave the room with the given reason. The page closes only in the
     * callback, through ThreadUtils.runDelayed.
     */
    override fun leaveRoom(endReason: String?) {
        LogHelper.logger.debug(TAG, "leaveRoom :: endReason = $endReason")
        liveManager?.leaveRoom(
            getVideoRoom()?.room_id,
            getVideoRoom()?.live_id,
            endReason,
            traceId,
            comefrom
        ) {
            ThreadUtils.runDelayed {
                finishLiveFragment()
            }
        }
    }

    /**
     * Posts the call-clock tick; the tick reposts itself every 1000 ms.
     */
    override fun setTimeLayout(time: Long) {
        mHandler.sendEmptyMessageDelayed(LIVE_TIME_TYPE, time)
    }

    /**
     * When the waiting screen was shown, the countdown is stopped and dialogs above this page are
     * popped.
     */
    override fun onUserJoined() {
        if (showWaiting == true) {
            mHandler.removeMessages(WAITING_TIME)
            if (FragmentPopHelper.isOperational(this) && isAdded) {
                DefaultNavigator.popToRoot()
            }
        }
        // Anchors show the controls on a 1 ms delayed run. Waiting users hide their own preview
        // and switch from the wait panel to the leave button.
        if (currentMember?.isAnchor() == true) {
            getPresenterView()?.hideLoading()
            ThreadUtils.runDelayed(1L) {
                showControllerAndPreview(true)
            }
        } else if (currentMember?.isUser() == true && showWaiting == true) {
            getTwoSeatView()?.visibility = View.GONE
            showLeaveOrWait(1)
        }
    }

    /**
     * Step 1 hides the wait panel and shows the leave button, except for anchors in rooms where
     * forbid_anchor_hang_up_switch is 1. Any other step shows the wait panel and hides the leave
     * button.
     */
    private fun showLeaveOrWait(step: Int) {
        if (step == 1) {
            if (currentMember?.isAnchor() == true) {
                // Enable hosts to hang up
                btnLeave()?.visibility = if (getVideoRoom()?.forbid_anchor_hang_up_switch == 1) View.GONE else View.VISIBLE
            } else {
                //Single button for audience
                btnLeave()?.visibility = View.VISIBLE
            }
            waitView()?.visibility = View.GONE
        } else {
            btnLeave()?.visibility = View.GONE
            waitView()?.visibility = View.VISIBLE
        }
    }

    /**
     * First remote frame: stops the link timer for the opponent, reports a blank screen if none
     * was reported yet and the opponent is not video, then sends the first-frame time in seconds.
     */
    override fun showRemoteVideoFrame(blankScreenTime: Long) {
        LiveRoomUtils.findOpponentMember(getVideoRoom())?.let {
            if (!TextUtils.isEmpty(it.id)) {
                stopLinkDuration(it.id!!)
            }
            if (!hasBlankScreenSensor && !it.isVideo()) {
                sensorBlankScreen(blankScreenTime, "frame_appear")
            }
        }

        // Without a live id, the first-frame report is skipped.
        val liveId = getVideoRoom()?.live_id ?: return
        liveManager?.reportFirstFrame(
            liveId,
            1,
            (blankScreenTime * 1.0f / 1000),
            LiveRoomUtils.findOpponentMember(getVideoRoom())?.id
        )
    }

    /**
     * Reports the call start with labels built from comefrom, the saved gender filter and
     * userType. Opponents flagged as video start the clock and controls here instead of waiting
     * for a frame.
     */
    override fun startLiveTimer() {
        var timerType = "msg_invite"
        if (comefrom == 2) {
            timerType = "random_match"
        } else if (comefrom == 1) {
            timerType = "personal_invite"
        } else if (comefrom == 6) {
            timerType = "female_pop"
        }

        // Default filter is 0 for role 1 and 1 otherwise. It is then mapped to "both", "female" or
        // "male", and unknown values fall back to "both".
        val selectedItem = StorageManager2.getDefaultCache().getInt("PREF_KEY_LIVE_GENDER_SELECT",
            if (UserManager.getInstance().user.role == 1) 0 else 1)
        val matchType = when (selectedItem) {
            0 -> "both"
            1 -> "female"
            2 -> "male"
            else -> "both"
        }

        // userType 0 is the sender; any other value, null included, is the receiver.
        val interactionType = if (userType == 0) "sender" else "receiver"
        LiveAnalytics.report(
            "1v1_video", timerType, matchType, interactionType,
            LiveRoomUtils.findOpponentMember(getVideoRoom())?.id,
            comefrom, zenraToVideoId, LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id
        )

        val hasVideo = LiveRoomUtils.findOpponentMember(getVideoRoom())?.isVideo() == true

        if (hasVideo) {
            setTimeLayout(0)
            showControllerAndPreview(true)
        }
    }

    /**
     * Timer started in onCreate and closed and reported when the first remote frame arrives.
     */
    private fun startLinkDuration() {
        val inviteType = InviteTypeMapper.mapInviteType(comefrom)
        linkDurationEventMil = LinkDurationEvent("link_duration", inviteType, "link_to_frame").also {
            it.start()
        }
    }

    /**
     * Null until startLinkDuration runs; stopLinkDuration returns early while it is null.
     */
    private var linkDurationEventMil: LinkDurationEvent? = null

    private fun stopLinkDuration(targetId: String) {
        val event = linkDurationEventMil ?: return
        // The active status is filled only for users, from the room's anchor_live flag; other
        // members send null.
        val activeStatus = if (currentMember?.isUser() == true) {
            if (getVideoRoom()?.anchor_live == 1) "active_on" else "active_off"
        } else {
            null
        }
        ServiceLocator.getService(AnalyticsReporter::class.java)?.report(
            event.setComeFrom(comefrom)
                .setTargetId(targetId)
                .setActiveStatus(activeStatus)
                .setTargetMemberId(LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id)
                .build()
        )
    }

    /**
     * Timer stop
     */
    fun stopLiveAndResetView() {
        // Clears both video views and resets the presenter. The page views stay attached.
        LogHelper.logger.debug(TAG, "stopLiveAndResetView::")
        getPresenterView()?.clearVideoViews()
        getTwoSeatView()?.clearVideoViews()
        LiveMonitor.sourceTag = ""
        mAgoraPresenter?.reset()
    }

    /**
     * Fills the opponent card in the bottom view and, on the waiting screen, the avatar, name and
     * flag with nation.
     */
    private fun showTargetInfo(member: Member) {
        targetInfo()?.visibility = View.VISIBLE
        targetInfo()?.setData(
            member.avatar,
            member.nickname,
            member.note_name,
            member.nation,
            member.national_flag,
            member.wealth_level
        )

        if (showWaiting == true) {
            ImageLoader.loadImage(
                waitAvatar(),
                member.avatar
            )

            waitNameInfo()?.text = member.nickname
            // The nation line is written only when a nation is present, so an empty one leaves the
            // previous text.
            if (!StringUtils.isEmpty(member.nation)) {
                waitNationInfo()?.text = member.national_flag + member.nation
            }
        }
    }

    /**
     * Refusal from the opponent. It is ignored for other members and for other live ids when this
     * room already has one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomRefuse(event: EventLoveRoomRefuse) {
        LogHelper.logger.info(
            TAG,
            "onLiveRoomRefuse :: mLiveId=${getVideoRoom()?.live_id} liveId=${event.liveId}"
        )
        // Only refusals sent for the current opponent are handled.
        if (LiveRoomUtils.findOpponentMember(getVideoRoom())?.id != event.id) {
            return
        }
        if (!StringUtils.isEmpty(getVideoRoom()?.live_id) && getVideoRoom()?.live_id != event.liveId) {
            LiveMonitor.logMonitor("refuse_error", getVideoRoom()?.live_id, LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id, reason = "live")
            return
        }
        if (!TextUtils.isEmpty(event.content)) {
            ToastUtils.showBottomToast(event.content)
        }
        finishLiveFragment()
    }

    /**
     * A pending failed exit is retried after layout through post. Otherwise the keyboard listener
     * is attached on the first resume.
     */
    override fun onResume() {
        super.onResume()
        if (alreadyHasStop) {
            LogHelper.logger.debug(TAG, "onResume::alreadyHasStop == true , finishFragment::")
            mBinding?.rootLayout?.post {
                safeExit()
            }
        } else {
            initKeyboardListener()
        }
    }

    /**
     * Creates the keyboard height provider once per page, when an activity is attached, and
     * forwards each height change to ShowKeyboardAction.
     */
    private fun initKeyboardListener() {
        val activity = activity
        if (activity != null && softKeyboardHeightProvider == null) {
            softKeyboardHeightProvider = SoftKeyboardHeightProvider(activity)
            softKeyboardHeightProvider?.listener = (object : SoftKeyboardHeightProvider.OnKeyboardHeightListener {
                override fun onKeyboardHeightChanged(height: Int) {
                    LogHelper.logger.debug(TAG, "onHeightChanged :: heigt = $height")
                    ThreadUtils.runDelayed(block = ShowKeyboardAction(this@LiveFragment, height))
                }
            })
            softKeyboardHeightProvider?.init()
        }
    }

    /**
     * Called when the room data changes. It refreshes both videos and the controls, then builds
     * the gift controller once when the fragment has a host.
     */
    override fun refreshStageVideoView(videoRoom: VideoRoom?) {
        LogHelper.logger.debug(TAG, "refreshStageVideoView :: ")
        refreshMicAndVideo(videoRoom)
        refreshBottomView(videoRoom)

        if (!hasSetGiftController && giftController == null && host != null) {
            giftController = GiftController(
                activity,
                getVideoRoom(),
                childFragmentManager
            )
            hasSetGiftController = true
        }
    }

    /**
     * Lays out the opponent first and then self, passing the join flag through to each video view.
     */
    private fun refreshMicAndVideo(videoRoom: VideoRoom?, shouldJoinChannel: Boolean? = false) {
        videoRoom ?: return
        LiveRoomUtils.findOpponentMember(videoRoom)?.let {
            setVideoLayout(videoRoom, it.id, shouldJoinChannel)
        }
        LiveRoomUtils.findSelfMember(videoRoom)?.let {
            setVideoLayout(videoRoom, it.id, shouldJoinChannel)
        }
    }

    /**
     * Restores the saved beauty settings, wires the beauty control listener and routes each
     * bottom-view click type to its action.
     */
    private fun refreshBottomView(videoRoom: VideoRoom?) {
        bottomView()?.let {
            // Only runs when the video processor has a saved beauty model.
            MediaProcessorManager.getVideoProcessor()?.getConfig()?.beautyModel?.let { savedBeauty ->
                restoreSavedBeautyParameter(savedBeauty)
            }

            it.setOnFUControlListener(mAgoraPresenter?.getFuControlListener())
            it.refreshView(videoRoom, isFromMatch()) { clickType, value ->
                when (clickType) {
                    LoveVideoBottomView.CLICK_TYPE_HANG_UP -> {//Exit
                        showConfirmQuitDialog(false)
                    }
                    LoveVideoBottomView.CLICK_TYPE_SEND_GIFT -> {//Gift box
                        Analytics.appClick(
                            "1v1_link_page",
                            "1v1连麦页",
                            "gift_box",
                            "礼物盒子",
                            targetUserId = LiveRoomUtils.findOpponentMember(getVideoRoom())?.id,
                            targetMemberId = LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id
                        )
                        // The gift controller may not exist yet if refreshStageVideoView ran
                        // without a host, so it is built on demand here.
                        if (giftController == null && host != null) {
                            giftController = GiftController(
                                activity,
                                getVideoRoom(),
                                childFragmentManager
                            )
                        }
                        giftController?.showGiftPanel(source ?: 0)
                    }
                    LoveVideoBottomView.CLICK_TYPE_THUMB_UP -> {//Thumb up
                        Analytics.appClick(
                            "1v1_link_page",
                            "1v1连麦页",
                            "thumb_up",
                            "点赞",
                            targetUserId = LiveRoomUtils.findOpponentMember(getVideoRoom())?.id,
                            targetMemberId = LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id
                        )
                        // Any value other than these two sends no like.
                        if (value == "no_give_like") {
                            liveManager?.giveLike(1)
                        } else if (value == "give_like") {
                            liveManager?.giveLike(2)
                        }
                    }
                    LoveVideoBottomView.CLICK_TPYE_SEND_MSG -> {//Prompt
                        liveManager?.sendTip(value)
                    }
                    LoveVideoBottomView.SWITCH_CAMERA -> {//Switch camera
                        // Flips between 0 and 1. The analytics label and the presenter call both
                        // read the new value.
                        setMFacing(if (getMFacing() == 0) 1 else 0)
                        Analytics.appClick(
                            getName(),
                            getCnTitle(),
                            if (getMFacing() == 0) "switch_front_camera" else "switch_back_camera",
                            if (getMFacing() == 0) "翻转前置摄像头" else "翻转后置摄像头",
                            targetUserId = LiveRoomUtils.findOpponentMember(getVideoRoom())?.id,
                            targetMemberId = LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id
                        )
                        mAgoraPresenter?.switchCamera(getMFacing())
                    }
                    LoveVideoBottomView.SET_CAMERA -> {//Camera on or off
                        // userCamera also gates handleSpeaks, which only lights speaker indicators
                        // while it is "camera_close".
                        userCamera = value

                        mAgoraPresenter?.setUserCamera(value)

                        // The mic background goes on the local preview and on the floating window,
                        // depending on which one is small.
                        getTwoSeatView()?.showMic(value, isMineScreenSmall)
                        mBinding?.meldeBexView?.setFloatMicBg(value, isMineScreenSmall)

                        Analytics.appClick(
                            getName(), getCnTitle(),
                            if (userCamera == "camera_close") "close_camera" else "open_camera",
                            if (userCamera == "camera_close") "关闭摄像头" else "打开摄像头",
                            targetUserId = LiveRoomUtils.findOpponentMember(getVideoRoom())?.id,
                            targetMemberId = LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id
                        ) {
                            put("live_id", getVideoRoom()?.live_id ?: "")
                        }
                        // Closing records the start time. Opening adds the closed span to
                        // closeCameraTime when a start was recorded.
                        if (userCamera == "camera_close") {
                            lastCloseCameraTime = System.currentTimeMillis()
                        } else {
                            if (lastCloseCameraTime != 0L) {
                                closeCameraTime += (System.currentTimeMillis() - lastCloseCameraTime)
                            }
                            LogHelper.logger.info(TAG, "closeCameraTime :: $closeCameraTime")
                        }
                    }
                }
            }
        }
    }

    /**
     * Hang-up for this live id. The end reason and landing page are stored before finishing,
     * because onDestroy reads them later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHangUp(event: EventRoomHangUp) {
        LogHelper.logger.debug(
            TAG,
            "onHangUp :: roomLiveId==${getVideoRoom()?.live_id}  event_liveId==${event.msg.live_id} "
        )
        if (getVideoRoom()?.live_id == event.msg.live_id) {
            endReason = event.msg.end_reason
            landingPage = event.msg.msg_content?.landing_page
            finishLiveFragment()
            if (!StringUtils.isEmpty(event.msg.content_tips)) {
                ToastUtils.showToast(event.msg.content_tips, 1)
            }
        }
    }

    override fun joinAgoraChannel() {
        getVideoRoom()?.let {
            mAgoraPresenter?.joinChannel(it)
        }
    }

    /**
     * Binds one member's video to the matching view: self goes to the local preview, anyone else
     * to the opponent view and the target card. Nothing happens without an account, room,
     * rtcService or open room status.
     */
    private fun setVideoLayout(
        videoRoom: VideoRoom?,
        account: String?,
        shouldJoinChannel: Boolean? = false
    ) {
        LogHelper.logger.info(
            TAG,
            "setVideoLayout :: account = $account, videoRoom.status :: ${videoRoom?.status}"
        )
        val rtcService = mAgoraPresenter?.rtcService
        if (TextUtils.isEmpty(account) || videoRoom == null || rtcService == null) {
            return
        }
        // Rooms that LiveRoomUtils does not report as open get no video binding.
        if (!LiveRoomUtils.isOpenStatus(videoRoom)) return
        // Self is recognised by comparing the account with the logged-in member id.
        if (currentMember?.id == account) {
            val member = LiveRoomUtils.findSelfMember(videoRoom) ?: return
            getTwoSeatView()?.refreshVideo(
                false,
                member,
                rtcService,
                videoRoom.channel_id,
                shouldJoinChannel
            ) { endReason ->
                leaveRoom(endReason)
            }
        } else {
            val member = LiveRoomUtils.findOpponentMember(videoRoom) ?: return
            getPresenterView()?.refreshVideo(
                false,
                member,
                rtcService,
                videoRoom.channel_id,
                shouldJoinChannel
            ) { endReason ->
                leaveRoom(endReason)
            }
            showTargetInfo(member)
        }
    }

    /**
     * For the opponent, the loading state also brings up the controls and clears the avatar
     * background; for anyone else, it only affects the local preview.
     */
    override fun setTextLoadingVisibility(
        videoRoom: VideoRoom?,
        memberId: String?,
        visibility: Int
    ) {
        LogHelper.logger.info(
            TAG,
            "设置加载进度条-setTextLoadingVisibility :: visibility = $visibility, memberId = $memberId"
        )
        videoRoom ?: return
        if (memberId == LiveRoomUtils.findOpponentMember(getVideoRoom())?.id) {
            showControllerAndPreview(true)
            getPresenterView()?.hideLiveBg()
            getPresenterView()?.toggleLoading(visibility)
        } else {
            getTwoSeatView()?.hideLiveBg()
            getTwoSeatView()?.toggleLoading(visibility)
        }
    }

    /**
     * Within 2000 ms of starting a join that is not yet complete, the request is only logged.
     * While waiting and unconnected, it offers to cancel the call; otherwise it offers to hang up.
     */
    private fun showConfirmQuitDialog(isNext: Boolean) {
        if (mAgoraPresenter?.rtcService?.channelJoined == false && System.currentTimeMillis() - joinChannelTime <= 2000) {
            LiveMonitor.logMonitor("live_error", getVideoRoom()?.live_id, LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id, reason = "join_time_limit")
            return
        }
        //If it is in the waiting state, clicking Hang-up will prompt to cancel the wait
        if (showWaiting == true && mAgoraPresenter?.isCallConnected() == false) {
            // Confirming cancels the call through LiveManager and finishes the page in its
            // callback.
            DefaultNavigator.showDialog(ConfirmQuitDialog.newInstance(
                content = AppContextHolder.getAppContext().getString(R.string.live_sure_cancel_call)
            ) { isConfirm ->
                if (isConfirm) {
                    //The call is cancelled while waiting, the room has to be left
                    getPresenterView()?.hideLoading()
                    LiveMonitor.logMonitor("live_cancel", getVideoRoom()?.live_id, LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id)
                    liveManager?.cancelCall(
                        LiveRoomUtils.findOpponentMember(getVideoRoom())?.id,
                        getComefrom(),
                        getVideoRoom()?.live_id
                    ) {
                        finishLiveFragment()
                    }
                }
            })
            return
        }
        // Confirming a hang-up leaves the room. A next-match request also sets isClickNext for
        // onDestroy.
        DefaultNavigator.showDialog(ConfirmQuitDialog.newInstance(
            content = AppContextHolder.getAppContext().getString(R.string.live_sure_hang_up)
        ) { isConfirm ->
            if (isConfirm) {
                LiveMonitor.logMonitor("live_hang_up", getVideoRoom()?.live_id, LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id)
                if (isNext) {
                    isClickNext = true
                }
                leaveRoom()
            }
        })
    }

    /**
     * Back is routed to the same hang-up dialog as the leave button.
     */
    private fun onBackPressed() {
        showConfirmQuitDialog(false)
    }

    /**
     * Posts a countdown tick only while the presenter reports the call as unconnected. A null
     * presenter posts nothing.
     */
    private fun setWaitingTime(time: Long) {
        if (mAgoraPresenter?.isCallConnected() == false) {
                mHandler.sendEmptyMessageDelayed(WAITING_TIME, time)
        }
    }

    /**
     * Get the room status
     */
    private fun getRoomStatus(time: Int) {
        // Converts seconds to the millisecond delay: 20 becomes 20000.
        mHandler.sendEmptyMessageDelayed(CHECK_ROOM_INFO, (time * 1000).toLong())
    }

    /**
     * Remaining seconds of the waiting countdown
     */
    private var waitingTime = 30

    /**
     * Initialize video, audio
     */
    private fun initPreview() {
        // Adds both video views to the full-screen frame, hidden. Later code decides which one
        // shows where.
        getPresenterView()?.visibility = View.GONE
        getTwoSeatView()?.visibility = View.GONE
        getPresenterView()?.let {
            mBinding?.frameLayout?.addView(it)
        }
        getTwoSeatView()?.let {
            mBinding?.frameLayout?.addView(it)
        }
    }

    /**
     * Moves the local preview from the frame into the floating view, placed 88 dp below the status
     * bar. The floating click swaps the layouts.
     */
    private fun initSmallWindow() {
        getTwoSeatView()?.let {
            mBinding?.frameLayout?.removeView(it)
            mBinding?.meldeBexView?.removePreview()
            mBinding?.meldeBexView?.addPreview(it)
            (mBinding?.meldeBexView?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                DisplayUtils.statusBarHeight + SizeUtils.dp2px(88)
            mBinding?.meldeBexView?.visibility = View.VISIBLE
            it.visibility = View.VISIBLE
        }
        mBinding?.meldeBexView?.setMagnetViewListener(object : MagnetViewListener {
            override fun onFloatingClick(magnetView: FloatingMagnetView) {
                // Clicks within 2000 ms of the last one are dropped, so a swap is not started
                // while the previous one is pending.
                if (System.currentTimeMillis() - lastSmallWindowClick < 2000L) {
                    return
                }
                lastSmallWindowClick = System.currentTimeMillis()
                LiveMonitor.logMonitor("small_window", getVideoRoom()?.live_id, LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id)
                // The flag flips before the views are cleared, so the delayed refresh reads the
                // new arrangement.
                isMineScreenSmall = !isMineScreenSmall
                mBinding?.frameLayout?.removeAllViews()
                mBinding?.meldeBexView?.removePreview()
                // Swap the full screen and the floating preview
                ThreadUtils.runDelayed(300L, RefreshVideoLayoutAction(this@LiveFragment))
            }

            override fun onFloatingDrag(magnetView: FloatingMagnetView) {
            }
        })
    }

    /**
     * true shows the controls and the floating preview once, guarded by couldScreenSmallClick.
     * false rebuilds the previews, hides the controls and, on the waiting screen, starts the
     * countdown and fills the cost tip.
     */
    private fun showControllerAndPreview(show: Boolean) {
        if (show) {
            // Already shown; repeated calls from onUserJoined, startLiveTimer and
            // setTextLoadingVisibility return here.
            if (couldScreenSmallClick) {
                return
            }
            couldScreenSmallClick = true
            bottomView()?.visibility = View.VISIBLE
            showLeaveOrWait(1)
            bottomView()?.setTipsFocus()
            if (activity != null) {
                try {
                    initSmallWindow()
                } catch (e: Exception) {
                    // The floating preview is optional, failures are ignored
                }
            }
        } else {
            // initPreview adds the views to the frame again. The false branch runs from initView
            // when the layout is first built.
            initPreview()
            couldScreenSmallClick = false
            bottomView()?.visibility = View.GONE
            // The opponent view shows a loading state, with the avatar as background when the
            // opponent is not video.
            LiveRoomUtils.findOpponentMember(getVideoRoom())?.let { member ->
                getPresenterView()?.visibility = View.VISIBLE
                getPresenterView()?.showLoading()
                if (!member.isVideo()) {
                    getPresenterView()?.showLiveBg(member.avatar)
                }
            }
            if (showWaiting == true) {
                // Starts the countdown immediately. Each tick then reposts itself one second
                // later.
                setWaitingTime(0L)
                getTwoSeatView()?.visibility = View.VISIBLE
                showLeaveOrWait(2)
                if (currentMember?.isUser() == true) {
                    // Users see a cost tip only when the room has a non-zero video_cost and
                    // CoinManager does not report type 1.
                    if ((getVideoRoom()?.video_cost ?: 0) == 0) {
                        waitTip()?.visibility = View.GONE
                    } else {
                        CoinManager.checkVideoCardUsable(LiveRoomUtils.findOpponentMember(getVideoRoom())?.id) { type, _ ->
                            if (type == 1) {
                                waitTip()?.visibility = View.GONE
                            } else {
                                waitTip()?.visibility = View.VISIBLE
                                val context = AppContextHolder.getAppContext()
                                val builder = SpannableStringBuilder()
                                builder.append(context.getString(R.string.live_video_chat_cost))
                                builder.append(" : ")
                                // Type 2 shows a card icon with "1/" per minute. Other types show
                                // the diamond price per minute.
                                if (type == 2) {
                                    builder.append(ImageSpanHelper.createIconSpannable(context, R.drawable.common_ic_mic_card, 30, 30))
                                    builder.append("1/")
                                    builder.append(context.getString(R.string.live_min))
                                } else {
                                    builder.append(ImageSpanHelper.createIconSpannable(context, R.drawable.common_icon_diamond_72, 16, 16))
                                    builder.append(getVideoRoom()?.video_cost.toString())
                                    builder.append("/")
                                    builder.append(context.getString(R.string.live_min))
                                    // With video_cost 60 and original_video_cost 100, the tip ends
                                    // in "(100/min)" drawn at 0.8 size, in translucent white and
                                    // struck through, after the current price.
                                    getVideoRoom()?.original_video_cost?.let {
                                        val originalCost = it.toInt()
                                        tvLimitDiscount()?.visibility = View.VISIBLE
                                        // Crossed out original price
                                        val discount = SpannableStringBuilder()
                                        discount.append("(")
                                        discount.append(originalCost.toString())
                                        discount.append("/")
                                        discount.append(AppContextHolder.getAppContext().getString(R.string.live_min))
                                        discount.append(")")
                                        discount.setSpan(RelativeSizeSpan(0.8f), 0, discount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        discount.setSpan(ForegroundColorSpan(Color.parseColor("#99FFFFFF")), 0, discount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        discount.setSpan(StrikethroughSpan(), 0, discount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        builder.append(discount)
                                    }
                                }
                                // LinkMovementMethod lets any clickable spans in the spannable tip
                                // respond to touches.
                                tvWaitingTips()?.movementMethod = LinkMovementMethod.getInstance()
                                tvWaitingTips()?.setText(builder, TextView.BufferType.SPANNABLE)
                            }
                        }
                    }
                } else {
                    waitTip()?.visibility = View.GONE
                }
            } else {
                showLeaveOrWait(1)
            }
        }
    }

    /**
     * Loads the member and arguments. A full room argument sets every parameter; a room id alone,
     * when it is neither empty nor "0", creates an empty VideoRoom carrying only that id.
     */
    private fun initData() {
        this.currentMember = UserManager.getInstance().user
        // Reads the same key PARAM_ROOM_ID names, through a literal.
        val roomIdParam = arguments?.getString("PARAM_ROOM_ID")
        if (!TextUtils.isEmpty(roomIdParam)) {
            roomId = roomIdParam
        }
        // A missing or wrong-typed room argument gives null here, which leads to the id-only
        // branch.
        val room = arguments?.getSerializable(PARAM_ROOM_INFO) as? VideoRoom
        if (room != null) {
            videoRoomParams = room
            // newInstance always writes these keys, so they read back as the stored values, with 0
            // for any nulls.
            source = arguments?.getInt(PARAM_SOURCE)
            comefrom = arguments?.getInt(PARAM_COME_FROM)
            userType = arguments?.getInt(PARAM_USER_TYPE)
            disableVideo = arguments?.getInt(PARAM_DISABLE_VIDEO)
            arguments?.getString(PARAM_TRACE_ID)?.let {
                traceId = it
            }
            zenraToVideoId = arguments?.getString("zenraToVideoId")
            showWaiting = arguments?.getBoolean(PARAM_SHOW_WAITING)
            LogHelper.logger.debug(
                TAG,
                "paramDisableVideo = $disableVideo, paramUserType = $userType, paramSource = $source, paramComefrom = $comefrom"
            )
        } else if (videoRoomParams == null && !TextUtils.isEmpty(roomId) && "0" != roomId) {
            //When only the ID comes, generate an empty room and rely on subsequent asynchronous logic to obtain broadcast data
            videoRoomParams = VideoRoom()
            videoRoomParams?.room_id = roomId
        }
        LogHelper.logger.debug(
            TAG,
            "disableVideo = $disableVideo, userType = $userType, source = $source, comefrom = $comefrom"
        )
    }

    /**
     * Needs init to have created liveManager, because initRoom and startRoom are called here. It
     * replaces the root layout's children with the call layout and builds the control pager.
     */
    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.live_video_add_layout, null, false)
        (mBinding?.rootLayout?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = DisplayUtils.statusBarHeight
        mBinding?.rootLayout?.removeAllViews()
        mBinding?.rootLayout?.addView(view)

        // Builds the hidden previews and, on the waiting screen, starts the countdown.
        showControllerAndPreview(false)

        liveManager?.initRoom()

        // Back first closes an open gift panel. Anchors barred from hanging up by
        // forbid_anchor_hang_up_switch get no action; everyone else sees the hang-up dialog.
        setOnBackListener {
            if (giftController?.getHost()?.giftPlugin?.isShowing() == true) {
                giftController?.getHost()?.giftPlugin?.hide()
            } else {
                if (currentMember?.isAnchor() == true && getVideoRoom()?.forbid_anchor_hang_up_switch == 1) {
                    // The anchor is not allowed to hang up
                } else {
                    onBackPressed()
                }
            }
        }

        bottomView()?.setLiveType(source)
        vpList.clear()
        // Users get an empty first page so the controls can be swiped aside.
        if (currentMember?.isUser() == true) {
            vpList.add(View(mContext)) //Blank first page, the controls can be swiped away
        }
        bottomView()?.let {
            vpList.add(it)
        }
        liveControlView()?.adapter = ViewPagerAdapter(vpList)
        // Selects page 1, which is the bottom view when the blank page is present.
        if (vpList.size > 0) {
            liveControlView()?.currentItem = 1
        }
        // Any drag or settle of the pager closes the keyboard.
        liveControlView()?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                if (state != ViewPager.SCROLL_STATE_IDLE) {
                    //Slide and close the keyboard
                    bottomView()?.hideKeyboard()
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }
        })

        //Exit
        btnLeave()?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                showConfirmQuitDialog(false)
            }
        })
        //Cancel
        btnCancel()?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                Analytics.appClick(
                    getName(),
                    getCnTitle(),
                    "cancel",
                    "取消",
                    targetUserId = LiveRoomUtils.findOpponentMember(getVideoRoom())?.id,
                    targetMemberId = LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id
                )
                showConfirmQuitDialog(false)
            }
        })
        //Next matching operation
        nextMatch()?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                showConfirmQuitDialog(true)
            }
        })
        // Starts the room after the listeners are attached.
        liveManager?.startRoom()
        bottomView()?.showSwitchCamera()

        // Anchors also see the live id on screen.
        if (currentMember?.isAnchor() == true) {
            liveIdView()?.visibility = View.VISIBLE
            liveIdView()?.text = getVideoRoom()?.live_id
        }
    }

    /**
     * comefrom 2, 3, 5 and 51 count as match sources for the no-coin and bottom views.
     */
    private fun isFromMatch(): Boolean {
         return when (comefrom) {
             2, 3, 5, 51 -> true
             else -> false
         }
     }

    /**
     * Stores the ban message, ignoring a repeat with the same timestamp. onDestroy uses it to go
     * home instead of doing anchor routing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun banned(event: EventBanned) {
        if (!AppUtils.isFragmentAlive(this@LiveFragment)) {
            LogHelper.logger.warn(TAG, "banned :: fragment maybe destroyed already")
            return
        }
        if (AppUtils.isActivityAlive(activity)) {
            if (imCustomMsg?.timestamp != event.msg.timestamp) {
                imCustomMsg = event.msg
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun emptyBroadcastEvent(event: EventEmptyBroadcast) {
        if (!AppUtils.isFragmentAlive(this@LiveFragment)) {
            LogHelper.logger.warn(TAG, "emptyBroadcastEvent :: fragment maybe destroyed already")
            return
        }
        // A message without a live id is applied to whatever room is open; one with a different
        // live id is ignored.
        if (event.msg.live_id != null && event.msg.live_id != getVideoRoom()?.live_id) {
            return
        }
        if (AppUtils.isActivityAlive(activity)) {
            emptyMaskView()?.let {
                it.visibility = View.VISIBLE
                it.refreshMaskView(getVideoRoom())
            }
        }
    }

    /**
     * Face reminder created at most once by checkAnchorNoFace.
     */
    private var checkFaceDialog: ConfirmQuitDialog? = null

    /**
     * Number of times the host does not detect video
     */
    private var anchorNoFaceTime = 0
    /**
     * Ensures the no-face upload happens at most once.
     */
    private var hasUploadNoFace = false
    /**
     * Set once any face is seen in the check window, which then prevents the upload.
     */
    private var hasCheckFace = false
    /**
     * Latch so the silence check in the clock tick runs once.
     */
    private var checkAnchorSound = false
    /**
     * Recorded in the anchor speak report at finish as whether the silence toast was shown.
     */
    private var anchorSpeakTip = false

    /**
     * Whether the blank screen was already reported
     */
    private var hasBlankScreenSensor = false
    /**
     * Set by finishLiveFragment. It skips the reporting on later finishes and the channel leave in
     * onDestroy.
     */
    private var hasFinishLive = false
    fun getHasBlankScreenSensor(): Boolean {
        return hasBlankScreenSensor
    }

    fun setHasBlankScreenSensor(hasSensorSend: Boolean) {
        hasBlankScreenSensor = hasSensorSend
    }

    fun getHasFinishLive(): Boolean {
        return hasFinishLive
    }

    fun setHasFinishLive(finished: Boolean) {
        hasFinishLive = finished
    }

    /**
     * Copies the saved beauty model into the global BeautyConfig before the bottom view is wired
     * to it.
     */
    private fun restoreSavedBeautyParameter(savedBeauty: BeautyModel) {
        // Restore the beauty filter
        BeautyConfig.currentFilter = BeautyFilter.fromFilterName(savedBeauty.type)
        // The strength is stored under a key built from the filter type, so each filter keeps its
        // own level.
        BeautyConfig.filterLevels["FilterLevel_" + savedBeauty.type] = savedBeauty.strength.toFloat()

        LogHelper.logger.debug(TAG,"restoreSavedBeautyParameter :: savedFilter = ${savedBeauty.type}/${savedBeauty.strength}" +
            ", filter = ${BeautyConfig.currentFilter}/${BeautyConfig.filterLevels["FilterLevel_" + savedBeauty.type]}")

        // Restore the beauty level
        BeautyConfig.chinIntensity = savedBeauty.faceShapeChin.toFloat()
        BeautyConfig.eyeEnlargeLevel = savedBeauty.eyeEnlarging.toFloat()
        BeautyConfig.cheekThinningLevel = savedBeauty.faceShape.toFloat()
        BeautyConfig.colorLevel = savedBeauty.colorIntensity.toFloat()
        BeautyConfig.foreheadIntensity = savedBeauty.faceShapeForehead.toFloat()
        BeautyConfig.blurLevel = savedBeauty.blurLevel.toFloat()
    }

    /**
     * Trial card with changes
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun micCardChangeEvent(event: Event1V1CardChange) {
        // Shows the card with the new count. An empty or "0" count also schedules hiding after 60
        // s.
        bottomView()?.showMicCard(true, event.msgContent?.card_count)
        if (StringUtils.isEmpty(event.msgContent?.card_count) || event.msgContent?.card_count == "0") {
            mHandler.sendEmptyMessageDelayed(HIDE_MIC_CARD, 60 * 1000)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showPunishTips(event: EventRiskPorn) {
        // Type "1" shows the tip in the bottom view. Any other type shows a single-button dialog
        // with the message's countdown, or 0 when it has none.
        if (event.msgContent.type == "1") {
            bottomView()?.showPunishTips(event)
        } else {
            val dialog = ConfirmQuitDialog.newInstance(
                title = event.msgContent.title,
                content = event.msgContent.content,
                confirmText = AppContextHolder.getAppContext().getString(R.string.dialog_ok),
                singleButton = true,
                countDown = event.msgContent.countdown ?: 0
            ) {
                //none
            }
            DefaultNavigator.showDialog(dialog)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showMsgNotice(event: EventVideoCallMsgNotice) {
        // Only notices for the current live id with non-empty content become a chat line.
        if (event.msgContent.live_id == getVideoRoom()?.live_id) {
            if (!StringUtils.isEmpty(event.msgContent.content)) {
                bottomView()?.showNextMsg(
                    LiveMessage(
                        remoteMsg = event.msgContent.content,
                        avatar = event.msgContent.avatar_url,
                        type = 1,
                        textColor = event.msgContent.text_color,
                        textSize = event.msgContent.text_size,
                        textStyle = event.msgContent.text_style,
                        strokeColor = event.msgContent.stroke_color
                    )
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showMessage(event: EventRoomMessage) {
        val appLang = LocaleUtils.getAppLanguage()
        // Translation is flagged only when the translated text differs and the app language is not
        // the message language. For example, lang "en" with app language "fr" and a different
        // target text gives true.
        val translate = event.msg.message != event.msg.target_message && appLang != event.msg.lang
        bottomView()?.showNextMsg(
            LiveMessage(
                event.msg.lang,
                appLang,
                event.msg.message,
                event.msg.target_message,
                translate,
                event.msg.msg_content?.avatar_url,
                textColor = event.msg.text_color
            )
        )
        LogHelper.logger.debug(TAG, "showMessage :: ${event.msg}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showMosaic(event: EventPornMosaic) {
        LogHelper.logger.debug(
            TAG,
            "showMosaic duration_time = ${event.msgContent.duration_time} content = ${event.msgContent.content}"
        )
        // Covers the opponent view with the mosaic text and no avatar.
        getPresenterView()?.showLiveBg("", event.msgContent.content)
        // A new mosaic cancels the pending hide and restarts the timer, with 5000 ms when no
        // duration is given.
        mHandler.removeMessages(HIDE_MOSAIC)
        mHandler.sendEmptyMessageDelayed(HIDE_MOSAIC, event.msgContent.duration_time ?: 5000L)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRoomPreempt(event: EventRoomPreempt) {
        val params = HashMap<String, String>()
        params["hang_up_live_id"] = event.msg.hang_up_live_id ?: ""
        LiveMonitor.logMonitor("live_handle_preempt", getVideoRoom()?.live_id, null, extra = params)
        // Every preemption is logged, but only one naming this live id is stored and ends the
        // call. onDestroy then routes the anchor to the preempting room.
        if (event.msg.hang_up_live_id == getVideoRoom()?.live_id) {
            preemptMsg = event.msg
            finishLiveFragment()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun induceGift(event: EventInduceGift) {
        // Guidance for a different live id, or with empty content, is ignored.
        if (event.msgContent.live_id == getVideoRoom()?.live_id) {
            if (!StringUtils.isEmpty(event.msgContent.content)) {
                Analytics.appElementExpose(
                    getName(),
                    getCnTitle(),
                    "induce_send_gift",
                    "引导送礼",
                    LiveRoomUtils.findOpponentMember(getVideoRoom())?.id,
                    LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id,
                    PairKeyBuilder.buildPairKey(UserManager.getInstance().user.id, LiveRoomUtils.findOpponentMember(getVideoRoom())?.id)
                ) {
                    put("live_id", getVideoRoom()?.live_id ?: "")
                }
                bottomView()?.showNextMsg(
                    LiveMessage(
                        remoteMsg = event.msgContent.content,
                        avatar = event.msgContent.avatar_url,
                        gift = event.msgContent.gift,
                        type = 3
                    )
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freeCardChangedEvent(event: EventFreeCardChanged) {
        // The free icon is shown only while CoinManager reports a card shortage.
        if (CoinManager.expCardShortage) {
            bottomView()?.showFreeIcon(true)
        }
    }

    /**
     * Hands a custom message to the gift controller; nothing happens when either one is null.
     */
    fun showGiftEffect(msg: com.quararo.common.data.bean.IMCustomMsg?, isPlayInGiftTray: Boolean) {
        LogHelper.logger.debug(TAG, "showGiftEffect :: customMsg = $msg")

        msg?.let {
            giftController?.onCustomMessage(it)
        }
    }


    /**
     * Balance restored, close the prompt
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun noCoinCloseEvent(event: EventBillingSuccess) {
        if (!AppUtils.isFragmentAlive(this@LiveFragment)) {
            LogHelper.logger.warn(
                TAG,
                "showNoCoinDialog :: fragment maybe destroyed already"
            )
            return
        }
        if (!AppUtils.isActivityAlive(activity)) {
            return
        }
        //Close the less balance pop-up window
        noCoinView()?.visibility = View.GONE
    }

    /**
     * Balance less than prompt
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun noCoinEvent(event: EventNoCoin) {
        if (!AppUtils.isFragmentAlive(this@LiveFragment)) {
            LogHelper.logger.warn(
                TAG,
                "showNoCoinDialog :: fragment maybe destroyed already"
            )
            return
        }
        if (!AppUtils.isActivityAlive(activity)) {
            return
        }
        // Shown only when the view is hidden, so a repeated event does not restart its countdown,
        // which is 60 when the message gives none.
        if (noCoinView()?.visibility == View.GONE) {
            noCoinView()?.visibility = View.VISIBLE
            noCoinView()?.initData(
                event.msg.count_down ?: 60,
                LiveRoomUtils.findOpponentMember(getVideoRoom())?.id,
                isFromMatch(),
                getVideoRoom()?.live_id
            ) { time ->
                if (noCoinView()?.visibility == View.VISIBLE && time == 1) {
                    // When the countdown reaches 1 with the view still visible, the
                    // insufficient-balance scene is recorded and the pay dialog opens.
                    val sensorPage = if (isFromMatch()) "1v1_match_page" else "1v1_link_page"
                    val sensorPageCn = if (isFromMatch()) "1v1匹配页" else "1v1连麦页"
                    Router.navigate("/pay/sensors_scene/insufficient_balance") {
                        addParameter("page_name", sensorPage)
                        addParameter("page_cn_title", sensorPageCn)
                    }
                    Router.build("/pay/showPayDialog").navigate()
                }
            }
        }
    }


    /**
     * Illegal behavior notice from IM
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun illegalBehavior(event: EventIllegalBehavior) {
        if (!AppUtils.isFragmentAlive(this@LiveFragment)) {
            LogHelper.logger.warn(
                TAG,
                "illegalBehavior :: fragment maybe destroyed already"
            )
            return
        }
        if (AppUtils.isActivityAlive(activity)) {
            // A repeat of the same timestamp shows no second dialog.
            if (imCustomIllegalMsg?.timestamp != event.msg.timestamp) {
                imCustomIllegalMsg = event.msg
                val dialog = ComponentDialogs.create(false, false) { config ->
                    config.title = event.msg.title
                    config.content = event.msg.body
                    config.positiveText = getString(R.string.dialog_ok)
                }
                DefaultNavigator.showDialog(dialog)
            }
        }
    }

    private var imCustomIllegalMsg: IMCustomMsg? = null

    fun getImCustomIllegalMsg(): IMCustomMsg? {
        return imCustomIllegalMsg
    }

    fun setImCustomIllegalMsg(imCustomIllegalMsg: IMCustomMsg?) {
        this.imCustomIllegalMsg = imCustomIllegalMsg
    }

    /**
     * Ban message set by the banned subscriber. Its presence sends onDestroy to the home route.
     */
    private var imCustomMsg: IMCustomMsg? = null

    /**
     * The host was preempted by another room and has to jump to it after leaving
     */
    private var preemptMsg: IMCustomMsg? = null

    fun getImCustomMsg(): IMCustomMsg? {
        return imCustomMsg
    }

    fun setImCustomMsg(imCustomMsg: IMCustomMsg?) {
        this.imCustomMsg = imCustomMsg
    }

    fun getPreemptMsg() = preemptMsg
    fun setPreemptMsg(msg: IMCustomMsg?) {
        preemptMsg = msg
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMatchChargeEvent(event: RoomMatchChargeEvent) {
        LogHelper.logger.debug(
            TAG,
            "onRoomMatchChargeEvent :: RoomMatchChargeEvent"
        )
        ToastUtils.showResToast(R.string.live_match_to_private_video, 1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftEvent(event: SendGiftEvent?) {
        LogHelper.logger.debug(TAG, "onSendGiftEvent :: event :: $event")
        // A null event or message is ignored.
        val msgContent = event?.msg ?: return

        val giftSend = GiftSend().also {
            it.member = msgContent.member
            it.target = msgContent.target
            it.gift = msgContent.gift
        }
        // Only SVGA and Mp4 send types are passed to the gift controller as a full-screen effect;
        // every gift still gets the enter animation and chat line.
        val sendInfo = GiftSendChecker.prepare(giftSend)
        if (sendInfo?.type == GiftSend.SendType.SVGA || sendInfo?.type == GiftSend.SendType.Mp4) {
            val customMsg = com.quararo.common.data.bean.IMCustomMsg()
            customMsg.msg_content = msgContent
            showGiftEffect(customMsg, true)
        }

        // Adds the sender, receiver and gift to the floating gift view's entry animation.
        with(GiftEnterAnimBean()) {
            gift = msgContent.gift
            acceptMember = msgContent.target
            sendMember = msgContent.member
            mBinding?.meldeBexGiftView?.addEnterGiftMessage(this)
        }
        // Chat line of type 2 using the receiver's nickname and the sender's avatar.
        bottomView()?.showNextMsg(
            LiveMessage(
                remoteMsg = msgContent.target?.nickname,
                avatar = msgContent.member?.avatar,
                gift = msgContent.gift,
                type = 2
            )
        )
    }

    // ============================== Agora Implement Start ==============================

    override fun initializeOnce() {
        // The flag is set before initializing, so a second call cannot start another
        // initialization.
        if (!hasInitOnce) {
            hasInitOnce = true

            mAgoraPresenter?.initialize(context)
        }
    }

    override fun anchorSpeak() {
        if (onUserJoinedTime != 0L) {
            // Counted only after the join. The first call sets the offset from the join, and every
            // call adds one to speakNum.
            if (speakTime == 0L) {
                speakTime = System.currentTimeMillis() - onUserJoinedTime
            }
            speakNum ++
            LogHelper.logger.info(TAG, "anchor_speak :: speakTime = $speakNum")
        }
    }

    override fun showThumbUp(thumbUp: Boolean) {
        LogHelper.logger.debug(
            TAG,
            "showThumbUp :: show = $thumbUp :: thumbUp"
        )
        bottomView()?.showThumbUp(thumbUp)
    }

    override fun getPointMemberId(): String? {
        return LiveRoomUtils.findOpponentMember(getVideoRoom())?.member_id
    }

    /**
     * Pair key with the opponent id first and the logged-in id second.
     */
    override fun getPointRelationshipId(): String? {
        return PairKeyBuilder.buildPairKey(LiveRoomUtils.findOpponentMember(getVideoRoom())?.id, UserManager.getInstance().user.id)
    }

    /**
     * Shows or hides the loading view, also toggling visibility so a hidden one takes no space.
     */
    override fun showLoading(show: Boolean) {
        loadingView()?.let {
            if (show) {
                it.visibility = View.VISIBLE
                it.show()
            } else {
                it.hide()
                it.visibility = View.GONE
            }
        }
    }

    override fun setThumbsCount(countNew: Int, countAll: Int) {
        targetInfo()?.refreshThumbsUpCount(countNew, countAll)
    }

    /**
     * Room state from LiveManager once it holds one; otherwise the arguments' room. Callers read
     * this instead of videoRoomParams so they see updates.
     */
    fun getVideoRoom(): VideoRoom? {
        return liveManager?.roomHolder?.videoRoom ?: videoRoomParams
    }

    override fun remoteVideoChanged(type: Int) {
        when (type) {
            5 -> {// Remote camera turned off
                ToastUtils.showBottomToast(AppContextHolder.getAppContext().getString(R.string.live_other_turned_off_camera))
                val remoteCamera = "camera_close"
                // Non-users mirror the remote camera state into userCamera, which turns on the
                // speaker indicators in handleSpeaks.
                if (currentMember?.isUser() != true) userCamera = remoteCamera
                // The opponent's mic background uses the negated flag because the opponent is full
                // screen while the local preview is small.
                getPresenterView()?.showMic(remoteCamera, !isMineScreenSmall)
                mBinding?.meldeBexView?.setFloatMicBg(remoteCamera, !isMineScreenSmall)
            }
            6 -> {// Remote camera turned on
                val remoteCamera = "camera_open"
                if (currentMember?.isUser() != true) userCamera = remoteCamera
                getPresenterView()?.showMic(remoteCamera, !isMineScreenSmall)
                mBinding?.meldeBexView?.setFloatMicBg(remoteCamera, !isMineScreenSmall)
            }
        }
    }

    // ============================== Agora Implement End ==============================
}

/*
 * Runs the 1v1 video-call waiting screen for both roles: userType 0 is the caller and userType 1
 * is the callee. On creation the caller schedules reqCallRunnable at cancelTime, and both roles
 * start a once-per-second countdown through the main-looper handler's WAITING_TIME message; the
 * callee also rings and starts a link-duration timer. An EventEnterRoom, from EventBus or from
 * CallViewModel's enterRoomLiveData, downloads the opponent's video and then toLiveRouter leaves
 * this page for the live service. Refusal, finish, countdown expiry and unreadCountLiveData all
 * end in naviBack, which cancels the download, clears timers and pops; if popping fails,
 * alreadyHasStop makes onResume retry.
 */
package com.live.api.ui.waitlive

import user.UserManager
import analytics.AnalyticsReporter
import analytics.AnalyticsService
import android.content.Context
import android.graphics.Color
import android.media.Ringtone
import android.media.RingtoneManager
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
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import binding.WaitingForLiveBinding
import live.member.CoinManager
import com.core.common.bean.live.VideoRoom
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.view.ConfirmQuitDialog
import com.live.api.R
import com.live.api.data.event.EventLiveFinish
import com.liulishuo.filedownloader.BaseDownloadTask
import com.member.common.base.MemberVMFragment
import com.garsavo.bean.IMCustomMsg
import com.garsavo.bean.InviteMember
import com.garsavo.event.EventEnterRoom
import com.garsavo.event.EventLoveRoomRefuse
import app.util2.AppUtils
import app.util2.DisplayUtils as DensityUtils
import duration.DownloadDurationEvent
import duration.LinkDurationEvent
import app.event.EventPoster
import fragment.safepop.FragmentPopHelper
import app.im2.ImManager
import app.imageload.ImageLoader
import app.live.LiveRoomUtils
import app.live.LocalPreviewController
import logging.LoggerProvider as LogHelper
import app.upload.LogUploader
import stack.ActivityStack
import preview.PreviewState
import download.VideoDownloadHelper
import live.monitor.LiveMonitor
import navigation2.DefaultNavigator
import permission.CoroutineHelper
import permission.LoginSource as LivePermissions
import router.Router
import service.ServiceLocator
import analytics.Analytics
import v4.StringUtils
import threading.ThreadUtils
import track.TrackEvent
import app.common.util.CommonUtils2
import app.common.util.ImageSpanHelper
import app.common.util.ToastUtils
import app.call.CallViewModel
import java.io.File
import java.math.BigDecimal
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * getName and getCnTitle pick the page key and title from userType, and every analytics and
 * dialog-tracking call in this class passes both.
 */
class WaitingForLiveFragment : MemberVMFragment<WaitingForLiveBinding, CallViewModel>() {

    companion object {
        /**
         * Used only as the log tag for every LogHelper call here.
         */
        private val TAG = WaitingForLiveFragment::class.java.simpleName
        /**
         * The message code the handler matches for a countdown tick; cleanHandler removes pending
         * messages with this code.
         */
        const val WAITING_TIME: Int = 1
    }

    override fun getName(): String? {
        // A null userType returns "" through the elvis return; 0 maps to the invite page, 1 to the
        // wait page, and any other value also gives "".
        return when (userType ?: return "") {
            0 -> "invite_video_page"
            1 -> "wait_video_page"
            else -> ""
        }
    }

    override fun getCnTitle(): String? {
        // Mirrors getName case for case, so the two values always describe the same page.
        return when (userType ?: return "") {
            0 -> "1v1发起页"
            1 -> "1v1等待页"
            else -> ""
        }
    }

    /**
     * These public fields are read from onCreate onward; onCreate calls Router.inject(this) before
     * it reads userType, endTime or source.
     */
    var msg: IMCustomMsg? = null
    private var cameraPreviewHelper: LocalPreviewController? = null
    var member: InviteMember? = null
    var roomInfo: VideoRoom? = null
    var comefrom: Int? = 0
    var source: Int? = 0
    var traceId: String? = null
    /**
     * 0 selects the caller layout through isSender, 1 the callee layout; any other value matches
     * neither branch in initViews.
     */
    var userType: Int? = 0
    /**
     * When non-null, this is the caller's wait in milliseconds: it sets cancelTime and waitingTime
     * and also suppresses vibrate.
     */
    var endTime: Long? = null
    /**
     * Created on the first download and reused; each start() restarts the same event.
     */
    private var downloadDurationEvent: DownloadDurationEvent? = null
    /**
     * Set by the first EventEnterRoom handled, so later events are ignored; it also keeps the
     * preview running in onStop and skips the log upload in onDestroy.
     */
    private var isEnterRoom = false
    /**
     * Reset in onStop, so the permission request runs again on the next onResume after a stop.
     */
    private var hasRequestPermission = false
    private var linkDurationEventMil: LinkDurationEvent? = null
    /**
     * Absolute wall-clock millis at which reqCallRunnable fires for the caller; both duration
     * metrics derive elapsed time as 30000 minus the remaining time.
     */
    var cancelTime: Long = 0

    /**
     * Id of the running download, with 0 meaning none; naviBack cancels only a non-zero id, and
     * the download callbacks reset it to 0 when they finish.
     */
    private var taskId: Int? = 0
    private var hasInit = false // 避免onDestroyView->onCreateView从新执行该函数
    /**
     * Set when safePopBack reports failure (-2 or -3); onResume then calls naviBack again.
     */
    private var alreadyHasStop = false

    private val isSender: Boolean
        get() = userType == 0

    override fun initViews() {
        super.initViews()
        // If roomInfo is already known, the opponent's video starts downloading at once, and
        // completion or error moves into the live room through toLiveRouter.
        val opponent = roomInfo?.let { LiveRoomUtils.findOpponentMember(it) }
        opponent?.video_url?.let {
            downloadVideos(it, roomInfo)
        }

        // Delivers the same EventEnterRoom that the bus delivers. Resetting the value to null
        // after handling keeps a re-observe from replaying it, and isEnterRoom blocks a second
        // entry in any case.
        mViewModel?.enterRoomLiveData?.observe(this) { event ->
            if (event != null) {
                onLiveRoomEnter(event)
                mViewModel?.enterRoomLiveData?.update(null)
            }
        }

        ImageLoader.load(mBinding?.ivAvatar, member?.avatar)
        if (!StringUtils.isEmpty(member?.nickname)) {
            mBinding?.tvNickname?.text = member?.nickname
        }
        if (!StringUtils.isEmpty(member?.nation)) {
            // Flag and nation name are joined with no separator, and only when nation is
            // non-empty.
            mBinding?.tvNation?.text = "${member?.national_flag}${member?.nation}"
        }

        when {
            // Caller layout: accept, reject and callee-cancel are hidden; the caller cancel label
            // gets a 6dp top margin and the cancel icon is shown.
            isSender -> {
                mBinding?.tvStatus?.setText(R.string.live_waiting)
                mBinding?.ivReject?.visibility = View.GONE
                mBinding?.tvReceiverCancel?.visibility = View.GONE
                mBinding?.svgaAccept?.visibility = View.GONE
                mBinding?.tvSenderCancel?.visibility = View.VISIBLE
                mBinding?.tvSenderCancel?.text = CommonUtils2.getContext().getString(R.string.live_waiting_cancel)
                (mBinding?.tvSenderCancel?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = DensityUtils.dpToPx(6)
                mBinding?.ivCancel?.visibility = View.VISIBLE

                // The cost line is built only for accounts where isUser() is true; otherwise
                // llCost keeps its layout default.
                val isUserType = UserManager.getInstance().user.isUser()
                if (isUserType) {
                    //根据商品卡状态判断显示金币次数还设置
                    if (0 == (roomInfo?.video_cost ?: 0)) {
                        mBinding?.llCost?.visibility = View.GONE
                    } else {
                        // The callback's cardId decides the row: 1 hides it; 2 shows the card icon
                        // with "1/" per minute; any other value shows the diamond icon with
                        // video_cost per minute. For example, video_cost 60 with
                        // original_video_cost 100 gives the cost label, diamond, "60/min" and then
                        // a struck-out "(100/min)".
                        CoinManager.checkOneOnOneStatus(member?.id) { cardId, _ ->
                            if (1 != cardId) {
                                mBinding?.llCost?.visibility = View.VISIBLE
                                val msb = SpannableStringBuilder()
                                msb.append(CommonUtils2.getContext().getString(R.string.live_video_chat_cost)).append(" : ")
                                if (2 == cardId) {
                                    msb.append(ImageSpanHelper.createIconSpannable(CommonUtils2.getContext(), R.drawable.common_ic_mic_card, 30, 30))
                                    msb.append("1/")
                                    msb.append(CommonUtils2.getContext().getString(R.string.live_min))
                                } else {
                                    msb.append(ImageSpanHelper.createIconSpannable(CommonUtils2.getContext(), R.drawable.common_icon_diamond_72, 16, 16))
                                    msb.append(roomInfo?.video_cost.toString())
                                    msb.append("/")
                                    msb.append(CommonUtils2.getContext().getString(R.string.live_min))
                                    roomInfo?.original_video_cost?.let { videoCost ->
                                        mBinding?.tvDiscount?.visibility = View.VISIBLE
                                        mBinding?.tvDiscount?.text = CommonUtils2.getContext().getString(R.string.live_limit_discount)

                                        val discountSb = SpannableStringBuilder()
                                        discountSb.append("(")
                                        discountSb.append(videoCost.toString())
                                        discountSb.append("/")
                                        discountSb.append(CommonUtils2.getContext().getString(R.string.live_min))
                                        discountSb.append(")")
                                        // The three spans cover only discountSb, so only the
                                        // bracketed original price is shrunk to 80%, tinted
                                        // translucent white and struck through, not the price
                                        // before it.
                                        discountSb.setSpan(RelativeSizeSpan(0.8f), 0, discountSb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        discountSb.setSpan(ForegroundColorSpan(Color.parseColor("#99FFFFFF")), 0, discountSb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        discountSb.setSpan(StrikethroughSpan(), 0, discountSb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        msb.append(discountSb)
                                    }
                                }
                                // The spannable is set with BufferType.SPANNABLE, so the icon and
                                // discount spans stay attached to the text.
                                mBinding?.tvCost?.movementMethod = LinkMovementMethod.getInstance()
                                mBinding?.tvCost?.setText(msb, TextView.BufferType.SPANNABLE)
                            } else {
                                mBinding?.llCost?.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            // Callee layout: reject, callee-cancel and the animated accept button are shown, and
            // the caller cancel icon is hidden.
            userType == 1 -> {
                mBinding?.tvStatus?.text = CommonUtils2.getContext().getString(R.string.live_invite_video_call)
                mBinding?.ivReject?.visibility = View.VISIBLE
                mBinding?.tvReceiverCancel?.visibility = View.VISIBLE
                mBinding?.svgaAccept?.visibility = View.VISIBLE
                mBinding?.ivCancel?.visibility = View.GONE
                // return@l leaves only this block once the income row is built. Every other path
                // (not an anchor, or video_income null or ≤ 0) falls through and hides llCost.
                run l@{
                    if (UserManager.getInstance().user.isAnchor()) {
                        // A null video_income counts as 0, so the row stays hidden.
                        val income = roomInfo?.video_income ?: 0
                        if (income > 0) {
                            mBinding?.llCost?.visibility = View.VISIBLE

                            val discountStringBuilder = SpannableStringBuilder()
                            discountStringBuilder.append(CommonUtils2.getContext().getString(R.string.live_video_call_income))
                            discountStringBuilder.append(" : ")
                            discountStringBuilder.append(ImageSpanHelper.createIconSpannable(CommonUtils2.getContext(), R.drawable.live_ic_coin_sixty, 16, 16))
                            discountStringBuilder.append(roomInfo?.video_income.toString())
                            discountStringBuilder.append("/")
                            discountStringBuilder.append(CommonUtils2.getContext().getString(R.string.live_min))

                            mBinding?.tvCost?.movementMethod = LinkMovementMethod.getInstance()
                            mBinding?.tvCost?.setText(discountStringBuilder, TextView.BufferType.SPANNABLE)

                            //可能有折扣
                            roomInfo?.original_video_cost?.let {
                                mBinding?.tvDiscount?.visibility = View.VISIBLE
                                mBinding?.tvDiscount?.text = CommonUtils2.getContext().getString(R.string.live_discount_user)
                            }

                            return@l
                        }
                    }
                    mBinding?.llCost?.visibility = View.GONE
                }

                // The normal accept effect starts at once, so the button is animated before
                // checkAnchorFree answers; the callback then stops it and shows either the free
                // effect plus the free-card badge or the normal effect again.
                mBinding?.svgaAccept?.stopEffect()
                mBinding?.svgaAccept?.setmLoops(0)
                mBinding?.svgaAccept?.showEffectTo("member_video_call_accept.svga", null, null, null)
                // 会员体验卡可用时展示免费接听效果
                CoinManager.checkAnchorFree(member?.id) { isCardValid: Boolean ->
                    mBinding?.svgaAccept?.stopEffect()
                    if (isCardValid) {
                        mBinding?.svgaAccept?.showEffectTo("member_video_call_free.svga", null, null, null)
                        mBinding?.ivFreeCard?.visibility = View.VISIBLE
                    } else {
                        mBinding?.svgaAccept?.showEffectTo("member_video_call_accept.svga", null, null, null)
                        mBinding?.ivFreeCard?.visibility = View.GONE
                    }
                }
            }
        }
        // Both reject and back (for the callee) go through rejectCall, which may turn into an
        // accept for anchors.
        mBinding?.ivReject?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                rejectCall()
            }
        })
        // The call is cancelled only if the user confirms in showConfirmQuitDialog.
        mBinding?.ivCancel?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                LiveMonitor.logMonitor("waiting_cancel", null, member?.member_id)
                showConfirmQuitDialog()
            }
        })

        mBinding?.svgaAccept?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                Analytics.trackEvent(getName(), getCnTitle(), "accept", "接听", targetUserId = member?.id, targetMemberId = member?.member_id)
                LiveMonitor.logMonitor("waiting_accept", msg?.live_id, member?.member_id)
                // startCall runs only when permissions are granted. Its result is not read here;
                // the page reacts through the LiveData observers and the event subscribers.
                CoroutineHelper.requestPermission(activity, LivePermissions.required(), comefrom) { isPermission, _ ->
                    if (isPermission) {
                        mViewModel?.startCall(member?.id, source, traceId)
                    }
                }
            }
        })

        // Back asks the caller for confirmation, but rejects at once for the callee.
        setOnBackListener {
            if (isSender) {
                showConfirmQuitDialog()
            } else {
                rejectCall()
            }
        }

        // Any value ≥ 0 closes the page; negative values are ignored.
        mViewModel?.unreadCountLiveData?.observe(this) {
            if (it >= 0) {
                naviBack()
            }
        }

        mViewModel?.loadingLiveData?.observe(this) {
            if (it) {
                mBinding?.loadingView?.show()
            } else {
                mBinding?.loadingView?.hide()
            }
        }
    }

    private fun rejectCall() {
        Analytics.trackEvent(getName(), getCnTitle(), "reject", "拒绝", targetUserId = member?.id, targetMemberId = member?.member_id)
        // An anchor whose message carries a notice_title gets a dialog that can still accept the
        // call; everyone else rejects at once in the else branch.
        if (UserManager.getInstance().user.isAnchor() && msg != null && !TextUtils.isEmpty(msg?.notice_title)) {
            DefaultNavigator.showDialog(ConfirmQuitDialog.newInstance(
                    msg?.notice_title,
                    msg?.notice_description,
                    CommonUtils2.getContext().getString(R.string.live_reject_call),
                    CommonUtils2.getContext().getString(R.string.live_accept),
                    cancelable = true
            ) {
                // The dialog result true accepts, which re-checks permissions before startCall;
                // false rejects through handleCall.
                if (it) {
                    //true为接听
                    CoroutineHelper.requestPermission(activity, LivePermissions.required(), comefrom) { isPermission, _ ->
                        if (isPermission) {
                            mViewModel?.startCall(member?.id, source, traceId)
                            LiveMonitor.logMonitor("waiting_accept", msg?.live_id, member?.member_id)
                        }
                    }
                } else {
                    mViewModel?.handleCall(source ?: 0, userType ?: 0, member?.id, traceId)
                    LiveMonitor.logMonitor("waiting_reject", msg?.live_id, member?.member_id)
                    // A second reject event tagged anchor_reject_pop tells a dialog rejection
                    // apart from the untagged one sent on entry to rejectCall.
                    Analytics.trackEvent(getName(), getCnTitle(), "reject", "拒绝", "anchor_reject_pop", member?.id, member?.member_id)
                }
            })
            // Records the dialog being shown, right after it is requested.
            Analytics.trackDialog(getName(), getCnTitle(), "center", "anchor_reject_pop", member?.id)
        } else {
            // handleCall gets 0 for a null source or userType.
            mViewModel?.handleCall(source ?: 0, userType ?: 0, member?.id, traceId)
            LiveMonitor.logMonitor("waiting_reject", msg?.live_id, member?.member_id)
        }
    }

    override fun normalInitData() {
        super.normalInitData()
        // hasInit keeps a recreated view from pushing the call state into the ViewModel a second
        // time.
        if (hasInit) {
            LogHelper.logger.d(TAG, "normalInitData:: hasInit is true, so pass")
            return
        }
        mViewModel?.onInviteMember(member)
        mViewModel?.onCallEvent(source ?: 0)
        mViewModel?.setCallType(comefrom ?: 0)
        // liveId comes from roomInfo.live_id first; if that is null or empty it falls back to
        // msg.live_id, and then to "". onLiveIdChanged receives room_id, not live_id.
        mViewModel?.liveId = roomInfo?.live_id ?: ""
        mViewModel?.onLiveIdChanged(roomInfo?.room_id ?: "")
        if (StringUtils.isEmpty(mViewModel?.liveId)) {
            mViewModel?.liveId = msg?.live_id ?: ""
        }
        hasInit = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Created here, before onCreate, so the mViewModel calls in onCreate find an instance.
        // ViewModelProvider(this) scopes it to this fragment.
        mViewModel = ViewModelProvider(this).get(CallViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WaitingForLiveBinding {
        return WaitingForLiveBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any work so that enter, finish and refuse events sent meanwhile reach
        // this page; onDestroy unregisters it.
        EventPoster.register(this)
        Router.inject(this)
        // Clears the invite member and sets call event -1; normalInitData later sets both from
        // member and source.
        mViewModel?.onInviteMember(null)
        mViewModel?.onCallEvent(-1)

        ActivityStack.record(source, comefrom, userType)
        // Caller timing. For example, endTime 20000 gives cancelTime = now + 20000 and waitingTime
        // (20.0 + 0.5).toInt() = 20, while 1499 gives 1. With no endTime, cancelTime = now + 30000
        // and waitingTime stays 30. The runnable is posted for the time remaining until
        // cancelTime.
        if (isSender) {
            endTime?.let {
                cancelTime = System.currentTimeMillis() + it
                waitingTime = (it / 1000.0 + 0.5).toInt()
            } ?: run {
                cancelTime = System.currentTimeMillis() + 30000
            }
            handler.postDelayed(reqCallRunnable, cancelTime - System.currentTimeMillis())
        } else {
            // The callee instead times how long it takes to reach the room.
            startLinkDuration()
        }
        // A delay of 0 sends the first countdown tick at once; the handler then re-sends one every
        // second.
        setWaitingTime(0)

        Analytics.trackPageView(getName(), "1v1等待页", member?.id, member?.member_id)
        Router.navigate("/live/match_service/stop")

        vibrate()
        val map = HashMap<String, String>()
        map["im_status"] = ImManager.getStatus().value.toString()
        map["user_type"] = if (isSender) "sender" else "receiver"
        LiveMonitor.logMonitor("page_waiting", msg?.live_id, member?.member_id, comefrom, extra = map)
    }

    /**
     * Set only for the callee in vibrate; cleanHandler stops it.
     */
    private var mRingtone: Ringtone? = null

    /**
     * Runs when the caller's wait ends: it records a timeout wait_duration, then calls
     * inviteMember with the member, source and userType.
     */
    private val reqCallRunnable = Runnable {
        setWaitDuration(true, false)
        mViewModel?.inviteMember(member?.id, source, userType ?: 0)
    }

    private fun vibrate() {
        // Vibration and ringing happen only when endTime is null. The caller gets the single
        // default vibrate; the callee gets the pattern vibrate plus the system default ringtone.
        if (endTime == null) {
            val context = context
            context?.let {
                if (isSender) {
                    ActivityStack.vibrate()
                } else {
                    ActivityStack.vibrate(true, longArrayOf(500, 300, 1000, 1000))
                    mRingtone = RingtoneManager.getRingtone(it, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                    mRingtone?.play()
                }
            }
        }
    }

    private fun downloadVideos(targetUrl: String?, videoRoom: VideoRoom?) {
        // Both guards return without navigating, so the page then waits for another event or the
        // countdown.
        if (TextUtils.isEmpty(targetUrl)) {
            LogHelper.logger.e(TAG, "wait-downloadVideos :: targetUrl is empty")
            return
        }

        if (videoRoom == null) {
            LogHelper.logger.e(TAG, "wait-downloadVideos :: videoRoom is null")
            return
        }

        // For example, ".../v/a.mp4" gives fileName "a.mp4" and fileType "mp4".
        val fileName = getFileName(targetUrl)
        val fileType = getFileType(fileName)

        LogHelper.logger.i(TAG, "fileName = $fileName, fileType = $fileType")
        // startDownLoadTime feeds only the completion log; the reported metric uses
        // downloadDurationEvent.
        val startDownLoadTime = System.currentTimeMillis()
        startDownDuration()
        // targetUrl is non-null here because the isEmpty check above returned early on null.
        VideoDownloadHelper.download(targetUrl!!, VideoDownloadHelper.savePath, fileType, object : VideoDownloadHelper.VideoDownloadListener {
            override fun onPaused(task: BaseDownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int) {
                LogHelper.logger.d(TAG, "wait-downloadVideos :: onPaused :: url = $url, soFarBytes = $soFarBytes, totalBytes = $totalBytes")
            }

            override fun onProgress(task: BaseDownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int) {
                LogHelper.logger.d(TAG, "wait-downloadVideos ::onProgress :: url = $url , soFarBytes = $soFarBytes, totalBytes= $totalBytes, percent = ${soFarBytes * 1.0f / totalBytes}")
            }

            override fun onStarted(task: BaseDownloadTask?, url: String?, file: File?) {
                LogHelper.logger.d(TAG, "wait-downloadVideos :: url = $url , file = ${file?.absolutePath}")
                // Stored so naviBack can cancel a download still in flight.
                taskId = task?.id
            }

            override fun onCompleted(task: BaseDownloadTask?, url: String?, file: File) {
                val downTime = (System.currentTimeMillis() - startDownLoadTime) * 1.0f / 1000
                LogHelper.logger.d(TAG, "wait-downloadVideos :: onCompleted : url= $url, file = ${file.absolutePath} downDuration = $downTime")
                // Reset before navigating, so naviBack inside toLiveRouter does not cancel the
                // finished task.
                taskId = 0
                stopDownDuration("true", videoRoom)

                // Writes the local path onto the opponent member inside videoRoom, which
                // toLiveRouter then passes on.
                LiveRoomUtils.findOpponentMember(videoRoom)?.video_file = file.absolutePath
                toLiveRouter(videoRoom)
            }

            override fun onError(task: BaseDownloadTask?, url: String?, errorCode: Int, err: Throwable?) {
                LogHelper.logger.d(TAG, "wait-downloadVideos :: onError :: url = $url, code = $errorCode, err = ${err?.message}")
                taskId = 0
                stopDownDuration("false", videoRoom)
                // Errors also enter the room, just without a local video_file.
                toLiveRouter(videoRoom)
            }
        })
    }

    private fun getFileName(path: String?): String? {
        return if (path != null && !TextUtils.isEmpty(path)) {
            // Keeps the text after the last '/'; with no slash, lastIndexOf gives -1, so the whole
            // string is kept. Null or empty input returns "".
            path.substring(path.lastIndexOf("/") + 1)
        } else ""
    }

    private fun getFileType(fileName: String?): String {
        return if (TextUtils.isEmpty(fileName)) {
            ""
        } else fileName!!.substring(fileName.lastIndexOf(".") + 1)
    }

    private fun toLiveRouter(videoRoom: VideoRoom?) {
        // Records an accepted wait (caller only), then closes this page before starting the live
        // service with the room, trace id and zenraToVideoId.
        setWaitDuration(false, true)
        naviBack()
        Router.navigate(
            "/live/live_service/start",
            "videoroom" to videoRoom,
            "traceId" to getLiveTraceId(),
            "zenraToVideoId" to member?.zenraToVideoId
        )
    }

    /**
     * @return 直播时间的traceId
     */
    private fun getLiveTraceId(): String {
        // The caller uses LiveMonitor.sourceTag; the callee uses its own traceId, or "" when null.
        return if (isSender) LiveMonitor.sourceTag else traceId ?: ""
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEnter(event: EventEnterRoom) {
        LogHelper.logger.i(TAG, "onLiveRoomEnter :: ")
        // Runs on the main thread from the bus, and directly from the enterRoomLiveData observer;
        // the flag makes only the first call proceed.
        if (isEnterRoom) {
            return
        }
        LiveMonitor.logMonitor(
            "enter_room_waiting",
            event.room.live_id,
            LiveRoomUtils.findOpponentMember(event.room)?.member_id,
            event.comFrom
        )
        isEnterRoom = true
        val id = LiveRoomUtils.findOpponentMember(event.room)?.id
        // A room whose opponent differs from member is only logged as enter_room_error; entry
        // still continues.
        if (id != member?.id) {
            LogHelper.logger.e(TAG, "enter_room_error :: different_member_id")
            val map = HashMap<String, String>()
            map["room_target_id"] = LiveRoomUtils.findOpponentMember(event.room)?.id ?: ""
            map["room_target_member_id"] = LiveRoomUtils.findOpponentMember(event.room)?.member_id ?: ""
            map["current_id"] = member?.id ?: ""

            LiveMonitor.logMonitor(
                "enter_room_error",
                event.room.live_id,
                member?.member_id,
                reason = "different_member_id",
                extra = map
            )
        }

        // The caller reports link_duration from cancelTime; the callee reports its
        // LinkDurationEvent with the opponent id as the result.
        if (isSender) {
            setLinkDuration()
        } else {
            LiveRoomUtils.findOpponentMember(event.room)?.id?.let {
                stopLinkDuration(it)
            }
        }
        //直播间没有合法的视频可以播放
        val video_url = LiveRoomUtils.findOpponentMember(event.room)?.video_url
        // An opponent with a video URL is downloaded first (downloadVideos navigates on completion
        // or error); otherwise the page goes straight to the live room.
        if (!TextUtils.isEmpty(video_url)) {
            downloadVideos(video_url, event.room)
        } else {
            LogHelper.logger.e(TAG, "wait-downloadVideos :: video_url is empty")
            toLiveRouter(event.room)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomFinish(event: EventLiveFinish) {
        LogHelper.logger.d(TAG, "onLiveRoomFinish::")
        // naviBack runs after a 10 ms delay rather than inside the event callback.
        ThreadUtils.runDelayed(10) {
            naviBack()
        }
    }

    //收到拒绝消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomRefuse(event: EventLoveRoomRefuse) {
        // Events for another member are ignored. If a local liveId is set and differs, the event
        // is logged as refuse_error and ignored; an empty local liveId accepts any liveId.
        // Otherwise a non-empty content is toasted, a non-accepted wait is recorded and the page
        // closes.
        LogHelper.logger.i(TAG, "id=" + member?.id + " eventId=" + event.id + " liveId=" + mViewModel?.liveId + " eventLiveId=" + event.liveId)
        if (member?.id != event.id) {
            return
        }
        if (!StringUtils.isEmpty(mViewModel?.liveId) && mViewModel?.liveId != event.liveId) {
            LiveMonitor.logMonitor(
                "refuse_error",
                mViewModel?.liveId,
                member?.member_id,
                reason = "waiting"
            )
            return
        }
        if (!TextUtils.isEmpty(event.content)) {
            ToastUtils.showToast(event.content)
        }
        setWaitDuration(false, false)
        naviBack()
    }

    private fun naviBack() {
        // Order matters: loading is hidden, any in-flight download is cancelled and the timers and
        // ringtone are cleared before the pop, so no tick or invite fires afterwards.
        mViewModel?.loadingLiveData?.value = false

        taskId?.takeIf { it != 0 }?.let {
            VideoDownloadHelper.cancel(it)
        }

        cleanHandler()

        DefaultNavigator.popToRoot()
        val popBackState = FragmentPopHelper.safePopBack(this)
        // safePopBack results -2 and -3 are treated as a failed pop. Any other result hides the
        // call info and empties the preview container; a failure sets alreadyHasStop for onResume.
        if (-2 != popBackState && -3 != popBackState) {
            mBinding?.rlInfo?.visibility = View.GONE
            mBinding?.ivReject?.visibility = View.GONE
            mBinding?.tvSenderCancel?.visibility = View.GONE
            mBinding?.tvReceiverCancel?.visibility = View.GONE
            mBinding?.tvStatus?.visibility = View.GONE

            mBinding?.llCost?.visibility = View.GONE
            mBinding?.ivAvatar?.visibility = View.GONE
            mBinding?.tvNickname?.visibility = View.GONE
            mBinding?.tvNation?.visibility = View.GONE

            mBinding?.flPreview?.removeAllViews()
        } else {
            LogHelper.logger.d(TAG, "naviBack:: fail, wait for resume to finish again..")
            alreadyHasStop = true
        }
    }

    private fun showConfirmQuitDialog() {
        Analytics.trackEvent(getName(), getCnTitle(), "cancel", "取消", targetUserId = member?.id, targetMemberId = member?.member_id)
        // Only a confirm (true) records the wait and calls handleCall; the page is not closed
        // here.
        DefaultNavigator.showDialog(ConfirmQuitDialog.newInstance(
                content = CommonUtils2.getContext().getString(R.string.live_sure_cancel_call)
        ) {
            if (it) {
                // click confirm(quit) event
                setWaitDuration(false, false)
                mViewModel?.handleCall(source ?: 0, userType ?: 0, member?.id, traceId)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        reqPermission()
        if (alreadyHasStop) {
            // Retries a pop that failed earlier, posted through ThreadUtils.runDelayed rather than
            // run inline.
            ThreadUtils.runDelayed {
                naviBack()
            }
        }
    }

    private fun reqPermission() {
        //捕捉画面权限

        if (hasRequestPermission) {
            return
        }

        // Set before the asynchronous request, so a resume while the request is pending does not
        // ask again.
        hasRequestPermission = true

        // When not granted and isDenied is false, the page is popped; when not granted and
        // isDenied is true or null, nothing happens; when granted, the camera preview starts.
        CoroutineHelper.requestPermission(activity, LivePermissions.required(), comefrom) { isPermission, isDenied ->
            if (!isPermission && false == isDenied) {

                FragmentPopHelper.safePopBack(this)

            } else if (isPermission) {
                initCameraPreview()
            }
        }
    }

    private fun initCameraPreview() {
        //只初始化一次
        val activity = activity
        val frameLayout = mBinding?.flPreview
        // Needs a live activity and the flPreview container. The controller is created once and
        // reused, while startPreview runs on each call, which means each granted resume.
        if (activity != null && AppUtils.isActivityAlive(activity) && frameLayout != null) {
            if (null == cameraPreviewHelper) {
                context?.let {
                    cameraPreviewHelper = LocalPreviewController(it, frameLayout)
                }
                LogHelper.logger.d(TAG, "initCameraPreview ::")
            }
            cameraPreviewHelper?.startPreview()
        }
    }

    override fun onStop() {
        super.onStop()
        hasRequestPermission = false
        // The preview is stopped only when no room was entered.
        if (!isEnterRoom) cameraPreviewHelper?.stopPreview()
    }

    private fun setLinkDuration() {
        val point = TrackEvent("link_duration")
        point.put("chat_scene", "1v1_video")
        point.put("chat_link_wait_type", "start_to_link")
        // Elapsed seconds are 30000 minus the remaining millis, truncated to two decimals. For
        // example, 12345 ms remaining gives 17655 ms, which is 17.65.
        val duration = BigDecimal.valueOf((30000 - (cancelTime - System.currentTimeMillis())).toDouble() / 1000).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
        LogHelper.logger.i(TAG, "duration :: link_duration == $duration")
        point.putDouble("chat_link_wait_duration", duration)
        comefrom?.let {
            point.putInt("come_from", it)
        }
        point.put("target_user_id", member?.id)
        point.put("target_member_id", member?.member_id)
        ServiceLocator.getService(AnalyticsService::class.java)?.track(point)
    }

    private fun setWaitDuration(isTimeout: Boolean, isAccept: Boolean) {
        // Only the caller records wait_duration.
        if (!isSender) {
            return
        }
        val point = TrackEvent("wait_duration")
        point.put("chat_scene", "1v1_video")
        // A timeout always reports exactly 30; otherwise the elapsed time uses the same
        // 30000-based formula as setLinkDuration.
        if (isTimeout) {
            LogHelper.logger.i(TAG, "duration :: wait_duration == 30")
            point.putInt("wait_duration", 30)
        } else {
            val duration = BigDecimal.valueOf((30000 - (cancelTime - System.currentTimeMillis())).toDouble() / 1000).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
            LogHelper.logger.i(TAG, "duration :: wait_duration == $duration")
            point.putDouble("wait_duration", duration)
        }
        // True only when called from toLiveRouter; a timeout, refusal or cancel passes false.
        point.putBoolean("wait_result", isAccept)
        comefrom?.let {
            point.putInt("come_from", it)
        }
        point.put("target_user_id", member?.id)
        point.put("target_member_id", member?.member_id)
        ServiceLocator.getService(AnalyticsService::class.java)?.track(point)
    }

    private fun cleanHandler() {
        // Removes the pending invite runnable and any queued countdown tick, calls
        // ActivityStack.clear() and stops the callee's ringtone; both naviBack and onDestroy call
        // it.
        handler.removeCallbacks(reqCallRunnable)
        handler.removeMessages(WAITING_TIME)
        ActivityStack.clear()
        mRingtone?.stop()
    }

    /**
     * Handles one countdown tick per message. For example, with waitingTime 2 the label shows
     * "(2s)", then "(1s)", then no suffix, and then naviBack runs: three ticks about two seconds
     * apart. Returning true consumes every message, including ones with other codes.
     */
    private val handler = Handler(Looper.getMainLooper()) {
        if (it.what == WAITING_TIME) {
            val time = if (waitingTime <= 0) "" else " (${waitingTime}s)"
            val text: TextView? = if (isSender) mBinding?.tvSenderCancel else mBinding?.tvReceiverCancel
            text?.text = String.format("%s%s", CommonUtils2.getContext().getString(R.string.live_waiting_cancel), time)
            if (waitingTime > 0) {
                setWaitingTime(1000)
                waitingTime--
            } else {
                naviBack()
            }
        }
        true
    }

    /**
     * Seconds left in the countdown; it defaults to 30 and onCreate overrides it from endTime for
     * the caller.
     */
    private var waitingTime = 30

    private fun setWaitingTime(millis: Long) {
        // Posts the next tick after millis; 0 is used once for the immediate first tick.
        handler.sendEmptyMessageDelayed(WAITING_TIME, millis)
    }

    private fun startDownDuration() {
        // Reuses one event, so a second download restarts the same timer.
        if (downloadDurationEvent == null) {
            downloadDurationEvent = DownloadDurationEvent("download_duration")
        }
        downloadDurationEvent?.start()
    }

    private fun stopDownDuration(result: String?, videoRoom: VideoRoom?) {
        // Reports "true" or "false" with the room's live_id and the opponent id; nothing is
        // reported if no download ever started.
        downloadDurationEvent?.let { event ->
            ServiceLocator.getService(AnalyticsReporter::class.java)?.report(
                event.setResult(result)
                    .setRoomId(videoRoom?.live_id)
                    .setMemberId(videoRoom?.let { LiveRoomUtils.findOpponentMember(it)?.id })
                    .build()
            )
            LogHelper.logger.i(TAG, "download time == ${downloadDurationEvent?.duration}")
        }
    }

    private fun startLinkDuration() {
        // Callee only: comefrom 1 is tagged personal_invite, and any other value (including null)
        // msg_invite.
        val sceneEntrance = if (comefrom == 1) "personal_invite" else "msg_invite"
        linkDurationEventMil = LinkDurationEvent("link_duration", sceneEntrance, "start_to_link")
        linkDurationEventMil?.start()
    }

    private fun stopLinkDuration(anchorId: String) {
        linkDurationEventMil?.let {
            // The opponent id goes into the result field; nothing is reported if startLinkDuration
            // never ran.
            ServiceLocator.getService(AnalyticsReporter::class.java)?.report(it.setComeFrom(comefrom).setResult(anchorId).build())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveMonitor.logMonitor("waiting_destroy", msg?.live_id, member?.member_id)
        // hangUp(0) runs on every destroy, including after a room was entered.
        mViewModel?.hangUp(0)
        EventPoster.unregister(this)
        cleanHandler()
        // Logs are uploaded only when no room was entered and PreviewState reports active.
        if (!isEnterRoom && PreviewState.isActive()) {
            activity?.let {
                LogUploader.uploadLog(it, 4, msg?.live_id ?: "", "waiting_destroy")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the accept animation along with the view; hasInit keeps a later view recreation
        // from re-pushing the call state.
        mBinding?.svgaAccept?.stopEffect()
    }
}

/*
 * Shows a full-screen invitation popup for a video call with the member carried in an IMCustomMsg.
 * The message, titles and pop type come from the fragment arguments, and a main-looper handler
 * drives three timed messages: the display timeout, periodic anchor-status polling and an
 * auto-call countdown. Every close goes through clickCancel, which dismisses with a 2-second
 * debounce and then calls matchPop, which reports the final clickAction once. A call tap goes
 * through videoCall, which requests the call, reports it and then routes to a waiting page or a
 * live room. onDestroy clears all handler messages and unregisters from EventBus, so nothing fires
 * after teardown.
 */
package com.member.ui.dialog

import stats.CallStats

import config.AppConfigHolder

import anchorstatus.AnchorStatusApi

import calltracking.CallTracker

import callconfig.CallConfig

import poptracking.PopTracker

import videocall.CallSource
import videocall.VideoCallApi

import routing.AppSwitches

import app.util2.AppUtils as FragmentUtils

import v4.StringUtils

import anchor.AnchorApi

import display.DensityUtils
import display.DisplayUtils

import res.Drawables
import res.Strings
import res.Themes

import svga.SvgaResolver

import router.Router

import session.UserSession

import tasks.TaskRunner

import service.ServiceLocator
import analytics.AnalyticsService as Tracker
import analytics.EventBuilder

import app.event.EventPoster as EventBusHelper

import events.EventSubscribe

import app.imageload.ImageLoader
import imageloader.ImageScaleType

import binding.VideoFullScreenBinding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.core.common.bean.member.Member
import com.core.common.event.EventDismissDialog
import com.core.common.listeners.NoDoubleClickListener
import app.common.util.CommonUtils2 as AppContext
import com.core.common.utils.ResUtils
import com.core.uikit.containers.BaseDialogFragment
import com.quararo.config.bean.AppConfiguration
import com.garsavo.bean.IMCustomMsg
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

import org.greenrobot.eventbus.ThreadMode

/**
 * 视频弹窗
 */
class VideoFullScreenDialog : BaseDialogFragment() {
    /**
     * Inflated once in onCreateView and set to null in onDestroyView, so asynchronous replies that
     * arrive after the view is gone reach it through safe calls and do nothing.
     */
    private var mBinding: VideoFullScreenBinding? = null
    private var msg: IMCustomMsg? = null
    /**
     * Outcome code that matchPop reports. It stays 3 when the popup times out or an
     * EventDismissDialog closes it, becomes 4 on anchor status 4, 2 on a user cancel, and 1 or 5
     * when videoCall is called.
     */
    private var clickAction = 3
    /**
     * Starts at 0, so the first dismissEvent call always passes the 2000 ms check.
     */
    private var closeTime: Long = 0  //重复关闭时的时间记录
    /**
     * Interval in seconds between status polls. checkCoin overwrites it from config before polling
     * starts, and the handler multiplies it by 1000 on each reschedule.
     */
    private var checkAnchorInterval = 3 //获取主播信息时间间隔 s
    private var gsyVideoOptionBuilder: GSYVideoOptionBuilder = GSYVideoOptionBuilder()
    /**
     * Set when a dismissal is requested while the fragment is not attached or alive; onResume then
     * performs the dismissal.
     */
    private var delayClose: Boolean = false
    /**
     * clickCancel, videoCall and onDestroy all call matchPop; this flag makes only the first of
     * those calls send a report.
     */
    private var hasMatchPop: Boolean = false
    private var title: String? = null
    private var titleCn: String? = null
    /**
     * Read from the "isStead" argument. Only 0 and 1 send CallStats reports, and 2 selects the
     * match layout and its effect.
     */
    private var pop_type = 0
    private var callback: ((Boolean) -> Unit)? = null
    /**
     * Seconds left before the automatic call; it is set only by initViewNew.
     */
    private var autoCallCountdown = 0

    private val handler =
        Handler(Looper.getMainLooper()) {
            when (it.what) {
                POP_TIME_OUT -> clickCancel()
                CHECK_ANCHOR_INTERVAL -> {
                    // The next poll is scheduled before the query is sent, so polling repeats
                    // until the handler's messages are removed. For example, with an interval of 3
                    // the queries run at 5 s, 8 s, 11 s, and so on after checkCoin starts them.
                    checkAnchorInterval(checkAnchorInterval * 1000L)
                    checkAnchorStatus()
                }
                AUTO_VIDEO_CALL->{
                    // Each AUTO_VIDEO_CALL message is one one-second tick. With a countdown of 3
                    // the text shows 2, then 1, and at 0 the text is hidden and videoCall(5) runs.
                    autoCallCountdown -=1
                    mBinding?.countdownText?.text = Html.fromHtml(AppContext.get().getString(Strings.VIDEO_CALL_COUNTDOWN, autoCallCountdown))
                    if(autoCallCountdown<=0){
                        mBinding?.countdownText?.visibility = View.GONE
                        videoCall(5)
                    }else{
                        handleAutoCall()
                    }
                }
            }
            return@Handler true
        }

    /**
     * 在 millis 毫秒后检查主播状态
     */
    private fun checkAnchorInterval(millis: Long) {
        // Removing the pending poll first keeps at most one queued, so repeated calls reset the
        // delay instead of stacking polls.
        handler.removeMessages(CHECK_ANCHOR_INTERVAL)
        handler.sendEmptyMessageDelayed(CHECK_ANCHOR_INTERVAL, millis)
    }

    /**
     * 查询主播状态 状态为 4 时关闭popup
     */
    private fun checkAnchorStatus(online_status: Int? = null) {
        // Does nothing when the message has no invite member id.
        msg?.love_invite_member?.id?.let { id ->
            AnchorApi.queryAnchorStatus(listOf(id), pop_from = if (pop_type == 0) "video_pop" else "msg_pop", online_status = online_status) { success, data ->
                if (success && online_status == null) {
                    val anchor = data?.firstOrNull()
                    // Only the first returned anchor is checked; on status 4 the popup closes and
                    // reports action 4.
                    if (anchor?.online_status == 4) {
                        clickAction = 4
                        clickCancel()
                    }
                }
            }
        }
    }

    private fun checkCoin() {
        AnchorApi.queryCoinCount { success, bean ->
            if (success) {
                val coin = bean?.coin ?: 0L
                // Polling starts only when the coin balance is above 80. A failed query or a
                // missing balance counts as 0, so no polling starts.
                if (coin > 80) {
                    // The interval is stored before the first poll because every handler
                    // reschedule reads this field; it falls back to 3 seconds.
                    checkAnchorInterval = (AppConfigHolder.current().get() as AppConfiguration?)?.video_pop_config?.check_anchor_status_interval ?: 3
                    checkAnchorInterval(5_000)
                }
            }
        }
    }

    private fun clickCancel() {
        AppSwitches.logger().i(TAG, "VideoPop :: clickCancel")
        // The popup is dismissed first, and matchPop then reports whatever clickAction the caller
        // set.
        dismissEvent()
        matchPop()
    }

    private fun dismissEvent() {
        // A second close within 2000 ms is dropped entirely, for example a timeout and an
        // EventDismissDialog arriving together, and closeTime is not refreshed.
        if(System.currentTimeMillis() - closeTime <= 2000){
            AppSwitches.logger().i(TAG, "VideoPop :: dismissEvent time_limit")
            return
        }
        closeTime = System.currentTimeMillis()
        // When the fragment is not attached or not alive, the dismissal is deferred to onResume.
        if(isAdded && FragmentUtils.isFragmentAlive(this)){
            dismissAllowingStateLoss()
        }else{
            delayClose = true
        }
        AppSwitches.logger().i(TAG, "VideoPop :: dismissEvent delayClose = $delayClose")
    }

    // 弹窗类型
    private fun getVideoPopType(): String {
        // Maps pop_type to the analytics pop type: 0 gives the moment type when the message source
        // is "ai_moment" and the default type otherwise, 1 gives the stead type, and any other
        // value gives the swipe-card type.
        return when (pop_type) {
            0 -> {
               if (msg?.msg_content?.source=="ai_moment"){
                    MOMENT_TYPE
               }else{
                   DEFAULT_TYPE
               }
            }

            1 -> STEAD_TYPE
            else -> SWIPE_CARD_TYPE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so closeDialog receives events for the
        // fragment's whole lifetime.
        EventBusHelper.register(this)
        setStyle(STYLE_NO_TITLE, Themes.DIALOG_STYLE)
        // These keys match the arguments that newInstance writes.
        msg = arguments?.getSerializable("msg") as IMCustomMsg?
        title = arguments?.getString("title")
        titleCn = arguments?.getString("titleCn")
        // The elvis covers missing arguments; a missing key already reads as 0.
        pop_type = arguments?.getInt("isStead") ?: 0
        // The exposure report (stage 1) is sent only for pop types 0 and 1; type 0 omits popType
        // and type 1 passes popType 1.
        if (pop_type == 0) {
            CallStats.reportPop(
                msg?.love_invite_member?.id,
                1,
                popId = msg?.msg_content?.pop_id
            )
        } else if (pop_type == 1) {
            CallStats.reportPop(
                msg?.love_invite_member?.id,
                1,
                popType = 1,
                popId = msg?.msg_content?.pop_id
            )
        }

        EventBuilder("inviting_popup_expose").apply {
            // The dollar sign is escaped so that the key is the literal "$title".
            put("\$title", title)
            put("title_cn", titleCn)
            put("common_popup_position", "center")
            put("common_popup_type", getVideoPopType())
            put("target_user_id", msg?.love_invite_member?.id)
            put("target_member_id", msg?.love_invite_member?.member_id)
        }.let {
            // When no Tracker is registered, the exposure event is dropped silently.
            ServiceLocator.find(Tracker::class.java)?.track(it)
        }

        // The display timeout comes from config and defaults to 60 seconds. For example, 60 posts
        // POP_TIME_OUT after 60000 ms, which reaches clickCancel with action 3 unless another
        // action was set.
        val time = (AppConfigHolder.current().get() as AppConfiguration?)?.video_pop_config?.video_pop_show_duration ?: 60
        handler.sendEmptyMessageDelayed(POP_TIME_OUT, time * 1000L)
        // Sends a one-off status report with online_status 0, then checkCoin decides whether
        // periodic polling starts.
        checkAnchorStatus(0)
        checkCoin()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun closeDialog(event: EventDismissDialog) {
        clickCancel()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back presses and outside touches cannot dismiss the popup, so every close goes through
        // clickCancel or the call flow.
        isCancelable = false
        // The binding is nulled in onDestroyView, so a recreated view inflates again and repeats
        // the view setup and listener wiring.
        if (mBinding == null) {
            mBinding = VideoFullScreenBinding.inflate(inflater, container, false)
            // Content type "1" selects the newer layout with the video and auto-call countdown;
            // any other value selects the classic layout.
            if(msg?.msg_content?.type=="1"){
                initViewNew()
            }else{
                initView()
            }
        }
        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // If no report was sent yet, the current clickAction is reported here. Removing all
        // messages then stops the timeout, the polling and the countdown.
        matchPop()
        handler.removeCallbacksAndMessages(null)
        EventBusHelper.unregister(this)
        // Sends the closing status report with online_status 1; its reply is ignored.
        checkAnchorStatus(1)
        GSYVideoManager.releaseAllVideos()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onResume() {
        super.onResume()
        AppSwitches.logger().i(TAG, "VideoPop :: onResume delayClose = $delayClose")
        // The match effect for pop type 2 restarts on every resume.
        if (pop_type == 2) {
            showSvga()
        }
        // Completes a dismissal that dismissEvent deferred while the fragment was detached.
        if (delayClose && FragmentUtils.isFragmentAlive(this) && isAdded) {
            dismissAllowingStateLoss()
        }
    }

    private fun initView() {
        mBinding?.run {
            initLayout.visibility = View.VISIBLE
            ImageLoader.load(avatarImage, msg?.love_invite_member?.avatar, Drawables.AVATAR_PLACEHOLDER, cornerRadiusDp = 100, scaleType = ImageScaleType.CENTER_CROP)

            // Pop type 2 shows the match header and effect in place of the avatar, nickname and
            // nation rows.
            if (pop_type == 2) {
                matchBg.visibility = View.VISIBLE
                matchTitle.visibility = View.VISIBLE
                matchSvga.visibility = View.VISIBLE

                avatarView.visibility = View.GONE
                nicknameView.visibility = View.GONE
                nationText.visibility = View.GONE
                matchTitle.text = AppContext.get().getString(Strings.MATCH_NICKNAME_FORMAT, msg?.love_invite_member?.nickname)
            } else {
                matchBg.visibility = View.GONE
                matchTitle.visibility = View.GONE
                matchSvga.visibility = View.GONE

                avatarView.visibility = View.VISIBLE
                nicknameView.visibility = View.VISIBLE
                nationText.visibility = View.VISIBLE
                msg?.love_invite_member?.apply {
                    // Without a dynamic frame, only the static frame is shown. Otherwise the SVGA
                    // frame is resolved from "svga_res/" plus dynamic_url.
                    if ((avatar_frame?.dynamic_url) == null || avatar_frame?.dynamic_url?.isEmpty() == true) {
                        mBinding?.avatarView?.showAvatarStatesWithUrl(
                            avatarUrl = avatar,
                            staticResUrl = avatar_frame?.static_url, hasSVga = true,
                        )

                    } else {
                        val resSrc = "svga_res/${avatar_frame?.dynamic_url}"
                        val path = SvgaResolver.resolve(AppContext.get(), resSrc)
                        mBinding?.avatarView?.showAvatarWithUrl(
                            avatarUrl = avatar,
                            staticResUrl = avatar_frame?.static_url,
                            frameSrc = path,
                            hasSVga = true
                        )
                    }

                    if (!StringUtils.isEmpty(nickname)) {
                        nicknameView.text = nickname
                    }
                    if (!StringUtils.isEmpty(nation)) {
                        // The flag is prepended with no separator, whereas the newer layout
                        // inserts a space.
                        nationText.text = national_flag + nation
                    }
                }
            }
        }
        // The call effect starts here and is swapped once the status reply arrives.
        playVideoPopSvg()
        initListener()
    }

    private fun initViewNew(){
        mBinding?.run {
            newLayout.visibility = View.VISIBLE

            // A missing or zero countdown disables the automatic call and hides the text.
            autoCallCountdown = msg?.msg_content?.countdown ?: 0
            if (autoCallCountdown > 0) {
                mBinding?.countdownText?.visibility = View.VISIBLE
                mBinding?.countdownText?.text = Html.fromHtml(AppContext.get().getString(Strings.VIDEO_CALL_COUNTDOWN, autoCallCountdown))
                handleAutoCall()
            }else{
                mBinding?.countdownText?.visibility = View.GONE

            }
            avatarViewNew.run {
                val params = layoutParams as? ViewGroup.MarginLayoutParams
                // Pushes the avatar below the status bar: 16 dp plus the status bar height.
                params?.topMargin = DensityUtils.dp(16) + DisplayUtils.statusBarHeight()
            }

            msg?.love_invite_member?.apply {
                if ((avatar_frame?.dynamic_url) == null || avatar_frame?.dynamic_url?.isEmpty() == true) {
                    avatarViewNew.showAvatarStatesWithUrl(
                        avatarUrl = avatar,
                        staticResUrl = avatar_frame?.static_url, hasSVga = true,
                    )

                } else {
                    val resSrc = "svga_res/${avatar_frame?.dynamic_url}"
                    val path = SvgaResolver.resolve(AppContext.get(), resSrc)
                    mBinding?.avatarViewNew?.showAvatarWithUrl(
                        avatarUrl = avatar,
                        staticResUrl = avatar_frame?.static_url,
                        frameSrc = path,
                        hasSVga = true
                    )
                }

                // Only the first uploaded video plays, and the player is hidden when the list is
                // null or empty.
                if (upload_video != null && (upload_video?.size ?: 0) > 0) {
                    val video = upload_video?.get(0)
                    if(video!=null){
                        //有视频就要播放视频
                        var resultUrl: String? = null
                        videoPlayer.visibility = View.VISIBLE
                        if (!StringUtils.isEmpty(video.url)) {
                            // The thumbnail is a snapshot image requested by appending a query
                            // string to the video url; it is loaded only when url is non-empty.
                            val url = video.url + "?x-oss-process=video/snapshot,t_1000,f_jpg,ar_auto,m_fast"
                            val imageView = ImageView(context)
                            ImageLoader.load(imageView, url)
                            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                            videoPlayer.setThumbImageView(imageView)
                        }
                        // Source priority is localPath, then m3u8_url, then url. If all three are
                        // empty, a null url is passed to the builder.
                        if (!StringUtils.isEmpty(video.localPath)) {
                            resultUrl = video.localPath
                        } else if (!StringUtils.isEmpty(video.m3u8_url)) {
                            resultUrl = video.m3u8_url
                        } else if (!StringUtils.isEmpty(video.url)) {
                            resultUrl = video.url
                        }
                        // The video loops with touch gestures disabled, and VideoPlayCallback
                        // receives the player events.
                        gsyVideoOptionBuilder
                            .setIsTouchWiget(false)//是否可以滑动界面改变进度，声音等
                            .setUrl(resultUrl)
                            .setVideoTitle("")
                            .setCacheWithPlay(true)
                            .setLooping(true)//循环
                            .setRotateViewAuto(true)
                            .setNeedShowWifiTip(false)
                            .setLockLand(true)
                            .setPlayTag("MomentDetailFragment")
                            .setShowFullAnimation(true)
                            .setNeedLockFull(true)
                            .setVideoAllCallBack(VideoPlayCallback())
                            .build(videoPlayer)

                        videoPlayer.hideBar()

                        GSYVideoManager.releaseAllVideos()
                        videoPlayer.startPlayLogic()
                    }
                }else{
                    videoPlayer.visibility = View.GONE
                }
            }
        }
        // The small avatar is loaded whether or not a video is present.
        mBinding?.avatarImageNew?.let {
            ImageLoader.load(it, msg?.love_invite_member?.avatar, Drawables.AVATAR_PLACEHOLDER, scaleType = ImageScaleType.CENTER_CROP)
        }
        mBinding?.nicknameNewView?.text = msg?.love_invite_member?.nickname

        msg?.love_invite_member?.run {
            // Written only when both the flag and the nation are non-empty; otherwise the layout's
            // default text stays.
            if (!TextUtils.isEmpty(national_flag) && !TextUtils.isEmpty(nation)) {
                mBinding?.nationTextNew?.run {
                    text = String.format("%s", "${national_flag} ${nation}")
                }
            }
        }
        setCardNew()
        initListener()
    }

    private fun setCardNew(){
        // The card icon is shown only for status 1; every other status hides it.
        AnchorStatusApi.fetchStatus(msg?.love_invite_member?.id){ status , response ->
            if(status == 1){
                mBinding?.cardIcon?.visibility = View.VISIBLE
            }else{
                mBinding?.cardIcon?.visibility = View.GONE
            }
        }
    }

    private fun matchPop() {
        if(hasMatchPop){
            return
        }
        AppSwitches.logger().i(TAG, "VideoPop :: matchPop :: action=$clickAction")
        hasMatchPop = true
        // Sends the closing report (stage 3) with clickAction, only for pop types 0 and 1. Type 1
        // passes popType 1 by position.
        if (pop_type == 0) {
            CallStats.reportPop(
                msg?.love_invite_member?.id,
                3,
                clickAction,
                popId = msg?.msg_content?.pop_id
            )
        } else if (pop_type == 1) {
            CallStats.reportPop(
                msg?.love_invite_member?.id,
                3,
                clickAction,
                1,
                msg?.msg_content?.pop_id
            )
        }
    }

    /**
     * 播放视频弹窗特效，并按主播状态切换
     */
    private fun playVideoPopSvg() {
        // The accept effect plays at once; the status reply then replaces it with the free effect
        // and icon for status 1, or replays the accept effect for any other status.
        mBinding?.svgaView?.stopEffect()
        mBinding?.svgaView?.setmLoops(0)
        mBinding?.svgaView?.showEffectTo("member_video_call_accept.svga",null,null,null)
        AnchorStatusApi.fetchStatus(msg?.love_invite_member?.id) {  status,response ->
            mBinding?.svgaView?.stopEffect()
            if(status == 1){
                //免费
                mBinding?.svgaView?.showEffectTo("member_video_call_free.svga",null,null,null)
                mBinding?.callTypeIcon?.visibility = View.VISIBLE
                mBinding?.callTypeIcon?.setImageResource(ResUtils.defaultIconRes())
            }else{
                mBinding?.svgaView?.showEffectTo("member_video_call_accept.svga",null,null,null)
                mBinding?.callTypeIcon?.visibility = View.GONE
            }

            // The SVIP row appears only when the current member is SVIP and the status is 1 or 2.
            if(UserSession.instance().currentMember().isSVip() && (status==1 || status==2)){
                mBinding?.svipLayout?.visibility = View.VISIBLE
                mBinding?.svipIcon?.visibility = View.VISIBLE
            }else{
                mBinding?.svipLayout?.visibility = View.GONE
                mBinding?.svipIcon?.visibility = View.GONE
            }
        }
    }

    private fun showSvga() {
        val myIconUrl = UserSession.instance().currentMember().avatar ?: ""
        val anchorIconUrl = msg?.love_invite_member?.avatar ?: ""
        // The two image keys in the effect are replaced by the avatars only when both avatar urls
        // are non-empty; otherwise the plain effect plays.
        val isMatch = !TextUtils.isEmpty(myIconUrl) && !TextUtils.isEmpty(anchorIconUrl)
        mBinding?.matchSvga?.run {
            stopEffect()
            setmLoops(1)
            setmClearsAfterStop(false)
            if (isMatch) {
                showEffectTo(
                    "video_pop_match.svga",
                    arrayOf("img_2270", "img_2268"),
                    arrayOf(myIconUrl, anchorIconUrl),
                    true,
                    null
                )
            } else {
                showEffectTo("video_pop_match.svga", null, null, null)
            }
        }
    }

    private fun initListener() {
        mBinding?.run {
            // The call button and the effect view both start a call with action 1, and the cancel
            // and close buttons both cancel with action 2. NoDoubleClickListener filters rapid
            // repeat taps.
            videoCallButton.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    videoCall(1)
                }
            })
            svgaView.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    videoCall(1)
                }
            })
            cancelButton.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    userClickCancel()
                }
            })
            closeButton.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    userClickCancel()
                }
            })
        }
    }

    private fun userClickCancel() {
        //点击区域 按钮拒绝 点击行为 拒绝
        clickAction = 2
        clickCancel()
        PopTracker.track(
            title, titleCn, "close", "拒绝",
            getVideoPopType(),
            msg?.love_invite_member?.id,
            msg?.love_invite_member?.member_id
        )
    }

    private fun handleAutoCall(){
        // Posts a single tick; the handler reposts it until the countdown reaches 0 or a call starts.
        handler.sendEmptyMessageDelayed(AUTO_VIDEO_CALL,1_000)
    }

    private fun videoCall(clickAction: Int) {
        // Stores the action and reports at once, so the report is sent before the call request.
        // Because hasMatchPop is then set, later closes do not report again.
        this.clickAction = clickAction
        matchPop()
        handler.removeMessages(AUTO_VIDEO_CALL)
        // On failure nothing happens: the popup stays open and its timeout stays pending.
        VideoCallApi.call(CallConfig.callScene(), CallSource.current()) { success, roomInfo ->
            if (success) {
                // A success that arrives after the fragment is gone is ignored.
                if(!isAdded || !FragmentUtils.isFragmentAlive(this)){
                    return@call
                }
                Router.navigate("/pay/sensors_scene/super_call_pop") {
                    addParameter("targetId", msg?.love_invite_member?.id)
                    addParameter("title", title)
                    addParameter("titleCn", titleCn)
                }
                val curTime = System.currentTimeMillis()
                // Maps the source sent in the call report and used for routing: type 1 gives 16,
                // type 2 gives 18, and otherwise it is 28 for source "ai_moment" and 11 for
                // anything else.
                val callSource = when (pop_type) {
                    1 -> 16
                    2 -> 18
                    else -> {
                        if (msg?.msg_content?.source=="ai_moment"){
                            28
                        }else{
                            11
                        }
                    }
                }
                // The timeout is cancelled so that it cannot close the popup while the call report
                // is pending.
                handler.removeMessages(POP_TIME_OUT)
                mBinding?.loadingView?.show()
                // The request id is the current time in milliseconds as a string.
                var requestId = curTime.toString()
                CallStats.reportCall(
                    requestId, 1, 0, callSource, msg?.love_invite_member?.id,
                    memberId = msg?.love_invite_member?.member_id, popId = msg?.msg_content?.pop_id
                ) { success, liveInfo, errorCode ->
                    TaskRunner.postDelayed {
                        // The loading view hides and the dismissal goes through dismissEvent, so
                        // it is subject to the 2-second debounce.
                        mBinding?.loadingView?.hide()
                        dismissEvent()
                        if (success) {
                            if(CallTracker.isEnabled()){
                                val joinDirectly = liveInfo?.join_directly
                                // A missing room or any join_directly value other than 1 goes to
                                // the waiting page; 1 logs the event and starts the live room
                                // directly.
                                if (liveInfo == null || joinDirectly != 1) {
                                    Router.build("/live/waiting")
                                        .addParameter("source", 0)
                                        .addParameter("member", msg?.love_invite_member)
                                        .addParameter("comefrom", callSource)
                                        .addParameter("userType", 0)
                                        .addParameter("roomInfo", liveInfo)
                                        .navigate()
                                } else {
                                    CallConfig.logCallEvent(0, callSource, 0)
                                    Router.navigate("/live/live_service/start", "videoroom" to liveInfo, "showWaiting" to true)
                                }
                            }else{
                                // When CallTracker is disabled, a successful call only reports an
                                // error and no navigation happens.
                                CallTracker.reportError("video_call_error",liveInfo?.live_id,msg?.love_invite_member?.member_id,callSource)
                            }
                        }
                        // This check is independent of success. On this code, a Member is built
                        // from the invite data and its page is opened.
                        if (errorCode == "10004") {
                            val member = Member()
                            member.id = msg?.love_invite_member?.id
                            member.nickname = msg?.love_invite_member?.nickname
                            member.avatar = msg?.love_invite_member?.avatar
                            member.member_id = msg?.love_invite_member?.member_id
                            member.jumpType = CallTracker.jumpTypeOf(callSource)
                            CallTracker.openMember(member)
                        }
                        // The call tap is tracked on every outcome, together with the returned
                        // errorCode.
                        PopTracker.track(
                            title, titleCn, "video_call", "发起视频", getVideoPopType(),
                            msg?.love_invite_member?.id, msg?.love_invite_member?.member_id, errorCode = errorCode
                        )
                    }
                }
            }
        }
    }

    companion object {
        private val TAG = VideoFullScreenDialog::class.java.simpleName
        /**
         * The handler message ids must stay distinct from each other.
         */
        const val POP_TIME_OUT = 1
        const val CHECK_ANCHOR_INTERVAL = 2
        const val AUTO_VIDEO_CALL = 3
        /**
         * These are the analytics pop type names returned by getVideoPopType.
         */
        const val DEFAULT_TYPE = "total_super_call_pop"
        const val SWIPE_CARD_TYPE = "match_success_super_call_pop"
        const val STEAD_TYPE = "total_msg_super_call_pop"
        const val MOMENT_TYPE = "total_moment_super_call_pop"
        /**
         * isStead is stored as pop_type. The callback is kept on the instance rather than in the
         * arguments.
         */
        fun newInstance(msg: IMCustomMsg, title: String, titleCn: String, isStead: Int, callback: (Boolean) -> Unit): VideoFullScreenDialog {
            return VideoFullScreenDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("msg", msg)
                    putString("title", title)
                    putString("titleCn", titleCn)
                    putInt("isStead", isStead)
                }
                this.callback = callback
            }
        }
    }
}

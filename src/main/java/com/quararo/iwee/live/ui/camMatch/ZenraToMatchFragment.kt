/*
 * Runs a one-to-one match screen: a matched user's clip plays full screen over the local camera
 * preview for at most ten seconds, then the next match is loaded. A Serializable member passed in
 * arguments becomes the first current member one second after the views are set up, and the view
 * model is then asked for a match. Observers on the view model's currentMember, matchedMember,
 * relation, loveStatus, loading and loadingState LiveData drive playback, the cost dialog, like
 * requests and the move to the success page. The main-thread handler carries delayed steps that
 * onStop and onDestroy cancel, and isOnStopped makes onResume move straight on to a new match.
 */
package com.quararo.iwee.live.ui.camMatch

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.event.EventPoster
import app.imageload.ImageLoader
import app.live.LocalPreviewController
import app.live.binding2.ZenraToMatchBinding
import app.storage.StorageManager2
import app.util2.AppUtils
import com.ralnevan.core.ApmService
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.quararo.iwee.live.data.ZenraToMember
import com.quararo.iwee.live.data.event.ZenraToExitEvent
import com.quararo.iwee.live.live.R
import com.quararo.iwee.live.ui.camSuccess.ZenraToSuccessFragment
import com.quararo.iwee.live.ui.camsearch.CamSearchFragment
import com.quararo.iwee.live.view.ZenraToCostDialog
import com.member.common.base.MemberVMFragment
import fragment.safepop.FragmentPopHelper
import java.io.File
import zenrato.ZenraToViewModel
import live.monitor.LiveMonitor
import navigation2.DefaultNavigator
import track.TrackEvent
import router.Router
import analytics.Analytics
import threading.ThreadUtils
import analytics.AnalyticsService
import service.ServiceLocator
import logging.LoggerProvider as LoggerHolder
import screen.ScreenUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import download.VideoDownloadHelper
import app.common.util.ToastUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

class ZenraToMatchFragment : MemberVMFragment<ZenraToMatchBinding, ZenraToViewModel>() {

    /**
     * Measured in onCreate; the countdown bar is drawn as this width times the fraction of time
     * left.
     */
    private var screenWidth: Int = 0
    override fun getName(): String = "zenrato_like_page"
    override fun getCnTitle(): String = "心动匹配点赞页"
    /**
     * Replaced with a fresh builder on every playVideo2 call, so no options carry over from one
     * clip to the next.
     */
    private var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null
    /**
     * Created lazily by startTimer and nulled by stopTimer, so each clip gets a fresh ten-second
     * countdown.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Id of the prefetch download that is running, or 0 when none is. A newer matched member
     * cancels the old task through this id.
     */
    private var taskId: Int? = 0
    /**
     * Stops playVideo2 from starting a second player while one is live; refreshView clears it
     * before each new member.
     */
    private var isPlaying = false
    /**
     * Filled from arguments only while it is still null, so the first match request is not
     * repeated when initViews runs again.
     */
    private var mFirstMember: ZenraToMember? = null
    /**
     * Set by onStop; the next onResume calls nextMatch, which then waits no time and clears the
     * flag.
     */
    private var isOnStopped: Boolean = false
    private var cameraPreviewHelper: LocalPreviewController? = null
    /**
     * Set when the user accepts the cost dialog, so the next matched member is promoted to current
     * at once rather than waiting for the clip to end.
     */
    var hasCostMode = false

    companion object {
        private const val ARG_MEMBER = "member"
        private val TAG = ZenraToMatchFragment::class.java.simpleName
        private const val WHAT_REQ_LOVE = 1
        private const val WHAT_HIDE_GUIDE = 3
        private const val WHAT_TO_SUCCESS = 2
        private const val WHAT_FIRST_REQ_MATCH = 4
        private const val SAVED_IS_FIRST = "zenrato_match_saved_is_first"
        /**
         * Length of one clip's countdown in seconds; startTimer turns it into 10000 ms with a 100
         * ms tick.
         */
        private const val totalCountDown = 10L
        /**
         * Bounds for getRandomNumber, in whole seconds of delay before an automatic like request.
         */
        private const val RANDOM_NUMBER_MAX = 4
        private const val RANDOM_NUMBER_MIN = 2

        fun newInstance(member: ZenraToMember): ZenraToMatchFragment {
            return ZenraToMatchFragment().also {
                it.arguments = Bundle().also {
                    it.putSerializable(ARG_MEMBER, member)
                }
            }
        }
    }

    /**
     * Bound to the main looper, so every delayed step below runs on the UI thread. clearHandler
     * cancels only the like and success messages, and onDestroy cancels the other two.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {

                // Sent after a random delay by startTimer or by the loveStatus observer, and after
                // one second when relation becomes 2; it sends a relation request with true,
                // whereas a tap on the like button sends false.
                WHAT_REQ_LOVE -> {
                    mViewModel?.sendRelation(true)
                }

                WHAT_TO_SUCCESS -> {
                    val member = mViewModel?.currentMember?.value
                    member?.run {
                        // The success page goes on the back stack, so Hang up (or back) returns
                        // here and onResume moves on to the next match.
                        DefaultNavigator.navigateWith {
                            fragment(ZenraToSuccessFragment.newInstance(this@run))
                            animate(true)
                            addToBackStack(true)
                        }
                    }
                }

                WHAT_HIDE_GUIDE -> {
                    hideGuide()
                }

                // Posted once from initViews one second after the connecting animation starts.
                // Setting currentMember fires its observer, which plays the clip or shows the cost
                // dialog, and the request fetches the match after it.
                WHAT_FIRST_REQ_MATCH -> {
                    mViewModel?.currentMember?.value = mFirstMember
                    mViewModel?.requestZenraTo(mViewModel?.currentMember?.value?.cost_mode ?: 0)
                }
            }
        }
    }

    /**
     * Both messages are tied to the clip on screen, so they are cancelled whenever that clip is
     * dropped, which stops a late like or a jump to the success page for a user who is gone.
     */
    private fun clearHandler() {
        LoggerHolder.logger.info(TAG, "clearHandler :: ")
        mHandler.removeMessages(WHAT_REQ_LOVE)
        mHandler.removeMessages(WHAT_TO_SUCCESS)
    }

    /**
     * Sends one APM "download_video" event per download outcome; size, speed and duration are left
     * empty when the caller does not supply them.
     */
    private fun downloadVideoApm(
        result: String,
        member: ZenraToMember?,
        videoSize: String = "",
        speed: String = "",
        duration: String = ""
    ) {
        LoggerHolder.logger.info(
            TAG,
            "download info :: speed = $speed  duration = $duration  videoSize = $videoSize"
        )
        ApmService.getEventService().track("download_video") {
            this["type"] = "zenrato_match"
            this["result"] = result
            this["targetUserId"] = member?.target_uid ?: ""
            this["videoUrl"] = member?.video_url ?: ""
            this["videoSize"] = videoSize
            this["speed"] = speed
            this["duration"] = duration
        }
    }

    /**
     * Prefetches the matched member's clip into the download folder while the current clip still
     * plays. When it finishes, the file path is written onto the member object, so playVideo2
     * reads the local file instead of streaming the URL.
     */
    private fun downloadVideos(url: String?, member: ZenraToMember) {
        val fileName = VideoDownloadHelper.getFileName(url.orEmpty())
        val fileType = VideoDownloadHelper.getFileType(fileName)
        LoggerHolder.logger.info(TAG, "fileName = $fileName, fileType = $fileType")
        val start = System.currentTimeMillis()
        VideoDownloadHelper.download(url.orEmpty(), VideoDownloadHelper.getDownloadDir(), fileType ?: "",
            object : VideoDownloadHelper.VideoDownloadListener {
                override fun onProgress(
                    task: BaseDownloadTask?,
                    url: String?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    LoggerHolder.logger.debug(
                        TAG,
                        "downloadVideos ::onProgress :: url = $url , soFarBytes = $soFarBytes, totalBytes= $totalBytes, percent = ${(soFarBytes * 1.0f) / totalBytes}"
                    )
                }

                override fun onStarted(task: BaseDownloadTask?, url: String?, file: File?) {
                    // Kept so that the matchedMember observer can cancel this download if a newer
                    // match arrives before it finishes.
                    taskId = task?.id
                    LoggerHolder.logger.debug(
                        TAG,
                        "downloadVideos :: url = $url , file = ${file?.absolutePath}"
                    )
                }

                override fun onCompleted(
                    task: BaseDownloadTask?,
                    url: String?,
                    file: File
                ) {
                    val now = System.currentTimeMillis()
                    // Elapsed wall time in seconds, for example 2350 ms gives 2.35.
                    val downDuration = (now - start) * 1.0f / 1000
                    taskId = 0
                    LoggerHolder.logger.debug(
                        TAG,
                        "downloadVideos :: onCompleted : url= $url, file = ${file.absolutePath} downDuration = $downDuration"
                    )
                    // Writes onto the same member object that the view model holds as
                    // matchedMember, so a later playVideo2 for that member sees the local file.
                    member.video_file = file.absolutePath

                    downloadVideoApm(
                        "true",
                        member,
                        "${task?.smallFileTotalBytes?.times(1.0f)?.div(1000)}kb",
                        "${task?.speed}kbs",
                        "${downDuration}s"
                    )
                }

                override fun onError(
                    task: BaseDownloadTask?,
                    url: String?,
                    code: Int,
                    e: Throwable?
                ) {
                    // Cleared so that the next matched member does not try to cancel a task that
                    // has already stopped.
                    taskId = 0
                    LoggerHolder.logger.debug(
                        TAG,
                        "downloadVideos :: onError :: url = $url, code = $code, err = ${e?.message}"
                    )
                    downloadVideoApm(
                        "false",
                        member,
                        "${task?.smallFileTotalBytes?.times(1.0f)?.div(1000)}kb"
                    )
                }

                override fun onPaused(
                    task: BaseDownloadTask?,
                    url: String?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    LoggerHolder.logger.debug(
                        TAG,
                        "downloadVideos :: onPaused :: url = $url, soFarBytes = $soFarBytes, totalBytes = $totalBytes"
                    )
                    // A paused task is reported with result "stop" and only its size in kilobytes.
                    downloadVideoApm(
                        "stop",
                        member,
                        "${task?.smallFileTotalBytes?.times(1.0f)?.div(1000)}kb"
                    )
                }

            })
    }

    /**
     * Math.random() * 3 lies in [0, 3); truncating gives 0, 1 or 2, and adding 2 yields 2 to 4
     * seconds. For example, 0.7 * 3 = 2.1 becomes 2 + 2 = 4.
     */
    private fun getRandomNumber(): Int {
        return (Math.random() * (RANDOM_NUMBER_MAX - RANDOM_NUMBER_MIN + 1)).toInt() + 2
    }

    /**
     * Hides the first-use hint once, either on the 4 s timeout or on the first like tap, and saves
     * that it has been seen so later visits skip it.
     */
    private fun hideGuide() {
        val visibility = if (mBinding?.tvGuide?.visibility == View.VISIBLE) true else false
        if (visibility == true) {
            mBinding?.tvGuide?.visibility = View.GONE
            StorageManager2.defaultCache.put(SAVED_IS_FIRST, false)
        }
    }

    /**
     * Builds the preview controller once, only while the activity is alive and the container
     * exists, then starts the preview on each resume. onStop stops it.
     */
    private fun initCameraPreview() {
        LoggerHolder.logger.debug(TAG, "initCameraPreview::")
        val activity = activity
        val previewContainer = mBinding?.flPreviewContainer
        if (activity != null && AppUtils.isActivityAlive(activity) && previewContainer != null) {
            if (cameraPreviewHelper == null && context != null) {
                cameraPreviewHelper = LocalPreviewController(context!!, previewContainer)
            }
            cameraPreviewHelper?.startPreview()
            LoggerHolder.logger.debug(TAG, "initCameraPreview ::")
        }
    }

    /**
     * Pops this page and posts an exit event so that other parts of the app can react to the match
     * flow ending.
     */
    private fun naviBack() {
        FragmentPopHelper.safePopBack(this)
        EventPoster.post(ZenraToExitEvent())
    }

    /**
     * Moves to the next match: drops the current clip, timer and pending like or success messages,
     * shows the connecting animation and resets relation. It then promotes the prefetched
     * matchedMember to current after a delay.
     */
    private fun nextMatch() {
        // Does nothing while a match request is already in flight, so the timer end, a playback
        // end and the Next button cannot stack requests.
        if (mViewModel?.matching == true) return
        LoggerHolder.logger.info(TAG, "nextMatch :: ")
        clearVideo()
        clearHandler()
        playConnectingSvga()
        // Sets the like button back to status 0 through the relation observer before the next
        // member is shown.
        mViewModel?.relation?.value = 0
        // 1500 ms normally, so the connecting animation shows; 0 ms when returning from onStop,
        // where the screen was already away.
        var delay = 1500L
        if (isOnStopped == true) {
            delay = 0L
            isOnStopped = false
        }
        ThreadUtils.postDelayed(delay) {
            // Reassigns only when the ids differ, because setting currentMember fires its
            // observer, which would replay the same member.
            if (mViewModel?.matchedMember?.value?.target_id != mViewModel?.currentMember?.value?.target_id)
                mViewModel?.currentMember?.value = mViewModel?.matchedMember?.value
            // A free match requests the following one at once for prefetching. A cost_mode 1 match
            // requests nothing here; the currentMember observer shows the cost dialog, and its
            // accept path makes the request.
            if (mViewModel?.matchedMember?.value?.cost_mode == 0)
                mViewModel?.requestZenraTo(mViewModel?.currentMember?.value?.cost_mode ?: 0)
        }
    }

    private fun playCamLikeBtnSvga() {
        ThreadUtils.postDelayed {
            LoggerHolder.logger.info(TAG, "playCamLikeBtnSvga :: ")
            mBinding?.camLikeSvga?.run {
                visibility = View.VISIBLE
                stopEffect()
                setmLoops(1)
                showEffectTo("zenraToBtn.svga", null, null, null)
            }
        }
    }

    /**
     * Shown while waiting for a match or a clip; stopConnectionSvga hides it once a clip is
     * prepared.
     */
    private fun playConnectingSvga() {
        ThreadUtils.postDelayed {
            LoggerHolder.logger.info(TAG, "playConnectingSvga :: ")
            mBinding?.svgaImageView?.run {
                visibility = View.VISIBLE
                stopEffect()
                setmLoops(0)
                showEffectTo("zenraToConnecting.svga", null, null, null)
            }
        }
    }

    /**
     * Starts the full-screen player for one member, preferring the prefetched local file over the
     * URL and showing the loading indicator until the player reports it is prepared.
     */
    private fun playVideo2(p: ZenraToMember) {
        if (isPlaying) return

        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        var videoPath: String?
        if (!TextUtils.isEmpty(p.video_file)) {
            videoPath = p.video_file
            LoggerHolder.logger.debug(TAG, "playVideo2 :: load from video_file = $videoPath")
        } else {
            videoPath = p.video_url
            LoggerHolder.logger.debug(TAG, "playVideo2 :: load from video_url = $videoPath")
        }
        mViewModel?.loadingState?.value = true

        // The member's start value is in seconds and is multiplied by 1000 for the seek; a null
        // start plays from 0. The player does not loop, so the end of the clip triggers
        // onAutoComplete.
        gsyVideoOptionBuilder
            ?.setIsTouchWiget(false)
            ?.setUrl(videoPath)
            ?.setSeekOnStart((p.start ?: 0) * 1000L)
            ?.setVideoTitle("")
            ?.setCacheWithPlay(true)
            ?.setLooping(false)
            ?.setRotateViewAuto(true)
            ?.setNeedShowWifiTip(false)
            ?.setLockLand(true)
            ?.setShowFullAnimation(true)
            ?.setNeedLockFull(true)
            ?.setVideoAllCallBack(object : VideoAllCallBack {
                // Reaching the end of the clip before the ten-second timer fires also moves to the
                // next match.
                override fun onAutoComplete(s: String?, vararg objects: Any?) {
                    isPlaying = false
                    nextMatch()
                }

                override fun onClickBlank(s: String?, vararg objects: Any?) {

                }

                override fun onClickBlankFullscreen(s: String?, vararg objects: Any?) {

                }

                override fun onClickResume(s: String?, vararg objects: Any?) {

                }

                override fun onClickResumeFullscreen(s: String?, vararg objects: Any?) {

                }

                override fun onClickSeekbar(s: String?, vararg objects: Any?) {

                }

                override fun onClickSeekbarFullscreen(s: String?, vararg objects: Any?) {

                }

                override fun onClickStartError(s: String?, vararg objects: Any?) {

                }

                override fun onClickStartIcon(s: String?, vararg objects: Any?) {

                }

                override fun onClickStartThumb(s: String?, vararg objects: Any?) {

                }

                override fun onClickStop(s: String?, vararg objects: Any?) {

                }

                override fun onClickStopFullscreen(s: String?, vararg objects: Any?) {

                }

                override fun onComplete(s: String?, vararg objects: Any?) {

                }

                override fun onEnterFullscreen(s: String?, vararg objects: Any?) {

                }

                override fun onEnterSmallWidget(s: String?, vararg objects: Any?) {

                }

                // Releases the player, hides the loader and moves on, then reports the failed
                // member's id and URL to APM.
                override fun onPlayError(s: String?, vararg objects: Any?) {
                    releaseVideo()
                    isPlaying = false
                    mViewModel?.loadingState?.value = false
                    nextMatch()
                    ApmService.getEventService()
                        .track("play_video_error") {
                            this["type"] = "zenrato_match"
                            this["targetUserId"] = p.target_id ?: ""
                            this["videoUrl"] = p.video_url ?: ""
                        }

                }

                // The countdown and any automatic like only start once the clip can play, so time
                // spent buffering does not count against the ten seconds.
                override fun onPrepared(s: String?, vararg objects: Any?) {
                    GSYVideoManager.instance().setPlayerReady(true)
                    mViewModel?.loadingState?.value = false
                    startTimer()
                    ThreadUtils.postDelayed(10L) {
                        stopConnectionSvga()
                    }
                }

                override fun onQuitFullscreen(s: String?, vararg objects: Any?) {

                }

                override fun onQuitSmallWidget(s: String?, vararg objects: Any?) {

                }

                override fun onStartPrepared(s: String?, vararg objects: Any?) {

                }

                override fun onTouchScreenSeekLight(s: String?, vararg objects: Any?) {

                }

                override fun onTouchScreenSeekPosition(s: String?, vararg objects: Any?) {

                }

                override fun onTouchScreenSeekVolume(s: String?, vararg objects: Any?) {

                }

            })
            ?.build(mBinding?.vvFullScreen)
        mBinding?.vvFullScreen?.startPlayLogic()
        mBinding?.vvFullScreen?.hideBar()
        mBinding?.vvFullScreen?.visibility = View.VISIBLE
        // Set after startPlayLogic returns; the guard at the top relies on it to skip a second
        // call for the same clip.
        isPlaying = true
    }

    /**
     * Called by the currentMember observer for each free member with an id. It tags LiveMonitor
     * with the member's trace_id, records a view event, then plays the clip and fills in the name,
     * flag and a blurred avatar with radius 150.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshView(member: ZenraToMember) {
        val sourceTag = mViewModel?.currentMember?.value?.trace_id ?: ""
        LiveMonitor.sourceTag = sourceTag
        mViewModel?.trackEvent(
            member.target_id.orEmpty(),
            member.video_id.orEmpty(),
            LiveMonitor.sourceTag
        )
        LoggerHolder.logger.debug(TAG, "refreshView :: ")
        // Reset so that the isPlaying guard in playVideo2 lets the new member's clip start.
        isPlaying = false

        playVideo2(member)
        mBinding?.tvNickname?.text = member.nickname ?: ""
        mBinding?.tvNation?.text = "${member.nation_flag}${member.nation_name}"
        ImageLoader.loadImage(mBinding?.ivAvatarFizzy, member.avatar, blurRadius = 150)

    }

    private fun releaseVideo() {
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Any fraction above zero shows the bar at that share of the screen width; 0 or less hides it.
     * For example, with a 1080 px screen and 4000 ms left of 10000, f = 0.4 and the bar is 432 px
     * wide.
     */
    private fun setProgress(f: Float) {
        if (f > 0.0f) {
            mBinding?.vProgressbar?.visibility = View.VISIBLE
            val progressWidth = screenWidth * f
            mBinding?.vProgressbar?.run {
                setWidth(this, progressWidth)
            }
        } else {
            mBinding?.vProgressbar?.visibility = View.GONE
        }
    }

    /**
     * Only works when the bar sits in a ConstraintLayout; under any other parent the width is left
     * unchanged.
     */
    private fun setWidth(v: View, progressWidth: Float) {
        val lp = v.layoutParams as? ConstraintLayout.LayoutParams
        lp?.let {
            it.width = progressWidth.toInt()
            v.layoutParams = it
        }
    }

    /**
     * Fills the bar, then counts down ten seconds in 100 ms ticks and calls nextMatch when it
     * ends. It also schedules an automatic like, depending on the current member's role.
     */
    private fun startTimer() {
        setProgress(1f)
        // Reuses a timer that was not stopped; stopTimer nulls it, so after clearVideo a new one
        // is built.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(
                totalCountDown * 1000L,
                100L
            ) {
                override fun onFinish() {
                    LoggerHolder.logger.debug(TAG, "onFinish :: ")
                    nextMatch()
                }

                override fun onTick(millisUntilFinished: Long) {
                    setProgress(millisUntilFinished.toFloat() / (totalCountDown * 1000L))
                }
            }
        }
        countDownTimer?.start()
        // For role 1, every clip schedules one like request 2 to 4 seconds after playback starts.
        if (mViewModel?.currentMember?.value?.role == 1) {
            val reqTime = getRandomNumber() * 1000L
            mHandler.sendEmptyMessageDelayed(WHAT_REQ_LOVE, reqTime)
        } else if (mViewModel?.currentMember?.value?.role == 10) {
            // For role 10, the count rises by one per clip, and the loveStatus observer schedules
            // a like only on odd counts, so clips 1, 3, 5 and so on get one.
            mViewModel?.loveStatus?.value = (mViewModel?.loveStatus?.value ?: 0) + 1
        }
    }

    private fun stopCamLikeBtnSvga() {
        ThreadUtils.postDelayed {
            mBinding?.camLikeSvga?.run {
                stopEffect()
                visibility = View.GONE
            }
        }
    }

    private fun stopConnectionSvga() {
        ThreadUtils.postDelayed {
            mBinding?.svgaImageView?.run {
                stopEffect()
                visibility = View.GONE
            }
        }
    }

    /**
     * Cancels and forgets the timer so that no pending onFinish can call nextMatch after the clip
     * is cleared.
     */
    private fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun initViews() {
        super.initViews()
        setOnBackListener {
            naviBack()
        }
        // The flag defaults to true, so the hint shows until hideGuide saves false.
        val isFirst = StorageManager2.defaultCache.getBoolean(SAVED_IS_FIRST, true)
        if (isFirst) {
            mBinding?.tvGuide?.visibility = View.VISIBLE
            mHandler.sendEmptyMessageDelayed(WHAT_HIDE_GUIDE, 4000)
        } else
            mBinding?.tvGuide?.visibility = View.GONE
        // Mirrors loadingState onto the loading view, which playVideo2 sets on start and
        // onPrepared or onPlayError clears.
        mViewModel?.loadingState?.observe(this) {
            if (it) {
                mBinding?.loading?.run {
                    visibility = View.VISIBLE
                    show()
                }
            } else {
                mBinding?.loading?.run {
                    visibility = View.GONE
                    hide()
                }
            }
        }
        // Central step for a new current member: a cost_mode 1 member opens the cost dialog
        // instead of playing; a member with neither id closes the page; any other member is shown.
        mViewModel?.currentMember?.observe(this) { member ->
            member?.run {
                if (cost_mode == 1) {
                    val ruleTitle = mViewModel?.currentMember?.value?.rule_title ?: ""
                    val ruleDesc = mViewModel?.currentMember?.value?.rule_desc ?: ""
                    // Accepting marks hasCostMode and requests a match with the current cost mode.
                    // Declining pops back to the search page.
                    val dialog = ZenraToCostDialog.create(ruleTitle, ruleDesc, callback = {
                        if (it) {
                            hasCostMode = true
                            mViewModel?.requestZenraTo(
                                mViewModel?.currentMember?.value?.cost_mode ?: 0
                            )
                        } else {
                            DefaultNavigator.popBackStack(CamSearchFragment::class.java.name)
                        }
                    })
                    DefaultNavigator.showDialog(dialog)
                } else {
                    // A member with both target_id and target_uid null cannot be shown, so the
                    // page is closed.
                    if (this.target_id == null && this.target_uid == null) {
                        FragmentPopHelper.safePopBack(this@ZenraToMatchFragment)
                    } else {
                        refreshView(this)
                    }
                }
            }
        }
        // Each new match cancels any unfinished prefetch and starts downloading this member's
        // clip. A null match sets loading to true, which makes the loading observer retry in three
        // seconds.
        mViewModel?.matchedMember?.observe(this) {
            if (it != null) {
                taskId?.let { id -> if (id != 0) VideoDownloadHelper.cancel(id) }
                downloadVideos(it.video_url, it)

                // When the last request had failed (loading true) or the cost dialog was just
                // accepted, no clip is waiting to end, so the match is promoted to current at once
                // and the next one is requested.
                if (mViewModel?.loading?.value == true || (hasCostMode)) {
                    mViewModel?.loading?.value = false
                    hasCostMode = false
                    mViewModel?.currentMember?.value = it
                    mViewModel?.requestZenraTo(mViewModel?.currentMember?.value?.cost_mode ?: 0)
                }
            }
            else mViewModel?.loading?.value = true
        }

        // Only the first setup reads the argument and schedules the first request;
        // WHAT_FIRST_REQ_MATCH carries it out one second later.
        if (mFirstMember == null) {
            mFirstMember = arguments?.getSerializable(ARG_MEMBER) as? ZenraToMember
            playConnectingSvga()
            mHandler.sendEmptyMessageDelayed(WHAT_FIRST_REQ_MATCH, 1000)
        }
        // Maps relation to the like button's status. 1 shows a toast, 2 resends a like after one
        // second in place of any earlier one, and 3 opens the success page after 500 ms.
        mViewModel?.relation?.observe(this) {
            when (it) {
                0 -> {
                    mBinding?.camLike?.setStatus(0)
                }


                1 -> {
                    mBinding?.camLike?.setStatus(1)
                    ToastUtils.showToast(context?.getString(R.string.live_cam_she_liked_you))
                }

                2 -> {
                    mBinding?.camLike?.setStatus(2)
                    mHandler.removeMessages(WHAT_REQ_LOVE)
                    mHandler.sendEmptyMessageDelayed(WHAT_REQ_LOVE, 1000)
                }

                3 -> {
                    mBinding?.camLike?.setStatus(3)
                    mHandler.sendEmptyMessageDelayed(WHAT_TO_SUCCESS, 500)
                }
            }
        }
        // Counts below 1 or null are ignored; the count only grows from startTimer for role 10
        // members.
        mViewModel?.loveStatus?.observe(this, {
            if (it == null || it <= 0) return@observe
            // odd counts schedule a like request after a random delay
            if (it % 2 != 0) {
                val reqTime = getRandomNumber() * 1000L
                mHandler.sendEmptyMessageDelayed(WHAT_REQ_LOVE, reqTime)
            }

        })
        // Opens the report page for the current member with report_source 6 and logs the click;
        // with no current member nothing happens.
        mBinding?.ivReport?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                val member = mViewModel?.currentMember?.value ?: return
                Router.build("/feedback/report_center")
                    .addParameter(
                        "member_id",
                        member.target_uid
                    )
                    .addParameter("report_source", "6")
                    .addParameter("nick_name", member.nickname)
                    .navigate()
                Analytics.trackClick(getName(), getCnTitle(), "report", "举报", null, member.target_uid,
                    member.target_id)
            }
        })
        // A tap on the like button plays its animation, sends a relation request with false, hides
        // the first-use hint and sends an AppClickEvent with the current member's ids.
        mBinding?.camLike?.setListener {
            playCamLikeBtnSvga()
            mViewModel?.sendRelation(false)
            hideGuide()
            TrackEvent("AppClickEvent").apply {
                put("\$title", "zenrato_like_page")
                put("title_cn", "心动匹配点赞页")
                put("\$element_content", "like")
                put("element_content_cn", "点赞")
                put("target_user_id", mViewModel?.currentMember?.value?.target_uid)
                put("target_member_id", mViewModel?.currentMember?.value?.target_id)
                put("livcam_video_id", mViewModel?.currentMember?.value?.video_id)
            }.also {
                ServiceLocator.get(AnalyticsService::class.java)?.track(it)
            }
        }
        // Skips to the next match at once; nextMatch ignores the tap while a request is in flight.
        mBinding?.btnNext?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                nextMatch()
                val member = mViewModel?.currentMember?.value
                Analytics.trackClick(getName(), getCnTitle(), "next", "下一个", null,
                    member?.target_uid, member?.target_id)
            }
        })
        mBinding?.ivNavBack?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                naviBack()
            }
        })
        mBinding?.camLike?.showAnim(true)
        // Retry loop: each time loading becomes true, one more request is made three seconds
        // later, unless a request is already in flight.
        mViewModel?.loading?.observe(this) {
            if (true == it) {
                LoggerHolder.logger.debug(TAG, "match some one fail, delay 3000ms,then retry")
                ThreadUtils.postDelayed(3000) {
                    if (mViewModel?.matching != true) {
                        mViewModel?.requestZenraTo(
                            mViewModel?.currentMember?.value?.cost_mode ?: 0
                        )
                    }
                }
            }
        }
    }

    /**
     * The view model is fetched here because initViews reads mViewModel and attach comes before
     * the views are built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mViewModel = ViewModelProvider(this).get(ZenraToViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenWidth = ScreenUtils.getScreenWidth(context)
    }

    /**
     * Stops both animations, frees the player and the two handler messages that clearHandler
     * leaves, clears the LiveMonitor tag and drops the binding, so later posted callbacks find a
     * null binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding?.camLike?.showAnim(false)
        mBinding?.svgaImageView?.stopEffect()
        mBinding?.camLikeSvga?.stopEffect()
        stopConnectionSvga()
        stopCamLikeBtnSvga()
        releaseVideo()
        mHandler.removeMessages(WHAT_HIDE_GUIDE)
        mHandler.removeMessages(WHAT_FIRST_REQ_MATCH)
        LiveMonitor.sourceTag = ""
        mBinding?.unbind()
        mBinding = null
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Restarts the camera preview each time; after an onStop it also moves on to a fresh match,
     * since onStop dropped the clip.
     */
    override fun onResume() {
        super.onResume()
        initCameraPreview()
        if (isOnStopped) {
            nextMatch()
        }
    }

    override fun onStart() {
        super.onStart()
        Analytics.trackPageView(getName(), getCnTitle())
    }

    /**
     * Leaving the screen drops the clip, timer and pending like or success steps and stops the
     * preview, then flags onResume to load a new match.
     */
    override fun onStop() {
        super.onStop()
        LoggerHolder.logger.debug(TAG, "onStop :: ")
        clearHandler()
        clearVideo()
        isOnStopped = true
        cameraPreviewHelper?.stopPreview()
    }

    /**
     * Used by nextMatch and onStop: hides the bar, stops the countdown and releases every player.
     */
    fun clearVideo() {
        LoggerHolder.logger.info(TAG, "clearVideo :: ")
        setProgress(0f)
        stopTimer()
        releaseVideo()
    }

    /**
     * Inflated without attaching to the container; the base class is expected to add the root view
     * itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ZenraToMatchBinding {
        return ZenraToMatchBinding.inflate(inflater, container, false)
    }

}

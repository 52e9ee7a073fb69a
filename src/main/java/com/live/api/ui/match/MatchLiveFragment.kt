/*
 * Runs the random-match waiting screen: it plays an svga animation while searching, queues a
 * delayed MATCH_TIME_OUT message, and reacts to event-bus posts for room entry, live finish, match
 * state and coin-dialog close. On EventEnterRoom it pauses the match service and shows the
 * opponent panel. It then either downloads the opponent's video under an optional time limit or
 * waits one second, after which ToRoomRunnable pops to root, exits this page and starts the live
 * room. The fields taskId, endDownReason and toRoomRunnable are shared so that stop, quit-dialog
 * and destroy paths can cancel the download and the pending navigation. When safeExit cannot pop,
 * it sets delayClose and onResume retries the pop.
 */
package com.live.api.ui.match

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import analytics.AnalyticsReporter
import app.common.util.CommonUtils2
import com.ralnevan.core.ApmService
import com.core.common.bean.live.VideoRoom
import com.core.common.event.UpdateTrackingEvent
import com.core.common.event.home.EventClosePayDialog
import com.core.common.event.member.NoCoinDialogCloseEvent
import com.core.uikit.containers.BaseFragment
import com.core.uikit.view.ConfirmQuitDialog
import com.quararo.common.data.event.MatchStateEvent
import com.liulishuo.filedownloader.BaseDownloadTask
import com.live.api.R
import com.live.api.data.event.EventLiveFinish
import com.garsavo.event.EventEnterRoom
import page.FragmentProvider
import page.FragmentListener as MatchContractPresenter
import app.live.binding.MatchFragmentBaseBinding
import app.event.EventPoster
import fragment.safepop.FragmentPopHelper
import app.imageload.ImageLoader
import java.io.File
import liveroom.findOpponentMember
import logging.LoggerProvider as LogHelper
import live.monitor.LiveMonitor
import navigation2.DefaultNavigator as XNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import service.ServiceLocator
import analytics.Analytics
import duration.DownloadDurationEvent as DurationEvent
import duration.WaitDurationEvent
import screen.ScreenUtils
import stack.ActivityStack
import download.VideoDownloadHelper

/**
 * Implements FragmentProvider: getFragment returns this instance, and getComefrom falls back to 2
 * when comefrom was never set.
 */
class MatchLiveFragment : BaseFragment(true), FragmentProvider {

    companion object {
        private val TAG = MatchLiveFragment::class.java.simpleName
        /**
         * What-code of the 180000 ms message queued in onCreate and onLiveRoomFinish and removed
         * in onEnterRoomEvent.
         */
        private const val MATCH_TIME_OUT = 1
    }

    /**
     * Id of the running download; null or 0 means none. Every terminal callback resets it to 0 so
     * that a later pauseDown does not cancel a task that has already ended.
     */
    private var taskId: Int? = 0

    //当前是否处于信息显示
    private var showTargetPanel: Boolean = false
    //是否已经进入房间
    private var isEnterRoom: Boolean = false
    //是否进入房间后，关闭页面
    private var delayClose: Boolean = false
    //来自哪个入口
    var comefrom: Int? = null

    /**
     * Reset to false before each showSvga call; showSvga only logs it.
     */
    private var hasShowSvga: Boolean = false

    /**
     * Nulled in onDestroy; every access is null-safe because download callbacks and handler posts
     * can still arrive afterwards.
     */
    private var binding : MatchFragmentBaseBinding? = null

    /**
     * Carries the timeout message, ToRoomRunnable and the delayed connect-text reveal; onDestroy
     * clears all of them at once.
     */
    private val handler = TimeoutHandler(Looper.getMainLooper())

    private var downloadDurationEvent : DurationEvent? = null
    private var waitDurationEvent : WaitDurationEvent? = null
    private var room : VideoRoom? = null
    /**
     * Result string that the next stopDownDuration reports. It is set to "timeOut" or "stop"
     * before a pause or cancel so that onPaused carries the cause, and stopDownDuration clears it
     * back to empty.
     */
    private var endDownReason = ""

    /**
     * The presenter receives this fragment; onShow runs on the first view, onHide on quit or
     * coin-dialog close, and onSelect(0) in onDestroy.
     */
    private val presenter: MatchContractPresenter = MatchPresenter(this)

    /**
     * Kept so that the stop and quit paths can remove the pending navigation from the handler
     * before it fires.
     */
    private var toRoomRunnable:ToRoomRunnable? = null

    /**
     * Returns early on an empty url or a null room. The file type is the text after the last dot
     * of the last path segment, e.g. "a/b/clip.mp4" gives "clip.mp4", then "mp4".
     */
    private fun downloadVideos(url:String?, videoRoom: VideoRoom?) {
        if (TextUtils.isEmpty(url)) {
            LogHelper.getLogger().e(TAG, "downloadVideos :: targetUrl is empty")
            return
        }
        if (videoRoom == null) {
            LogHelper.getLogger().e(TAG, "downloadVideos :: videoRoom is null")
            return
        }
        //截取url 中 最后一个"/" 之后的 字符
        val fileName = getFileName(url)
        //获取文件类型
        val fileType = getFileType(fileName)
        LogHelper.getLogger().i(TAG, "url = $url , fileName = $fileName, fileType = $fileType")
        // Start time used for the elapsed seconds in onProgress and onCompleted.
        val startTime = System.currentTimeMillis()
        startDownDuration()
        VideoDownloadHelper.download(url!!, VideoDownloadHelper.savePath, fileType, object : VideoDownloadHelper.VideoDownloadListener {
            override fun onStarted(task: BaseDownloadTask?, url: String?, file: File?) {
                LogHelper.getLogger().d(TAG, "downloadVideos :: url = $url , file = ${file?.absolutePath}")
                // Stored so that pauseDown can cancel this task.
                taskId = task?.id
            }

            override fun onProgress(task: BaseDownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int) {
                // Used only in the log; when totalBytes is 0, float division yields Infinity or
                // NaN rather than throwing.
                val percent = soFarBytes * 1.0f / totalBytes
                val duration = (System.currentTimeMillis() - startTime) * 1.0f / 1000
                // A null or 0 limit disables the cutoff. With a limit of 5 and 6.2 s elapsed, the
                // task is paused, the connect text hidden and EventLiveFinish posted, which this
                // fragment handles by returning to the search view.
                val maxDuration = videoRoom.download_video_duration ?: 0
                LogHelper.getLogger().d(TAG, "downloadVideos :: onProgress soFarBytes = $soFarBytes, totalBytes= $totalBytes, percent = $percent duration=$duration maxDuration=$maxDuration")
                if (maxDuration != 0 && duration > maxDuration) {
                    taskId = 0
                    endDownReason = "timeOut"
                    task?.pause()
                    binding?.connectText?.visibility = View.GONE
                    EventPoster.post(EventLiveFinish())
                }
            }

            override fun onPaused(task: BaseDownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int) {
                LogHelper.getLogger().d(TAG, "downloadVideos :: onPaused :: url = $url, soFarBytes = $soFarBytes, totalBytes = $totalBytes")
                // The size is largeFileTotalBytes / 1000, e.g. 2500000 bytes gives "2500.0kb"; a
                // null task gives "nullkb".
                stopDownDuration(endDownReason, videoRoom, videoSize = "${task?.let { it.largeFileTotalBytes * 1.0f / 1000 }}kb", speed = "${task?.speed}kbs")
            }

            // Stores the local file path on the opponent member so that the started live room
            // receives it with the room object, then schedules ToRoomRunnable.
            override fun onCompleted(task: BaseDownloadTask?, url: String?, file: File) {
                val downDuration = (System.currentTimeMillis() - startTime) * 1.0f / 1000
                LogHelper.getLogger().d(TAG, "downloadVideos :: onCompleted : url= $url, file = ${file.absolutePath} downDuration = $downDuration")
                taskId = 0
                endDownReason = "true"
                stopDownDuration(endDownReason, videoRoom, videoSize = "${task?.let { it.largeFileTotalBytes * 1.0f / 1000 }}kb", speed = "${task?.speed}kbs", duration = "${downDuration}s")
                binding?.progressCircleView?.progress = 100
                val member = videoRoom.findOpponentMember()
                member?.video_file = file.absolutePath
                // Downloads longer than one second navigate at once, while faster ones wait 1000
                // ms: 0.4 s gives a 1000 ms delay, 2.3 s gives 0.
                val delayTime = if (downDuration > 1) 0L else 1000L
                toRoomRunnable = ToRoomRunnable(videoRoom, this@MatchLiveFragment)
                handler.postDelayed(toRoomRunnable!!, delayTime)
            }

            // Ends like the timeout: progress is forced to 100, the connect text hidden, and
            // EventLiveFinish sends the page back to searching.
            override fun onError(task: BaseDownloadTask?, url: String?, errCode: Int, err: Throwable?) {
                LogHelper.getLogger().d(TAG, "downloadVideos :: onError :: url = $url, code = $errCode, err = ${err?.message}")
                taskId = 0
                endDownReason = "false"
                stopDownDuration(endDownReason, videoRoom, videoSize = "${task?.let { it.largeFileTotalBytes * 1.0f / 1000 }}kb")
                binding?.progressCircleView?.progress = 100
                binding?.connectText?.visibility = View.GONE
                EventPoster.post(EventLiveFinish())
            }
        })
    }

    override fun getFragment() = this

    /**
     * 截取url 中 最后一个"/" 之后的 字符
     */
    private fun getFileName(url:String?):String {
        // With no "/", lastIndexOf returns -1, so the whole string is returned; with a trailing
        // "/" the result is empty.
        if (url == null || TextUtils.isEmpty(url)) return ""
        return url.substring(url.lastIndexOf("/")+1)
    }

    /**
     * 获取文件类型
     */
    private fun getFileType(fileName:String?):String {
        if (TextUtils.isEmpty(fileName)) return ""
        // With no ".", the whole name is returned, e.g. "clip" gives "clip".
        return fileName!!.substring(fileName.lastIndexOf(".")+1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers before any posting so that this instance receives the events below; onDestroy
        // unregisters it.
        EventPoster.register(this)
        Analytics.trackPage(getName(), getCnTitle())
        // Queues MATCH_TIME_OUT after 3 * 60 * 1000 = 180000 ms.
        handler.sendEmptyMessageDelayed(MATCH_TIME_OUT, 3 * 60 * 1000L)
        EventPoster.post(EventClosePayDialog())
        LiveMonitor.logMonitor("page_match", null, null)
    }

    /**
     * The view is inflated only once per instance; later calls reuse the same root, so injection,
     * the stack push, initView and presenter.onShow are not repeated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //防止重复创建
        if (binding == null) {
            binding = MatchFragmentBaseBinding.inflate(inflater)
            Router.inject(this)
            ActivityStack.push(0, comefrom, 0)
            initView()
            presenter.onShow()
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveMonitor.logMonitor("match_destroy", null, null)
        presenter.onSelect(0)
        EventPoster.unregister(this)
        // Cancels the download and then drops every queued message and runnable, so that no
        // navigation runs after destroy.
        pauseDown()
        handler.removeCallbacksAndMessages(null)
        binding?.unbind()
        binding = null
    }

    /**
     * Cancels any earlier download first so that a second room event does not leave two tasks
     * running. Both branches show the panel with the progress animation, because isShowAnimator
     * defaults to true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterRoomEvent(event : EventEnterRoom) {
        LiveMonitor.logMonitor("enter_room_match", event.room.live_id, event.room.findOpponentMember()?.member_id, event.comFrom)
        pauseDown()
        isEnterRoom = true
        room = event.room
        Router.navigate("/live/match_service/pause")
        // Entering a room stops the search timeout; onLiveRoomFinish queues it again.
        handler.removeMessages(MATCH_TIME_OUT)
        val targetUrl = event.room.findOpponentMember()?.video_url
        if (!TextUtils.isEmpty(targetUrl)) {
            showTargetPanel(true, event.room, true)
            downloadVideos(targetUrl, event.room)
        } else {
            showTargetPanel(true, event.room)
            toRoomRunnable = ToRoomRunnable(event.room, this)
            handler.postDelayed(toRoomRunnable!!, 1000)
        }
    }

    /**
     * Returns to the search view; showTargetPanel(false) restarts the svga through its else
     * branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomFinish(liveRoomFinish : EventLiveFinish) {
        LogHelper.getLogger().d(TAG, "onLiveRoomFinish::EventBus::EVENT_TAG_FINISH::::")
        handler.sendEmptyMessageDelayed(MATCH_TIME_OUT, 3 * 60 * 1000L)
        showTargetPanel(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchState(state: MatchStateEvent) {
        LogHelper.getLogger().i(TAG, "onMatchState:: state= ${state.state}")
        when(state.state) {
            // Cancels the download and the pending room navigation, pops to root only when the pop
            // helper allows it and the fragment is attached, then exits.
            MatchStateEvent.State.MATCH_STATE_STOP -> {
                pauseDown()
                toRoomRunnable?.let { handler.removeCallbacks(it) }
                if (FragmentPopHelper.isOperational(this) && this.isAdded) {
                    XNavigator.popToRoot()
                }
                safeExit()
            }
            MatchStateEvent.State.MATCH_STATUS_SEARCHING -> {
                // The tips text is shown only while no opponent panel is up; showSvga likewise
                // returns early in that case.
                if (!showTargetPanel) binding?.matchTipsText?.visibility = View.VISIBLE
                hasShowSvga = false
                showSvga()
            }
            else -> {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoCoinCloseEvent(event : NoCoinDialogCloseEvent) {
        presenter.onHide()
        safeExit()
    }

    override fun onPause() {
        super.onPause()
        //记录是进入房间，还是页面关闭
        stopDuration()
    }

    override fun onResume() {
        super.onResume()
        // delayClose is set when safeExit could not pop. The pop is posted to the root view so
        // that it runs after onResume returns; the flag is not cleared here.
        if (delayClose) {
            if (FragmentPopHelper.isOperational(this) && isAdded) {
                XNavigator.popToRoot()
            }
            binding?.root?.post(Runnable {
                FragmentPopHelper.safePopBack(this)
            })
        }
        LogHelper.getLogger().d(TAG, "onResume :: delayClose = $delayClose,  call safePopBack :: ")
    }

    override fun onStart() {
        super.onStart()
        startDuration()
    }

    override fun onStop() {
        super.onStop()
        // Hides the connect text that the panel animation revealed.
        binding?.connectText?.visibility = View.GONE
    }

    private fun initView() {
        LogHelper.getLogger().d(TAG, "initView::")
        binding?.run {
            titleBar?.run {
                setBarBackgroundColor(R.color.transparent)
                setBottomDivideWithVisibility(View.GONE)

                FragmentPopHelper.setupBackButton(getLeftImg(), this@MatchLiveFragment)
                // This listener is set after setupBackButton, so it replaces any click listener
                // that call installed; both the title back button and system back open the quit
                // dialog.
                getLeftImg().setOnClickListener {
                    showStopMatchDialog()
                }
            }
        }

        context?.let {
            val color = ContextCompat.getColor(it, R.color.textDark)
            binding?.titleBar?.getMiddleTxt()?.setTextColor(color)
            binding?.titleBar?.getMiddleTxt()?.setTypeface(null, Typeface.BOLD)
            val statusBarHeight = ScreenUtils.statusBarHeight()
            val layoutParams = binding?.titleBar?.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.let {
                // Pushes the title bar below the status bar by its height.
                it.topMargin = statusBarHeight
                binding?.titleBar?.layoutParams = layoutParams
            }
        }
        setOnBackListener {
            showStopMatchDialog()
        }
    }

    private fun pauseDown() {
        // Cancels only a nonzero id and sets "stop" first so that any resulting pause report
        // carries that reason.
        if (taskId != null && taskId != 0) {
            endDownReason = "stop"
            VideoDownloadHelper.cancel(taskId!!)
            taskId = 0
        }
    }

    private fun safeExit() {
        val fragment = FragmentPopHelper.safePopBack(this@MatchLiveFragment)
        // For these two return codes of safePopBack, the pop is retried in the next onResume.
        if (fragment == -3 || fragment == -2) {
            delayClose = true
            LogHelper.getLogger().d(TAG, "onMatchState :: MATCH_STATE_STOP :: but not right, delayClose :: ")
        }
    }

    private fun showStopMatchDialog() {
        val dialog = ConfirmQuitDialog.newInstance(
            content = CommonUtils2.getAppContext().getString(R.string.live_dialog_stop_match), callBack = { isConfirm -> {
                if (isConfirm) {
                    pauseDown()
                    presenter.onHide()
                    if (toRoomRunnable != null) {
                        handler.removeCallbacks(toRoomRunnable!!)
                        binding?.progressCircleView?.release()
                        LogHelper.getLogger().d(TAG, "toRoomRunnable :: stop and then pop back ##")
                    }
                    safeExit()
                }
        }.invoke() })
        XNavigator.showDialog(dialog)
    }

    private fun showTargetPanel(showTargetPanel:Boolean, videoRoom: VideoRoom? = null, isShowAnimator: Boolean = true) {
        // The flag is stored first because showSvga reads it; in the else branch it is already
        // false, so the animation plays.
        this.showTargetPanel = showTargetPanel
        val visible2 = if(showTargetPanel) View.VISIBLE else View.GONE
        //显示匹配字幕
        binding?.matchTipsText?.visibility = if(showTargetPanel) View.GONE else View.VISIBLE
        binding?.svgaView?.visibility = if(showTargetPanel) View.GONE else View.VISIBLE
        //显示圆环进度条
        binding?.progressCircleView?.visibility = visible2
        //显示用户信息
        binding?.avatarImage?.visibility = visible2
        binding?.nicknameText?.visibility = visible2
        binding?.genderAgeText?.visibility = visible2
        binding?.nationText?.visibility = visible2

        if (showTargetPanel && videoRoom != null) {
            binding?.avatarImage?.run avatar@{
                visibility = View.VISIBLE

                val member = videoRoom.findOpponentMember()
                member?.run {
                    // A non-empty note_name wins over nickname; with both missing, the text is
                    // empty.
                    if (note_name.isNullOrEmpty()) {
                        binding?.nicknameText?.text = nickname ?: ""
                    } else {
                        binding?.nicknameText?.text = note_name
                    }
                    LogHelper.getLogger().d(TAG, "showTargetPanel :: target = $this")
                    binding?.genderAgeText?.text = member.age.toString()

                    ImageLoader.loadImage(this@avatar, member.avatar)

                    // Sex 1 selects the female icon, and any other value the male icon.
                    val drawableRes =  if (member.sex == 1) R.drawable.member_ic_gender_female else R.drawable.member_ic_gender_male
                    binding?.genderAgeText?.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0 ,0 , 0)
                    // The country text is the flag followed by the nation, with either part
                    // skipped when null.
                    val contry =StringBuilder()
                    member.national_flag?.let { contry.append(it) }
                    member.nation?.let { contry.append(it) }
                    binding?.nationText?.text = contry.toString()
                }

                binding?.progressCircleView?.maxProgress = 100
                // The progress restarts at 1 of 100 before the animation.
                binding?.progressCircleView?.progress = 1

                if (isShowAnimator) {
                    //startAnimator
                    val animator = ValueAnimator.ofFloat(0f, 1f)
                    animator.duration = 1000
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.addUpdateListener { animation ->
                        if (animation.animatedFraction > 0) {
                            binding?.progressCircleView?.progress = (animation.animatedFraction * 100).toLong()
                        }
                    }
                    animator.addListener(PanelAnimatorListener())
                    animator.start()

                    // Posted on the fragment's handler so that onDestroy removes it if the page
                    // closes within the second.
                    handler.postDelayed({
                        binding?.connectText?.run {
                            visibility = View.VISIBLE
                        }
                    }, 1000)
                }
            }
        } else {
            binding?.svgaView?.visibility = View.VISIBLE
            hasShowSvga = false
            showSvga()
        }
    }

    override fun getComefrom(): Int {
        // Used when no entry point was injected.
        return comefrom ?: 2
    }

    fun showSvga() {
        // Does nothing while the opponent panel is shown.
        if (showTargetPanel) return
        LogHelper.getLogger().d(TAG, "showSvga:: hasShowSvga = $hasShowSvga")
        binding?.svgaView?.visibility = View.VISIBLE
        binding?.svgaView?.setmLoops(0)
        binding?.svgaView?.showEffectTo("live_match_new.svga", null, null, null)
    }

    /** 匹配超时消息处理 */
    private class TimeoutHandler(looper: Looper) : Handler(looper)

    /** 进度条动画监听 */
    private class PanelAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    /** 开始视频下载log*/
    private fun startDownDuration() {
        // Created once and reused; start runs for each download.
        if (downloadDurationEvent == null) {
            downloadDurationEvent = DurationEvent("download_duration")
        }
        downloadDurationEvent?.start()
    }

    /** 开始待机log*/
    private fun startDuration() {
        // Cleared so that a span started after returning to this page does not report the previous
        // room.
        isEnterRoom = false
        room = null
        // Recreated only after updateTracking has dropped it.
        if (waitDurationEvent == null) {
            waitDurationEvent = WaitDurationEvent("wait_duration", "random_match")
        }
        waitDurationEvent?.start()
    }

    private fun stopDownDuration(result : String?, videoRoom: VideoRoom?, videoSize:String = "",speed:String = "", duration:String = "") {
        // Cleared before reporting so that a later pause without a new reason does not reuse the
        // old one. Nothing is reported when no download event exists. The analytics event is sent
        // only if an AnalyticsReporter is registered, and the APM event substitutes empty strings
        // for missing values.
        endDownReason = ""
        downloadDurationEvent?.run {
            ServiceLocator.get(AnalyticsReporter::class.java)?.run {
                onTrackEvent(
                    setResult(result)
                        .setRoomId(videoRoom?.live_id)
                        .setMemberId(videoRoom?.findOpponentMember()?.id)
                        .build()
                )
            }
            LogHelper.getLogger().i(TAG, "download info :: result = $result, speed = $speed  duration = $duration  videoSize = $videoSize")
            ApmService.getEventService().track("download_video") {
                it.put("live_id", videoRoom?.live_id ?: "")
                it.put("result", result ?: "")
                it.put("video_size", videoSize)
                it.put("speed", speed)
                it.put("duration", duration)
            }
        }
    }

    /** 停止待机 log*/
    private fun stopDuration() {
        // Reports nothing while the event is null, i.e. after updateTracking and before the next
        // onStart.
        waitDurationEvent?.run {
            ServiceLocator.get(AnalyticsReporter::class.java)?.run {
                onTrackEvent(
                    setComefrom(comefrom)
                        .setEnterRoom(isEnterRoom)
                        .setUserId(room?.findOpponentMember()?.id)
                        .setLiveId(room?.live_id)
                        .build()
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTracking(update: UpdateTrackingEvent) {
        LogHelper.getLogger().i(TAG, "updateTracking ::")
        // The next onStart creates a fresh WaitDurationEvent; until then, onPause reports nothing.
        waitDurationEvent = null
    }

    /**
     * The order is: pop to root, exit this page, then start the live room with the room under the
     * key "videoroom". It holds the fragment, and the fragment's handler delivers it, so removing
     * it from the handler cancels the navigation.
     */
    class ToRoomRunnable(var room:VideoRoom?, var fragment: MatchLiveFragment):Runnable {
        override fun run() {
            XNavigator.popToRoot()
            fragment.safeExit()
            Router.navigate("/live/live_service/start", "videoroom" to room)
        }

    }

    /**
     * Passed with getCnTitle to Analytics.trackPage in onCreate.
     */
    override fun getName(): String {
        return "searching_for_friends_page"
    }

    override fun getCnTitle(): String {
        return "正在匹配页"
    }
    fun finish() {

    }
}

/*
 * Runs a video-list tab that hosts a one-page pager of VideoListFragment, shows a gender filter
 * popup on first entry and drives a random-match button. Tapping the button goes through
 * CoroutineHelper.request, a pay route and a coin check, then starts matching, shrinks the button
 * and slides the user's avatar up, and starts a wait-duration event. Event-bus callbacks handle a
 * room entered during matching: the match service is paused and the opponent's video is downloaded
 * under a timeout, or the live room starts at once, and stopMatch restores the button. While
 * resumed, male users get a per-second timer that asks the view model for messages at configured
 * stay seconds.
 */
package com.quararo.iwee.live.ui.tabvideo

import user.UserManager
import permission.CoroutineHelper
import permission.LoginSource
import app.member3.FragmentTabAdapter
import analytics.Analytics
import android.annotation.SuppressLint
import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.live.binding2.LiveTabVideoListBinding
import live.member.CoinManager
import com.ralnevan.core.ApmService
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.core.common.event.EventMatchCardChanged
import com.core.common.event.EventRefreshFloatView
import com.core.common.listeners.NoDoubleClickListener
import com.quararo.common.data.event.MatchStateEvent
import com.quararo.iwee.live.data.LiveRule
import com.quararo.iwee.live.live.R
import com.quararo.iwee.live.ui.tabvideo.view.FilterGenderPopupView
import com.quararo.iwee.live.ui.videolist.VideoListFragment
import com.liulishuo.filedownloader.BaseDownloadTask
import com.live.api.data.event.EventLiveFinish
import com.live.api.ui.match.MatchLiveService
import com.live.api.ui.match.MatchPresenter
import com.member.common.base.MemberVMFragment
import com.garsavo.event.EventEnterRoom
import io.reactivex.disposables.Disposable
import duration.DownloadDurationEvent as DurationEvent
import duration.WaitDurationEvent
import app.event.EventPoster
import app.imageload.ImageLoader
import app.live.LiveRoomUtils
import app.util2.LocaleUtils
import logging.LoggerProvider as LoggerHolder
import page.FragmentListener
import page.FragmentProvider
import live.monitor.LiveMonitor
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.live.api.LiveRepository as CoinChecker
import io.reactivex.Observable
import io.reactivex.Observer
import analytics.AnalyticsReporter
import router.Router
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import service.ServiceLocator
import app.storage.StorageManager2
import stack.ActivityStack
import download.VideoDownloadHelper
import v4.StringUtils
import threading.ThreadUtils
import analytics.TrackListener
import app.util2.AppUtils
import app.util2.dpToPx
import app.live2.LiveRepository
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

class TabVideoListFragment :
    MemberVMFragment<LiveTabVideoListBinding, LiveRepository>(true), FragmentProvider {

    /**
     * Created lazily by startDuration and reported and cleared by stopDuration, so each match wait
     * gets a new event object.
     */
    private var waitDurationEvent: WaitDurationEvent? = null
    companion object {
        /**
         * Used as the log tag for every log call in this class.
         */
        const val TAG = "TabVideoLIstFragment"
    }

    /**
     * At most one popup is kept: showPopup dismisses the previous one before it creates another,
     * and onPause dismisses it.
     */
    private var popupView: FilterGenderPopupView? = null


    /**
     * Only index 0 is read, so the pager always holds exactly one VideoListFragment.
     */
    private val types: ArrayList<String> = arrayListOf("Hot")
    private val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Resolved once, on first access, by the lazy delegate. A later change of the current member
     * is not seen by onResume.
     */
    private val mCurrentMember: Member? by lazy {
        val member = UserManager.getInstance().getCurrentMember()
        member
    }
    /**
     * Time in milliseconds of the last banner initialisation. setBanner uses it to limit
     * initialisation to once every two minutes.
     */
    private var lastBannerTime: Long = 0
    /**
     * False until the first delayed banner init has run. Only that first init is delayed by 2000
     * ms.
     */
    private var bannerInit: Boolean = false
    private var liveRule: LiveRule? = null
    /**
     * Set by setMatch, so onResume refreshes the match-card state only after it has been shown
     * once, which happens when the live rule arrives.
     */
    private var hasMatch: Boolean = false
    /**
     * Id of the running video download, or 0 when there is none. pauseDown cancels only a
     * non-zero, non-null id.
     */
    private var taskId: Int? = 0
    private var downloadDurationEvent: DurationEvent? = null
    /**
     * Result tag passed to stopDownDuration: "timeOut", "stop", "true" or "false".
     * stopDownDuration resets it to empty after it reports.
     */
    private var endDownReason: String = ""
    /**
     * Set by onEnterRoomEvent and cleared by startDuration. It tells the wait-duration report
     * whether a room was entered during this wait.
     */
    private var isEnterRoom = false
    /**
     * Room from the last EventEnterRoom. Used for the wait report and as the "videoroom" route
     * parameter.
     */
    private var room: VideoRoom? = null

    /**
     * A MatchPresenter typed as FragmentListener. onShow runs after the avatar slide, onHide runs
     * in stopMatch(false), and onSelect(0) runs in onDestroy.
     */
    val presenter: FragmentListener = MatchPresenter(this)

    private var mAdapter: FragmentTabAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LiveTabVideoListBinding = LiveTabVideoListBinding.inflate(inflater, container, false)

    /**
     * The view model is created here, before initViews, so refreshView can call requestLiveRule on
     * it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mViewModel = ViewModelProvider(this).get(LiveRepository::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventPoster.register(this)
    }

    override fun initViews() {
        super.initViews()
        refreshView()
    }

    /**
     * Posts the type-3 float-view refresh, as stopMatch does, cancels any running download and
     * resets the presenter selection.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventPoster.post(EventRefreshFloatView(null, 3))

        EventPoster.unregister(this)
        pauseDown()
        presenter.onSelect(0)
    }

    /**
     * Pausing stops the stay timer, so it restarts from tick 0 on the next resume.
     */
    override fun onPause() {
        super.onPause()
        LoggerHolder.get().e(TAG, "onPause")
        //停止时间记录的任务
        cancelTimeTask()
        //关闭侧滑弹框
        dismissPopup()
    }

    override fun onResume() {
        super.onResume()
        LoggerHolder.get().e(TAG, "onResume")
        //开始时间记录的任务
        mCurrentMember?.let {
            // Only members for whom both isUser() and isMale() are true get the stay timer.
            if (it.isUser() && it.isMale()) {
                startTimeTask()
            }

        }
        // setBanner throttles itself, so calling it on every resume is allowed.
        setBanner()
        if (hasMatch) {
            setMatch()
        }
    }

    /**
     * Sets up the filter popup, the pager, the match button and the click listeners. It runs once
     * from initViews.
     */
    private fun refreshView() {
        // Counts entries into this screen, capped at 5. Example: first entry reads 0, so the popup
        // shows with isHello=true unless the saved gender is already "female", and 1 is stored.
        // The second entry reads 1, forces save_gender to "female" and stores 2.
        var skipNumber: Int =
            StorageManager2.getDefaultCache().getInt("video_list__enter_number", 0) ?: 0
        if (skipNumber == 0 && StorageManager2.getDefaultCache().getString("save_gender", "both") != "female") {
            showPopup(mBinding?.ivFilter, true)
        } else if (skipNumber > 0) {
            StorageManager2.getDefaultCache().putString("save_gender", "female")
        }
        if (skipNumber < 5) {
            skipNumber ++
            StorageManager2.getDefaultCache().putInt("video_list__enter_number", skipNumber)
        }

        // Clearing first keeps the list at exactly one page if this method runs again.
        fragments.clear()
        fragments.add(VideoListFragment.newInstance(types[0]))

        // childFragmentManager throws when the fragment is not attached, so the adapter is only
        // built while added.
        if(isAdded()) {
            mAdapter = FragmentTabAdapter(fragments, childFragmentManager)
            mBinding?.vpVideoList?.setAdapter(mAdapter)
        }

        // Hidden until the live rule loads, so the cost text is never shown without a value.
        mBinding?.llVideoCall?.setVisibility(View.GONE)
        ImageLoader.loadImage(mBinding?.ivMyselfAnim, UserManager.getInstance().getCurrentMember().avatar);
        mViewModel?.requestLiveRule {
            this.liveRule = it
            mBinding?.llVideoCall?.setVisibility(View.VISIBLE)
            // Falls back to 9 when the rule or its match_female value is missing, for example
            // "9/time".
            mBinding?.tvMatchCost?.setText("${this.liveRule?.live_rule?.match_female ?: 9}/time")
            setMatch()
        }

        mBinding?.llVideoCall?.setOnClickListener(object : NoDoubleClickListener() {

            @SuppressLint("ObjectAnimatorBinding")
            override fun onNoDoubleClick(v: View?) {
                // The video call runs only when the request callback reports granted. The
                // analytics event below is sent on every tap either way.
                CoroutineHelper.request(ActivityStack.current(), LoginSource.get(), 2) { granted: Boolean, _: Any? ->
                    if (granted) {
                        showVideoCall()
                    }
                }
                //打点
                Analytics.track(
                    "video_list_page",
                    "视频列表页",
                    "matches",
                    "开始匹配"
                )
            }
        })

        mBinding?.ivFilter?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                showPopup(v, false)
            }

        })
    }

    /**
     * Focuses the party game view whenever it is visible. Re-initialisation happens only if at
     * least 2 × 60 × 1000 = 120000 ms have passed since the last one.
     */
    private fun setBanner() {
        val groupVisible = mBinding?.partyGameView?.visibility == View.VISIBLE
        if (groupVisible) {
            mBinding?.partyGameView?.requestFocus();
        }
        if (System.currentTimeMillis() - lastBannerTime < 2 * 60 * 1000) {
            return
        }
        lastBannerTime = System.currentTimeMillis();
        // The first init waits 2000 ms and later ones run at once. bannerInit is set inside the
        // posted block, so a second call before it runs is still delayed.
        ThreadUtils.postDelayed(if (!bannerInit) 2000L else 0L) {
            bannerInit = true
            mBinding?.partyGameView?.initView()
        }
    }

    /**
     * Marks match state as shown and refreshes the button from the coin data. It runs after the
     * rule loads, on resume, on card-change events and in stopMatch.
     */
    private fun setMatch() {
        this.hasMatch = true
        CoinManager.fetchCoinCount {
            // A null response or an empty random_match_card counts as 0 cards. Otherwise the
            // string is parsed, for example "3" gives 3.
            val times: Int = if (StringUtils.isEmpty(it?.random_match_card) || it == null) 0 else
                Integer.parseInt(it?.random_match_card);
            // With cards left, the button shows the free style and the card count. Otherwise it
            // shows the paid style with the cost text.
            if (times > 0) {
                mBinding?.llRandomMatch?.setBackgroundResource(R.drawable.live_bg_color_44c2ae);
                mBinding?.tvMatchCost?.setVisibility(View.GONE);
                mBinding?.tvMatchFree?.setVisibility(View.VISIBLE);
                mBinding?.groupMatchFree?.setVisibility(View.VISIBLE);
                mBinding?.tvMatchCardCount?.setText(
                    times.toString()
                );
            } else {
                mBinding?.llRandomMatch?.setBackgroundResource(R.drawable.live_bg_color_ff9871);
                mBinding?.tvMatchCost?.setVisibility(View.VISIBLE);
                mBinding?.tvMatchFree?.setVisibility(View.GONE);
                mBinding?.groupMatchFree?.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts a one-second tick stream from 0 on the main thread. Tick 5 loads the list of stay
     * seconds, and each later tick found in that list triggers another loadInsteadMsg call.
     */
    private fun startTimeTask() {
        var times: List<Int> = ArrayList()
        // 启动任务前确保之前的任务被取消
        if (disposable == null || !disposable!!.isDisposed) {
            disposable?.dispose()
        }
        Observable.intervalRange(0, Long.MAX_VALUE, 0,1, TimeUnit.SECONDS)
            .observeOn(MainSchedulers.mainThread()).subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(o: Long) {
                    val l = o.toInt()
                    // Snapshot taken before tick 5 replaces times, so the new list is used from
                    // tick 6 on.
                    val pageStays = times
                    if (l == 5) {
                        // Example: stays [10, 30] gives requests at ticks 10 and 30 and
                        // cancellation at tick 31. An empty list cancels right at tick 5.
                        mViewModel?.loadInsteadMsg(o, {
                            it?.page_stays?.let { stays ->
                                times = stays
                                if (times.isEmpty()) {
                                    cancelTimeTask()
                                }
                            }
                        })
                    } else if (pageStays.contains(l)) {
                        mViewModel?.loadInsteadMsg(o) {}
                    } else {
                        // Cancels once the tick passes the last element of the list, because no
                        // later stay can match.
                        if (!pageStays.isEmpty() && l > pageStays.last()) {
                            cancelTimeTask()
                        }
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }
    /**
     * Disposes the timer and clears the field, so startTimeTask can subscribe again from tick 0.
     */
    internal fun cancelTimeTask() {
        if (disposable == null || !disposable!!.isDisposed) {
            disposable?.dispose()
        }
        disposable = null
    }

    /**
     * Only members whose role is not 1 go through the pay route and the coin check. Other roles do
     * nothing here.
     */
    internal fun showVideoCall() {
        if (UserManager.getInstance().getCurrentMember().role != 1) {
            Router.navigate("/pay/sensors_scene/random_video") {
                addParameter("title", "1v1_match_page")
                addParameter("titleCn", "1v1匹配页")
            }
            CoinChecker.queryCoinEnough { enough: Boolean, error: Int?, _: Any? ->
                if (enough && error != 10004) {
                    ActivityStack.startMatch(
                        0,
                        MatchLiveService.COME_FROM_MATCH, 0
                    )
                    LoggerHolder.get().d(TAG, "跳到匹配页面...");
                    ThreadUtils.post {
                        // Layout direction 0 is taken as left-to-right, so the avatar slides
                        // toward the left edge.
                        val isLeft =
                            LocaleUtils.getLayoutDirection(Locale.getDefault()) == 0
                        EventPoster.post(EventRefreshFloatView(null, 1))
                        // Shrinks the button over 300 ms. When the animation ends, the button is
                        // hidden, the avatar is shown and the slide is posted, so it runs after
                        // the visibility change has been laid out.
                        mBinding?.llVideoCall?.animate()?.scaleX(0.2f)?.scaleY(0.8f)?.setDuration(300)
                            ?.setListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}
                                override fun onAnimationEnd(animation: Animator) {
                                    mBinding?.llVideoCall?.setVisibility(View.GONE);
                                    mBinding?.ivMyselfAnim?.setVisibility(View.VISIBLE);
                                    mBinding?.ivMyselfAnim?.post(Runnable {
                                        slideFloatView(
                                            isLeft
                                        )
                                    })
                                }

                                override fun onAnimationCancel(animation: Animator) {}
                                override fun onAnimationRepeat(animation: Animator) {}
                            })?.start()
                    }
                }
            }
        }
    }

    fun showSvga() {
    }

    fun finish() {
    }

    /**
     * Moves the avatar so its top lands at 92dp. For left-to-right, its left edge lands at 14dp.
     * Example: x = 200dp gives translationX = -(200 - 14) = -186dp. Otherwise translationX is x
     * minus 131dp.
     */
    private fun slideFloatView(left: Boolean) {
        mBinding?.ivMyselfAnim?.animate()?.translationX(if (left) -((mBinding?.ivMyselfAnim?.getX() ?: 0f) - dpToPx(14)) else (mBinding?.ivMyselfAnim?.getX() ?: 0f) - dpToPx(131))
            ?.translationY(-((mBinding?.ivMyselfAnim?.getY() ?: 0f) - dpToPx(92)))
            ?.setInterpolator(AccelerateDecelerateInterpolator())?.setDuration(400)
            ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Resets the translation after hiding so the next slide starts from the layout
                // position, then shows the presenter and starts timing the match wait.
                override fun onAnimationEnd(animation: Animator) {
                    mBinding?.ivMyselfAnim?.setVisibility(View.GONE);
                    mBinding?.ivMyselfAnim?.setTranslationX(0f);
                    mBinding?.ivMyselfAnim?.setTranslationY(0f);
                    presenter.onShow()
                    startDuration()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })?.withLayer()?.start()
    }

    /**
     * Posting to the view defers creation until the anchor is laid out. The context is checked
     * both before and inside the post because it can die in between.
     */
    private fun showPopup(v: View?, isHello: Boolean) {
        if (!AppUtils.isContextAlive(context))
            return;

        v?.let {
            v.post {
                dismissPopup()
                popupView = context?.let { ctx -> FilterGenderPopupView(ctx, isHello) }
                if (AppUtils.isContextAlive(context)) {
                    try {
                        // Layout direction 1 anchors the popup at the end edge, 10dp inward. Any
                        // exception from showing the popup is caught and ignored.
                        if (LocaleUtils.getLayoutDirection(Locale.getDefault()) == 1) {
                            popupView?.showAsDropDown(v, dpToPx(-10), 0, Gravity.END);
                        } else {
                            popupView?.showAsDropDown(v)
                        }
                    } catch (e: Exception) {

                    }
                }

            }
        }
    }

    private fun dismissPopup() {
        if (popupView != null) {
            popupView!!.dismiss()
            popupView = null
        }
    }

    /**
     * Downloads the opponent's video, then starts the live room with the saved file. A download
     * still running after download_video_duration seconds is paused and the live session is
     * finished.
     */
    private fun downloadVideos(targetUrl: String?, videoRoom: VideoRoom?) {
        if (TextUtils.isEmpty(targetUrl)) {
            LoggerHolder.get().e(
                TAG,
                "downloadVideos :: targetUrl is empty"
            )
            return
        }
        if (videoRoom == null) {
            LoggerHolder.get().e(
                TAG,
                "downloadVideos :: videoRoom is null"
            )
            return
        }
        // Example: "a/b/clip.mp4" gives the file name "clip.mp4" and the file type "mp4".
        val fileName = getFileName(targetUrl)
        val fileType = getFileType(fileName)
        LoggerHolder.get().i(
            TAG,
            "url = $targetUrl , fileName = $fileName, fileType = $fileType"
        )
        // Start time for the timeout in onProgress and for the duration reported in onCompleted.
        val startTime = System.currentTimeMillis()
        startDownDuration()
        VideoDownloadHelper.download(
            targetUrl!!,
            VideoDownloadHelper.savePath,
            fileType,
            object : VideoDownloadHelper.VideoDownloadListener {
                override fun onStarted(task: BaseDownloadTask?, url: String?, file: File?) {
                    LoggerHolder.get().d(
                        TAG,
                        "downloadVideos :: url = $url , file = ${file?.absolutePath}"
                    )
                    // Saved so pauseDown can cancel this task later.
                    this@TabVideoListFragment.taskId = task?.id
                }

                override fun onProgress(
                    task: BaseDownloadTask?,
                    url: String?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    val percent = (soFarBytes) * 1.0f / totalBytes
                    val downDuration = (System.currentTimeMillis() - startTime) * 1.0f / 1000
                    // A room duration of null or 0 turns the timeout off. Example: a limit of 8
                    // and 8.5 s elapsed pauses the task.
                    val maxDuration = videoRoom.download_video_duration ?: 0

                    LoggerHolder.get().d(
                        TAG,
                        "downloadVideos :: onProgress soFarBytes = $soFarBytes" + ", totalBytes= " + totalBytes + ", percent = " + percent + " duration=$downDuration maxDuration=$maxDuration"
                    )
                    if (maxDuration == 0) {
                        return
                    }
                    if (downDuration > maxDuration) {
                        // taskId is cleared before the pause so a later pauseDown does not cancel
                        // this task again. endDownReason is set first so onPaused reports
                        // "timeOut".
                        taskId = 0
                        this@TabVideoListFragment.endDownReason = "timeOut"
                        task?.pause()
                        EventPoster.post(
                            EventLiveFinish()
                        )
                    }
                }

                override fun onPaused(
                    task: BaseDownloadTask?,
                    url: String?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    LoggerHolder.get().d(
                        TAG,
                        "downloadVideos :: onPaused :: url = " + url + ", soFarBytes = " + soFarBytes + ", totalBytes = " + totalBytes
                    )
                    // Reports with whatever reason was set before the pause, "timeOut" for
                    // example. largeFileTotalBytes divided by 1000 is labelled kb.
                    stopDownDuration(
                        this@TabVideoListFragment.endDownReason,
                        videoRoom,
                        "${task?.largeFileTotalBytes?.times(1.0f)?.div(1000)}" + "kb",
                        "${task?.speed}" + "kbs"
                    )
                }

                override fun onCompleted(
                    task: BaseDownloadTask?,
                    url: String?,
                    file: File
                ) {
                    val downDuration =
                        (System.currentTimeMillis() - startTime) * 1.0f / 1000
                    LoggerHolder.get().d(
                        TAG,
                        "downloadVideos :: onCompleted : url= $url, file = ${file.absolutePath}" + " downDuration = $downDuration"
                    )
                    taskId = 0
                    this@TabVideoListFragment.endDownReason = "true"
                    stopDownDuration(
                        this@TabVideoListFragment.endDownReason,
                        videoRoom,
                        "${task?.largeFileTotalBytes?.times(1.0f)?.div(1000)}" + "kb",
                        "${task?.speed}" + "kbs",
                        "${downDuration}" + "s"
                    )
                    val member = LiveRoomUtils.findOpponentMember(videoRoom)
                    // Attaches the local file path to the opponent member of this room.
                    member?.video_file = file.absolutePath

                    // Clears the navigation stack and starts the live room, then restores the
                    // match button. stopMatch(false) also hides the presenter.
                    DefaultNavigator.popToRoot()
                    Router.navigate(
                        "/live/live_service/start",
                        "videoroom" to room
                    )
                    stopMatch(false)
                }

                override fun onError(
                    task: BaseDownloadTask?,
                    url: String?,
                    code: Int,
                    error: Throwable?
                ) {
                    LoggerHolder.get().d(
                        TAG,
                        "downloadVideos :: onError :: url = " + url + ", code = " + code + ", err = " + error?.message
                    )
                    taskId = 0
                    // Reported as "false", and the live session is finished just as after a
                    // timeout.
                    this@TabVideoListFragment.endDownReason = "false"
                    stopDownDuration(
                        this@TabVideoListFragment.endDownReason,
                        videoRoom,
                        "${task?.largeFileTotalBytes?.times(1.0f)?.div(1000)}" + "kb",
                    )
                    EventPoster.post(
                        EventLiveFinish()
                    )
                }
            })
    }

    /**
     * Returns the text after the last '/'. A URL with no slash is returned whole, because
     * lastIndexOf gives -1 and -1 + 1 = 0. Null or empty input gives "".
     */
    private fun getFileName(targetUrl: String?): String {
        var fileName = ""
        if (targetUrl == null || TextUtils.isEmpty(targetUrl)) {
            return fileName
        }
        fileName = targetUrl.substring(targetUrl.lastIndexOf("/") + 1)
        return fileName
    }

    /**
     * Returns the text after the last '.'. A name with no dot is returned whole, and empty input
     * gives "".
     */
    private fun getFileType(fileName: String): String {
        if (TextUtils.isEmpty(fileName)) {
            return ""
        }
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }

    /**
     * One download event object is reused and restarted for each download.
     */
    private fun startDownDuration() {
        if (downloadDurationEvent == null) {
            downloadDurationEvent = DurationEvent("download_duration")
        }
        downloadDurationEvent?.start()
    }

    private fun stopDownDuration(
        result: String,
        videoRoom: VideoRoom?,
        videoSize: String = "",
        speed: String = "",
        duration: String = ""
    ) {
        // Cleared before reporting so the next pause does not reuse this result. Nothing is
        // reported when no download event was ever started.
        this@TabVideoListFragment.endDownReason = ""
        downloadDurationEvent?.let {
            // The analytics report is sent only when a reporter is registered. The log and the APM
            // track below are sent either way.
            val reporter: TrackListener? = ServiceLocator.get(AnalyticsReporter::class.java)
            if (reporter != null) {
                reporter.onTrackEvent(
                    it.setResult(result)
                        .setRoomId(videoRoom?.live_id)
                        .setMemberId(
                            videoRoom?.let { room ->
                                LiveRoomUtils.findOpponentMember(room)
                            }?.id
                        ).build()
                )
            }
            LoggerHolder.get().i(
                TAG, "download info ::" +
                        " result = $result" +
                        ", speed = $speed" +
                        "  duration = $duration" +
                        "  videoSize = $videoSize"
            )

            ApmService.getEventService()
                .track("download_video") {
                    put("type", "match_live")
                    // Missing room or opponent fields are sent as empty strings so every key is
                    // present.
                    put("liveId", videoRoom?.live_id ?: "")
                    put("result", result)
                    put(
                        "targetUserId",
                        videoRoom?.let { room -> LiveRoomUtils.findOpponentMember(room) }?.member_id ?: ""
                    )
                    put(
                        "videoUrl",
                        videoRoom?.let { room -> LiveRoomUtils.findOpponentMember(room) }?.video_url ?: ""
                    )
                    put("videoSize", videoSize)
                    put("speed", speed)
                    put("duration", duration)
                }
        }
    }

    /**
     * Tags the result "stop" before cancelling and clears the id, so repeated calls do nothing.
     */
    private fun pauseDown() {
        if (taskId != null && taskId!! != 0) {
            endDownReason = "stop"
            VideoDownloadHelper.cancel(taskId!!)
            taskId = 0
        }
    }

    private fun startDuration() {
        // Clears the entered-room state so the wait report reflects only this match wait.
        isEnterRoom = false
        room = null
        if (waitDurationEvent == null) {
            waitDurationEvent =
                WaitDurationEvent("window_wait_duration", "random_match")
        }
        waitDurationEvent?.start()
    }

    /**
     * Reports the wait with the match mode, whether a room was entered and that room's opponent
     * and live id. The event is then dropped so the next wait makes a new one.
     */
    private fun stopDuration() {
        var reporter: TrackListener? = null
        waitDurationEvent?.let {
            reporter = ServiceLocator.get(AnalyticsReporter::class.java)
            if (reporter != null) {
                reporter!!.onTrackEvent(
                    it.setMatchMode(MatchLiveService.matchMode())
                        .setEnterRoom(isEnterRoom)
                        .setUserId(room?.let { it -> LiveRoomUtils.findOpponentMember(it)?.id })
                        .setLiveId(room?.live_id)
                        .build()
                )
            }
        }
        waitDurationEvent = null
    }

    /**
     * Restores the match UI after a match ends. The button scale is reset because showVideoCall
     * shrank it to 0.2 × 0.8. With isShowSlide true the presenter is not hidden.
     */
    private fun stopMatch(isShowSlide: Boolean) {
        EventPoster.post(EventRefreshFloatView(null, 3))
        stopDuration()
        mBinding?.llVideoCall?.setVisibility(View.VISIBLE)
        mBinding?.llVideoCall?.scaleX = 1f
        mBinding?.llVideoCall?.scaleY = 1f
        setMatch()
        mBinding?.ivMyselfAnim?.setVisibility(View.GONE)
        pauseDown()
        if (!isShowSlide) {
            presenter.onHide()
        }
    }

    /**
     * Subscription of the stay timer, or null when no timer is running.
     */
    private var disposable: Disposable? = null

    override fun getComefrom(): Int {
        return 2
    }

    /**
     * Returns this fragment itself.
     */
    override fun getFragment(): Fragment {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterRoomEvent(event: EventEnterRoom) {
        // Skipped while a MatchLiveFragment is on top of the stack.
        if (DefaultNavigator.getTopFragment()?.tag?.startsWith("com.live.api.ui.match.MatchLiveFragment") == true) {
            return
        }
        // Only events whose comFrom LiveMonitor counts as a call source are handled.
        if (LiveMonitor.isCallSource(event.comFrom)) {
            LiveMonitor.logMonitor(
                "enter_room_video_list",
                event.room.live_id,
                event.room.let { LiveRoomUtils.findOpponentMember(it)?.member_id },
                event.comFrom
            )
            // Cancels any earlier download and records the room before the wait report is built.
            pauseDown()
            isEnterRoom = true
            room = event.room
            EventPoster.post(
                EventRefreshFloatView(
                    LiveRoomUtils.findOpponentMember(
                        event.room
                    )?.avatar, 2
                )
            )
            Router.navigate("/live/match_service/pause")
            val opponentMember = event.room.let { LiveRoomUtils.findOpponentMember(it) }
            val video_url = opponentMember?.video_url

            // With an opponent video URL, the live room starts after the download finishes.
            // Without one, it starts at once.
            if (!TextUtils.isEmpty(video_url)) {
                downloadVideos(video_url, event.room)
            } else {
                DefaultNavigator.popToRoot()
                Router.navigate(
                    "/live/live_service/start",
                    "videoroom" to room
                )
                stopMatch(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchState(state: MatchStateEvent) {
        // Skipped under the same top-fragment check as onEnterRoomEvent.
        if (DefaultNavigator.getTopFragment()?.tag?.startsWith("com.live.api.ui.match.MatchLiveFragment") == true) {
            return
        }
        // Only the stop state is handled. It restores the UI without hiding the presenter.
        if (state.state == MatchStateEvent.State.MATCH_STATE_STOP) {
            stopMatch(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freeCardChangedEvent(event: EventMatchCardChanged) {
        // Re-reads coin data so the free-card count and button style stay current.
        setMatch()
    }

}

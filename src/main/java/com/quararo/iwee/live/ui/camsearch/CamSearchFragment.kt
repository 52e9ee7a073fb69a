/*
 * Shows a waiting page with a looping SVGA animation until a match member is ready, then opens
 * ZenraToMatchFragment with that member. With no member in the arguments, normalInitData bumps
 * unreadCount, and its observer queues requestZenraTo(mode) through mHandler. With a member, the
 * member is put into selectedMember after 2 s. The selectedMember observer downloads the member's
 * video, navigates on success or error, and clears selectedMember. taskId tracks the running
 * download so that the icon, the back key and ZenraToExitEvent can cancel it before popping.
 */
package com.quararo.iwee.live.ui.camsearch

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.core.uikit.view.UiKitSVGAImageView
import com.quararo.iwee.live.data.ZenraToMember
import com.quararo.iwee.live.data.event.ZenraToExitEvent
import com.quararo.iwee.live.ui.camMatch.ZenraToMatchFragment
import com.liulishuo.filedownloader.BaseDownloadTask
import com.member.common.base.MemberVMFragment
import logging.LoggerProvider as LoggerHolder
import app.live.binding2.ZenraToSearchBinding
import app.miberen.ZenraToSearchViewModel
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import app.event.EventPoster
import fragment.safepop.FragmentPopHelper
import analytics.Analytics
import user.UserManager
import threading.ThreadUtils
import download.VideoDownloadHelper

class CamSearchFragment : MemberVMFragment<ZenraToSearchBinding, ZenraToSearchViewModel>(){

    /**
     * Passed unchanged to requestZenraTo, and 0 when the arguments hold none.
     */
    private var mode = 0

    private var zenraToMember: ZenraToMember? = null

    /**
     * Guards normalInitData, so the request or the member hand-off happens once per fragment
     * instance even if that method runs again.
     */
    private var initData = true

    override fun getIntentData() {
        super.getIntentData()
        mode = arguments?.getInt(PARAMS_MODE) ?: 0
        // Null when the caller passed no member, which sends normalInitData down the request path.
        zenraToMember = (arguments?.getSerializable(PARAMS_LIVE_CAM_MEMBER) as ZenraToMember?)
    }

    override fun getCnTitle(): String {
        return "心动匹配等待页"
    }

    override fun getName(): String {
        return "zenrato_wait_page"
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ZenraToSearchBinding {
        return ZenraToSearchBinding.inflate(inflater, container, false)
    }

    /**
     * Once true, each later onResume pops the page instead of replaying the animation.
     */
    private var delayNaviBack = false

    /**
     * Holds the running download's id, or 0 when none is running. onStarted sets it, and
     * onCompleted and onError reset it to 0. It becomes null if the started task is null; the exit
     * paths then log but skip the cancel.
     */
    private var taskId: Int? = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment, so unreadCount and selectedMember last as long as it does.
        mViewModel = ViewModelProvider(this).get(ZenraToSearchViewModel::class.java)
    }

    override fun initViews() {
        super.initViews()

        // A download starts only for a member with both target_uid and target_id. The null written
        // after navigation also arrives here and is skipped, and a missing video_url is passed as
        // an empty string.
        mViewModel?.selectedMember?.observe(this) { member ->
            if (member?.target_uid!=null && member.target_id != null) {
                downloadVideos(member.video_url.orEmpty(),member)
            }
        }

        // Each positive count drops any pending request and schedules a fresh one 5 s later. At
        // most one requestZenraTo(mode) is queued, and onStop clears it.
        mViewModel?.unreadCount?.observe(this) { count ->
            if (count > 0) {
                mHandler.removeMessages(WHAT_REQ_LIVE)
                mHandler.sendEmptyMessageDelayed(WHAT_REQ_LIVE, 5000)
            }
        }

        mBinding?.ivIcon?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // This is the same as taskId != 0, meaning a download may still be running and is
                // cancelled before leaving.
                if (taskId == null || taskId != 0){
                    LoggerHolder.logger.i(TAG, "exit taskId == ${taskId.toString()}")
                    taskId?.let { VideoDownloadHelper.cancel(it) }
                }
                FragmentPopHelper.safePopBack(this@CamSearchFragment)
            }
        })

        // The back key uses the same cancel-then-pop steps as the icon.
        setOnBackListener{
            if (taskId == null || taskId != 0){
                LoggerHolder.logger.i(TAG, "exit taskId == ${taskId.toString()}")
                taskId?.let { VideoDownloadHelper.cancel(it) }
            }
            FragmentPopHelper.safePopBack(this@CamSearchFragment)
        }

        showSVGA()
    }

    override fun onStart() {
        super.onStart()
        Analytics.logEvent("zenrato_wait_page", "心动匹配等待页")
    }

    /**
     * Example: opened with no member, unreadCount goes from null or 0 to 1. Its observer sees 1
     * and queues requestZenraTo(mode) to run 5 s later.
     */
    override fun normalInitData() {
        super.normalInitData()
        LoggerHolder.logger.i(TAG, "normalInitData :: ")
        if (initData) {
            if (zenraToMember == null) {
                mViewModel?.unreadCount?.let {
                    it.value = (mViewModel?.unreadCount?.value ?: 0) + 1
                }
            } else {
                // The download, and with it the navigation, starts at least 2 s after the page
                // opens, and the animation keeps playing meanwhile.
                ThreadUtils.postDelayed(2000) {
                    mViewModel?.selectedMember?.value = zenraToMember
                }
            }
            initData = false
        }
    }

    private fun showSVGA() {
        // Stopped before starting again, because both initViews and onResume call this method.
        mBinding?.camSearchSvga?.stopEffect()
        mBinding?.camSearchSvga?.setmLoops(0)
        // Nothing plays when the user has no avatar; otherwise the avatar is paired with the key
        // img_23.
        UserManager.getInstance().member.avatar?.also {
            mBinding?.camSearchSvga?.showEffectTo(
                "zenraToSearchNew.svga",
                arrayOf("img_23"),
                arrayOf(it),
                true,
                object : UiKitSVGAImageView.SvgaAnimationCallback {

                    override fun onSuccess(view: UiKitSVGAImageView) {
                        LoggerHolder.logger.d(TAG, "showSvga::onSuccess")
                    }

                    override fun onError() {
                        LoggerHolder.logger.d(TAG, "showSvga::onError")
                    }
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Set by onZenraToExit when popping failed with -2 or -3. The pop is retried here instead
        // of showing the animation again.
        if (delayNaviBack) {
            FragmentPopHelper.safePopBack(this)
        } else {
            showSVGA()
        }
    }

    /**
     * This matches the register in onCreate, so ZenraToExitEvent is received for the whole
     * fragment lifetime, including while stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel?.openPage(0)
        EventPoster.unregister(this)
    }

    /**
     * Delivered on the main thread, like the other exit paths that read taskId and pop the
     * fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZenraToExit(event: ZenraToExitEvent) {
        LoggerHolder.logger.d(TAG, "onZenraToExit :: ")
        if (taskId == null || taskId != 0){
            LoggerHolder.logger.i(TAG, "exit taskId == ${taskId.toString()}")
            taskId?.let { VideoDownloadHelper.cancel(it) }
        }
        // Any result other than -2 or -3 is treated as done.
        val finishResult = FragmentPopHelper.safePopBack(this)
        if ((finishResult == -3) || (finishResult == -2)) {
            // 当前无法返回, 等 onResume 再返回
            delayNaviBack = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventPoster.register(this)
    }

    override fun onStop() {
        super.onStop()
        // Stops a queued requestZenraTo from firing while the page is stopped. A later positive
        // unreadCount queues a new one.
        mHandler.removeMessages(WHAT_REQ_LIVE)
    }

    /**
     * Runs on the main looper, so requestZenraTo is always called on the main thread.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Other message codes are ignored.
                WHAT_REQ_LIVE -> mViewModel?.requestZenraTo(mode)
                else -> {}
            }
        }
    }

    /**
     * Downloads member's video to savePath and then opens the match page with member, whether the
     * download succeeds or fails.
     */
    private fun downloadVideos(url: String, member: ZenraToMember) {
        val videoDownloadHelper = VideoDownloadHelper
        val fileName = videoDownloadHelper.getFileName(url)
        // fileType may be null and is passed on as an empty string.
        val fileType = videoDownloadHelper.getFileType(fileName)

        LoggerHolder.logger.i(TAG, "fileName = $fileName, fileType = $fileType")
        val startTime = System.currentTimeMillis()
        videoDownloadHelper.download(url, videoDownloadHelper.savePath,fileType.orEmpty(), object : VideoDownloadHelper.VideoDownloadListener{
            override fun onPaused(task: BaseDownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int) {
                LoggerHolder.logger.d(TAG, "downloadVideos :: onPaused :: url = ${url}, soFarBytes = ${soFarBytes}, totalBytes = ${totalBytes}")
            }

            override fun onStarted(task: BaseDownloadTask?, url: String?, file: File?) {
                // Stored so that the exit paths can cancel this task.
                taskId = task?.id
                LoggerHolder.logger.d(TAG,"downloadVideos :: url = $url , file = ${file?.absolutePath}" + "  taskId == " + taskId)
            }

            override fun onProgress(task: BaseDownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int) {
                // If totalBytes is 0, the float division logs Infinity or NaN instead of throwing.
                LoggerHolder.logger.d(TAG, "downloadVideos ::onProgress :: url = $url" + " , soFarBytes = $soFarBytes" + ", totalBytes= $totalBytes" + ", percent = " + (soFarBytes * 1.0f / totalBytes))
            }

            override fun onCompleted(task: BaseDownloadTask?, url: String?, file: File) {
                taskId = 0
                // Elapsed seconds as a float; for example, 2500 ms gives 2.5.
                val downDuration = (System.currentTimeMillis() - startTime) * 1.0f / 1000
                LoggerHolder.logger.d(TAG, "downloadVideos :: onCompleted : url= ${url}, file = ${file.absolutePath} downDuration = $downDuration")

                // The local path is set on the member before the member is handed to the match
                // page.
                member.video_file = file.absolutePath
                DefaultNavigator.navigate(ZenraToMatchFragment.newInstance(member), true)
                // Cleared after navigating, so the observer receives null and starts no download.
                mViewModel?.selectedMember?.value = null
            }

            override fun onError(task: BaseDownloadTask?, url: String?, code: Int, throwable: Throwable?) {
                taskId = 0
                LoggerHolder.logger.d(TAG, "downloadVideos :: onError :: url = ${url}, code = ${code}, err = ${throwable?.message}")
                // On failure the match page still opens, with video_file left unchanged.
                DefaultNavigator.navigate(ZenraToMatchFragment.newInstance(member), true)
                mViewModel?.selectedMember?.value = null
            }
        })

    }

    companion object{
        const val TAG = "CamSearchFragment"

        const val PARAMS_MODE = "params_mode"
        const val PARAMS_LIVE_CAM_MEMBER = "params_live_cam_member"

        const val WHAT_REQ_LIVE = 1


        /**
         * member may be null, which makes the page request a match instead of using a given
         * member.
         */
        fun newInstance(mode: Int, member: ZenraToMember?): CamSearchFragment {
            return CamSearchFragment().apply {
                arguments = Bundle().apply {
                    putInt(PARAMS_MODE, mode)
                    putSerializable(PARAMS_LIVE_CAM_MEMBER, member)
                }
            }
        }
    }
}

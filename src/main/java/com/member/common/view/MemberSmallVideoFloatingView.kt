/*
 * A draggable floating window that shows a looping preview video and a call button. initData is
 * the entry point: it records the requested url and restarts the player if that url is already
 * loaded. Otherwise it sets a thumbnail and either downloads the file first or streams it, and
 * both paths end in playVideo. mUrl holds the url playback was set up for, requestedUrl holds the
 * latest request, and taskId holds the active download so pauseVideo can cancel it. Download
 * outcomes go to the APM event service, and the call button reports through the callback from
 * setOnListener.
 */
package com.member.common.view

import analytics.Analytics
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.member.binding.MemberVideoSmallWindowBinding
import com.ralnevan.core.ApmService
import com.core.common.bean.member.Video
import com.core.common.listeners.NoDoubleClickListener
import com.quararo.common.meldebex.FloatingMagnetView
import com.liulishuo.filedownloader.BaseDownloadTask
import com.member.common.R
import download.VideoDownloadHelper
import app.imageload.ImageLoader
import java.io.File
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.GSYVideoManager

class MemberSmallVideoFloatingView : FloatingMagnetView {

    private val TAG = javaClass.simpleName
    private var binding: MemberVideoSmallWindowBinding? = null
    /**
     * 0 means no running download; onStarted sets it to the task id, and onError and a current
     * onCompleted reset it to 0.
     */
    private var taskId: Int? = 0
    private var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null
    private var callback: ((Int) -> Unit)? = null
    /**
     * Url the player was last configured for; initData compares against it to restart instead of
     * rebuilding, and pauseVideo clears it when it cancels a download.
     */
    private var mUrl: String? = null
    /** The url most recently passed to initData. */
    private var requestedUrl: String? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding = MemberVideoSmallWindowBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    fun initData(video: Video) {
        requestedUrl = video.url
        // Same url as the current setup: restart playback with the existing options rather than
        // downloading or building again.
        if (mUrl == video.url) {
            binding?.fullScreenVideo?.startPlayLogic()
            return
        }
        context?.let {
            val thumbnailImg = ImageView(it)
            thumbnailImg.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoader.loadImage(thumbnailImg, video.preview, R.drawable.common_blur_avatar_bg)
            binding?.fullScreenVideo?.thumbImageView = thumbnailImg
        }
        // Only videos flagged for download that are not .m3u8 playlists are fetched to a local
        // file first, and mUrl is set only when that download completes; all other videos stream
        // directly and set mUrl at once.
        if (video.is_download == true && !video.url.endsWith(".m3u8")) {
            downloadVideos(video.url)
        } else {
            mUrl = video.url
            playVideo(video.url)
        }
        // Reassigned on every initData call, replacing the previous listener; a tap sends 1 to the
        // registered callback.
        binding?.callImage?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                callback?.invoke(1)
            }
        })
    }

    /**
     * 上报 apm 点位
     */
    private fun downloadVideoApm(result: String, url: String?, size: String? = "", speed: String? = "", duration: String? = "") {
        // Size, speed and duration arrive preformatted with their units; the error path passes
        // only the size, so speed and duration fall back to empty strings.
        Analytics.logger.i(TAG, "download info :: speed = $speed" + "  duration = $duration" + "  videoSize = $size")
        val eventService = ApmService.getEventService()
        eventService.track("download_video") {
            put("type", "member_video_match")
            put("result", result)
            put("videoUrl", url ?: "")
            put("videoSize", size ?: "")
            put("speed", speed ?: "")
            put("duration", duration.toString())
        }
    }

    /**
     * 下载视频
     */
    private fun downloadVideos(c: String) {
        // The file type derived from the url's file name is passed to the downloader, or an empty
        // string when none is found.
        val fileName = VideoDownloadHelper.getFileName(c)
        val fileType = VideoDownloadHelper.getFileType(fileName)
        Analytics.logger.i(TAG, "fileName = $fileName, fileType = $fileType")
        // Start time for the duration reported on completion, so the reported duration also covers
        // the time before onStarted.
        val startTime = System.currentTimeMillis()
        VideoDownloadHelper.download(c, VideoDownloadHelper.getDownloadDir(),
                fileType ?: "", object : VideoDownloadHelper.VideoDownloadListener {
            override fun onPaused(task: BaseDownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int) {
                Analytics.logger.d(TAG, "downloadVideos :: onPaused :: url = $url, soFarBytes = $soFarBytes, totalBytes = $totalBytes")
            }

            override fun onProgress(task: BaseDownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int) {
                // With totalBytes 0 the float division logs NaN or Infinity instead of throwing.
                Analytics.logger.d(TAG, "downloadVideos ::onProgress :: url = $url , soFarBytes = $soFarBytes, totalBytes= $totalBytes, percent = ${ soFarBytes * 1.0f / totalBytes }")
            }

            override fun onError(task: BaseDownloadTask?, url: String?, code: Int, e: Throwable?) {
                taskId = 0
                Analytics.logger.d(TAG, "downloadVideos :: onError :: url = $url, code = $code, err = ${e?.message}")
                // Size is reported in thousands of bytes: 250000 bytes logs as 250.0kb, and a null
                // task gives nullkb.
                downloadVideoApm("false", url, "${ task?.smallFileTotalBytes?.times(1f)?.div(1000) }kb")
            }

            override fun onStarted(task: BaseDownloadTask?, url: String?, file: File?) {
                taskId = task?.id
                Analytics.logger.d(TAG, "downloadVideos :: url = $url , file = ${ file?.absolutePath }" + "  taskId == $taskId")
            }

            override fun onCompleted(task: BaseDownloadTask?, url: String?, file: File) {
                // A download that finishes after initData moved on to another url is ignored, so
                // it cannot replace the newer video.
                if (requestedUrl != c) return
                taskId = 0
                val durationTime = (System.currentTimeMillis() - startTime) * 1.0f
                // Milliseconds to seconds, e.g. 3200 ms becomes 3.2 and is reported as 3.2s.
                val downDuration: Float = durationTime / 1000
                Analytics.logger.d(TAG, "downloadVideos :: onCompleted : url= $url, " + "file = ${file.absolutePath}" + " downDuration = $downDuration")
                mUrl = c
                downloadVideoApm("true",
                        url,
                        "${task?.smallFileTotalBytes?.times(1f)?.div(1_000)}kb",
                        "${task?.speed}kbs",
                        "${ downDuration }s")
                // Plays the local file while mUrl keeps the remote url, so a later initData with
                // that url matches and only restarts.
                playVideo(file.absolutePath)
            }
        })
    }


    /**
     * 播放视频
     */
    private fun playVideo(url: String?) {
        // A fresh builder on each call, so options from a previous video are not carried over.
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        // Touch gestures are off and the clip loops with cache-while-play on; build then applies
        // all of these options to fullScreenVideo.
        gsyVideoOptionBuilder?.setIsTouchWiget(false)
                ?.setUrl(url)
                ?.setVideoTitle("")
                ?.setCacheWithPlay(true)
                ?.setLooping(true)
                ?.setRotateViewAuto(true)
                ?.setNeedShowWifiTip(false)
                ?.setLockLand(true)
                ?.setShowFullAnimation(true)
                ?.setNeedLockFull(true)
                ?.setVideoAllCallBack(object : VideoAllCallBack {
                    override fun onStartPrepared(url: String?, vararg objects: Any?) {

                    }

                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        // Marks the shared GSYVideoManager player as ready once the source is
                        // prepared; the other callbacks do nothing.
                        GSYVideoManager.instance().setPlayerReady(true)
                    }

                    override fun onAutoComplete(url: String?, vararg objects: Any?) {

                    }

                    override fun onClickStartIcon(url: String?, vararg objects: Any?) {

                    }

                    override fun onClickStartError(url: String?, vararg objects: Any?) {

                    }

                    override fun onClickStop(url: String?, vararg objects: Any?) {

                    }

                    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {

                    }

                    override fun onClickResume(url: String?, vararg objects: Any?) {
                    }

                    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {

                    }

                    override fun onClickSeekbar(url: String?, vararg objects: Any?) {

                    }

                    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {

                    }

                    override fun onClickStartThumb(url: String?, vararg objects: Any?) {

                    }

                    override fun onClickBlank(url: String?, vararg objects: Any?) {

                    }

                    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {

                    }

                    override fun onPlayError(url: String?, vararg objects: Any?) {

                    }

                    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {

                    }

                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {

                    }

                    override fun onComplete(url: String?, vararg objects: Any?) {


                    }
                    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {

                    }

                    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {

                    }

                    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {

                    }

                    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {

                    }

                    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {

                    }
                })
                ?.build(binding?.fullScreenVideo)

        // Playback starts right after building, and the control bar is hidden so the window shows
        // only the video.
        binding?.fullScreenVideo?.startPlayLogic()
        binding?.fullScreenVideo?.hideBar()
    }

    /**
     * 销毁视频
     */
    fun onDestroyVideo() {
        // Releases every video held by the shared GSYVideoManager, not only this window's player.
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * 暂停视频
     */
    fun pauseVideo() {
        // Pauses the shared player; if a download is still running, it also cancels it and clears
        // mUrl so the same url is not treated as already loaded.
        GSYVideoManager.onPause()
        val id = taskId
        if (id != null && id != 0) {
            mUrl = null
            VideoDownloadHelper.cancel(id)
        }
    }

    fun resumeVideo() {
        // Resumes through the shared manager, mirroring pauseVideo.
        GSYVideoManager.onResume(true)
    }

    /**
     * 接听
     */
    fun setOnListener(callback: (callback: Int) -> Unit) {
        // Only one callback is kept; a later call replaces the earlier one.
        this.callback = callback
    }

    override fun dealClickEvent() {
        // Delegates unchanged to FloatingMagnetView.
        super.dealClickEvent()
    }

    fun showCallIcon(i: Int) {
        // Takes a drawable resource id for the call button image.
        binding?.callImage?.setImageResource(i)
    }
}

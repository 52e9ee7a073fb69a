/*
 * Shows one guest's slot in a live room, choosing between the base class's handling and local
 * playback of the member's recorded video. refreshVideo is the entry point: it stores the member
 * and callback, then either delegates to VideoBaseView or calls playVideo2. playVideo2 builds a
 * GSY player into the bound layout and reports "play_end" or "play_error" through the stored
 * callback. The isPlaying flag links playVideo2 and releaseVideo, so a video starts at most once
 * until clearVideoViews releases it. A main-looper handler hides the sound wave two seconds after
 * the last showSoundView, and showMic and showLiveBg swap the avatar, mic and background overlays.
 */
package com.live.api.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.ralnevan.core.ApmService
import com.core.common.bean.member.Member
import com.core.rtc.service.IRtcService
import com.live.api.R
import app.live.binding.LiveVideoBinding
import app.imageload.ImageLoader
import logging.LoggerProvider as LogHelper
import androidx.databinding.DataBindingUtil
import user.UserManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

class LoveVideoGuestView : VideoBaseView {

    /**
     * Set after playback is started and cleared only by releaseVideo; while true, refreshVideo and
     * playVideo2 do not start another video.
     */
    private var isPlaying = false
    private var isRequestFreeAddFriend = 0

    /**
     * Holds the result of liveMember.isVideo() from the latest refreshVideo; true sends members
     * other than the current user to local video playback.
     */
    private var isWhiteList = true
    private var member: Member? = null
    private var currentMember: Member? = null
    /**
     * Receives "play_end" or "play_error" from the player callbacks; it is replaced on each
     * refreshVideo, so events go to the latest caller.
     */
    private var callback: ((event: String) -> Unit)? = null
    private var binding: LiveVideoBinding? = null
    private var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null

    /**
     * Drops every queued message, including a pending STOP_SPEAK_EFFECT, so nothing runs against
     * the binding after the view is detached.
     */
    private fun destroy() {
        mHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        private val TAG = LoveVideoGuestView::class.java.simpleName
        /**
         * Message code for hiding the sound wave; showSoundView posts it and mHandler handles it.
         */
        const val STOP_SPEAK_EFFECT = 100
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * Inflates the layout with this view as its attached parent, so binding is set for every later
     * method; all later uses of binding are still null-safe.
     */
    private fun init(context: Context) {
        binding = DataBindingUtil.inflate<LiveVideoBinding>(
            LayoutInflater.from(context),
            R.layout.live_view_love_video_guest,
            this,
            true
        )

        // Read once at construction; if the signed-in member changes later, isMine still compares
        // against this copy.
        currentMember = UserManager.getInstance().getCurrentMember()
        binding?.apply {
            // Auto play is off, so the wave only animates after showSoundView starts it.
            waveView.setAutoPlay(false)
            waveView.setColor(Color.parseColor("#3371ca6b"))
            waveView.setSpeed(500)
            waveView.setStyle(Paint.Style.FILL)
        }

    }

    /**
     * Compares nullable ids by equality, so a missing current member and a member with a null id
     * also count as a match.
     */
    private fun isMine(): Boolean {
        return currentMember?.id == (member?.id)
    }

    private fun playVideo2(liveMember: Member) {
        // Keeps repeated refreshVideo calls from restarting the player; releaseVideo must run
        // before a new video can start.
        if (isPlaying) {
            return
        }
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        var playUrl: String? = null
        // TextUtils.isEmpty treats null and "" alike, so video_file wins only when it has text;
        // otherwise video_url is used even if it is also empty.
        if (!TextUtils.isEmpty(liveMember.video_file)) {
            LogHelper.instance.getLogger()
                .d(TAG, "playVideo2 :: load from video_file = ${liveMember.video_file}")
            playUrl = liveMember.video_file
        } else {
            LogHelper.instance.getLogger()
                .d(TAG, "playVideo2 :: load from video_url = ${liveMember.video_url}")
            playUrl = liveMember.video_url
        }
        gsyVideoOptionBuilder
            ?.setIsTouchWiget(false)
            ?.setUrl(playUrl)
            ?.setSeekOnStart(1000)
            ?.setVideoTitle("")
            ?.setCacheWithPlay(true)
            ?.setLooping(false)
            ?.setRotateViewAuto(true)
            ?.setNeedShowWifiTip(false)
            ?.setLockLand(true)
            ?.setShowFullAnimation(true)
            ?.setNeedLockFull(true)
            ?.setVideoAllCallBack(object : VideoAllCallBack {
                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                }

                // Sound is turned on and the static background is hidden only once the video is
                // prepared, so the background stays visible while loading.
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    GSYVideoManager.instance().setNeedMute(false)
                    hideLiveBg()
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

                // Fires when the video reaches its end on its own; with looping off, this is
                // reported once per playback as "play_end".
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    callback?.invoke("play_end")
                }

                override fun onComplete(url: String?, vararg objects: Any?) {
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                }

                override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
                }

                override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
                }

                override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
                }

                override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
                }

                override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
                }

                // Besides notifying the caller, records a tracking event with the member id and
                // video_url, writing an empty string for either when it is null.
                override fun onPlayError(url: String?, vararg objects: Any?) {
                    callback?.invoke("play_error")
                    ApmService.getEventService().track("play_video_error") {
                        put("type", "live")
                        put("targetUserId", "${liveMember.id ?: ""}")
                        put("videoUrl", "${liveMember.video_url ?: ""}")
                        put("errorType", "play")
                        put("errorMessage", "play_error")
                    }
                }

                override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                }

                override fun onClickBlank(url: String?, vararg objects: Any?) {
                }

                override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
                }



            })
            ?.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                LogHelper.instance.getLogger().d(
                    TAG,
                    "initVideoView :: GSYVideoProgressListener -> onProgress ::\n" +
                            "progress = $progress, secProgress = $secProgress, currentPosition = $currentPosition, duration = $duration"
                )
            }
            ?.build(binding?.videoPlayer)
        // The player is started only after build has applied the options to it, then its bar is
        // hidden and it is made visible.
        binding?.videoPlayer?.apply {
            startPlayLogic()
            hideBar()
            visibility = VISIBLE
        }
        isPlaying = true
    }

    /**
     * Releases every GSY video, not just this view's, then clears isPlaying so the next
     * refreshVideo can play again.
     */
    private fun releaseVideo() {
        GSYVideoManager.releaseAllVideos()
        isPlaying = false
    }

    /**
     * Clears handler messages on detach; playback itself is released only through clearVideoViews.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isRequestFreeAddFriend = 0
        destroy()
    }

    /**
     * Returning true intercepts every touch event, so child views such as the player and the mic
     * button never receive them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        LogHelper.instance.getLogger().i(TAG, "onInterceptTouchEvent = $ev")
        return true
    }

    /**
     * Runs the base cleanup, restores the mask background, then releases the player so isPlaying
     * is false again.
     */
    override fun clearVideoViews() {
        super.clearVideoViews()
        resetBackgroundMask()
        releaseVideo()
    }

    override fun getVideoLayout(): LinearLayout? = binding?.videoLayout

    override fun setTextLoadingView(flag: Int) {
        binding?.loadingView?.visibility = flag
    }

    override fun showLoading() {
        binding?.loadingView?.apply {
            visibility = View.VISIBLE
            show()
        }
    }

    /**
     * Hiding the loader also restores the transparent mask.
     */
    override fun hideLoading() {
        binding?.loadingView?.visibility = View.GONE
        resetBackgroundMask()
    }

    /**
     * Three cases: a non-video member goes to the base class; a video member who is the current
     * user also goes to the base class; any other video member gets local playback. Example: for
     * another member with isVideo() true and channelJoined false, the player is made visible but
     * not started, and a later call after joining starts it.
     */
    override fun refreshVideo(
        shouldGuestPlacement: Boolean,
        liveMember: Member,
        agoraManager: IRtcService,
        liveLabel: String?,
        isFacebook: Boolean?,
        callback: ((event: String) -> Unit)?,
    ) {
        resetBackgroundMask()
        member = liveMember
        this.callback = callback
        isWhiteList = liveMember.isVideo()
        if (isWhiteList) {
            if (isMine()) {
                super.refreshVideo(shouldGuestPlacement, liveMember, agoraManager, liveLabel, isFacebook, callback)
            }else {
                if (!isPlaying) {
                    if (binding?.videoPlayer?.visibility != View.VISIBLE) {
                        binding?.videoPlayer?.visibility = View.VISIBLE
                    }
                    // Playback waits until the RTC channel is joined; the loading view is hidden
                    // only when playback has been started here.
                    if (agoraManager.channelJoined) {
                        LogHelper.instance.getLogger()
                            .i(TAG, "onJoinChannelSuccess playvideo is " + System.currentTimeMillis())
                        playVideo2(liveMember)
                        setTextLoadingView(View.GONE)
                    }
                }
            }

        } else {
            super.refreshVideo(shouldGuestPlacement, liveMember, agoraManager, liveLabel, isFacebook, callback)
        }
    }

    /**
     * Each call restarts the two-second timer, so the wave stays visible until two seconds after
     * the last call; for calls at 0 ms and 1500 ms it hides at 3500 ms.
     */
    override fun showSoundView() {
        binding?.waveView?.apply {
            visibility = View.VISIBLE
            start()
        }
        mHandler.removeMessages(STOP_SPEAK_EFFECT)
        mHandler.sendEmptyMessageDelayed(STOP_SPEAK_EFFECT, 2000)
    }

    /**
     * Runs on the main looper so the wave view is changed on the UI thread; returning true marks
     * the message as handled.
     */
    private val mHandler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            STOP_SPEAK_EFFECT -> {
                binding?.waveView?.stop()
                binding?.waveView?.visibility = View.GONE
            }
        }
        true
    }

    /**
     * Called from refreshVideo, hideLoading and clearVideoViews, so each of these leaves the mask
     * layout with the transparent background shape.
     */
    private fun resetBackgroundMask() {
        binding?.maskLayout?.apply {
            if (cdnMode) {
                val member = liveMember
            }
            setBackgroundResource(R.drawable.live_mi_shape_transparent_bg)
        }
    }

    /**
     * The background image view is shown even when avatar is empty, in which case this method
     * loads nothing into it.
     */
    override fun showLiveBg(avatar: String?, backgroundUrl: String?) {
        binding?.bgImage?.visibility = View.VISIBLE
        if (!avatar.isNullOrEmpty()) {
            ImageLoader.loadImage(
                imageView = binding?.bgImage,
                url = avatar,
                placeholder = R.drawable.common_blur_avatar_bg,
                blurRadius = 300
            )
        }
        // backgroundUrl is written into bgText as text, not loaded as an image; only hideLiveBg
        // hides the text view again.
        if (!backgroundUrl.isNullOrEmpty()) {
            binding?.bgText?.text = backgroundUrl
            binding?.bgText?.visibility = View.VISIBLE
        }
    }

    override fun hideLiveBg() {
        binding?.bgImage?.visibility = View.GONE
        binding?.bgText?.visibility = View.GONE
    }

    /**
     * The type "camera_open" hides every mic and avatar overlay and returns; any other type shows
     * the background and picks the mic state from flag.
     */
    override fun showMic(type: String?, flag: Boolean) {
        val isVideo = type == "camera_open"

        if (isVideo) {
            binding?.bgImage?.visibility = View.GONE
            binding?.micMask?.visibility = View.GONE
            binding?.waveView?.visibility = View.GONE
            binding?.micIcon?.visibility = View.GONE
            binding?.avatarImage?.visibility = View.GONE
            binding?.micButton?.visibility = View.GONE
            return
        }

        binding?.bgImage?.visibility = View.VISIBLE
        // With flag true, the avatar is loaded without a blur radius and covered by the mic mask
        // and icon.
        if (flag) {
            ImageLoader.loadImage(
                imageView = binding?.bgImage,
                url = member?.avatar,
                placeholder = R.drawable.common_blur_avatar_bg
            )
            binding?.micMask?.visibility = View.VISIBLE
            binding?.micIcon?.visibility = View.VISIBLE
            binding?.avatarImage?.visibility = View.GONE
            binding?.micButton?.visibility = View.GONE
        } else {
            // With flag false, the background is blurred at radius 300, and the avatar image and
            // mic button are shown instead of the mic mask.
            ImageLoader.loadImage(
                imageView = binding?.bgImage,
                url = member?.avatar,
                placeholder = R.drawable.common_blur_avatar_bg,
                blurRadius = 300
            )
            binding?.micMask?.visibility = View.GONE
            binding?.micIcon?.visibility = View.GONE
            binding?.avatarImage?.visibility = View.VISIBLE
            binding?.micButton?.visibility = View.VISIBLE
            ImageLoader.loadImage(
                imageView = binding?.avatarImage,
                url = member?.avatar
            )
        }
    }
}

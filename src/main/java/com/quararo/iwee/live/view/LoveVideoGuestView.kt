/*
 * Shows one guest slot of a live video room. For members whose isVideo() is true and who are not
 * the signed-in user, it plays the member's video file or URL in the GSY player instead of handing
 * the slot to the base class. refreshVideo is the entry point: it stores the member and callback,
 * then starts playback once the RTC channel is joined, and the isPlaying flag keeps it from
 * starting twice. Player events go back to the caller through the callback as "play_end" or
 * "play_error". showMic, showLiveBg and showSoundView drive the overlays, and a main-looper
 * handler hides the sound wave two seconds after the last showSoundView call.
 */
package com.quararo.iwee.live.view

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import Y6.Logs
import Z6.R
import a7.LiveVideoGuestBinding
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ralnevan.core.ApmService
import com.core.common.bean.member.Member
import com.core.rtc.service.IRtcService
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import user.UserManager
import java.util.HashMap
import app.imageload.loadImage

class LoveVideoGuestView : VideoBaseView {
    /**
     * Set by init from either constructor, and every view access goes through safe calls on it.
     */
    private var binding: LiveVideoGuestBinding? = null
    /**
     * Set to true only after playVideo2 has started the player. Both playVideo2 and refreshVideo
     * return early while it is true, so repeated refreshes do not restart playback.
     */
    private var isPlaying = false
    private var isRequestFreeAddFriend = 0
    /**
     * The signed-in member, read once at construction and compared with member by id in isMine.
     */
    private var currentMember: Member? = null
    /**
     * Replaced on every refreshVideo call, and showMic loads its avatar.
     */
    private var member: Member? = null
    private var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null
    /**
     * Receives "play_end" and "play_error" from the player callbacks, and is replaced on every
     * refreshVideo call.
     */
    private var callback: ((callbackId: String) -> Unit)? = null
    /**
     * Holds the latest liveMember.isVideo() result, and starts as true.
     */
    private var isWhiteList = true

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * Bound to the main looper so the delayed STOP_SPEAK_EFFECT message touches the wave view on
     * the UI thread.
     */
    private val mHandler =
        Handler(
            Looper.getMainLooper(),
            Handler.Callback { message -> handleMessage(message) },
        )

    /**
     * Drops any pending STOP_SPEAK_EFFECT so it cannot fire after the view leaves the window.
     */
    private fun destroy() {
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Inflates the layout straight into this view. The wave view is left idle and filled, and it
     * only starts when showSoundView runs.
     */
    private fun init(context: Context) {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.live_video_guest,
                this,
                true,
            )
        currentMember = UserManager.getInstance().getCurrentMember()
        binding?.waveView?.setAutoPlay(false)
        binding?.waveView?.setColor(Color.parseColor("#3371ca6b"))
        binding?.waveView?.setSpeed(500)
        binding?.waveView?.setStyle(Paint.Style.FILL)
    }

    /**
     * If member.id is null and currentMember is null or has a null id, both sides are null and the
     * slot counts as the user's own.
     */
    private fun isMine(): Boolean {
        return currentMember?.id == member?.id
    }

    /**
     * 动画handler
     */
    private fun handleMessage(msg: Message): Boolean {
        // Only STOP_SPEAK_EFFECT has a branch, and every message is reported as handled.
        when (msg.what) {
            STOP_SPEAK_EFFECT -> {
                binding?.waveView?.stop()
                binding?.waveView?.visibility = GONE
            }
        }
        return true
    }

    /**
     * Prefers video_file when it is non-empty and otherwise uses video_url. For example,
     * video_file "" and video_url "v" plays "v". It builds fresh options each time, binds them to
     * videoPlayer and starts playback.
     */
    private fun playVideo2(liveMember: Member) {
        if (isPlaying) return
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        val videoUrl: String?
        if (!liveMember.video_file.isNullOrEmpty()) {
            Logs.getInstance().logger.d(TAG, "playVideo2 :: load from video_file = ${liveMember.video_file}")
            videoUrl = liveMember.video_file
        } else {
            Logs.getInstance().logger.d(TAG, "playVideo2 :: load from video_url = ${liveMember.video_url}")
            videoUrl = liveMember.video_url
        }
        // Looping is off, so onAutoComplete runs once at the end of the clip, and playback begins
        // 1000 ms in.
        gsyVideoOptionBuilder
            ?.setIsTouchWiget(false)
            ?.setUrl(videoUrl)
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
                override fun onStartPrepared(
                    url: String?,
                    vararg objects: Any?,
                ) {
                }

                override fun onPrepared(
                    url: String?,
                    vararg objects: Any?,
                ) {
                    // Unmutes the shared player manager and hides the cover and tip so the first
                    // frame is visible.
                    GSYVideoManager.instance().setNeedMute(false)
                    hideLiveBg()
                }

                override fun onClickStartIcon(
                    url: String?,
                    vararg objects: Any?,
                ) {
                }

                override fun onClickStartError(
                    url: String?,
                    vararg objects: Any?,
                ) {
                }

                override fun onClickStop(
                    url: String?,
                    vararg objects: Any?,
                ) {
                }

                override fun onClickStopFullscreen(
                  url: String?,
                  vararg objects: Any?,
              ) {
                }

                override fun onClickResume(
                    url: String?,
                    vararg objects: Any?,
                ) {
                }

                override fun onClickResumeFullscreen(
                url: String?,
                vararg objects: Any?,
            ) {
                }

                override fun onClickSeekbar(
                    url: String?,
                    vararg objects: Any?,
                ) {
                }

                override fun onClickSeekbarFullscreen(
                    url: String?,
                    vararg objects: Any?,
                ) {
                }

                override fun onAutoComplete(
                    url: String?,
                    vararg objects: Any?,
                ) {
                    // Tells the owner the clip finished.
                    callback?.invoke("play_end")
                }

                override fun onPlayError(
                    url: String?,
                    vararg objects: Any?,
                ) {
                    // Reports the failure to the owner, then logs an APM event.
                    callback?.invoke("play_error")
                    ApmService.getEventService().track("play_video_error") { map: HashMap<String?, Any?> ->
                        map["type"] = "live"
                        // A null id or URL is recorded as an empty string.
                        map["targetUserId"] = liveMember.id ?: ""
                        map["videoUrl"] = liveMember.video_url ?: ""
                        map["errorType"] = "play"
                        map["errorMessage"] = "play_error"
                    }
                }

                override fun onClickStartThumb(
                    url: String?,
                    vararg objects: Any?,
                ) {
                }

                override fun onClickBlank(
                    url: String?,
                    vararg objects: Any?,
                ) {
                }
                override fun onClickBlankFullscreen(
                    url: String?,
                    vararg objects: Any?,
                ) {
                }

                override fun onEnterFullscreen(
                    url: String?,
                    vararg objects: Any?,
                ) {
                }

                override fun onTouchScreenSeekVolume(
                    url: String?,
                    vararg objects: Any?,
                ) {
                }

                override fun onTouchScreenSeekPosition(
                    url: String?,
                    vararg objects: Any?,
                ) {
                }

                override fun onTouchScreenSeekLight(
                    url: String?,
                    vararg objects: Any?,
                ) {
                }

                override fun onComplete(
                    url: String?,
                    vararg objects: Any?,
                ) {
                }

                override fun onQuitFullscreen(
                    url: String?,
                    vararg objects: Any?,
                ) {
                }

                override fun onEnterSmallWidget(
                    url: String?,
                    vararg objects: Any?,
                ) {
                }

                override fun onQuitSmallWidget(
                    url: String?,
                    vararg objects: Any?,
                ) {
                }
            })
            ?.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                Logs.getInstance().logger.d(TAG, "initVideoView :: GSYVideoProgressListener -> onProgress ::\nprogress = $progress, secProgress = $secProgress, currentPosition = $currentPosition, duration = $duration")
            }
            ?.build(binding?.videoPlayer)
        // The player is started, its bar is hidden and it is shown before isPlaying is set.
        binding?.videoPlayer?.startPlayLogic()
        binding?.videoPlayer?.hideBar()
        binding?.videoPlayer?.visibility = VISIBLE
        isPlaying = true
    }

    private fun releaseVideo() {
        // Releases every video held by GSYVideoManager, not only this view's player.
        GSYVideoManager.releaseAllVideos()
    }

    override fun hideLiveBg() {
        // Called when the player is prepared, so the clip replaces the cover.
        binding?.coverImage?.visibility = GONE
        binding?.liveBgTip?.visibility = GONE
    }

    override fun showLiveBg(
        url: String?,
        tip: String?,
    ) {
        // The cover is always shown. The image and tip change only when non-empty, so an empty url
        // keeps whatever image was loaded before.
        binding?.coverImage?.visibility = VISIBLE
        if (!url.isNullOrEmpty()) {
            binding?.coverImage.loadImage(
                url,
                defaultPic = R.drawable.live_placeholder,
                size = 300,
            )
        }
        if (!tip.isNullOrEmpty()) {
            binding?.liveBgTip?.text = tip
            binding?.liveBgTip?.visibility = VISIBLE
        }
    }

    override fun showLoading() {
        // Makes the loading view visible and calls show() on it, while setTextLoadingView only
        // changes visibility.
        binding?.loadingView?.run {
            visibility = VISIBLE
            show()
        }
    }

    override fun hideLoading() {
        binding?.loadingView?.visibility = GONE
        // Hiding the loader also reapplies the background mask.
        resetBackgroundMask()
    }

    override fun getVideoLayout(): LinearLayout? {
        return binding?.videoLayout
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Resets the counter and cancels the pending wave stop when the view leaves the window.
        isRequestFreeAddFriend = 0
        destroy()
    }

    override fun refreshVideo(
        hangUp: Boolean,
        liveMember: Member,
        agoraManager: IRtcService,
        displayChannel: String?,
        agoraLoading: Boolean?,
        callback: ((callbackId: String) -> Unit)?,
    ) {
        // The mask is reset and member and callback are stored before any branch, so showMic and
        // the player callbacks use this call's values.
        resetBackgroundMask()
        member = liveMember
        this.callback = callback
        isWhiteList = liveMember.isVideo()
        if (isWhiteList) {
            // The user's own slot uses the base class's refreshVideo even for video members.
            if (isMine()) {
                super.refreshVideo(hangUp, liveMember, agoraManager, displayChannel, agoraLoading, callback)
            } else {
                // Once the clip is playing, later refreshes for another member leave it alone.
                if (isPlaying) return
                if (binding?.videoPlayer?.visibility != VISIBLE) {
                    binding?.videoPlayer?.visibility = VISIBLE
                }
                // If the channel is not joined yet, the player is only made visible and a later
                // refreshVideo call starts it. Example: a first call with the channel not joined
                // shows the player, and a second call with it joined plays the clip and hides the
                // loading view.
                if (agoraManager.getChannelJoined()) {
                    Logs.getInstance().logger.i(TAG, "onJoinChannelSuccess playvideo is ${System.currentTimeMillis()}")
                    playVideo2(liveMember)
                    setTextLoadingView(View.GONE)
                }
            }
        } else {
            // Members whose isVideo() is false always go through the base class.
            super.refreshVideo(hangUp, liveMember, agoraManager, displayChannel, agoraLoading, callback)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        Logs.getInstance().logger.i(TAG, "onInterceptTouchEvent = $ev")
        // Returning true intercepts every touch, so child views, including the video player, never
        // receive one.
        return true
    }

    override fun clearVideoViews() {
        // The base class clears its views first, then the mask is reset and all GSY videos are
        // released.
        super.clearVideoViews()
        resetBackgroundMask()
        releaseVideo()
        isPlaying = false
    }

    override fun showMic(
        micOnFlag: String?,
        micOn: Boolean,
    ) {
        // "camera_open" hides every overlay, cover included, so the live video underneath shows.
        if (micOnFlag == "camera_open") {
            binding?.coverImage?.visibility = GONE
            binding?.micView?.visibility = GONE
            binding?.waveView?.visibility = GONE
            binding?.voiceIcon?.visibility = GONE
            binding?.avatarView?.visibility = GONE
            binding?.placeholderView?.visibility = GONE
            return
        } else {
            binding?.coverImage?.visibility = VISIBLE
            // Mic on shows the cover avatar with the mic and voice icons. Mic off shows the cover
            // at size 300 plus the separate avatar and placeholder.
            if (micOn) {
                binding?.coverImage.loadImage(
                    member?.avatar,
                    defaultPic = R.drawable.live_placeholder,
                )
                binding?.micView?.visibility = VISIBLE
                binding?.voiceIcon?.visibility = VISIBLE
                binding?.avatarView?.visibility = GONE
                binding?.placeholderView?.visibility = GONE
            } else {
                binding?.coverImage.loadImage(
                    member?.avatar,
                    defaultPic = R.drawable.live_placeholder,
                    size = 300,
                )
                binding?.micView?.visibility = GONE
                binding?.voiceIcon?.visibility = GONE
                binding?.avatarView?.visibility = VISIBLE
                binding?.placeholderView?.visibility = VISIBLE
                binding?.avatarView.loadImage(
                    member?.avatar,
                )
            }
        }
    }

    /**
     * Each call restarts the 2000 ms timer, so steady calls keep the wave running and it stops 2
     * seconds after the last one.
     */
    override fun showSoundView() {
        binding?.waveView?.visibility = VISIBLE
        binding?.waveView?.start()
        mHandler.removeMessages(STOP_SPEAK_EFFECT)
        mHandler.sendEmptyMessageDelayed(STOP_SPEAK_EFFECT, 2 * 1000L)
    }

    override fun setTextLoadingView(visibility: Int) {
        // Sets visibility directly, without calling the loader's show().
        binding?.loadingView?.visibility = visibility
    }

    /**
     * Reapplies the live_mask drawable to maskView whenever the slot is refreshed, cleared or
     * stops loading.
     */
    private fun resetBackgroundMask() {
        binding?.maskView?.run {
            if (cdnMode) {
                getLiveMember()
            }
            setBackgroundResource(R.drawable.live_mask)
        }
    }

    companion object {
        private val TAG = LoveVideoGuestView::class.java.simpleName
        /**
         * The message what-code that mHandler uses to stop and hide the wave.
         */
        const val STOP_SPEAK_EFFECT = 100
    }
}

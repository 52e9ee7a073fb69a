/*
 * Playback belongs to the view that is the shared manager's listener: startPlayLogic takes it and
 * tells the previous owner through onReleased, full screen passes it to the new view, and
 * backFromFull hands it back. Pausing, resuming, releasing the engine and attaching the surface
 * happen only for that owner. State goes from NORMAL to PREPAREING, then PLAYING and PAUSE, and
 * ends in AUTO_COMPLETE or ERROR. Unlike the library, this view has no controls, gesture seeking,
 * rotation or caching.
 */
package com.shuyu.gsyvideoplayer.video.base

import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.player.IPlayerManager
import com.shuyu.gsyvideoplayer.render.GSYRenderView
import java.io.File

/**
 * Stand-in for GSYVideoPlayer's player view: a video surface with a cover over it, playing one
 * url through the shared manager (ExoPlayer) and reporting to a VideoAllCallBack and a progress
 * listener. The app's layout (getLayoutId) is laid over the surface.
 */
abstract class GSYBaseVideoPlayer : FrameLayout, IPlayerManager.Listener, GSYVideoManager.Releasable {

    constructor(context: Context) : super(context) { init(context) }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context) }

    constructor(context: Context, fullFlag: Boolean) : super(context) {
        mIfCurrentIsFullscreen = fullFlag
        init(context)
    }

    protected lateinit var mTextureView: GSYRenderView
    protected var mThumbImageViewLayout: ViewGroup? = null
    private var mThumbImageView: View? = null
    private var mTitleTextView: TextView? = null
    private var mBackButton: ImageView? = null
    private var mSurface: Surface? = null

    private var playUrl: String = ""
    /** The url given to setUp. */
    protected val mOriginUrl: String get() = playUrl
    protected var mTitle: String = ""
    protected var mCache = false
    protected var mCachePath: File? = null
    protected var mLooping = false
    protected var mSpeed = 1f
    protected var mSeekOnStart = 0L
    protected var mPlayTag: String = ""
    protected var mPlayPosition = -1
    protected var mRotate = 0
    protected var mHadPlay = false
    protected var mIfCurrentIsFullscreen = false
    protected var mChangePosition = false
    protected var mChangeVolume = false
    protected var mBrightness = false
    protected var mIsTouchWiget = true
    /**
     * This class only stores these flags and never reads them, while the library uses them for
     * rotation, the mobile-network tip, the landscape lock, the full-screen animation, the lock
     * button and the pause cover.
     */
    protected var mRotateViewAuto = true
    protected var mNeedShowWifiTip = true
    protected var mLockLand = false
    protected var mShowFullAnimation = true
    protected var mNeedLockFull = false
    protected var mShowPauseCover = true
    protected var mVideoAllCallBack: VideoAllCallBack? = null
    private var mProgressListener: GSYVideoProgressListener? = null

    var onAudioFocusChangeListener: AudioManager.OnAudioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener { }

    /** One of the CURRENT_STATE_* values. */
    var currentState = CURRENT_STATE_NORMAL
        protected set

    private val progressHandler = Handler(Looper.getMainLooper())
    private val progressTask = object : Runnable {
        override fun run() {
            if (currentState != CURRENT_STATE_PLAYING) return
            val player = getGSYVideoManager().player
            val duration = player.getDuration()
            val position = player.getCurrentPosition()
            val progress = if (duration > 0) position * 100 / duration else 0L
            mProgressListener?.onProgress(progress, player.getBufferedPercentage().toLong(), position, duration)
            progressHandler.postDelayed(this, 300)
        }
    }

    open fun getLayoutId(): Int = 0

    protected open fun init(context: Context) {
        mTextureView = GSYRenderView(context)
        addView(mTextureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        mTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                mSurface = Surface(texture)
                onSurfaceAvailable(mSurface)
            }

            override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
                onSurfaceSizeChanged(mSurface, width, height)
            }

            override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                if (getGSYVideoManager().listener === this@GSYBaseVideoPlayer) getGSYVideoManager().setDisplay(null)
                mSurface?.release()
                mSurface = null
                return true
            }

            override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
        }
        mThumbImageViewLayout = FrameLayout(context).also {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        mTitleTextView = TextView(context).apply { visibility = GONE }
        mBackButton = ImageView(context).apply { visibility = GONE }
        addView(mTitleTextView)
        addView(mBackButton)
    }

    open fun getGSYVideoManager(): GSYVideoViewBridge = GSYVideoManager.instance()

    open fun getFullId(): Int = FULLSCREEN_ID

    open fun getSmallId(): Int = SMALL_ID

    fun setUp(url: String, cacheWithPlay: Boolean, cachePath: File?, title: String): Boolean {
        playUrl = url
        // The flag and path are only kept: prepare receives no cache setting, so nothing is cached
        // during playback, unlike the library's play-while-caching.
        mCache = cacheWithPlay
        mCachePath = cachePath
        mTitle = title
        mTitleTextView?.text = title
        return true
    }

    fun setUp(url: String, cacheWithPlay: Boolean, title: String): Boolean = setUp(url, cacheWithPlay, null, title)

    open fun startPlayLogic() {
        val manager = getGSYVideoManager()
        (manager.listener as? GSYVideoManager.Releasable)?.takeIf { it !== this }?.onReleased()
        manager.listener = this
        manager.playTag = mPlayTag
        manager.playPosition = mPlayPosition
        currentState = CURRENT_STATE_PREPAREING
        changeUiToPreparingShow()
        mVideoAllCallBack?.onStartPrepared(playUrl, mTitle, this)
        manager.prepare(context, playUrl, mLooping, mSpeed)
        mSurface?.let { manager.setDisplay(it) }
    }

    protected open fun onSurfaceAvailable(surface: Surface?) {
        if (getGSYVideoManager().listener === this) getGSYVideoManager().setDisplay(surface)
    }

    protected open fun onSurfaceSizeChanged(surface: Surface?, width: Int, height: Int) {}

    override fun onPrepared() {
        if (currentState != CURRENT_STATE_PREPAREING) return
        mHadPlay = true
        val player = getGSYVideoManager().player
        if (mSeekOnStart > 0) {
            player.seekTo(mSeekOnStart)
            mSeekOnStart = 0
        }
        player.start()
        currentState = CURRENT_STATE_PLAYING
        changeUiToPlayingShow()
        mVideoAllCallBack?.onPrepared(playUrl, mTitle, this)
        progressHandler.removeCallbacks(progressTask)
        progressHandler.post(progressTask)
    }

    override fun onAutoCompletion() {
        currentState = CURRENT_STATE_AUTO_COMPLETE
        progressHandler.removeCallbacks(progressTask)
        setViewShowState(mThumbImageViewLayout, VISIBLE)
        mVideoAllCallBack?.onAutoComplete(playUrl, mTitle, this)
    }

    override fun onError(what: Int, extra: Int) {
        currentState = CURRENT_STATE_ERROR
        progressHandler.removeCallbacks(progressTask)
        mVideoAllCallBack?.onPlayError(playUrl, mTitle, this)
    }

    /** The engine went to another view or was released. */
    override fun onReleased() {
        progressHandler.removeCallbacks(progressTask)
        currentState = CURRENT_STATE_NORMAL
        setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    open fun onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING && getGSYVideoManager().listener === this) {
            getGSYVideoManager().player.pause()
            currentState = CURRENT_STATE_PAUSE
            progressHandler.removeCallbacks(progressTask)
        }
    }

    open fun onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE && getGSYVideoManager().listener === this) {
            getGSYVideoManager().player.start()
            currentState = CURRENT_STATE_PLAYING
            progressHandler.post(progressTask)
        }
    }

    open fun release() {
        progressHandler.removeCallbacks(progressTask)
        if (getGSYVideoManager().listener === this) {
            getGSYVideoManager().listener = null
            releaseVideos()
        }
        currentState = CURRENT_STATE_NORMAL
    }

    protected open fun releaseVideos() {
        getGSYVideoManager().releaseMediaPlayer()
    }

    open fun isInPlayingState(): Boolean =
        currentState != CURRENT_STATE_NORMAL && currentState != CURRENT_STATE_ERROR &&
            currentState != CURRENT_STATE_AUTO_COMPLETE

    fun getCurrentPositionWhenPlaying(): Long = getGSYVideoManager().player.getCurrentPosition()

    fun getDuration(): Long = getGSYVideoManager().player.getDuration()

    protected open fun changeUiToPreparingShow() {}

    protected open fun changeUiToPlayingShow() {
        if (mThumbImageView != null) setViewShowState(mThumbImageViewLayout, INVISIBLE)
    }

    protected open fun setViewShowState(view: View?, visibility: Int) {
        view?.visibility = visibility
    }

    protected open fun showProgressDialog(
        deltaX: Float, seekTime: String?, seekTimePosition: Int, totalTime: String?, totalTimeDuration: Int
    ) {}

    protected open fun touchDoubleUp(event: MotionEvent?) {
        if (currentState == CURRENT_STATE_PLAYING) onVideoPause() else onVideoResume()
    }

    /**
     * Unlike the library, this checks no movement threshold or touch side and never chooses
     * brightness. With touch enabled, a move with absDeltaX 5 and absDeltaY 5 changes volume, and
     * absDeltaX 6 with absDeltaY 5 seeks.
     */
    protected open fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        mChangePosition = mIsTouchWiget && absDeltaX > absDeltaY
        mChangeVolume = mIsTouchWiget && absDeltaY >= absDeltaX
        mBrightness = false
    }

    /** Applies the show type (GSYVideoType) again to the surface. */
    protected open fun changeTextureViewShowType() {
        // The render view here is a plain TextureView that fills the player whatever GSYVideoType
        // says, so a new layout changes nothing, while the library measures its render view by the
        // show type.
        mTextureView.requestLayout()
    }

    /**
     * Plays on in a new player of the same class laid over the activity's content; back (backFromFull)
     * brings playback to this view again.
     */
    open fun startWindowFullscreen(context: Context?, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        // actionBar and statusBar are ignored and the screen is not turned to landscape, whereas
        // the library hides those bars as asked and rotates for full screen.
        val activity = (context ?: getContext()) as Activity
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val full = javaClass.getConstructor(Context::class.java, Boolean::class.javaPrimitiveType)
            .newInstance(activity, true)
        full.id = getFullId()
        full.copyFrom(this)
        content.addView(full, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        getGSYVideoManager().listener = full
        full.currentState = currentState
        mVideoAllCallBack?.onEnterFullscreen(playUrl, mTitle, full)
        return full
    }

    protected open fun resolveNormalVideoShow(oldF: View?, vp: ViewGroup?, gsyVideoPlayer: GSYVideoPlayer?) {
        oldF?.let { vp?.removeView(it) }
        if (gsyVideoPlayer != null) {
            currentState = gsyVideoPlayer.currentState
            getGSYVideoManager().listener = this
            mSurface?.let { getGSYVideoManager().setDisplay(it) }
        }
        mVideoAllCallBack?.onQuitFullscreen(playUrl, mTitle, this)
    }

    /** Leaves full screen if the activity shows one; true when it did. */
    protected open fun backFromFull(context: Context): Boolean {
        val content = (context as? Activity)?.findViewById<ViewGroup>(android.R.id.content) ?: return false
        val full = content.findViewById<GSYVideoPlayer>(getFullId()) ?: return false
        resolveNormalVideoShow(full, content, full)
        return true
    }

    private fun copyFrom(from: GSYBaseVideoPlayer) {
        playUrl = from.playUrl; mTitle = from.mTitle; mCache = from.mCache; mCachePath = from.mCachePath
        mLooping = from.mLooping; mSpeed = from.mSpeed; mPlayTag = from.mPlayTag
        mPlayPosition = from.mPlayPosition; mRotate = from.mRotate; mHadPlay = from.mHadPlay
        mVideoAllCallBack = from.mVideoAllCallBack; mProgressListener = from.mProgressListener
    }

    fun getTitleTextView(): TextView? = mTitleTextView

    fun getBackButton(): ImageView? = mBackButton

    /** The cover, shown until the video plays. */
    var thumbImageView: View?
        get() = mThumbImageView
        set(view) {
            mThumbImageView?.let { mThumbImageViewLayout?.removeView(it) }
            (view?.parent as? ViewGroup)?.removeView(view)
            mThumbImageView = view
            view?.let { mThumbImageViewLayout?.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        }

    fun setVideoAllCallBack(callBack: VideoAllCallBack?) { mVideoAllCallBack = callBack }
    fun setGSYVideoProgressListener(listener: GSYVideoProgressListener?) { mProgressListener = listener }
    fun setLooping(looping: Boolean) { mLooping = looping }
    fun isLooping(): Boolean = mLooping
    fun setSpeed(speed: Float) { mSpeed = speed }
    fun setSeekOnStart(seekOnStart: Long) { mSeekOnStart = seekOnStart }
    fun setPlayTag(playTag: String) { mPlayTag = playTag }
    fun getPlayTag(): String = mPlayTag
    fun setPlayPosition(playPosition: Int) { mPlayPosition = playPosition }
    fun getPlayPosition(): Int = mPlayPosition
    fun setRotateViewAuto(rotateViewAuto: Boolean) { mRotateViewAuto = rotateViewAuto }
    fun setIsTouchWiget(isTouchWiget: Boolean) { mIsTouchWiget = isTouchWiget }
    fun setNeedShowWifiTip(needShowWifiTip: Boolean) { mNeedShowWifiTip = needShowWifiTip }
    fun setLockLand(lockLand: Boolean) { mLockLand = lockLand }
    fun setShowFullAnimation(showFullAnimation: Boolean) { mShowFullAnimation = showFullAnimation }
    fun setNeedLockFull(needLockFull: Boolean) { mNeedLockFull = needLockFull }
    fun setShowPauseCover(showPauseCover: Boolean) { mShowPauseCover = showPauseCover }

    companion object {
        const val CURRENT_STATE_NORMAL = 0
        const val CURRENT_STATE_PREPAREING = 1
        const val CURRENT_STATE_PLAYING = 2
        const val CURRENT_STATE_PAUSE = 5
        const val CURRENT_STATE_AUTO_COMPLETE = 6
        const val CURRENT_STATE_ERROR = 7
        val FULLSCREEN_ID = View.generateViewId()
        val SMALL_ID = View.generateViewId()
    }
}

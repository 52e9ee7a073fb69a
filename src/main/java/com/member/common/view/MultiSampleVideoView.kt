/*
 * Abstract video player view that sends its manager lookup, full-screen and small-window ids,
 * back-from-full handling and release through PlayerRegistry, all keyed by a per-view string so
 * several players can each address their own manager. The key is fixed once: either given through
 * setmKey or built lazily by getmKey from the host context's class name plus a play tag. After
 * that it never changes, so setmKey must run before anything such as getGSYVideoManager reads the
 * key.
 */
package com.member.common.view

import android.content.Context
import android.media.AudioManager
import android.text.TextUtils
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import logging.LoggerProvider as LogProvider

abstract class MultiSampleVideoView : StandardGSYVideoPlayer {
    private var TAG = MultiSampleVideoView::class.java.simpleName

    private var mKey: String = ""

    /**
     * Only takes effect while no key is set and the new key is non-empty; the key gets the context
     * class name as prefix unless it already has it, e.g. context "MainActivity" and key "feed"
     * give "MainActivityfeed", while "MainActivityfeed" is kept as is. The callback always
     * receives the stored key, which may be an older key or still empty.
     */
    fun setmKey(key: String, callback: KeyCallback?) {
        var key = key
        val hub = LogProvider.instance
        hub.logger()
            .info(TAG, "setKey :: mKey = $mKey, key = $key")
        if (TextUtils.isEmpty(mKey) && !TextUtils.isEmpty(key)) {
            val mTag = context.javaClass.simpleName
            hub.logger()
                .info(TAG, "setKey :: mTag = $mTag")
            if (!key.startsWith(mTag)) {
                key = mTag + key
            }
            hub.logger()
                .info(TAG, "setKey :: key = $key")
            mKey = key

            hub.logger()
                .info(TAG, "setKey :: mKey = $mKey")
        }

        if (null != callback) {
            callback.onKeySet(mKey)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    public override fun getGSYVideoManager(): GSYVideoViewBridge {
        // Each call looks up the manager for this view's key and passes it the current context
        // before returning it.
        val re = PlayerRegistry.registry.manager(this.getmKey())
        re.initContext(context)
        return re
    }

    public override fun getFullId(): Int {
        return PlayerRegistry.registry.fullId()
    }

    public override fun getSmallId(): Int {
        return PlayerRegistry.registry.smallId()
    }

    public override fun backFromFull(context: Context): Boolean {
        return PlayerRegistry.registry.backFrom(context, getmKey())
    }

    public override fun init(context: Context) {
        super.init(context)
        // Audio focus changes are ignored
        onAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { }
    }

    public override fun releaseVideos() {
        PlayerRegistry.registry.release(this.getmKey(), false)
    }

    fun getmKey(): String {
        // Default key when none was set, e.g. "MainActivity" plus play tag "home" gives
        // "MainActivityhome"; getTAG() is used only when mPlayTag is empty.
        if (TextUtils.isEmpty(mKey)) {
            mKey = context.javaClass.simpleName
            mKey += if (TextUtils.isEmpty(mPlayTag)) {
                getTAG()
            } else {
                mPlayTag;
            }
        }
        return mKey
    }

    abstract fun getTAG(): String?

    fun setMute(mute: Boolean) {
        // Sets the mute flag on the current player now, and registers a lambda that sets the same
        // flag again on the manager's player.
        getGSYVideoManager().player?.setNeedMute(mute)
        GSYVideoManager.instance()
            .setPlayerInitSuccessListener { _, _ ->
                getGSYVideoManager().player.setNeedMute(mute)
            }
    }

    interface KeyCallback {
        fun onKeySet(key: String)
    }
}

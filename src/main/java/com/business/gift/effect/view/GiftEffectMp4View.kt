/*
 * Plays a gift's MP4 effect from a local absolute path, using one of two players chosen by
 * RefreshHelper.animationStyle. Style 1 inflates a TransparentVideoView stub; any other style
 * inflates a GiftTransparentVideoView stub with a MediaPlayer error listener. Both paths end
 * through postStopRunnable on the shared mHandler: a 10 s fallback is posted at start and is
 * replaced by an immediate stop when the player reports its end. Errors are reported as
 * mp4_effect_error events, and repeated errors in the style-1 player switch the shared style to 0
 * and store a preference flag. stopEffect releases whichever player was created.
 */
package com.business.gift.effect.view

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.gift.binding2.SuperEffectMp4Binding
import com.ralnevan.core.ApmService
import com.business.gift.common.widget.GiftTransparentVideoView
import com.business.gift.effect.R
import com.core.uikit.effect.mp4.Mp4EffectView
import com.core.uikit.effect.mp4.TransparentVideoView
import app.common.util.CommonUtils2
import logging.Logger2
import refreshui.RefreshHelper
import screen.ScreenUtils
import app.storage.StorageManager2
import v4.StringUtils
import java.util.concurrent.TimeUnit

class GiftEffectMp4View : GiftBaseEffectCommon {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var _binding: SuperEffectMp4Binding? = null

    private val binding get() = _binding!!

    init {
        _binding = SuperEffectMp4Binding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Set only on the path where animationStyle is not 1.
     */
    private var giftVideo: GiftTransparentVideoView? = null

    /**
     * Set only on the animationStyle 1 path; onDataSourceSet resizes it to match the video.
     */
    private var transVideo: TransparentVideoView? = null

    private val TAG = GiftEffectMp4View::class.java.simpleName

    /**
     * Sizes the transparent video to fill the screen width at the frame's aspect ratio, treating
     * half the encoded width as the visible frame. For example, a 1440×1280 video on a 1080 px
     * wide screen gives 1080·1280/720 = 1920 px of height. Missing or non-positive metadata leaves
     * the layout unchanged.
     */
    private fun onDataSourceSet(data: MediaMetadataRetriever) {
        val w = data.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt()
        val h = data.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt()
        if (w != null && h != null && w > 0 && h > 0) {
            // 实际画面宽度为视频宽度的一半
            val realVideoWidth = w / 2
            val showHeight =
                ScreenUtils.getScreenWidth(CommonUtils2.getAppContext()) * h / realVideoWidth

            Logger2.log(
                TAG,
                "onDataSourceSet w=$w h=$h realVideoWidth=$realVideoWidth showHeight=$showHeight"
            )

            transVideo?.layoutParams?.height = showHeight
        }
    }

    /**
     * Removes any pending stop first, so a later call replaces the earlier delay instead of adding
     * a second stop.
     */
    private fun postStopRunnable(delayMills: Long) {
        mHandler.removeCallbacks(stopRunnable)
        mHandler.postDelayed(stopRunnable, delayMills)
    }

    override fun showEffect() {
        if (mData == null) {
            return
        }
        super.showEffect()
        Logger2.log(TAG, "showEffect:: ${mData?.effect?.mp4EffectAbsPath} ")
        // An empty path takes the else branch, which stops the effect at once.
        if (!StringUtils.isEmpty(mData?.effect?.mp4EffectAbsPath)) {
            if (RefreshHelper.animationStyle == 1) {
                // A ViewStub inflates only once, so this path expects a single showEffect per view
                // instance.
                val inflated = binding.exoStub.inflate()

                inflated.visibility = View.VISIBLE
                transVideo = inflated.findViewById(R.id.trans_video)

                // The retriever is used only to read the video dimensions before the player gets
                // the same path, and it is released immediately afterwards.
                val r = MediaMetadataRetriever()
                r.setDataSource(
                    CommonUtils2.getAppContext(),
                    Uri.parse(mData?.effect?.mp4EffectAbsPath)
                )
                onDataSourceSet(r)
                r.release()

                transVideo?.setDataRes(Mp4EffectView.VideoRes(mData?.effect?.mp4EffectAbsPath))
                // The local copy lets the smart cast hold while the listener is attached.
                val transVideo = transVideo
                if (transVideo != null) {
                    transVideo.setListener(object : Mp4EffectView.EventListener {
                        override fun onPlay(videoRes: Mp4EffectView.VideoRes?) {}

                        override fun onEnd(videoRes: Mp4EffectView.VideoRes?) {
                            Logger2.log(TAG, "onEnd ")
                            postStopRunnable(0)
                        }

                        override fun onError(videoRes: Mp4EffectView.VideoRes?, e: Throwable) {
                            ApmService.getEventService().track("mp4_effect_error") {
                                put("url", videoRes?.path.toString())
                                put("type", "exo_player")
                                put("reason", e.message.toString())
                            }
                            // exo player 出错3次后切换到 media player
                            with(RefreshHelper) {
                                // spanCount lives in RefreshHelper, so it counts errors across all
                                // views. From the third error on, later effects use the other
                                // player and the choice is stored in the default cache.
                                spanCount++
                                if (spanCount >= 3) {
                                    animationStyle = 0
                                    StorageManager2.getDefaultCache()
                                        .put("PREF_KEY_USE_MEDIA_PLAYER", true)
                                }
                            }
                        }
                    })
                }
            } else {
                val mediaStub = binding.mediaStub.inflate()

                mediaStub.visibility = View.VISIBLE
                giftVideo = mediaStub.findViewById(R.id.gift_video)
                giftVideo?.setVideoFromUri(
                    CommonUtils2.getAppContext(),
                    Uri.parse(mData?.effect?.mp4EffectAbsPath)
                )
                giftVideo?.setOnVideoEndedListener {
                    Logger2.log(TAG, "OnVideoEnd ::")
                    postStopRunnable(0)
                }

                giftVideo?.setOnErrorListener(object : MediaPlayer.OnErrorListener {
                    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                        ApmService.getEventService().track("mp4_effect_error") {
                            put("url", mData?.effect?.mp4EffectAbsPath.toString())
                            put("type", "media_player")
                            put("reason", "what${what}extra${extra}")
                        }
                        // Returning true tells MediaPlayer the error was handled, so it does not
                        // call its completion listener; the posted stop delay still applies.
                        return true
                    }
                })
            }
            // Caps playback at 10 s; the end callbacks above replace this with an immediate stop.
            postStopRunnable(TimeUnit.SECONDS.toMillis(10))
        } else {
            postStopRunnable(0)
        }

    }

    override fun stopEffect() {
        super.stopEffect()
        transVideo?.let {
            if (it != null) {
                it.release()
            }
        }
        giftVideo?.let {
            it?.stop()
            it?.release()
        }
    }
}

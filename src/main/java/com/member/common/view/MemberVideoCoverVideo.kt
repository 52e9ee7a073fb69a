package com.member.common.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import videolistener.VideoPlayerListener
import videoplayer.VideoPlayerManager
import java.io.File

/**
 * Video view of a member's intro video: the cover image until the first frame, then the video
 * (ExoPlayer on a TextureView). It shows no control bar.
 */
class MemberVideoCoverVideo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), VideoPlayerManager.ManagedPlayer {

    private val textureView = TextureView(context)
    private var player: ExoPlayer? = null
    private var url: String? = null
    private var looping = false
    private var callback: VideoPlayerListener? = null
    private var prepared = false

    var thumbImageView: View? = null
        set(value) {
            field?.let { removeView(it) }
            field = value
            value?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        }

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setUp(url: String?, looping: Boolean, callback: VideoPlayerListener?) {
        this.url = url
        this.looping = looping
        this.callback = callback
    }

    fun startPlayLogic() {
        val source = url ?: return
        VideoPlayerManager.setCurrentPlayer(this)
        releaseVideo()
        prepared = false
        thumbImageView?.visibility = View.VISIBLE
        val exo = ExoPlayer.Builder(context).build()
        player = exo
        exo.setVideoTextureView(textureView)
        exo.repeatMode = if (looping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        exo.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY && !prepared) {
                    thumbImageView?.visibility = View.GONE
                    callback?.onPrepared(source)
                } else if (state == Player.STATE_ENDED) {
                    callback?.onAutoComplete(source)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                callback?.onPlayError(source)
            }
        })
        // A local path (a downloaded video) plays from its file.
        val uri = if (source.startsWith(File.separator)) Uri.fromFile(File(source)) else Uri.parse(source)
        exo.setMediaItem(MediaItem.fromUri(uri))
        callback?.onStartPrepared(source)
        exo.prepare()
        exo.playWhenReady = true
    }

    /** There is no control bar to hide. */
    fun hideBar() {}

    override fun setPrepared(prepared: Boolean) {
        this.prepared = prepared
    }

    override fun onVideoPause() {
        player?.playWhenReady = false
    }

    override fun onVideoResume(seek: Boolean) {
        player?.playWhenReady = true
    }

    override fun releaseVideo() {
        player?.release()
        player = null
    }
}

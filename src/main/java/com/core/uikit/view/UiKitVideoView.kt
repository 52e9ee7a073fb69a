package com.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/** The media preview's video player; setUp loads a local or remote video and plays it per [PlayMode]. */
class UiKitVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    enum class PlayMode {
        AUTO_PLAY
    }

    /** The cover shown before the video, as given by the caller. */
    var coverUrl: String? = null
        private set

    fun setUp(videoPath: String, coverUrl: String?, mode: PlayMode) {
        this.coverUrl = coverUrl
        setVideoPath(videoPath)
        if (mode == PlayMode.AUTO_PLAY) {
            setOnPreparedListener { it.isLooping = true; start() }
        }
    }
}

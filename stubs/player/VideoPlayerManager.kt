package player

import com.shuyu.gsyvideoplayer.player.ExoPlayerManager

/** GSYVideoPlayer stand-in, under the name the app gives it: the ExoPlayer engine it hands to PlayerFactory. */
class VideoPlayerManager : ExoPlayerManager()

// Call forms the app's files use for the GSYVideoPlayer stand-in (stubs/com/shuyu/gsyvideoplayer).
package videoplayer

typealias VideoPlayerManager = player.VideoPlayerManager

// Call forms the app's files use for the GSYVideoPlayer stand-in (stubs/com/shuyu/gsyvideoplayer).
package player

typealias VideoPlayerBuilder = com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

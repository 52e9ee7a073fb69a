// Call forms the app's files use for the GSYVideoPlayer stand-in (stubs/com/shuyu/gsyvideoplayer).
package videobuilder

typealias GSYVideoOptionBuilder = com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
typealias VideoOptionBuilder = com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

// Call forms the app's files use for the GSYVideoPlayer stand-in (stubs/com/shuyu/gsyvideoplayer).
package videobuilder

typealias VideoOptionBuilder = com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
typealias GSYVideoOptionBuilder = com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

// Call forms the app's files use for the GSYVideoPlayer stand-in (stubs/com/shuyu/gsyvideoplayer).
package wv

typealias c_2 = com.shuyu.gsyvideoplayer.GSYVideoManager

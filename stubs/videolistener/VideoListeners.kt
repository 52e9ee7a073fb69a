// Call forms the app's files use for the GSYVideoPlayer stand-in (stubs/com/shuyu/gsyvideoplayer).
package videolistener

typealias VideoAllCallBack = com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
typealias VideoPlayerListener = com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
typealias SampleVideoCallback = com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
typealias VideoProgressListener = com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener

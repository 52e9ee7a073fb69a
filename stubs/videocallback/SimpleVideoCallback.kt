// Call forms the app's files use for the GSYVideoPlayer stand-in (stubs/com/shuyu/gsyvideoplayer).
package videocallback

typealias SimpleVideoCallback = com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

// Call forms the app's files use for the GSYVideoPlayer stand-in (stubs/com/shuyu/gsyvideoplayer).
package zv

typealias i_2 = com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

// Call forms the app's files use for the GSYVideoPlayer stand-in (stubs/com/shuyu/gsyvideoplayer).
package com.shuyu.gsyvideoplayer

typealias c_2 = GSYVideoManager

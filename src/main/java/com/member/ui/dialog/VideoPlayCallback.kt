/*
 * Player callback for the popup's video: after the parent's prepared handling, it makes one extra
 * library call.
 */
package com.member.ui.dialog

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

import com.shuyu.gsyvideoplayer.GSYVideoManager

class VideoPlayCallback : GSYSampleCallBack() {
    override fun onPrepared(url: String?, vararg objects: Any?) {
        super.onPrepared(url, *objects)
        GSYVideoManager.instance().setPlayerReady(true)
    }
}

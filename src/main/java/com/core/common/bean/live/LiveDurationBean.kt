/*
 * Mutable holder of several long time fields that stay zero until set, a userType string that
 * starts empty, and a nullable liveId.
 */
package com.core.common.bean.live

import base.BaseBean

class LiveDurationBean:BaseBean() {
    var startTime = 0L
    var acceptTime = 0L
    var joinTime = 0L
    var joinAgoraTime = 0L
    var remoteFrameTime = 0L
    var userType = ""
    var liveId:String? = null
    var userJoinTime = 0L
}

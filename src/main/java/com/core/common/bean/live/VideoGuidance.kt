/*
 * Mutable holder of an integer count, default zero, and a nullable list of strings.
 */
package com.core.common.bean.live

import base.BaseBean

class VideoGuidance : BaseBean() {

    var times = 0

    var guidance: List<String>? = null
}

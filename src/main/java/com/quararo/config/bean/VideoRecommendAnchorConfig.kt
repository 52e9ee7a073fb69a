/*
 * A plain class, not a data class, with two mutable optional integer timings that start as null.
 */
package com.quararo.config.bean

import base.BaseBean

class VideoRecommendAnchorConfig : BaseBean() {
    var recommend_show_time: Int? = null

    var recommend_close_time: Int? = null
}

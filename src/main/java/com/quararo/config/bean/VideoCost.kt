/*
 * Two nullable Int costs, match and video, each defaulting to zero.
 */
package com.quararo.config.bean

import base.BaseBean

class VideoCost : BaseBean() {
          var match_cost: Int? = 0
          var video_cost: Int? = 0
}

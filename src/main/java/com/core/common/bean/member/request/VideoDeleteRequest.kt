/*
 * Request carrying a video_id that has no default, so it must always be given.
 */
package com.core.common.bean.member.request

import base.BaseBean

class VideoDeleteRequest(
    val video_id  : Int
): BaseBean()

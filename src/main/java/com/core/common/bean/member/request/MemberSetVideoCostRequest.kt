/*
 * Request carrying video_cost, which has no default, so every caller must pass it.
 */
package com.core.common.bean.member.request

import base.BaseBean

class MemberSetVideoCostRequest(
    val video_cost : Int
): BaseBean()

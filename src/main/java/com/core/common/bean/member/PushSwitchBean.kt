/*
 * Holds the two push toggles, friend_online and video_call; each is nullable and defaults to null.
 */
package com.core.common.bean.member

import base.BaseBean

data class PushSwitchBean(
    val friend_online: Boolean? = null,
    val video_call: Boolean? = null
): BaseBean()

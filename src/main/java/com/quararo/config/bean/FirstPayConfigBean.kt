/*
 * Nullable first-pay settings: a paid flag, three FirstPayConfigInfo entries and an avatar string
 * list, defaulting to false or null.
 */
package com.quararo.config.bean

import base.BaseBean

data class FirstPayConfigBean(
        val is_paid: Boolean? = false,
        val daily_show_and_chose_gender: FirstPayConfigInfo? = null,
        val match_be_hangup: FirstPayConfigInfo? = null,
        val direct_video_and_add_friend: FirstPayConfigInfo? = null,
        val waiting_anchor_avatar_list: List<String>? = null) : BaseBean()

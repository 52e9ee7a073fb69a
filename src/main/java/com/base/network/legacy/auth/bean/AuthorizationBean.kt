/*
 * Holds authorization values, each defaulting to null except video_match_in_video_list, the only
 * mutable field, which starts false.
 */
package com.base.network.legacy.auth.bean

import androidx.annotation.Keep

@Keep
data class AuthorizationBean(
    val token: String? = null,
    val show_tab_list: List<String>? = null,
    val landing_page: String? = null,
    var video_match_in_video_list: Boolean = false,
    val s_a: String? = null,
    val ab :AbBean? = null,
) {

    /**
     * Kept from code shrinking, like its outer class.
     */
    @Keep
    data class AbBean(
        val message_style_ab: String? = null,
    )
}

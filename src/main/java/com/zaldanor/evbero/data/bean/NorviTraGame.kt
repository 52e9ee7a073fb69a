/*
 * Describes one game with identity, display text and optional guide settings; every property is
 * nullable and defaults to null.
 */
package com.zaldanor.evbero.data.bean

import androidx.annotation.Keep
import base.BaseBean

@Keep
data class NorviTraGame(
    var game_id: String? = null,
    var game_name: String? = null,
    var game_name_zh: String? = null,
    var icon_url: String? = null,
    var game_provider: String? = null,
    
    val keep_playing_after_close: Boolean? = null,
    val is_open_game_guide: Boolean? = null,
    val game_guide_desc: String? = null,
    val game_guide_show_time: Int? = null,
    val game_guide_cancel_desc: String? = null,
    val game_guide_confirm_desc: String? = null,
    val game_open_is_other_dialog: Boolean? = null,
    
    val show_time: Int? = null,
    val fish_icon: String? = null,
) : BaseBean()

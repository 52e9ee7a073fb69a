/*
 * Holds a nullable avatar and two bet counts; @Keep shields it from code shrinking.
 */
package com.zaldanor.evbero.data.bean

import androidx.annotation.Keep
import base.BaseBean

@Keep
data class NorviTraConvertNewbies(
    var avatar: String? = null,
    var game_bet: Int? = null,
    var total_game_bet: Int? = null,
) : BaseBean()

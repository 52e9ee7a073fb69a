/*
 * Pairs two nullable asset counts with an optional nested game.
 */
package com.zaldanor.evbero.data.bean

import androidx.annotation.Keep
import base.BaseBean

@Keep
data class NorviTraGetBox(
    var asset_bean: Int? = null,
    var asset_coin: Int? = null,
    var game: NorviTraGame? = null,
) : BaseBean()

/*
 * Holds a game status code and a game URL, both nullable and unset.
 */
package com.zaldanor.evbero.data.msg

import base.BaseBean

class GameInfo : BaseBean() {
    var status: Int? = null

    var game_url: String? = null
}

/*
 * Wraps one GameInfo in game_info, which is null unless supplied.
 */
package com.zaldanor.evbero.data.bean

import com.zaldanor.evbero.data.msg.GameInfo
import base.BaseBean

data class NorviTraWheelGameInfo(var game_info: GameInfo? = null): BaseBean()

/*
 * Carries the outcome of a mic operation in a room, with the member affected, an op code, the
 * audience total as text, room info and auto-mic state.
 */
package com.zaldanor.evbero.data.bean

import com.core.common.bean.member.Member
import base.BaseBean

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class NorviTraRoomOperateMic(var member: Member? = null,
                                   var op: Int? = null,
                                   var total_audience: String? = null,
                                   var is_force_room: Boolean = false,
                                   var live_room: NorviTraRoomInfoBean? = null,
                                   var is_auto_on_mic: Boolean? = null,
                                   var apply_count: Int? = null, var mode: Int? = null): BaseBean()

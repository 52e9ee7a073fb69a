/*
 * Immutable bean pairing a required conversation_id string with an integer status.
 */
package com.core.common.bean.live

import base.BaseBean

data class FriendAnswer(
    val conversation_id: String,
    val status:Int
) : BaseBean()

/*
 * Member party state with nullable live, room, mode, source and page fields; is_on_mic defaults to
 * false.
 */
package com.core.common.bean.member

import base.BaseBean

data class PartyInfo(
    var live_id: Int? = null,
    var room_id: Int? = null,
    var mode: Int? = null,
    var source: Int? = null,
    var page: String? = null,
    val is_on_mic: Boolean = false
) : BaseBean()

/*
 * Holds nullable title, cnTitle, mode, room_live_id and room_owner_id values, all defaulting to
 * null.
 */
package com.member.bean

import base.BaseBean

class AddCpPointBean (
    val title: String? = null,
    val cnTitle: String? = null,
    val mode: Int? = null,
    val room_live_id: Int? = null,
    val room_owner_id: Int? = null
) : BaseBean()

package com.quararo.iwee.live.data

import base.BaseBean

/**
 * Say-hi state of a paying user: paid_list_status 1 sent, 2 sending, 3 failed, 4 talked.
 * pos and chatId are the list position and conversation the request was made for.
 */
data class ChatInfo(
    var paid_list_status: Int? = null,
    var conversation_id: String? = null,
    var pos: Int = 0,
    var chatId: String? = null,
) : BaseBean()

package com.quararo.iwee.live.data

import base.BaseBean

/**
 * Say-hi state of a paying user (TabUserListFragment): paid_list_status 1 may be greeted, 2 greeting sent,
 * 3 greeting already sent, 4 talked (the row opens).
 * pos and chatId are the list position and conversation the request was made for.
 */
data class ChatInfo(
    var paid_list_status: Int? = null,
    var conversation_id: String? = null,
    var pos: Int = 0,
    var chatId: String? = null,
) : BaseBean()

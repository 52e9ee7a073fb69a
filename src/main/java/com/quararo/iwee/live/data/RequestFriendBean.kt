package com.quararo.iwee.live.data

import base.BaseBean

/**
 * Response carrying a conversation id, which stays null when absent.
 */
class RequestFriendBean : BaseBean() {
    var conversation_id: String? = null
}

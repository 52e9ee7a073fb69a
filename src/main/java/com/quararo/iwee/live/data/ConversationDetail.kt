package com.quararo.iwee.live.data

import base.BaseBean

/**
 * Response carrying a conversation id, which is empty until set.
 */
class ConversationDetail : BaseBean() {
    var conversation_id = ""
}

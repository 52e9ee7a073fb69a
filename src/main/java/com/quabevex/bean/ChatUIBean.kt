/*
 * Holds a conversation's id and type along with its sending and receiving users.
 */
package com.quabevex.bean

import base.BaseBean

class ChatUIBean : BaseBean() {
    var conversationId: String? = null
    var conversationType: String? = null
    var sendUser: ChatUserUIBean? = null
    var receiveUser: ChatUserUIBean? = null
}

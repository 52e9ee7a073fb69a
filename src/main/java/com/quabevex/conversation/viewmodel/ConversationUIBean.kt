/*
 * Holds the display data for one conversation row: date text and timestamp, preview, profile,
 * unread count, online flag, view type and levels. It also keeps the underlying ConversationBean
 * in rawBean.
 */
package com.quabevex.conversation.viewmodel

import base.BaseBean
import com.garsavo.database.bean.ConversationBean

class ConversationUIBean : BaseBean() {
    var conversation_id: String? = null
    var id: String? = null
    var dateStr: String = ""
    var dateTime: Long = 0
    var preview: String? = null
    var nickname: String? = null
    var headUrl: String? = null
    var unreadCount: Int = 0
    var viewType: Int = 0
    var is_online: Boolean? = false
    var rawBean: ConversationBean? = null

    var wealth_level: Int = 0
    var intimacy_level: Int = 0
    var rank: Int = 0
}

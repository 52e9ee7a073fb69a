/*
 * Quick-message response in which each tab holds its own list of content items. The system list
 * reuses that same item type, and a flag marks auto quick messages.
 */
package com.core.common.bean.msg.response

import base.BaseBean

/**
 * describe : 快捷消息
 */
data class QuickMsgBean(
    val msg_tabs: List<MessageBean?>? = null,
    val auto_quick_msg: Boolean = false,
    val system_list: List<MessageBean.MessageContentBean?>? = null,
) : BaseBean() {
    data class MessageBean(
        val title: String? = null,
        val custom_limit: Int = 0,
        val is_current: Boolean = false,
        val list: List<MessageContentBean?>? = null,
        val msg_type: String? = null,
    ) : BaseBean() {
        /**
         * Only an exact lowercase "custom" matches, so a null msg_type gives false.
         */
        fun isCustomMessage(): Boolean = msg_type == "custom"

        /**
         * selected is the only var here, so it can change in place on an item.
         */
        data class MessageContentBean(
            val id: Int = 0,
            val rank: Int = 0,
            val content: String? = null,
            var selected: Boolean = false,
        ) : BaseBean()
    }
}

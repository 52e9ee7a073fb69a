/*
 * Sets the same three route parameters as the chat detail navigation: the conversation's target
 * uid, null if absent, plus fixed title keys.
 */
package com.quabevex.conversation

import app.route2.RouteRequestBuilder

internal class KeyboardDetailNavigator(
    private val fragment: ConversationFragment
) : (RouteRequestBuilder) -> Unit {
    override fun invoke(navigate: RouteRequestBuilder) {
        navigate.addParameter("targetId", fragment.conversation?.target_uid)
        navigate.addParameter("title", "msg_detail_page")
        navigate.addParameter("titleCn", "私信详情页")
    }
}

/*
 * Handles a tapped quick message: records an analytics click event, sends its text and id through
 * the presenter to the conversation's target, then hides the quick message list and rechecks it.
 */
package com.quabevex.conversation

import com.core.common.bean.msg.response.QuickMsgBean
import analytics.AnalyticsTracker

internal class QuickMsgSender(
    private val fragment: ConversationFragment
) : (QuickMsgBean.MessageBean.MessageContentBean?) -> Unit {
    override fun invoke(bean: QuickMsgBean.MessageBean.MessageContentBean?) {
        AnalyticsTracker.sensorsEvent("AppClickEvent")
        fragment.conversationPresenter?.sendMessageText(
            fragment.conversation?.target_uid,
            bean?.content,
            fragment.conversation?.conversation_id,
            bean?.id
        )
        // Both steps here run even when the presenter is null and nothing was sent.
        fragment.mShowQuickMsg = false
        fragment.checkUserQuickMsg()
    }
}

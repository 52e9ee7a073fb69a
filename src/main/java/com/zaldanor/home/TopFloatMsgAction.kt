/*
 * Shows a pushed message in the fragment's top float view only when all of these checks pass in
 * order: the match service is neither stopped nor requested, the top fragment is outside both
 * conversation screens, and the live monitor reports a non-live screen. Any failing check returns
 * early and shows nothing.
 */
package com.zaldanor.home

import com.garsavo.event.EventPush
import live.monitor.LiveMonitor
import live.member.MatchServiceState
import navigation2.DefaultNavigator

internal class TopFloatMsgAction(
    private val fragment: MainFragment,
    private val push: EventPush,
) : () -> Unit {

    override fun invoke() {
        val state = MatchServiceState
        if (state.stopped || state.requested) return

        val navigator = DefaultNavigator

        // Only shown when the top fragment is neither a conversation nor the customer service page
        val outsideConversation = navigator.getTopFragment()?.tag?.let {
            !it.contains("com.quabevex.conversation.ConversationFragment")
        } ?: false
        if (!outsideConversation) return

        val outsideCustomerService = navigator.getTopFragment()?.tag?.let {
            !it.contains("com.quabevex.conversation.CustomerServiceConversationUI")
        } ?: false
        if (!outsideCustomerService) return

        if (!LiveMonitor.isNotLiveScreen()) return

        // A null topFloatView means the message is silently dropped.
        val floatView = fragment.topFloatView
        floatView?.showMsg(push)
    }
}

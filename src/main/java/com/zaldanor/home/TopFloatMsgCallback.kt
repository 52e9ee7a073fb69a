package com.zaldanor.home

import com.garsavo.database.bean.MsgBean
import com.garsavo.event.EventPush
import chat.ui.MsgListCallback
import threading.ThreadUtils

/**
 * Shows the pushed message in the top float view once the messages are loaded.
 */
internal class TopFloatMsgCallback(
    private val fragment: MainFragment,
    private val push: EventPush,
) : MsgListCallback {

    /**
     * The loaded list is ignored; only the push event is shown once loading finishes.
     */
    override fun onMessagesLoaded(messages: List<MsgBean>) {
        // Runs the float action after a 100 ms delay
        ThreadUtils.runDelayed(100L, TopFloatMsgAction(fragment, push))
    }
}

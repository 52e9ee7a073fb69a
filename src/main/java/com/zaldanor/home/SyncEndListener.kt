package com.zaldanor.home

import app.event.EventPoster
import chat.ui.MsgListCallback
import com.garsavo.database.bean.MsgBean
import com.garsavo.event.EventMainSyncEnd

internal class SyncEndListener(
    private val fragment: MainFragment
) : MsgListCallback {
    override fun onMessagesLoaded(msgBeans: List<MsgBean>) {
        run {
            // Runs for any list, empty included; the sticky post also reaches later
            // subscribers.
            this.fragment.syncEnd.set(true)
            EventPoster.postSticky(EventMainSyncEnd())
        }
    }
}

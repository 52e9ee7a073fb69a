package im

import app.message2.SyncMessageHelper

/** Pulls new messages and conversations from the server into the chat database (pull to refresh). */
object MessageSync {
    fun sync() = SyncMessageHelper.startSync()
}

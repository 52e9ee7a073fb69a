package com.quabevex.conversation

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.garsavo.database.bean.ConversationBean
import msg.msg_api.R

/** The chat's small dialogs. */
object Dialogs {

    /** The intimacy bar's tap: the level and value the two members have reached. */
    fun showIntimacyDialog(activity: Activity, conversation: ConversationBean?) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.msg_intimacy_title)
            .setMessage(activity.getString(R.string.msg_intimacy_detail, conversation?.intimacy_level ?: 0, conversation?.intimacy_value ?: 0L))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}

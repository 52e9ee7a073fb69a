/*
 * Writes a new intimacy value and level to the open conversation's row, then re-reads that row and
 * submits it to ImSubscriber. invoke runs both steps in one transaction, so the re-read sees the
 * update; saveIntimacy opens none itself.
 */
package com.quabevex.conversation

import com.core.common.bean.member.LevelIntimacy
import com.garsavo.database.AppDatabase
import app.message2.ImSubscriber

internal class IntimacySaver(
    private val fragment: ConversationFragment,
    private val intimacy: LevelIntimacy
) : (AppDatabase) -> Unit {
    override fun invoke(dataBase: AppDatabase) {
        dataBase.runInTransaction { saveIntimacy(dataBase, fragment, intimacy) }
    }

    companion object {
        internal fun saveIntimacy(
            dataBase: AppDatabase,
            fragment: ConversationFragment,
            intimacy: LevelIntimacy
        ) {
            // The update is keyed on conversation?.conversation_id while the re-read uses
            // fragment.conversationId; a null conversation passes a null id here.
            dataBase.getConversationDao().updateIntimacy(
                fragment.conversation?.conversation_id,
                intimacy.intimacy,
                intimacy.level
            )
            // A missing row still triggers a submit, with an empty list.
            ImSubscriber.submitConversation(
                dataBase.getConversationDao().getByConversationId(fragment.conversationId)?.let { listOf(it) }
                    ?: emptyList()
            )
        }
    }
}

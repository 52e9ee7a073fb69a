/*
 * Copies a member's nickname, avatar and avatar mark into the conversation row's target profile,
 * then re-reads that row and submits it to ImSubscriber. invoke runs both steps inside one
 * database transaction, while a direct call to saveMemberStatus runs in whatever transaction the
 * caller holds.
 */
package com.quabevex.conversation

import com.garsavo.bean.net.MemberExtendBean
import com.garsavo.database.AppDatabase
import app.message2.ImSubscriber

internal class MemberStatusSaver(
    private val fragment: ConversationFragment,
    private val status: MemberExtendBean.MemberStatusBean?
) : (AppDatabase) -> Unit {
    override fun invoke(dataBase: AppDatabase) {
        dataBase.runInTransaction { saveMemberStatus(dataBase, fragment, status) }
    }

    companion object {
        internal fun saveMemberStatus(
            dataBase: AppDatabase,
            fragment: ConversationFragment,
            status: MemberExtendBean.MemberStatusBean?
        ) {
            // A null status writes null into all three profile fields rather than skipping the
            // update.
            dataBase.getConversationDao().updateTargetProfile(
                fragment.conversationId,
                status?.nickname,
                status?.avatar,
                status?.avatar_mark
            )
            ImSubscriber.submitConversation(
                dataBase.getConversationDao().getByConversationId(fragment.conversationId)?.let { listOf(it) }
                    ?: emptyList()
            )
        }
    }
}

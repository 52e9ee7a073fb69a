/*
 * Saves the fragment's current translate flag on its conversation row, outside any transaction;
 * with no conversation the id is null.
 */
package com.quabevex.conversation

import com.garsavo.database.AppDatabase

internal class TranslateSettingUpdater(
    private val fragment: ConversationFragment
) : (AppDatabase) -> Unit {
    override fun invoke(dataBase: AppDatabase) {
        dataBase.getConversationDao().updateOpenTranslate(
            fragment.conversation?.conversation_id,
            fragment.mOpenTranslate
        )
    }
}

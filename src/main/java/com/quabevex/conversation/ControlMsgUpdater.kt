/*
 * Encrypts the given key with ContentCipher and passes it, together with the control message's id,
 * to the message DAO's updateContent; a null message passes a null id.
 */
package com.quabevex.conversation

import app.message2.ContentCipher
import com.garsavo.database.AppDatabase
import com.garsavo.msg.bean.ControlAdditionalMsg

internal class ControlMsgUpdater(
    private val key: String,
    private val msg: ControlAdditionalMsg?
) : (AppDatabase) -> Unit {
    override fun invoke(dataBase: AppDatabase) {
        val encryptMsgId = ContentCipher.encryptWithSuffix(key)
        dataBase.getMsgDao().updateContent(encryptMsgId, msg?.msgId)
    }
}

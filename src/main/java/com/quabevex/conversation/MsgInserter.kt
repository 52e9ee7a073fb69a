/*
 * Stores a message as a MsgBean: the payload is stamped with its conversation id, logged,
 * serialized to JSON and parsed back as MsgBean, then encrypted and inserted through the message
 * DAO.
 */
package com.quabevex.conversation

import app.message2.ContentCipher
import com.garsavo.database.AppDatabase
import com.garsavo.database.bean.MsgBean
import com.garsavo.msg.bean.MsgBeanImpl
import logging.LoggerProvider
import app.util2.JsonUtils

internal class MsgInserter(
    private val impl: MsgBeanImpl
) : (AppDatabase) -> Unit {
    override fun invoke(dataBase: AppDatabase) {
        // Set before serializing, so the JSON carries the id.
        impl.data.conversation_id = impl.conversationId
        LoggerProvider.logger().i(
            ConversationFragment.TAG,
            "showMsg :: insert msg, id = ${impl.msgId}"
        )
        // If parsing yields null, nothing is inserted and no error is raised.
        JsonUtils.fromJson(
            JsonUtils.toJson(impl.data),
            MsgBean::class.java
        )?.let {
            // Set again on the parsed copy, so the inserted row carries the id however the JSON
            // field mapped.
            it.conversation_id = impl.conversationId
            ContentCipher.encryptMessage(it)
            dataBase.getMsgDao().insert(it)
        }
    }
}

/*
 * Holds customer-service chat state in three WrapLivedata holders: the chat, the current messages
 * and the history, each observed separately.
 */
package com.quabevex.conversation.viewmodel

import androidx.lifecycle.ViewModel

import com.core.common.utils.lifecycle.WrapLivedata
import com.quabevex.bean.ChatUIBean
import com.quabevex.conversation.bean.MessageUIBean

class CustomerServiceViewModel : ViewModel() {
    val chat = WrapLivedata<ChatUIBean>()
    val messages = WrapLivedata<List<MessageUIBean>>()
    val history = WrapLivedata<List<MessageUIBean>>()
}

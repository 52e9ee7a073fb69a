/*
 * Holds observable state for a conversation list screen: full and recent conversation lists,
 * member statuses, rewards, call-record unread data and a boolean flag. Each lives in its own
 * MutableLiveData that callers post to and observe, and the class holds no logic.
 */
package com.quabevex.conversation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garsavo.bean.net.CallRecordUnread
import com.garsavo.bean.net.MemberExtendBean
import com.garsavo.bean.net.RewardBean

class ConversationViewModel : ViewModel() {
    /**
     * 会话列表
     */
    val conversations = MutableLiveData<List<ConversationUIBean>>()

    val recentConversations = MutableLiveData<List<ConversationUIBean>>()
    val memberStatuses = MutableLiveData<List<MemberExtendBean.MemberStatusBean>>()
    val rewards = MutableLiveData<List<RewardBean>>()
    val callRecordUnread = MutableLiveData<CallRecordUnread>()


    val flag = MutableLiveData<Boolean>()
}

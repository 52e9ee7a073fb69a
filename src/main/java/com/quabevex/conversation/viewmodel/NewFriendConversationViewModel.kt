/*
 * Holds list state for a new-friend conversation screen and defines the row model those lists
 * carry. Each ConversationUIBean flattens a raw ConversationBean into fields ready for display.
 */
package com.quabevex.conversation.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garsavo.bean.net.MemberExtendBean
import com.garsavo.msg.bean.ConversationBean

import base.BaseBean

class NewFriendConversationViewModel : ViewModel() {
    /**
     * 会话列表
     */
    val conversations = MutableLiveData<List<ConversationUIBean>>()
    val recentConversations = MutableLiveData<List<ConversationUIBean>>()
    val memberStatuses = MutableLiveData<List<MemberExtendBean.MemberStatusBean>>()

    class ConversationUIBean : BaseBean() {
        var dateTime: Long = 0
        var unreadCount = 0
        var viewType = 0
        var preview: String? = null
        var isVip = false
        var headUrl: String? = null
        var nickname: String? = null
        var rawBean: ConversationBean? = null
        // Defaults to empty rather than null, so binding it needs no null check.
        var dateStr: String = ""
        var intimacy: Int? = null
        // Both visibility fields hold View constants that can go straight to setVisibility; they
        // default to GONE, which hides intimacy and the online mark until set.
        var intimacyVisible: Int = View.GONE
        var online: Int = View.GONE
    }
}

/*
 * Exposes one member status, a QuickMsgBean and a RelationBean as separate MutableLiveData values
 * for a message screen to post and observe; it holds no logic.
 */
package com.quabevex.conversation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.core.common.bean.msg.response.QuickMsgBean
import com.core.common.bean.msg.response.RelationBean
import com.garsavo.bean.net.MemberExtendBean

class MessageViewModel : ViewModel() {
    val memberStatus = MutableLiveData<MemberExtendBean.MemberStatusBean>()
    val quickMsg = MutableLiveData<QuickMsgBean>()
    val relation = MutableLiveData<RelationBean>()

}

/*
 * Exposes the current member as read-only live data, posting the member held by UserManager on
 * create and again whenever loadMember is called.
 */
package com.quararo.iwee.live.ui.liveHistory

import com.core.common.bean.member.Member
import com.core.common.utils.lifecycle.WrapLivedata
import com.member.common.base.BaseViewModel
import user.UserManager

/**
 * @desc: 约聊记录
 */
class LiveHistoryViewModel : BaseViewModel() {

    private val memberLiveData = WrapLivedata<Member>()
    fun getMember(): WrapLivedata<Member> {
        return memberLiveData
    }

    override fun logOnCreate() {
        super.logOnCreate()
        loadMember()
    }

    fun loadMember() {
        memberLiveData.postValue(UserManager.instance().getMember())
    }



}

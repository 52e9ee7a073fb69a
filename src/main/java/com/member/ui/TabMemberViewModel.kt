/*
 * Publishes the current Member for the member tab through memberLiveData. On creation, a flag kept
 * in PrefsHelper chooses between the locally held member and a network request. Every resume posts
 * the local member again. A successful request sets that flag, so later creations skip the
 * network.
 */
package com.member.ui

import androidx.lifecycle.MutableLiveData
import com.core.common.bean.member.Member
import com.member.common.base.BaseViewModel
import prefs.PrefsHelper
import user.UserManager

class TabMemberViewModel : BaseViewModel() {
    val memberLiveData = MutableLiveData<Member>()

    override fun logOnCreate() {
        super.logOnCreate()
        // The flag becomes true only after a non-null network result, so the request is repeated
        // on each creation until one succeeds.
        val requested = PrefsHelper.getInstance().getBoolean("is_requested_member", false)
        refreshMember(requested)
    }

    override fun logOnResume() {
        super.logOnResume()
        refreshMember()
    }

    /**
     * @param refresh 为true时直接使用本地已有的member刷新页面，否则调用获取用户信息接口
     */
    fun refreshMember(refresh: Boolean = true) {
        if (refresh) {
            val member = UserManager.getInstance().getMember()
            memberLiveData.postValue(member)
        } else {
            // A null result posts nothing and leaves the flag unset, so the next creation asks
            // again.
            UserManager.getInstance().requestMember { m: Member? ->
                m?.let {
                    memberLiveData.postValue(it)
                    PrefsHelper.getInstance().put("is_requested_member", true)
                }
            }
        }
    }
}

/*
 * Supplies the current member to the main tab, using the cached user when it is complete and
 * otherwise requesting it. It also exposes an error flag and a binding call.
 */
package com.quararo.iwee.live.ui.tabmain

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.core.common.bean.member.Member
import com.core.common.utils.lifecycle.WrapLivedata
import com.member.common.base.BaseViewModel
import prefs.PrefsHelper
import json.JsonUtils
import liveapi.LiveApi
import user.UserManager

class TabMainViewModel : BaseViewModel() {

    val member = MutableLiveData<Member>()
    var errorState = WrapLivedata<Boolean>()

    /**
     * 优先使用缓存的用户信息，信息不完整时再向服务端请求
     */
    fun fetchMember(fromCache: Boolean = true) {
        if (fromCache) {
            val meber = UserManager.get().currentMember()
            // The cache counts as complete only when id and nickname are both non-empty; otherwise
            // the call recurses once into the network branch.
            if (!TextUtils.isEmpty(meber.id) && !TextUtils.isEmpty(meber.nickname)) {
                member.value = meber
                return
            }
            fetchMember(false)
        } else {
            // The member arrives as a JSON string; a null response with error code 10001 sets no
            // error state.
            UserManager.get().requestMember { code, _errorCode ->
                if (code != null) {
                    val meber = JsonUtils.fromJson(code, Member::class.java)
                    member.value = meber
                    PrefsHelper.get().put("is_requested_member", true)
                } else if(_errorCode != 10001) {
                    errorState.value = true
                }
            }
        }
    }

    fun refresh() {
        fetchMember()
        // Each call registers another listener, which only sets the is_requested_member flag.
        UserManager.get().addListener { code ->
            if (code != null) {
                PrefsHelper.get().put("is_requested_member", true)
            }
        }
    }

    fun bindCode(code: String, callback: (Int) -> Unit) {
        LiveApi.bind(code) {
            callback.invoke(it)
            // After the bind result is passed on, a listener pushes any non-null member into
            // member.
            UserManager.get().addListener { m -> m?.run { member.value = m } }
        }
    }
}

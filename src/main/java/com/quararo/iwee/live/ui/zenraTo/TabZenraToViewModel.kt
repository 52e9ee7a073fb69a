/*
 * Backs the zenrato tab. On create it fetches member avatars and stores their distinct non-null
 * avatar strings as one set in preferences. requestZenraTo navigates a route and then posts the
 * matched member, or null on failure, so observers can tell the two apart. requestZenraToRule
 * posts the rule only on success.
 */
package com.quararo.iwee.live.ui.zenraTo

import com.core.common.utils.lifecycle.WrapLivedata
import com.quararo.iwee.live.data.ZenraToMember
import com.quararo.iwee.live.data.ZenraToRule
import com.member.common.base.BaseViewModel
import prefs.PrefsHelper
import router.Router as RouteBuilder
import logging.LoggerProvider as LogHelper
import match.MatchApi

/**
 * @desc: zenrato page VM
 */
class TabZenraToViewModel : BaseViewModel() {

    val zenraToRule = WrapLivedata<ZenraToRule>()
    val zenraToMember = WrapLivedata<ZenraToMember>()

    override fun logOnCreate() {
        super.logOnCreate()
        loadMemberAvatars()
    }

    fun requestZenraTo(zenraToType : Int) {
        LogHelper.logger().i("TabZenraToViewModel", "reqZenraTo ::")
        // Navigated before the request, whatever its outcome.
        RouteBuilder.navigate("/pay/sensors_scene/zenrato_match")
        MatchApi.requestZenraTo(zenraToType) { success, member ->
            if (success) {
                zenraToMember.postValue(member)
            } else {
                zenraToMember.postValue(null)
            }
        }
    }

    fun requestZenraToRule() {
        MatchApi.getZenraToRule { success, item ->
            LogHelper.logger().d("TabZenraToViewModel", "reqZenraToRule:: response :: success = $success")
            if (success) {
                zenraToRule.postValue(item)
            }
        }
    }

    fun loadMemberAvatars() {
        MatchApi.getMemberAvatars(3, 1, 50) { success, it ->
            LogHelper.logger().d("TabZenraToViewModel", "reqMemberAvatars:: response :: success = $success")
            if (success) {
                // The HashSet drops duplicate avatars, and a failed request leaves the stored set
                // unchanged.
                val set = HashSet<String>()
                it?.forEach {
                    if (it.getAvatar() != null) set.add(it.getAvatar()!!)
                }
                PrefsHelper.defaultInstance().putObject("tab_zenrato_save_avatars", set)
            }
        }
    }
}

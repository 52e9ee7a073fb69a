/*
 * Holds a match screen's state as observable values. requestZenraTo runs a match and posts the
 * matched member, or null when the result is empty or fails. requestRelation sends a like or
 * dislike for the current member and posts the resulting relation. Both turn the shared
 * loadingState on and off around their request, and logOnDestroy resets the current member,
 * relation and score.
 */
package com.quararo.iwee.live.ui.camMatch

import com.core.common.utils.lifecycle.WrapLivedata
import com.quararo.iwee.live.data.ZenraToLoveBean
import com.quararo.iwee.live.data.ZenraToMember
import com.member.common.base.BaseViewModel
import router.Router as RouteBuilder
import repository.FilterItem
import logging.LoggerProvider as LogHub
import printer.LogPrinterFactory

class ZenraToMatchViewModel : BaseViewModel() {

    /**
     * True only while a match request is outstanding: set before requestMatch and cleared in its
     * callback.
     */
    var matching = false

    val relation = WrapLivedata<Int>()

    // 当前的User信息
    val currentMember: WrapLivedata<ZenraToMember> = WrapLivedata<ZenraToMember>()

    // 当前匹配成功的User信息
    val matchMember: WrapLivedata<ZenraToMember> = WrapLivedata<ZenraToMember>()

    val score = WrapLivedata<Int>()

    val matchEnabled = WrapLivedata<Boolean>()

    override fun logOnDestroy() {
        super.logOnDestroy()
        // Resets these so a later observer does not see the previous member, relation or score.
        currentMember.value = null
        relation.value = 0
        score.value = 0
    }


    fun trackSensors(f: String?, t: String?, m: String?) {
        FilterItem.instance.reportSensors(f, t, m)
    }



    /**
     * type is passed unchanged to requestMatch. Navigation to the pay scene happens before the
     * request starts.
     */
    fun requestZenraTo(type: Int) {
        LogPrinterFactory.instance.getPrinter().i(TAG, "reqZenraTo ::")
        RouteBuilder.navigate("/pay/sensors_scene/zenrato_match")
        loadingState.value = true
        matching = true
        FilterItem.instance.requestMatch(type) { isSuccessful, data: ZenraToMember? ->
            loadingState.value = false
            matching = false
            if (isSuccessful) {
                // A successful response with no member is handled like a failure, so matchMember
                // receives null in both cases.
                if (data == null) {
                    // 匹配失败，退出
                    matchMember.value = null
                } else {
                    // 匹配成功
                    matchMember.value = data
                }
            } else {
                LogHub.instance.getLogger().d(TAG, "reqZenraTo :: fail, exit page")
                // 匹配失败，退出
                matchMember.value = null
            }
        }
    }


    fun requestRelation(like: Boolean) {
        // No request is made when there is no current member.
        val targetId = currentMember.value?.target_id ?: return
        // Like maps to 1 and dislike to 2, so requestRelation(false) sends 2.
        val relation = if (like) 1 else 2
        val vid = currentMember.value?.video_id
        val tid = currentMember.value?.trace_id
        loadingState.value = true
        FilterItem.instance.requestLove(targetId, relation, vid, tid) { isSuccessful, data: ZenraToLoveBean? ->
            loadingState.value = false
            if (isSuccessful) {
                // The result is applied only if the current member is still the one the request
                // was sent for, so a reply that arrives after the member changed is dropped. A
                // missing relation is posted as 0, and a failed request leaves relation unchanged.
                if (targetId == currentMember.value?.target_id) {
                    this.relation.value = (data?.relation ?: 0)
                }
            }
        }
    }

}

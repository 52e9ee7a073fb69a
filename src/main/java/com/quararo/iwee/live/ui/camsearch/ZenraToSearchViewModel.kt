/*
 * Runs a match search and exposes two observable outcomes: the matched member, or a retry counter.
 * logOnCreate resets both, so each new screen starts with no match and zero retries. reqZenraTo
 * opens a route and then sends the request. Its callback either sets the member or increments the
 * counter.
 */
package com.quararo.iwee.live.ui.camsearch

import com.core.common.utils.lifecycle.WrapLivedata
import com.quararo.iwee.live.data.ZenraToMember
import com.member.common.base.BaseViewModel
import router.Router as RouteBuilder
import logging.LoggerProvider as LogUtils
import ic.MatchRequester
import wb.FilterItem

class ZenraToSearchViewModel : BaseViewModel() {
    private val retryCount = WrapLivedata<Int>()

    private val matchedMember = WrapLivedata<ZenraToMember?>()

    fun getRetryCount(): WrapLivedata<Int> {
        return retryCount
    }

    fun getMatchedMember(): WrapLivedata<ZenraToMember?> {
        return matchedMember
    }

    override fun logOnCreate() {
        super.logOnCreate()

        matchedMember.setValue(null)
        retryCount.setValue(0)
    }

    fun requestMatch(type: Int) {
        // This only forwards the type and changes neither retryCount nor matchedMember.
        FilterItem.requestMatch(type = type)
    }

    fun reqZenraTo(type: Int) {
        LogUtils.get().i("ZenraToSearchViewModel", "reqZenraTo ::")

        // The route is opened before the match request is sent, whatever the match outcome turns
        // out to be.
        RouteBuilder.navigate("/pay/sensors_scene/zenrato_match")

        MatchRequester.requestMatch(type) { isSuccess: Boolean, member: ZenraToMember? ->
            if (isSuccess) {
                if (member == null) {
                    // A successful reply with no member counts as a retry, the same as a failure,
                    // so a count of 2 becomes 3; a null count is read as 0.
                    retryCount.setValue((retryCount.value ?: 0) + 1)
                } else {
                    matchedMember.setValue(member)
                }
            } else {
                LogUtils.get()
                    .d(ZenraToSearchViewModel.Companion.TAG, "ooops, there was no match")
                retryCount.setValue((retryCount.value ?: 0) + 1)
            }
        }
    }

    companion object {
        private const val TAG = "ZenraToSearchViewModel"
    }
}

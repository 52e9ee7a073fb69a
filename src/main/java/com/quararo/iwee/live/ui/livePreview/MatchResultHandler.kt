/*
 * Handles a match result by hiding the loading view on the main thread. On success it then calls
 * CoroutineHelper with the top activity, the current login source, 2 and NavigateToMatch as the
 * callback.
 */
package com.quararo.iwee.live.ui.livePreview

import stack.ActivityStack
import permission.CoroutineHelper
import permission.LoginSource
import threading.ThreadUtils

/**
 * 匹配结果处理器。
 */
class MatchResultHandler(
    private val fragment: TabLiveFragment
) : Function3<Boolean, Int, Any?, Unit> {
    override fun invoke(isSuccess: Boolean, code: Int, data: Any?) {
        handleMatchResult(isSuccess, code, data)
    }

    /**
     * 处理匹配结果。
     *
     * @param isSuccess 是否成功
     * @param code 状态码
     * @param data 数据
     */
    fun handleMatchResult(isSuccess: Boolean, code: Int, data: Any?) {
        // The loading view is hidden for every outcome, failures included.
        ThreadUtils.runOnMainThread { HideLoadingView(fragment).invoke() }

        // Code 10004 is excluded even when isSuccess is true, so that code never leads to
        // navigation.
        if (isSuccess && code != 10004) {
            CoroutineHelper.execute(
                ActivityStack.getTopActivity(),
                LoginSource.current(),
                2,
                NavigateToMatch
            )
        }
    }
}

/*
 * Callback that, only when its success flag is true, logs a message and opens the live match route
 * with comefrom set to 2. The message argument is unused.
 */
package com.quararo.iwee.live.ui.livePreview

import logging.LoggerProvider as LoggerHolder
import router.Router

/**
 * 导航到匹配页面的处理器。
 */
object NavigateToMatch : Function2<Boolean, Any?, Unit> {
    override fun invoke(isSuccess: Boolean, message: Any?) {
        navigateToMatch(isSuccess, message)
    }

    /**
     * 执行导航到匹配页面操作。
     *
     * @param isSuccess 是否成功
     * @param message 消息内容
     */
    fun navigateToMatch(isSuccess: Boolean, message: Any?) {
        // A false flag returns before the log call, so nothing is logged or opened.
        if (!isSuccess) return

        LoggerHolder.getLogger().d(
            "TabLiveFragment",
            "跳到匹配页面..."
        )
        Router.navigate(
            "/live/match",
            "comefrom" to 2
        )
    }
}

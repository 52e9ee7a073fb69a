package com.quararo.iwee.live.ui.livePreview

import analytics.Analytics
import router.Router

/**
 * 打开直播预览的处理器。
 */
object OpenLivePreview : Function2<Boolean, Any?, Unit> {
    override fun invoke(isSuccess: Boolean, message: Any?) {
        // The second argument is never read.
        openLivePreview(isSuccess, message)
    }

    /**
     * 执行直播预览打开操作。
     *
     * @param isSuccess 是否成功
     * @param message 消息内容
     */
    fun openLivePreview(isSuccess: Boolean, message: Any?) {
        // On failure nothing is tracked and the preview is not opened.
        if (!isSuccess) return

        Analytics.trackEvent(
            "1v1_match_page",
            "1v1匹配页",
            "Go_live",
            "开播",
            null,
            null
        )
        // The event is tracked before this route opens.
        Router.build("/live/preview").addParameter("type", 1).navigate()
    }
}

package com.zaldanor.evbero.view.floatview

import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean

/**
 * Banner events: 1 handles a click on the banner, 2 dequeues it and
 * schedules the next one.
 */
internal class BannerClickCallbackC(
    private val parentView: MeldeBexParentView,
    private val bean: NorviTraChatMsgBean
) : (Int) -> Unit {

    override fun invoke(code: Int) =
        when (code) {
            1 -> {
                parentView.bannerClick(bean)
            }

            2 -> {
                // Each code 2 polls once, so a repeated 2 for one banner also drops the next
                // queued banner.
                parentView.floatBannerViewDeque.poll()
                parentView.handlerMsg(10001, 100L)
            }
            else -> {
            }
        }
}

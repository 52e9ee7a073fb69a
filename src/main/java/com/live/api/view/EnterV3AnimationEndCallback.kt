/*
 * When a bottom-lane entrance animation reports state 2, removes its bean and schedules the next
 * one in 100 ms.
 */
package com.live.api.view

class EnterV3AnimationEndCallback(private val view: MeldeBexGiftView) :
    (Int) -> Unit {

    override operator fun invoke(state: Int) {
        // 动画已经播放结束，通过列表继续轮播后面的动画
        if (state == 2) {
            view.sendGiftV3Deque.poll()
            view.handlerMsg(MeldeBexGiftView.FLOAT_ENTER_SEND_GIFT_V2, 100)
        }
    }
}

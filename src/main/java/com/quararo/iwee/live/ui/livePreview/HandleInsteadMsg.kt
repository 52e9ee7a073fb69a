/*
 * Singleton callback that accepts an optional InsteadMsgBean, null included, and discards it,
 * because handleInsteadMsg has an empty body.
 */
package com.quararo.iwee.live.ui.livePreview

import com.core.common.bean.msg.response.InsteadMsgBean

/**
 * 忽略Instead消息的处理器。
 */
object HandleInsteadMsg : Function1<InsteadMsgBean?, Unit> {
    override fun invoke(insteadMsgBean: InsteadMsgBean?) {
        handleInsteadMsg(insteadMsgBean)
    }

    /**
     * 不做任何处理。
     *
     * @param insteadMsgBean 替代消息bean
     */
    fun handleInsteadMsg(insteadMsgBean: InsteadMsgBean?) {

    }
}

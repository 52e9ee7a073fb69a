/*
 * Receiver for live room custom messages that may carry a gift.
 */
package live.gift

import com.quararo.common.data.bean.IMCustomMsg

/**
 * 礼物消息监听器。
 */
interface GiftMessageListener {
    fun onCustomMessage(msg: IMCustomMsg?)
}

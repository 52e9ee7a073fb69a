package live.gift

import com.quararo.common.data.bean.IMCustomMsg

/**
 * 统一收口的礼物控制入口，负责展示面板与礼物效果。
 */
interface GiftControl {
    /**
     * 处理直播间自定义礼物消息。
     */
    fun onCustomMessage(msg: IMCustomMsg?)

    /**
     * 控制礼物面板展示。
     *
     * @param mode 0=视频，其他为语音
     */
    fun showGiftPanel(mode: Int)

    /**
     * 当前绑定的 Host，渲染由 Host 完成。
     */
    fun getHost(): GiftHost?
}

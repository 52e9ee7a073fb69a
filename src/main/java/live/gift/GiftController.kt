/*
 * Routes gift events in a live room. Construction installs a VideoGiftPanel as host and a
 * VideoGiftEffect bound to that host, so the panel's effect view is what plays incoming gifts. For
 * a custom message that carries a face gift, the gift id is first recorded in the shared face gift
 * id set. Every message is then passed on to the effect listener.
 */
package live.gift

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.core.common.bean.live.VideoRoom
import com.quararo.common.data.bean.IMCustomMsg
import facegift.FaceGiftStore as GiftFaceCache
import app.util2.KeyboardUtils
import logging.LoggerProvider as LogHelper

/**
 * 直播间礼物控制器。
 */
class GiftController(
    private val context: Context?,
    room: VideoRoom?,
    fragmentManager: FragmentManager
) : GiftControl {

    companion object {
        private val TAG: String = GiftController::class.java.simpleName
    }

    private var host: GiftHost? = null
    private var messageListener: GiftMessageListener? = null

    init {
        setHost(VideoGiftPanel(room, fragmentManager))
        // Must run after setHost, because the effect listener keeps the host it gets at
        // construction and a later setHost does not reach it.
        messageListener = VideoGiftEffect(room, getHost())
    }

    override fun getHost(): GiftHost? = host

    fun setHost(host: GiftHost?) {
        this.host = host
    }

    override fun onCustomMessage(msg: IMCustomMsg?) {
        if (msg != null && msg.msg_content?.gift?.face != null) {
            msg.msg_content?.gift?.let { gift ->
                val giftId = gift.id.toString()
                LogHelper.getLogger().d(TAG, "show :: giftSend :: is face gift :: "+" gift_id is $giftId")
                // 记录表情礼物 id，避免重复
                if (!GiftFaceCache.faceGiftIds.contains(giftId)) {
                    GiftFaceCache.faceGiftIds.add(giftId)
                }
            }
        }
        messageListener?.onCustomMessage(msg)
    }

    override fun showGiftPanel(type: Int) {
        host?.showGiftPanel(type)
        KeyboardUtils.hideKeyboard(context as? Activity, null)
    }
}

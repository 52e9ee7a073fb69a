package giftsend

import app.common.util.CommonUtils2
import com.core.common.bean.gift.GiftSend
import svga.SvgaPathResolver

/**
 * Picks how a received gift is played: its downloaded SVGA (svga_res/gift_id_<id>.svga), else its
 * MP4, else the hearts effect drawn from the gift's icon and price.
 */
object GiftSendHelper {
    @JvmStatic
    fun prepare(send: GiftSend): GiftSend {
        val id = send.gift?.id ?: return send
        val context = CommonUtils2.getAppContext()
        val svga = SvgaPathResolver.resolvePath(context, "svga_res/gift_id_$id.svga")
        val mp4 = SvgaPathResolver.resolvePath(context, "svga_res/gift_id_$id.mp4")
        when {
            !svga.isNullOrEmpty() -> {
                send.type = GiftSend.SendType.SVGA
                send.effect = (send.effect ?: GiftSend.EffectData()).apply { svgaEffectAbsPath = svga }
            }
            !mp4.isNullOrEmpty() -> {
                send.type = GiftSend.SendType.Mp4
                send.effect = (send.effect ?: GiftSend.EffectData()).apply { mp4EffectAbsPath = mp4 }
            }
            else -> send.type = GiftSend.SendType.LowPrice
        }
        return send
    }
}

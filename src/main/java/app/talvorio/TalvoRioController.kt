/*
 * Routes room chat messages and panel requests to the gift components. Construction builds a
 * TalvoRioPanel on the fragment manager and a GiftEffectPresenter bound to that panel.
 * handleChatMessage records face-gift ids in FaceGiftStore, then forwards non-null messages to the
 * presenter, which plays effects through the panel's effect view. showPanel reports an exposure
 * event, hands display to the panel host, and hides the soft keyboard when the context is an
 * Activity.
 */
package app.talvorio

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.evbero.live.EvbeRoHelper
import app.util2.KeyboardUtils
import com.core.common.bean.member.Member
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import facegift.FaceGiftStore

/**
 * 礼物管理组件类
 */
class TalvoRioController(private val context: Context?, fragmentManager: FragmentManager) : GiftController {
	companion object {
		val TAG: String = TalvoRioController::class.java.simpleName
	}

	private var panelHost: GiftPanelHost? = null
	private var chatListener: ChatMsgListener? = null

	init {
		setPanelHost(TalvoRioPanel(fragmentManager))
		// The presenter keeps the host set just above, so calling setPanelHost later changes where
		// showPanel goes but not where effects are shown.
		this.chatListener = GiftEffectPresenter(panelHost)
	}

	/**
	 * 处理群消息的方法
	 */
	override fun handleChatMessage(gift_message: NorviTraChatMsgBean?) {
		/**过滤脸型的礼物*/
		var faceGiftId = gift_message?.gift?.face?.let {
			// Gives the gift id as a string only when the gift has a face value; otherwise it is
			// null and nothing is recorded.
			gift_message.gift?.id?.toString()
		}
		if (!faceGiftId.isNullOrEmpty()) {
			EvbeRoHelper.logger.d(TAG, "show :: giftSend :: is face gift ::  gift_id is $faceGiftId")
			if (!FaceGiftStore.faceGiftIds.contains(faceGiftId)) {
				FaceGiftStore.faceGiftIds.add(faceGiftId)
			}
		}
		gift_message?.apply {
			chatListener?.onChatMessage(gift_message)
		}
	}

	/**
	 * 获取面板控制器的方法
	 */
	override fun getPanelHost(): GiftPanelHost? {
		return panelHost
	}

	fun setPanelHost(panelHost: GiftPanelHost?) {
		this.panelHost = panelHost
	}

	/**
	 * 弹出面板的明细
	 */
	override fun showPanel(message: NorviTraRoomInfoBean?, preTarget: Member?, type: Int, isUseBag: Boolean) {
		EvbeRoHelper.trackAppClick(
		    "gift_panel",
		    "礼物面板",
		    message?.live_id,
		    message?.room_id.toString(),
		    preTarget?.id,
		    preTarget?.member_id,
		    eventName = "live_element_expose",
		    mode = message?.mode
		)
		getPanelHost()?.showPanel(message, preTarget, type, isUseBag)
		KeyboardUtils.hideKeyboard(context as? Activity, null)
	}


}

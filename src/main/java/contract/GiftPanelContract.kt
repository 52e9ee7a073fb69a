/*
 * Declares what a gift panel exposes: the member or members a gift goes to, the scene it is opened
 * in, the rose count and the sub-gift mode. It also declares calls to build the panel's Fragment,
 * hide it, refresh the backpack and progress bar, and show combo effects. Hosts shape the panel by
 * passing setConfig a block typed with a GiftPanelConfig receiver.
 */
package contract

import androidx.fragment.app.Fragment
import app.showcase.RoomPage
import app.showcase.SceneType
import com.business.gift.panel.bean.GiftResponse
import com.core.common.bean.gift.Gift
import com.core.common.bean.member.Member
import com.core.common.bean.member.response.GiftProgressBarResponse
import com.core.common.bean.member.response.GiftSendResponse
import constants.TargetSource

/** The gift panel as its presenters and hosts see it. */
interface GiftPanelContract {
    var targetMember: Member?
    var targetMemberList: List<Member>?
    var sceneType: SceneType?
    var roseCounts: Long
    var sceneId: String?
    var mListener: SendListener?
    var curSubGiftMode: String
    var giftBoxesData: GiftResponse?

    fun setConfig(int: GiftPanelConfig.() -> Unit)
    fun getConfig(): GiftPanelConfig
    fun setSendListener(b: SendListener?)
    /**
     * Two overloads: one takes a single target member with a sceneId, the other a member list with
     * an anchorId. Both take the same sceneType, source, sensorSceneType and referEvent.
     */
    fun getFragment(member: Member?, sceneId: String?, sceneType: SceneType?, source: TargetSource?, sensorSceneType: String?, referEvent: String?): Fragment
    fun getFragment(memberList: List<Member>?, anchorId: String?, sceneType: SceneType?, source: TargetSource?, sensorSceneType: String?, referEvent: String?): Fragment
    fun hide()
    fun isShowing(): Boolean
    fun showMemberListPanel()
    fun setOrientation(orientation: GiftSendCallback.Orientation)
    fun setSubPanelData(givingMode: String?, list: MutableList<Gift>?)
    fun refreshBackpack()
    fun refreshProgressBar(gift: Gift?, progressBarInfo: GiftProgressBarResponse.ProgressBarInfo?)
    fun showComboEffect(continuousInfo: GiftSendResponse.ContinuousInfo?)
    /**
     * Callers may omit the argument, which then passes null.
     */
    fun buyRose(enableShowNoCoinDialog: Boolean? = null)
    fun showNoCoinDialog()

    /** Told of each gift the panel sends, before the request goes out. */
    interface SendListener {
        fun onSendGift(gift: Gift?, target: Member?)
    }

    /** Lets a host refuse a send (e.g. while a room forbids gifts). */
    interface SendEnable {
        fun isEnabled(gift: Gift?): Boolean
    }

    /**
     * How a host wants the panel: the setters are the names the hosts' setConfig blocks use (two
     * generations: setStyle/setPage/setMode/setSubtitle/setFlag/setLiveId and
     * setBagStyle/setRoomPage/setTargetType/setExtra/setSource/setRoomId).
     */
    class GiftPanelConfig {
        var default_mode: String? = null
        var limit: Int = 0
        var panelType: RoomPage? = null
        var sensorSceneType: String? = null
        /**
         * Starts as true. Like sensorSceneType, orientation and from, it is written only as a
         * property, since no named setter below touches it.
         */
        var enableShowNoCoinDialog: Boolean = true
        var referEvent: String? = null
        var orientation: GiftSendCallback.Orientation? = null
        var rechargeType: Int = 0
        var conversationId: String? = null
        var pageInfo: PageInfo? = null
        var from: String? = null

        class PageInfo(var pageName: String? = null)

        fun setStyle(style: String?) { default_mode = style }
        /**
         * Also replaces pageInfo with one holding the page's pageName, so a null page leaves a
         * PageInfo whose pageName is null.
         */
        fun setPage(page: RoomPage?) { panelType = page; pageInfo = PageInfo(page?.pageName) }
        fun setMode(mode: Int) { rechargeType = mode }
        fun setSubtitle(subtitle: String?) { referEvent = subtitle }
        fun setFlag(flag: Int) { limit = flag }
        fun setLiveId(liveId: String?) { conversationId = liveId }

        /**
         * The second naming generation only forwards to the first. setRoomId("r1") runs
         * setLiveId("r1") and ends in conversationId = "r1", and setSource(2) ends in limit = 2.
         */
        fun setBagStyle(style: String?) = setStyle(style)
        fun setRoomPage(page: RoomPage?) = setPage(page)
        fun setTargetType(type: Int) = setMode(type)
        fun setExtra(extra: String?) = setSubtitle(extra)
        fun setSource(source: Int) = setFlag(source)
        fun setRoomId(roomId: String?) = setLiveId(roomId)
    }
}

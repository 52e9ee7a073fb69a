/*
 * Room gift panel that binds its layout and gives the base panel its views: a rose purchase
 * button, a rose amount text, classic and avatar sub panels with matching tabs, and empty popup
 * and red-dot maps. bindView creates the binding first and then wires the member listener. Every
 * binding-backed getter throws a null-pointer error if it is read before bindView. Member panel
 * calls go through a MemberPanelDelegate. showMemberPanel first points the delegate at the
 * layout's member panel and then asks it to display the target member.
 */
package com.business.gift.panel.panel

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.business.gift.common.panel.IGiftSubPanel
import com.business.gift.panel.R
import com.business.gift.panel.databinding.GiftPanelRoomBinding
import com.core.common.bean.member.Member
import delegate.MemberPanelDelegate
import logging.LoggerProvider as AppLogger
import giftpanel.BannerListener
import giftpanel.GiftPanelConfigs
import giftpanel.MemberPanel
import gifttype.GiftRoomType
import gifttype.GiftSubPanelType

/**
 * @Description 房间礼物面板实现
 */
class GiftRoomPanel :
    GiftBasePanel(R.layout.gift_panel_room) {

    private val memberPanelDelegate = MemberPanelDelegate()

    private val TAG = this::class.java.simpleName
    /**
     * The room type for this panel is fixed to MaskedParty when the panel is constructed.
     */
    override var mConfig = GiftPanelConfigs.PanelConfig().also {
        it.setRoomType(GiftRoomType.MaskedParty)
    }

    private var memberListener: MemberPanel.MemberListener? = null
    private var _binding: GiftPanelRoomBinding? = null
    /**
     * Non-null access to _binding, valid only after bindView has set it.
     */
    private val binding get() = _binding!!
    private var bannerListener: BannerListener? = null

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        _binding = GiftPanelRoomBinding.bind(view)
        initListener()
    }

    override val buyRoseBtn: View?
        get() = binding.buyRose

    override val roseAmountView: TextView?
        get() = binding.giftItemGiftAmount

    /**
     * Builds a new map on every read, so callers never share one instance; classic and avatar are
     * its only entries.
     */
    override val subGiftPanels: MutableMap<GiftSubPanelType, IGiftSubPanel>
        get() {
            return mutableMapOf<GiftSubPanelType, IGiftSubPanel>().apply {
                put(GiftSubPanelType.CLASSIC, binding.giftSubPanelClassic)
                put(GiftSubPanelType.AVATAR, binding.giftSubPanelAvatar)

            }
        }

    override val subGiftPanelTabs: MutableMap<GiftSubPanelType, View?>
        get() {
            return mutableMapOf<GiftSubPanelType, View?>().apply {
                put(GiftSubPanelType.CLASSIC, binding.giftTvClassicTab)
                put(GiftSubPanelType.AVATAR, binding.giftTvAvatarTab)
            }
        }

    /**
     * Both this map and the red-dot map are empty, so this layout has no tab popups or red dots.
     */
    override val subGiftPanelTabPopus: MutableMap<GiftSubPanelType, View?>
        get() {
            return mutableMapOf()
        }
    override val subGiftPanelRedDots: MutableMap<GiftSubPanelType, View?>
        get() {
            return mutableMapOf()
        }


    private fun initListener() {
        // Passes whatever listener is held at this moment. A listener given to setMemberListener
        // after bindView is never forwarded to the member panel by this class.
        binding.giftPanelMember.setListener(memberListener)
    }

    override fun initializeView() {
        super.initializeView()
    }

    fun setMemberListener(listener: MemberPanel.MemberListener) {
        memberListener = listener
    }

    override
    fun showMemberPanel() {
        AppLogger.getLogger().i(TAG, "showMemberPanel:: ")
        // Attaches the layout's member panel to the delegate before showing, so the delegate has a
        // panel even if setMemberPanel was never called.
        setMemberPanel(binding.giftPanelMember)
        showMemberPanel(getTargetMember())
    }

    fun hideMemberPanel() {
        memberPanelDelegate.hideMemberPanel()
    }

    fun setMemberPanel(panel: MemberPanel?) {
        memberPanelDelegate.setMemberPanel(panel)
    }

    fun setMemberPanelType(roomType: GiftRoomType?) {
        memberPanelDelegate.setMemberPanelType(roomType)
    }

    fun <T : Member?> showMemberPanel(member: T) {
        memberPanelDelegate.showMemberPanel(member)
    }

}

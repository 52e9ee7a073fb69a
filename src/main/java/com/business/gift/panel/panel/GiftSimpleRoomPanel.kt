/*
 * Reduced gift panel for conversation rooms: one classic sub panel, no tabs, no rose purchase
 * button and no rose amount view. As a GiftPanelControl, its hide() only logs, and a flag can
 * switch off the no-coin dialog. initializeView disables the presenter before the shared
 * initialization and removes the root view's click listener afterwards. Member panel calls go
 * through a MemberPanelDelegate. Its panel must come from setMemberPanel, because showMemberPanel
 * here does not attach one from the layout.
 */
package com.business.gift.panel.panel

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.business.gift.common.panel.IGiftSubPanel
import com.business.gift.panel.R
import com.business.gift.panel.databinding.GiftPanelSimpleRoomBinding
import com.core.common.bean.member.Member
import delegate.MemberPanelDelegate
import logging.LoggerProvider as AppLogger
import giftpanel.BannerListener
import giftpanel.GiftPanelConfigs
import giftpanel.GiftPanelControl
import giftpanel.MemberPanel
import gifttype.GiftRoomType
import gifttype.GiftSubPanelType

/**
 * @Description 简易房间礼物面板实现
 */
class GiftSimpleRoomPanel :
    GiftBasePanel(R.layout.gift_panel_simple_room), GiftPanelControl {

    private val memberPanelDelegate = MemberPanelDelegate()

    private val TAG = this::class.java.simpleName
    override var mConfig = GiftPanelConfigs.PanelConfig().also {
        // The room type is fixed to CONVERSATION when the panel is constructed.
        it.setRoomType(GiftRoomType.CONVERSATION)
    }

    private var memberListener: MemberPanel.MemberListener? = null
    private var _binding: GiftPanelSimpleRoomBinding? = null
    private val binding get() = _binding!!
    private var bannerListener: BannerListener? = null
    /**
     * Defaults to true, so the no-coin dialog is shown until setEnalbeShowNoCoinDialog(false) is
     * called.
     */
    private var enableShowNoCionDialog = true

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        _binding = GiftPanelSimpleRoomBinding.bind(view)
        initListener()
    }

    /**
     * Left empty because this panel offers no rose purchase, which matches the null buyRoseBtn and
     * roseAmountView below.
     */
    override fun buyRose(){

    }

    override val buyRoseBtn: View?
        get() = null

    override val roseAmountView: TextView?
        get() = null

    override val subGiftPanels: MutableMap<GiftSubPanelType, IGiftSubPanel>
        get() {
            return mutableMapOf<GiftSubPanelType, IGiftSubPanel>().apply {
                put(GiftSubPanelType.CLASSIC, binding.giftSubPanelSimpleRoom)
            }
        }

    /**
     * Returns a new empty map on each read, because this layout has no tabs.
     */
    override val subGiftPanelTabs: MutableMap<GiftSubPanelType, View?>
        get() {
            return mutableMapOf<GiftSubPanelType, View?>().apply {
            }
        }

    override val subGiftPanelTabPopus: MutableMap<GiftSubPanelType, View?>
        get() {
            return mutableMapOf()
        }
    override val subGiftPanelRedDots: MutableMap<GiftSubPanelType, View?>
        get() {
            return mutableMapOf()
        }


    private fun initListener() {

    }

    override fun initializeView() {
        // Runs before super.initializeView(), so the presenter is already disabled while the base
        // initialization runs; if mGiftPresenter is null, nothing happens.
        mGiftPresenter?.setEnabled(false)
        super.initializeView()
        //移除面板根视图的点击事件
        view?.setOnClickListener(null)
    }

    fun hideMemberPanel() {
        memberPanelDelegate.hideMemberPanel()
    }

    fun setMemberPanel(panel: MemberPanel?) {
        memberPanelDelegate.setMemberPanel(panel)
    }

    override fun showMemberPanel() {
        AppLogger.getLogger().i(TAG, "showMemberPanel:: ")
        // Shows the target member on whichever panel was last passed to setMemberPanel.
        showMemberPanel(getTargetMember())
    }

    fun setMemberPanelType(roomType: GiftRoomType?) {
        memberPanelDelegate.setMemberPanelType(roomType)
    }

    fun <T : Member?> showMemberPanel(member: T) {
        memberPanelDelegate.showMemberPanel(member)
    }

    override fun setEnalbeShowNoCoinDialog(enable: Boolean) {
        enableShowNoCionDialog = enable
    }

    override fun hide() {
        // Only logs, so this panel is never hidden through this call.
        AppLogger.getLogger().d(TAG, "hide ：： fail, do not need to hide")
    }

    override fun showNoCoinDialog() {
        AppLogger.getLogger().d(TAG, "showNoCoinDialog :: enableShowNoCionDialog = $enableShowNoCionDialog")
        // When the flag is false, the base dialog is skipped and only a log line records the lack
        // of coins.
        if (enableShowNoCionDialog)
            super.showNoCoinDialog()
        else
            AppLogger.getLogger().d(TAG, "金币不足")
    }
}

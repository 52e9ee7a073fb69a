/*
 * Opens the gift panel in a video live room, aimed at the room member other than the signed-in
 * user. It also keeps the gift effect fragment that plays received gifts, attaching or reusing it
 * in gift_effect_container under its tag when the object is built. showGiftPanel configures the
 * lazily created GiftPanelView with the mode and the pair key, then asks it for a panel fragment.
 * That fragment is added or reshown in gift_panel_container under panelTag, and a router call
 * follows with the target and live id. The effect view is exposed read-only so VideoGiftEffect can
 * play gifts through it.
 */
package live.gift

import user.UserManager
import androidx.fragment.app.FragmentManager
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.live.api.R
import giftconfig.AppChannel
import app.showcase.BagStyle
import app.showcase.RoomPage
import app.showcase.SceneType
import gifteffect.GiftEffectView
import giftpanel.GiftPanelView
import giftview.GiftViewFactory
import app.live.LiveRoomUtils
import logging.Logger2
import router.Router
import app.common.util.ToastUtils
import v4.StringUtils

/**
 * 视频直播间的 GiftHost 实现，管理礼物面板与动画层。
 */
class VideoGiftPanel(
    private var room: VideoRoom?,
    private val fragmentManager: FragmentManager
) : GiftHost {

    private val TAG: String = VideoGiftPanel::class.java.simpleName
    private val effectTag = "live_gift_effect_panel"
    /**
     * The panel fragment is added under this tag and later looked up by it to choose between
     * adding and showing.
     */
    private val panelTag = "live_gift_room_panel"


    /**
     * Set only by initEffectView. It stays null if the factory returns no view.
     */
    override var effectView: GiftEffectView? = null
        private set

    private var panelView: GiftPanelView? = null

    /**
     * Created on first read and cached. configureGiftPlugin goes through this getter, which fills
     * panelView before showGiftPanel reads it.
     */
    override val giftPlugin: GiftPanelView?
        get() {
            if (panelView == null) {
                panelView = GiftViewFactory.create(GiftPanelView::class.java)
            }
            return panelView
        }

    init {
        initEffectView()
    }

    override fun showGiftPanel(type: Int) {
        // A null room gives a null member and a null pair key, and the empty-id check below turns
        // that into a toast.
        val member = room?.let { LiveRoomUtils.findOtherMember(it, UserManager.getInstance().user.id) }
        val liveId = room?.let { LiveRoomUtils.buildPairKey(it) }
        Logger2.debug(TAG, "showGiftPanel:: 开启礼物组件面板")
        if (StringUtils.isEmpty(member?.id)) {
            ToastUtils.showResToast(com.live.api.R.string.live_gift_select_user)
            return
        }
        configureGiftPlugin(BagStyle.CLASSIC.value, type, liveId)
        val pluginMap = panelView
        if (pluginMap != null) {
            // A type of 0 labels the panel as video; any other value labels it as voice.
            val panelFragment = pluginMap.newInstance(
                Member().apply {
                    id = member?.id
                },
                room?.live_id,
                SceneType.LIVEROOM_VIDEO,
                AppChannel.IWEE,
                if (type == 0) "video" else "voice"
            )
            if (panelFragment != null) {
                // Only a fragment that is not added, with findFragmentByTag(panelTag) returning null, goes into
                // gift_panel_container. Every other case takes the else branch.
                if (!panelFragment.isAdded && fragmentManager.findFragmentByTag(panelTag) == null) {
                    try {
                        fragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.gift_bottom_translate_in,
                                R.anim.gift_bottom_translate_out
                            )
                            .add(R.id.gift_panel_container, panelFragment, panelTag)
                            .commit()
                    } catch (e: Exception) {
                        // The router call below is skipped when the add fails.
                        Logger2.info(TAG, "showGiftPanel:: add panel failed :: ${e.message}")
                        return
                    }
                } else {
                    fragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.gift_bottom_translate_in,
                            R.anim.gift_bottom_translate_out
                        )
                        .show(panelFragment)
                        .commit()
                }
                // Runs whenever the panel fragment was added or shown, whichever branch ran above.
                Router.navigate("/pay/sensors_scene/video_gift_box") {
                    addParameter("targetId", member?.id)
                    addParameter("title", "1v1_link_page")
                    addParameter("titleCn", "1v1连麦页")
                    addParameter("liveId", room?.live_id)
                }
            }
        }
    }

    private fun initEffectView() {
        // When findFragmentByTag(effectTag) returns a fragment, it is cast and reused instead of creating
        // another. The cast throws if it is not a GiftEffectView.
        val fragment = fragmentManager.findFragmentByTag(effectTag)
        if (fragment == null) {
            effectView = GiftViewFactory.createEffectView()
            effectView?.getFragment()?.let {
                fragmentManager.beginTransaction()
                    .add(R.id.gift_effect_container, it, effectTag)
                    .commit()
            }
        } else {
            effectView = fragment as GiftEffectView
        }
    }

    /**
     * 配置礼物面板插件的展示参数
     */
    private fun configureGiftPlugin(style: String?, mode: Int, liveId: String?) {
        // A null style falls back to the classic bag style. The caller's mode and pair key go in
        // beside the fixed live room page, flag 1 and an empty subtitle.
        giftPlugin?.setConfig {
            setStyle(style ?: BagStyle.CLASSIC.value)
            setPage(RoomPage.LIVEROOM)
            setMode(mode)
            setSubtitle("")
            setFlag(1)
            setLiveId(liveId)
        }
    }
}

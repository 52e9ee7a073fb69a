/*
 * Opens the gift panel for a one-to-one chat as a fragment in gift_panel_container. As soon as the
 * object is built, it also attaches a gift effect fragment in gift_effect_container. showPanel
 * configures the lazily created GiftPanelView and asks it for a fragment aimed at the chat's
 * target user. It then either adds or reshows that fragment under PANEL_TAG and fires a router
 * call. Both fragments are tracked by tag in the given FragmentManager, so a second instance on
 * the same manager finds and reuses the effect fragment that is already there.
 */
package conversation.gift

import androidx.fragment.app.FragmentManager
import com.core.common.bean.member.Member
import com.garsavo.database.bean.ConversationBean
import giftconfig.AppChannel
import app.showcase.BagStyle
import app.showcase.RoomPage
import app.showcase.SceneType
import gifteffect.GiftEffectView
import giftpanel.GiftPanelView
import giftview.GiftViewFactory
import msg.msg_api.R
import router.Router
import v4.StringUtils

/**
 * 聊天场景下的礼物 Panel。
 */
class ConversationGiftPanel(
    private var conversation: ConversationBean?,
    private val fragmentManager: FragmentManager
) : ConversationGiftHost {

    private var effectView: GiftEffectView? = null
    private val effectTag = "conversation_gift_effect_panel"
    private val panelTag = PANEL_TAG

    private var panelView: GiftPanelView? = null

    /**
     * Created by GiftViewFactory on first read and cached in panelView. showPanel reads panelView
     * directly only after configureGiftPlugin has gone through this getter.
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

    override fun showPanel(
    ) {
        // Without a target uid there is no member to send a gift to, so nothing is shown or
        // reported.
        if (StringUtils.isEmpty(conversation?.target_uid)) {
            return
        }
        configureGiftPlugin(BagStyle.CLASSIC.value)
        val pluginMap = panelView
        if (pluginMap != null) {
            val panelFragment = pluginMap.newInstance(
                Member().apply {
                    id = conversation?.target_uid
                },
                conversation?.conversation_id,
                SceneType.CONVERSATION,
                AppChannel.IWEE,
                "chat"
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
                        // When the add fails, the router call below is skipped as well.
                        return
                    }
                } else {
                    fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.gift_bottom_translate_in, R.anim.gift_bottom_translate_out)
                        .show(panelFragment)
                        .commit()
                }
                // 聊天
                Router.navigate("/pay/sensors_scene/chat_gift_box") {
                    addParameter("targetId", conversation?.target_uid)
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
     * A null style falls back to the classic bag style. The page is fixed to the conversation
     * page, with mode 0 and an empty subtitle.
     */
    private fun configureGiftPlugin(style: String?) {
        giftPlugin?.setConfig {
            setStyle(style ?: BagStyle.CLASSIC.value)
            setPage(RoomPage.CONVERSATION)
            setMode(0)
            setSubtitle("")
        }
    }

    companion object {
        /**
         * Shared with ConversationGiftManager, which looks the panel up by this tag to hide it or
         * to test whether it is visible.
         */
        const val PANEL_TAG = "conversation_gift_room_panel"
    }
}

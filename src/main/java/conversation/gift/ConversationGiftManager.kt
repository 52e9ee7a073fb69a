/*
 * Wraps a ConversationGiftPanel for one chat and forwards show requests to it. It hides the panel,
 * or checks whether it is showing, by looking up ConversationGiftPanel.PANEL_TAG in the same
 * FragmentManager the panel adds its fragment to. Building the manager also builds the panel,
 * which attaches its effect fragment right away.
 */
package conversation.gift

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.garsavo.database.bean.ConversationBean
import com.garsavo.msg.bean.MsgBeanImpl
import java.util.ArrayList

/**
 * 会话场景的打赏管理器入口。
 */
class ConversationGiftManager(
    context: Context,
    private val conversation: ConversationBean?,
    private val fragmentManager: FragmentManager,
) {

    private var listener: GiftEventListener = NoOpGiftListener()
    var panel: ConversationGiftHost? = ConversationGiftPanel(conversation, fragmentManager)
        private set

    init {
        ConversationGiftRouter(conversation, panel, listener)
    }

    fun showPanel() {
        panel?.showPanel()
    }

    /** Whether the gift panel is on screen (the chat's back press closes it first). */
    fun isPanelShowing(): Boolean = fragmentManager.findFragmentByTag(ConversationGiftPanel.PANEL_TAG)?.isVisible == true

    fun hidePanel() {
        // Does nothing when no fragment was ever added under the tag. Hiding keeps the fragment
        // added, so the next showPanel takes the show branch instead of adding it again.
        fragmentManager.findFragmentByTag(ConversationGiftPanel.PANEL_TAG)?.let {
            fragmentManager.beginTransaction().hide(it).commit()
        }
    }

    fun handleMessages(messages: ArrayList<MsgBeanImpl>) {
    }
}

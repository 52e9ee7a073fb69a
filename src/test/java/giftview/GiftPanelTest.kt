package giftview

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import com.business.gift.panel.R
import com.garsavo.database.bean.ConversationBean
import conversation.gift.ConversationGiftManager
import giftpanel.GiftPanelView
import navigation2.DefaultNavigator
import com.zaldanor.business.pay.api.ui.dialog.PayDoubleDiscountDialog
import com.zaldanor.business.pay.api.ui.dialog.PayLimitDiscountDialog
import com.zaldanor.business.pay.api.ui.payDialog.PaySkuMethodDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gift panel a chat's gift host gets from GiftViewFactory and shows loads the server's gifts and sends one. */
@RunWith(RobolectricTestRunner::class)
class GiftPanelTest {
    @get:Rule
    val rule = ApiServerRule()

    private fun member(phone: String) = rule.server.state().members.values.first { it.phone == phone }

    /** Opens the panel the way a chat screen does: its gift manager's host adds it to the screen's gift container. */
    private fun openPanel(senderPhone: String, coins: Long, receiverId: String?): Pair<GiftPanelView, Fragment> {
        Members.phoneLogin(rule.server, senderPhone)
        member(senderPhone).coins = coins
        val screen = rule.startApp()
        for (id in listOf(R.id.gift_panel_container, R.id.gift_effect_container)) {
            if (screen.findViewById<View>(id) == null) screen.findViewById<ViewGroup>(android.R.id.content)!!.addView(FrameLayout(screen).apply { this.id = id })
        }
        val gifts = ConversationGiftManager(screen, ConversationBean().apply { target_uid = receiverId }, screen.supportFragmentManager)
        gifts.showPanel()
        val panel = gifts.panel!!.giftPlugin!!
        waitFor { panel.giftBoxesData != null && panel.roseCounts == coins }
        return panel to screen.supportFragmentManager.findFragmentByTag("conversation_gift_room_panel")!!
    }

    @Test
    fun sendingTheSelectedGiftPaysTheReceiver() {
        val bob = Members.phoneLogin(rule.server, "5550731")
        val (panel, fragment) = openPanel("5550732", 50, bob.id)
        assertEquals(listOf("normal", "luxury", "0"), panel.giftBoxesData?.boxes?.map { it.id })

        fragment.requireView().findViewById<View>(R.id.send_gift)!!.performClick()
        waitFor { member("5550732").coins < 50 }

        assertEquals(49L, member("5550732").coins)
        assertEquals(1L, member("5550731").income)
    }

    @Test
    fun tooFewCoinsOpensAPayDialogAndSendsNothing() {
        val bob = Members.phoneLogin(rule.server, "5550733")
        val (_, fragment) = openPanel("5550734", 0, bob.id)

        fragment.requireView().findViewById<View>(R.id.send_gift)!!.performClick()
        val payDialogs = listOf(PayDoubleDiscountDialog::class.java, PayLimitDiscountDialog::class.java, PaySkuMethodDialog::class.java)
        waitFor { payDialogs.any { DefaultNavigator.findFragment(it.name) != null } }

        assertNotNull(payDialogs.firstNotNullOfOrNull { DefaultNavigator.findFragment(it.name) })
        assertEquals(0L, member("5550733").income)
    }
}

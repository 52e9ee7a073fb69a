/*
 * Opens the gift panel through three hosts (ConversationGiftManager, GiftController and
 * TalvoRioController) and checks what a send click changes on the fake server. startAs logs the
 * sender in, sets their coins on the server and saves a minimal local member. It then starts
 * MainActivity and adds the two gift containers if they are missing; with im it also waits for the
 * IM login. shown waits for the gift boxes and the expected coin count, then returns the panel's
 * fragment by tag. Assertions read coins, income, backpack and per-room gift counts from server
 * records, which the server changes in place.
 */
package giftview

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.ServerState
import apiserver.waitFor
import com.business.gift.panel.R
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.garsavo.database.bean.ConversationBean
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.MainActivity
import com.zaldanor.MainInitializer
import app.MessageModule
import app.im2.ImManager
import app.im2.state.ImConnectionState
import app.talvorio.TalvoRioController
import conversation.gift.ConversationGiftManager
import core.CoreCommon
import giftpanel.GiftPanelView
import navigation2.DefaultNavigator
import com.zaldanor.business.pay.api.ui.dialog.PayDoubleDiscountDialog
import com.zaldanor.business.pay.api.ui.dialog.PayLimitDiscountDialog
import com.zaldanor.business.pay.api.ui.payDialog.PaySkuMethodDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import user.UserManager

/** The gift panel a chat's, a call's or a party room's gift host gets from GiftViewFactory loads the server's gifts and sends one. */
@RunWith(RobolectricTestRunner::class)
class GiftPanelTest {
    @get:Rule
    val rule = ApiServerRule()

    /**
     * Nullable, so close skips the activity teardown when a test never started the screen.
     */
    private var activity: ActivityController<MainActivity>? = null

    @After
    fun close() {
        activity?.pause()?.stop()?.destroy()
        MessageModule.logout()
    }

    /**
     * Looks up the live server record on every call, so values read after a send are current.
     */
    private fun member(phone: String) = rule.server.state().members.values.first { it.phone == phone }

    /** Logs [senderPhone] in with [coins] and starts the app whose screen gets the gift containers; [im] connects it to the IM. */
    private fun startAs(senderPhone: String, coins: Long, im: Boolean = false): MainActivity {
        val sender = Members.phoneLogin(rule.server, senderPhone)
        member(senderPhone).coins = coins
        // Only id and member_id are copied into the saved member.
        UserManager.getInstance().saveMember(Member().apply { id = sender.id; member_id = sender.member_id })
        CoreCommon.setAppContext(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        if (im) {
            // Initialises the app for the saved member. The wait below requires ImManager to
            // report LOGINED.
            MainInitializer().onInitApp(RuntimeEnvironment.getApplication(), UserManager.getInstance().member)
            waitFor { ImManager.getStatus() == ImConnectionState.LOGINED }
        }
        val screen = activity!!.get()
        for (id in listOf(R.id.gift_panel_container, R.id.gift_effect_container)) {
            // Adds a container under android.R.id.content only when the screen has none with that
            // id.
            if (screen.findViewById<View>(id) == null) screen.findViewById<ViewGroup>(android.R.id.content)!!.addView(FrameLayout(screen).apply { this.id = id })
        }
        return screen
    }

    /** Waits until [panel], added under [tag], shows the server's gifts and coins, and answers its fragment. */
    private fun shown(screen: MainActivity, panel: GiftPanelView, tag: String, coins: Long): Pair<GiftPanelView, Fragment> {
        waitFor { panel.giftBoxesData != null && panel.roseCounts == coins }
        // !! fails if no fragment was added under the tag.
        return panel to screen.supportFragmentManager.findFragmentByTag(tag)!!
    }

    /** Opens the panel the way a chat screen does: its gift manager's host adds it to the screen's gift container. */
    private fun openPanel(senderPhone: String, coins: Long, receiverId: String?, im: Boolean = false): Pair<GiftPanelView, Fragment> {
        val screen = startAs(senderPhone, coins, im)
        // The receiver is named only through target_uid.
        val gifts = ConversationGiftManager(screen, ConversationBean().apply { target_uid = receiverId }, screen.supportFragmentManager)
        gifts.showPanel()
        return shown(screen, gifts.panel!!.giftPlugin!!, "conversation_gift_room_panel", coins)
    }

    @Test
    fun sendingTheSelectedGiftPaysTheReceiver() {
        val bob = Members.phoneLogin(rule.server, "5550731")
        val (panel, fragment) = openPanel("5550732", 50, bob.id, im = true)
        // The panel holds a third box with id "0" besides the server's two.
        assertEquals(listOf("normal", "luxury", "0"), panel.giftBoxesData?.boxes?.map { it.id })

        fragment.requireView().findViewById<View>(R.id.send_gift)!!.performClick()
        // the server takes the coins before it pays the receiver: wait for the last of the two
        waitFor { member("5550731").income > 0 }

        // 50 coins become 49 and the receiver's income becomes 1, so the selected gift costs one
        // coin.
        assertEquals(49L, member("5550732").coins)
        assertEquals(1L, member("5550731").income)
        // The server's coin notice (IM) refreshes the balance the panel shows.
        waitFor { panel.roseCounts == 49L }
        assertEquals(49L, panel.roseCounts)
    }

    @Test
    fun tooFewCoinsOpensAPayDialogAndSendsNothing() {
        val bob = Members.phoneLogin(rule.server, "5550733")
        val (_, fragment) = openPanel("5550734", 0, bob.id)

        fragment.requireView().findViewById<View>(R.id.send_gift)!!.performClick()
        // Any one of these three pay dialogs satisfies the wait.
        val payDialogs = listOf(PayDoubleDiscountDialog::class.java, PayLimitDiscountDialog::class.java, PaySkuMethodDialog::class.java)
        waitFor { payDialogs.any { DefaultNavigator.findFragment(it.name) != null } }

        assertNotNull(payDialogs.firstNotNullOfOrNull { DefaultNavigator.findFragment(it.name) })
        assertEquals(0L, member("5550733").income)
    }

    @Test
    fun sendingInACallPaysTheOtherMember() {
        val bob = Members.phoneLogin(rule.server, "5550735")
        val screen = startAs("5550736", 20)
        val self = UserManager.getInstance().user.id
        // The 1v1 video screen's controller over the call's room; its host opens the panel for the other member.
        val room = VideoRoom().apply {
            live_id = "9001"
            // Maps each member_id to a member carrying the app id, for both the caller and the
            // other member.
            live_members = mapOf(UserManager.getInstance().user.member_id!! to Member().apply { id = self }, bob.member_id!! to Member().apply { id = bob.id })
        }
        val gifts = live.gift.GiftController(screen, room, screen.supportFragmentManager)
        gifts.showGiftPanel(0)
        val (_, fragment) = shown(screen, gifts.getHost()!!.giftPlugin!!, "live_gift_room_panel", 20)

        fragment.requireView().findViewById<View>(R.id.send_gift)!!.performClick()
        waitFor { member("5550735").income > 0 }

        // 20 coins minus the one-coin gift leaves 19.
        assertEquals(19L, member("5550736").coins)
        assertEquals(1L, member("5550735").income)
    }

    /** Opens the party room's panel over the seed room's owner (on mic) and [senderPhone], the way the room screen does. */
    private fun openPartyPanel(senderPhone: String, coins: Long, useBag: Boolean): Triple<ServerState.RoomRec, ServerState.MemberRec, Fragment> {
        val screen = startAs(senderPhone, coins)
        // The first seeded room. Its owner is found in the server's members by rec.owner and
        // converted with Members.appId.
        val rec = rule.server.state().rooms.values.first()
        val host = rule.server.state().members[rec.owner]!!
        val hostId = Members.appId(host)
        val info = NorviTraRoomInfoBean().apply {
            live_id = rec.live_id
            room_id = rec.room_id
            live_members = arrayListOf(Member().apply { id = hostId }, Member().apply { id = UserManager.getInstance().user.id })
        }
        val gifts = TalvoRioController(screen, screen.supportFragmentManager)
        gifts.showPanel(info, Member().apply { id = hostId }, 0, useBag)
        return Triple(rec, host, shown(screen, gifts.getPanelHost()!!.getGiftController()!!, "party_gift_room_panel", coins).second)
    }

    @Test
    fun sendingInAPartyRoomPaysTheChosenMemberOnMicAndCountsForTheRoom() {
        val (rec, host, fragment) = openPartyPanel("5550738", 20, useBag = false)
        // Income is captured before the send, since the seeded owner may already have some.
        val income = host.income

        fragment.requireView().findViewById<View>(R.id.send_gift)!!.performClick()
        // gifts_received gains an entry for the owner once the room records the gift.
        waitFor { rec.gifts_received[host.id] != null }

        assertEquals(19L, member("5550738").coins)
        assertEquals(income + 1, host.income)
        assertEquals(1L, rec.gifts_received[host.id])
    }

    @Test
    fun aBackpackGiftIsSpentFromTheBackpackWithNoCoins() {
        Members.phoneLogin(rule.server, "5550739")
        // One item of gift "2" in the backpack and 0 coins, so only the backpack can pay.
        member("5550739").backpack["2"] = 1
        val (_, host, fragment) = openPartyPanel("5550739", 0, useBag = true)
        val income = host.income

        fragment.requireView().findViewById<View>(R.id.send_gift)!!.performClick()
        waitFor { host.income > income }

        assertEquals(0, member("5550739").backpack["2"])
        assertEquals(0L, member("5550739").coins)
        // This gift adds 10 to income, compared with 1 for the coin gift above. The backpack drops
        // to 0 and coins stay at 0.
        assertEquals(income + 10, host.income)
    }

    @Test
    fun theLastBackpackGiftSentLeavesNoComboButton() {
        Members.phoneLogin(rule.server, "5550740")
        member("5550740").backpack["2"] = 1
        val (_, host, fragment) = openPartyPanel("5550740", 0, useBag = true)
        val income = host.income

        fragment.requireView().findViewById<View>(R.id.send_gift)!!.performClick()
        waitFor { host.income > income }

        // Nothing is left for another identical send, so the send button stays and no combo button shows.
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.resend_gift)!!.visibility)
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.send_gift)!!.visibility)
    }
}

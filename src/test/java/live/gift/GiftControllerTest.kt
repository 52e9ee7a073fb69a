/*
 * Drives the video screen's gift controller under Robolectric against the local API server rule. A
 * helper logs a member in, stores it as the current user, adds the two container views, then
 * builds the controller over a two-member room. One test feeds a received gift message and checks
 * the effect layer and the face-gift store; the other opens the panel and waits for the server's
 * gift boxes.
 */
package live.gift

import android.view.ViewGroup
import android.widget.FrameLayout
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import com.business.gift.effect.view.GiftEffectLowPriceView
import com.google.gson.Gson
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.garsavo.msg.bean.MsgContent
import com.live.api.R
import com.quararo.common.data.bean.IMCustomMsg
import facegift.FaceGiftStore
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import user.UserManager

/** The 1v1 video screen's gift controller: its host shows the panel for the other member and plays received gifts. */
@RunWith(RobolectricTestRunner::class)
class GiftControllerTest {
    @get:Rule
    val rule = ApiServerRule()

    /** Builds the controller the way the video screen does, over a room of the logged-in member and [other]. */
    private fun controller(other: String): GiftController {
        val self = Members.phoneLogin(rule.server, "5550741")
        // Saving the logged-in member before the app starts gives the controller a current member;
        // the room's map below is keyed by member_id.
        UserManager.getInstance().saveMember(Member().apply { id = self.id; member_id = self.member_id })
        val screen = rule.startApp()
        // Both containers are added under the content view before the controller is constructed.
        for (id in listOf(R.id.gift_panel_container, R.id.gift_effect_container)) {
            screen.findViewById<ViewGroup>(android.R.id.content)!!.addView(FrameLayout(screen).apply { this.id = id })
        }
        val room = VideoRoom().apply {
            live_id = "live-1"
            live_members = mapOf(self.member_id!! to Member().apply { id = self.id }, other to Member().apply { id = other })
        }
        return GiftController(screen, room, screen.supportFragmentManager)
    }

    @Test
    fun aReceivedGiftMessagePlaysOnTheEffectLayerAndAFaceGiftIsKept() {
        val gifts = controller("other-1")
        // The message content as the IM hands it over: a face gift of 10 coins.
        val content = Gson().fromJson("""{"member":{},"target":{},"gift":{"id":91,"name":"g91","price":10,"face":{}}}""", MsgContent::class.java)

        val effects = gifts.getHost()!!.effectView!!.getFragment()
        // The message is sent only once the effect fragment has a view, so the played effect has a
        // layer to land in.
        waitFor { effects.view != null }

        gifts.onCustomMessage(IMCustomMsg(content))
        val layer = effects.requireView() as ViewGroup
        waitFor { layer.childCount > 0 }

        // A price of 10 coins is expected to pick the low-price effect view, and the face object
        // puts the gift id, as the string "91", into the face-gift store.
        assertTrue(layer.getChildAt(0) is GiftEffectLowPriceView)
        assertTrue(FaceGiftStore.faceGiftIds.contains("91"))
    }

    @Test
    fun showingThePanelLoadsTheServersGiftsForTheOtherMember() {
        val bob = Members.phoneLogin(rule.server, "5550742")
        val gifts = controller(bob.id!!)

        gifts.showGiftPanel(0)
        val panel = gifts.getHost()!!.giftPlugin!!
        // giftBoxesData stays null until the server answers, so its being set marks the load.
        waitFor { panel.giftBoxesData != null }

        assertNotNull(rule.app!!.get().supportFragmentManager.findFragmentByTag("live_gift_room_panel"))
        assertNotNull(panel.giftBoxesData)
    }
}

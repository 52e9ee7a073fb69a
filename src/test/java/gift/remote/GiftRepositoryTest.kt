/*
 * Loads the "chat" gift list and the coin count through GiftRepository against the fake server,
 * where the member has been given 120 coins. Both requests run at once. The test waits until both
 * callbacks have stored a result, then checks the box ids, the first box's gift names and the
 * balance.
 */
package gift.remote

import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import com.business.gift.panel.bean.GiftResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gift panel's data: the gift boxes of a scene and the member's coins, from the API server. */
@RunWith(RobolectricTestRunner::class)
class GiftRepositoryTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun giftBoxesAndCoinsLoad() {
        Members.phoneLogin(rule.server, "5550721")
        rule.server.state().members.values.first { it.phone == "5550721" }.coins = 120

        var boxes: GiftResponse? = null
        GiftRepository.instance.getGiftList("chat") { ok, _, _, result -> if (ok) boxes = result }
        // -1 means "no answer yet". A balance of 0 would still pass coins >= 0.
        var coins = -1L
        GiftRepository.getRoseCount { ok, coin -> if (ok) coins = coin }
        waitFor { boxes != null && coins >= 0 }

        assertEquals(listOf("normal", "luxury"), boxes?.boxes?.map { it.id })
        assertEquals(listOf("Rose", "Heart"), boxes?.boxes?.first()?.gifts?.map { it.name })
        assertEquals(120L, coins)
    }
}

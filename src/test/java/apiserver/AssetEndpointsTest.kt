package apiserver

import app.live.api.LiveRoomApi
import app.member4.MemberApi
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The server's coin rules, through the app's MemberApi and LiveRoomApi: the daily sign-in pays once a
 * day, and no gift or call costs more than the member's balance (the gift panel checks only the
 * balance it last loaded).
 */
@RunWith(RobolectricTestRunner::class)
class AssetEndpointsTest {
    @get:Rule
    val rule = ApiServerRule()

    private val api get() = ApiClient.create(MemberApi::class.java)

    @Test
    fun signInRewardsOncePerDay() {
        Members.phoneLogin(rule.server, "5550301")
        assertEquals(AssetRoutes.SIGN_IN_COINS, api.signIn().execute().data!!.coins)
        assertFalse(api.signIn().execute().isSuccess)
        assertEquals(AssetRoutes.SIGN_IN_COINS.toLong(), api.getCoinCount().execute().data!!.coin)
        assertEquals(1, api.getSignData().execute().data!!.sign_status)
    }

    @Test
    fun giftsAndCallsBeyondTheBalanceAreRefused() {
        val bob = Members.phoneLogin(rule.server, "5550302")
        Members.phoneLogin(rule.server, "5550303")
        api.signIn().execute()
        val castle = hashMapOf<String, Any>("target_ids" to arrayListOf(bob.id!!), "gift_id" to 4, "gift_count" to 1)
        assertFalse(api.sendGiftsToMembers(castle).execute().isSuccess)
        assertFalse(ApiClient.create(LiveRoomApi::class.java).reqVideoCall("1", 1, 0, bob.id!!, 1).execute().isSuccess)
        assertEquals(AssetRoutes.SIGN_IN_COINS.toLong(), api.getCoinCount().execute().data!!.coin)
    }
}

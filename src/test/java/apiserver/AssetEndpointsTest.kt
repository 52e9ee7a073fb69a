package apiserver

import app.member4.MemberApi
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Coins through the app's MemberApi: a daily sign-in reward, and gifts paid from the sender's balance. */
@RunWith(RobolectricTestRunner::class)
class AssetEndpointsTest {
    @get:Rule
    val rule = ApiServerRule()

    private val api get() = ApiClient.create(MemberApi::class.java)

    @Test
    fun signInRewardsOncePerDay() {
        Members.phoneLogin(rule.server, "5550301")
        assertEquals(0L, api.getCoinCount().execute().data!!.coin)
        assertEquals(AssetRoutes.SIGN_IN_COINS, api.signIn().execute().data!!.coins)
        assertFalse(api.signIn().execute().isSuccess)
        assertEquals(AssetRoutes.SIGN_IN_COINS.toLong(), api.getCoinCount().execute().data!!.coin)
        assertEquals(1, api.getSignData().execute().data!!.sign_status)
    }

    @Test
    fun giftCostsTheSenderCoinsAndIsRefusedWithoutThem() {
        val bob = Members.phoneLogin(rule.server, "5550302")
        Members.phoneLogin(rule.server, "5550303")
        api.signIn().execute()
        val rose = hashMapOf<String, Any>("target_ids" to arrayListOf(bob.id!!), "gift_id" to 1, "gift_count" to 3,
            "scene_id" to "null", "scene_type" to "msg")
        assertTrue(api.sendGiftsToMembers(rose).execute().isSuccess)
        assertEquals(AssetRoutes.SIGN_IN_COINS - 3L, api.getCoinCount().execute().data!!.coin)
        val castle = hashMapOf<String, Any>("target_ids" to arrayListOf(bob.id!!), "gift_id" to 4, "gift_count" to 1)
        assertFalse(api.sendGiftsToMembers(castle).execute().isSuccess)
        assertEquals(AssetRoutes.SIGN_IN_COINS - 3L, api.getCoinCount().execute().data!!.coin)
    }
}

package paysensors

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.tracking.PaymentTracker
import router.Router

/** A pay-scene route that PaySensorsApi answers sets the payment context the next pay dialog reports under. */
@RunWith(RobolectricTestRunner::class)
class PaySensorsApiTest {
    @Test
    fun theFriendRequestSceneSetsThePayContext() {
        Router.navigate("/pay/sensors_scene/friend_request") {
            addParameter("targetId", "m7")
            addParameter("targetAvatar", "avatar.png")
        }

        assertEquals("video", PaymentTracker.getScene())
        assertEquals("friend_request", PaymentTracker.getEvent())
        assertEquals("m7", PaymentTracker.getTargetUser())
    }
}

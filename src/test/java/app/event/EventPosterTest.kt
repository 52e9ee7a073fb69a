/*
 * Registers one subscriber on EventPoster twice and posts a card event. It then unregisters the
 * subscriber and posts another event. Only the first event may arrive, and only once: the double
 * register must neither throw nor double the delivery, and unregister must stop deliveries.
 */
package app.event

import com.core.common.event.EventFreeCardChanged
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventPosterTest {

    class CardSubscriber {
        /**
         * Keeps every delivered event in order, so a duplicate delivery shows up as a second
         * entry.
         */
        val received = ArrayList<EventFreeCardChanged>()

        @Subscribe
        fun onCardChanged(event: EventFreeCardChanged) {
            received.add(event)
        }
    }

    @Test
    fun postedEventsReachRegisteredSubscribersOnlyWhileRegistered() {
        val subscriber = CardSubscriber()
        EventPoster.register(subscriber)
        EventPoster.register(subscriber) // a second register is ignored, not an error

        EventPoster.post(EventFreeCardChanged(card_count = "2"))
        EventPoster.unregister(subscriber)
        EventPoster.post(EventFreeCardChanged(card_count = "3"))

        assertEquals(listOf("2"), subscriber.received.map { it.card_count })
    }
}

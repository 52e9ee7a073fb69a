/*
 * Adds the activity name and a fixed card type of "activity" to a tracking event.
 */
package com.quabevex.conversation

import track.TrackEvent

internal class SensorsActivityEvent(
    private val activityName: String?
) : (TrackEvent) -> Unit {
    override fun invoke(event: TrackEvent) {
        event.put("activity_name", activityName)
        event.put("card_type", "activity")
    }
}

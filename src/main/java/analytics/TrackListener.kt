/*
 * Callback contract for tracking events, delivered either as a typed event or as a nullable
 * parameter map.
 */
package analytics

import track.TrackEvent

interface TrackListener {
    fun onTrackEvent(event: TrackEvent)
    fun onEvent(params: Map<String, Any>?)
}

package trackevent

import app.timing.ElapsedTimer
import track.TrackEvent

/**
 * Times a stay or a wait: start() starts the timer, toTrackEvent() makes the event with the time
 * passed, counted in units of [unitMillis], under [durationKey].
 */
open class DurationTrackEvent(
    name: String,
    val durationKey: String = "duration",
    unitMillis: Long = 1L
) : TrackEvent(name) {
    val timer = ElapsedTimer(unitMillis)

    fun start() = timer.start()
    fun startTimer() = timer.start()

    fun durationSeconds(): Long = timer.elapsedMillis / 1000

    fun toTrackEvent(): TrackEvent {
        val event = TrackEvent(name)
        properties.forEach { (k, v) -> event.put(k, v) }
        return event.put(durationKey, timer.intervalCount)
    }
}

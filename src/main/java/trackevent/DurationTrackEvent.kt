package trackevent

import app.timing.ElapsedTimer
import track.TrackEvent

/**
 * Times a stay or a wait: start() starts the timer, toTrackEvent() makes the event with the time
 * passed, counted in units of [unitMillis], under [durationKey].
 */
class DurationTrackEvent(
    val name: String,
    val durationKey: String = "duration",
    unitMillis: Long = 1L
) {
    val timer = ElapsedTimer(unitMillis)
    private val properties = LinkedHashMap<String, Any?>()

    fun start() = timer.start()
    fun startTimer() = timer.start()

    fun durationSeconds(): Long = timer.elapsedMillis / 1000

    fun put(key: String, value: Any?): DurationTrackEvent = apply { properties[key] = value }
    fun putProperty(key: String, value: Any?): DurationTrackEvent = put(key, value)

    fun toTrackEvent(): TrackEvent {
        val event = TrackEvent(name)
        properties.forEach { (k, v) -> event.put(k, v) }
        return event.put(durationKey, timer.intervalCount)
    }
}

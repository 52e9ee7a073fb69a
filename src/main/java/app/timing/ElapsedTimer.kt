package app.timing

import android.os.SystemClock
import java.util.concurrent.atomic.AtomicLong
import logging.LoggerProvider as KLog

/**
 * Measures time since start() on the monotonic elapsed-realtime clock, which keeps counting
 * through deep sleep. It reports milliseconds and whole intervals, and the start time is held in
 * an AtomicLong where zero means not started.
 */
class ElapsedTimer(val interval: Long) {

    val TAG = ElapsedTimer::class.java.simpleName
    var startTime = AtomicLong(0L)

    val intervalCount: Long
        get() = elapsedMillis / interval

    val elapsedMillis: Long
        get() {
            val startTime: Long = startTime.get()
            // Before start() this returns 0, and each read logs a warning.
            return if (startTime > 0) realtimeMillis - startTime else {
                KLog.getLogger().w(
                    TAG,
                    "currentMillis :: you are using a clock without call start, if will always return 0"
                )
                0
            }
        }

    val realtimeMillis: Long
        get() = SystemClock.elapsedRealtime()

    fun start() {
        startTime.set(realtimeMillis)
    }

}

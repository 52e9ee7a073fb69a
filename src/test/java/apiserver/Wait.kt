package apiserver

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, for at most 10 s (the app answers server calls there). */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Runs the main looper until [get] gives a value, for at most 10 s, and answers it. */
fun <T> waitForValue(get: () -> T?): T {
    var value: T? = null
    waitFor { value = get(); value != null }
    return value!!
}

package apiserver

import android.os.Looper
import android.view.View
import org.junit.Assert.assertTrue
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

/** Asserts that [view] can be seen and tapped: shown, not 0 wide or high, and wholly inside its window. */
fun assertShown(view: View) {
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
    assertTrue("$name is not shown", view.isShown)
    assertTrue("$name is ${view.width}x${view.height}", view.width > 0 && view.height > 0)
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val window = view.rootView
    assertTrue("$name at ${at.toList()} lies outside its ${window.width}x${window.height} window",
        at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= window.width && at[1] + view.height <= window.height)
}

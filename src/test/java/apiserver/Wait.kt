package apiserver

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Runs the main looper until [done] holds, for at most 10 s (the app answers server calls there); with [clock], each
 * round also moves the looper's clock on by that much, for the app's delayed steps.
 */
fun waitFor(clock: Duration? = null, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).run { if (clock == null) idle() else idleFor(clock) }
        Thread.sleep(10)
    }
}

/** Runs the main looper until [get] gives a value, for at most 10 s, and answers it. */
fun <T> waitForValue(get: () -> T?): T {
    var value: T? = null
    waitFor { value = get(); value != null }
    return value!!
}

/** The text of the latest toast, which the app's toasts (ToastUtils) show in their own layout. */
fun toastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.core.common.R.id.tv_toast_text)?.text?.toString()

/**
 * The texts of the view [id] in the rows of [list], after 20 ms of the looper's frames; the list is laid out 1080 wide and
 * tall enough for every row, as no window lays it out here.
 */
fun rowTexts(list: RecyclerView, id: Int): List<String> {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
    return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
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

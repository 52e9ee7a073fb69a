package threading

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs code on the main (UI) thread, now or after a delay, or on a background thread.
 * Where a call names its task "block", "action" or "runnable", each is a parameter of its own.
 */
object ThreadUtils {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val background: ExecutorService = Executors.newCachedThreadPool()
    private val onceTasks = HashMap<Any, Runnable>()

    private fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    private fun onMain(delay: Long, task: (() -> Unit)?) {
        if (task == null) return
        mainHandler.postDelayed({ task() }, delay.coerceAtLeast(0L))
    }

    /** Posts to the main thread, to run after the current message. */
    fun post(delay: Long = 0L, block: (() -> Unit)? = null, action: (() -> Unit)? = null) {
        onMain(delay, block)
        onMain(delay, action)
    }

    fun postDelayed(delay: Long = 0L, block: (() -> Unit)? = null, runnable: (() -> Unit)? = null) {
        onMain(delay, block)
        onMain(delay, runnable)
    }

    fun runDelayed(delay: Long = 0L, block: () -> Unit) = onMain(delay, block)

    /** Runs [block] after [delay]; a task of the same class posted before and not yet run is dropped. */
    fun runDelayedOnce(delay: Long = 0L, block: () -> Unit) {
        val key: Any = block::class.java
        synchronized(onceTasks) { onceTasks.remove(key) }?.let { mainHandler.removeCallbacks(it) }
        val task = Runnable {
            synchronized(onceTasks) { onceTasks.remove(key) }
            block()
        }
        synchronized(onceTasks) { onceTasks[key] = task }
        mainHandler.postDelayed(task, delay.coerceAtLeast(0L))
    }

    fun run(delay: Long = 0L, block: () -> Unit) = onMain(delay, block)

    /** Runs [block] at once when called on the main thread, else posts it there. */
    fun runOnUiThread(block: () -> Unit) {
        if (isMainThread()) block() else onMain(0L, block)
    }

    fun runOnMainThread(delay: Long = 0L, block: () -> Unit) {
        if (delay > 0L) onMain(delay, block) else runOnUiThread(block)
    }

    fun runOnMain(block: () -> Unit) = runOnUiThread(block)

    fun runOnUi(block: () -> Unit) = runOnUiThread(block)

    fun postOnMain(block: () -> Unit) = onMain(0L, block)

    fun runOnUiThreadDelayed(delay: Long = 0L, action: () -> Unit) = onMain(delay, action)

    fun runOnMainDelayed(delay: Long = 0L, block: () -> Unit) = onMain(delay, block)

    fun runOnUiDelayed(delay: Long = 0L, block: () -> Unit) = onMain(delay, block)

    fun postDelayedOnMain(delay: Long = 0L, block: () -> Unit) = onMain(delay, block)

    /** Runs [block] on a background thread. */
    fun execute(block: () -> Unit) {
        background.execute { block() }
    }

    fun runAsync(block: () -> Unit) = execute(block)

    fun runOnBackground(block: () -> Unit) = execute(block)

    fun runInBackground(block: () -> Unit) = execute(block)
}

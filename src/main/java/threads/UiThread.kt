package threads

import threading.ThreadUtils

/** Runs a block on the main thread: at once when called there, else posted to it. */
object UiThread {
    fun post(block: () -> Unit) = ThreadUtils.runOnUiThread(block)
}

fun runOnUI(block: () -> Unit) = ThreadUtils.runOnUiThread(block)

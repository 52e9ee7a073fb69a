package threads

import android.os.Handler
import android.os.HandlerThread

/** What a looper thread is used for; it names the thread. */
enum class ThreadType { UI, IO }

enum class ThreadOption { DEFAULT }

/** A thread with its own looper; [post] runs a block on it once it is started. */
class LooperThread(name: String, priority: Int) : HandlerThread(name, priority) {
    private val handler by lazy { Handler(looper) }

    fun post(block: () -> Unit): Boolean = handler.post(block)
}

object LooperThreads {
    fun create(priority: Int, type: ThreadType, option: ThreadOption): LooperThread =
        LooperThread("looper-${type.name.lowercase()}-${option.name.lowercase()}", priority)
}

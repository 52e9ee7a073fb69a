// Stand-in for the manager of the in-house IM layer over RongCloud (obfuscated package p7), which
// is not served here. Every instance shares one set of connection-state listeners; the IM
// transport (app.im2.ImClient) reports each state change to them.
package p7

import android.util.Log
import l7.ImListener
import o7.ConnectionState
import java.util.concurrent.CopyOnWriteArraySet

class ImManager {
    fun addListener(listener: ImListener<ConnectionState>) {
        listeners.add(listener)
    }

    fun removeListener(listener: ImListener<ConnectionState>) {
        listeners.remove(listener)
    }

    companion object {
        private val listeners = CopyOnWriteArraySet<ImListener<ConnectionState>>()

        @JvmStatic
        fun dispatch(state: ConnectionState) {
            for (l in listeners) l.onEvent(state)
        }
    }
}

/** The IM layer's log printer. */
object LogHolder {
    @JvmField
    val logPrinter = LogPrinter("core:im-rong")

    class LogPrinter(private val module: String) {
        fun d(tag: String, msg: String) {
            Log.d(module, "$tag $msg")
        }
    }
}

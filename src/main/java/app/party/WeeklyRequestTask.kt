package app.party

import com.zaldanor.evbero.data.bean.NorviTraRequestWeeklyBean
import request.Async
import threading.ThreadUtils

/**
 * Hands the weekly rank reply to the callback on the main thread; a failed call gives false, null.
 */
internal class WeeklyRequestTask(
    private val callback: ((Boolean, NorviTraRequestWeeklyBean?) -> Unit)?
) : (Async.AsyncBuilder<NorviTraRequestWeeklyBean>) -> Unit {
    override fun invoke(builder: Async.AsyncBuilder<NorviTraRequestWeeklyBean>) {
        builder.onResult { success, response ->
            ThreadUtils.runOnMain(WeeklyRequestDispatch(success, callback, response))
        }
        builder.onError {
            ThreadUtils.runOnMain { callback?.invoke(false, null) }
        }
    }
}

package app.party

import com.zaldanor.evbero.data.bean.NorviTraMemberBean
import request.Async
import threading.ThreadUtils

/**
 * Hands a mic operation's reply (the member it changed) to the callback on the main thread; only
 * code 500100 passes the server's message on.
 */
internal class MemberRequestTask(
    private val callback: ((Boolean, NorviTraMemberBean?, String?) -> Unit)?
) : (Async.AsyncBuilder<NorviTraMemberBean>) -> Unit {
    override fun invoke(builder: Async.AsyncBuilder<NorviTraMemberBean>) {
        builder.onResult { success, response ->
            ThreadUtils.runOnMain {
                if (success) callback?.invoke(true, response.data, null)
                else callback?.invoke(false, null, if (response.code == 500100) response.message else null)
            }
        }
        builder.onError {
            ThreadUtils.runOnMain { callback?.invoke(false, null, null) }
        }
    }
}

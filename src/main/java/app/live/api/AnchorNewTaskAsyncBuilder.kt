/*
 * Turns an Async request for an AnchorNewTask into one callback that gets a success flag and the
 * payload, however the request ends.
 */
package app.live.api

import com.core.common.bean.live.AnchorNewTask
import request.Async

internal class AnchorNewTaskAsyncBuilder(
    private val callback: (Boolean, AnchorNewTask?) -> Unit
){
     fun configureAsync(builder: Async.AsyncBuilder<AnchorNewTask>) {
        builder.apply {
            onResult { isSuccess, result ->
                if (isSuccess) {
                    callback(true, result.data)
                } else {
                    callback(false, null)
                }
            }
            onError {
                // Failed results and thrown errors look the same to the caller.
                callback(false, null)
            }
        }
    }
}

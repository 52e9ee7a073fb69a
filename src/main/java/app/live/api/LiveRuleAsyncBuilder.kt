/*
 * Reduces a LiveRule request to a callback that gets a success flag and the rule, called straight
 * from whichever Async handler fires, with no ThreadUtils scheduling.
 */
package app.live.api

import com.core.common.bean.live.LiveRule
import request.Async

internal class LiveRuleAsyncBuilder(
    private val callback: (Boolean, LiveRule?) -> Unit
){
         fun configureAsync(builder: Async.AsyncBuilder<LiveRule>) {
        builder.apply {
            onResult { isSuccess, result ->
                if (isSuccess) {
                    callback(true, result.data)
                } else {
                    callback(false, null)
                }
            }
            // Thrown errors are not logged here.
            onError {
                callback(false, null)
            }
        }
    }
}

/*
 * Maps the outcome of an EvaluationReview request to a success flag and a payload, calling the
 * callback directly inside the Async handlers.
 */
package app.live.api

import com.core.common.bean.live.EvaluationReview
import request.Async

internal class EvaluationReviewAsyncBuilder(
    private val callback: (Boolean, EvaluationReview?) -> Unit
){
     fun configureAsync(builder: Async.AsyncBuilder<EvaluationReview>) {
        builder.apply {
            onResult { isSuccess, result ->
                if (isSuccess) {
                    callback(true, result.data)
                } else {
                    // Any error text in result is dropped here.
                    callback(false, null)
                }
            }
            onError {
                callback(false, null)
            }
        }
    }
}

/*
 * Sets up an async ThumbsUpBean request builder so that success and error outcomes both reach one
 * (Boolean, ThumbsUpBean?) callback through their handlers.
 */
package app.member4

import com.core.common.bean.member.ThumbsUpBean
import request.Async

internal class ThumbsUpAsync(val callback: (Boolean, ThumbsUpBean?) -> Unit) :
    ((Async.AsyncBuilder<ThumbsUpBean>) -> Unit) {

    override fun invoke(builder: Async.AsyncBuilder<ThumbsUpBean>) {
        builder.onSuccess(ThumbsUpResponseHandler(callback))

        builder.onError(ThumbsUpErrorHandler(callback))
    }

}

/*
 * Reports a successful string request to the callback as (true, response.data) and runs on the UI
 * thread.
 */
package app.member4

import request.ApiResponse

internal class StringSuccessAction(private val callback : (Boolean, String?) -> Unit , private val response: ApiResponse<String>) : Function0<Unit> {
    
 override fun invoke() {
        callback?.let { callback->
            callback(true , response.data)
        }
    }
}

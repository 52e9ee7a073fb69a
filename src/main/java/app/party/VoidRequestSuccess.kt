/*
 * Posts the success flag and response to VoidRequestSuccessTask through ThreadUtils, which maps
 * them to the callback's (ok, message).
 */
package app.party

import request.ApiResponse
import threading.ThreadUtils

class VoidRequestSuccess(private val callback: (Boolean, String?) -> Unit) : (Boolean, ApiResponse<Void>) -> Unit {
    override fun invoke(success: Boolean, response: ApiResponse<Void>) {
        ThreadUtils.post(block = VoidRequestSuccessTask(success, callback, response))
    }
}

/*
 * Forwards the success flag and response into a NullableVoidRequestSuccessTask posted through
 * ThreadUtils, which decides what the callback receives.
 */
package app.party

import request.ApiResponse
import threading.ThreadUtils

class NullableVoidRequestSuccess(
    private val callback: ((Boolean, String?) -> Unit)?
) : (Boolean, ApiResponse<Void?>) -> Unit {
    override fun invoke(success: Boolean, apiResponse: ApiResponse<Void?>) {
        ThreadUtils.post(block = NullableVoidRequestSuccessTask(success, callback, apiResponse))
    }
}

package app.party

import request.ApiResponse

/**
 * Success passes (true, null). Any other outcome passes false, with a message or null.
 */
class VoidRequestSuccessTask(
    private val success: Boolean,
    private val callback: (Boolean, String?) -> Unit,
    private val response: ApiResponse<Void>
) : () -> Unit {
    override fun invoke() {
        if (success) {
            callback(true, null)
        } else {
            // The response message is passed on only for error code 500100
            val error: String? = if (response.code == 500100) response.message else null
            callback(false, error)
        }
    }
}

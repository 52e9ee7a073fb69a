/*
 * Maps a finished body-less request to (true, null) on success, or to (false, message or null) on
 * failure.
 */
package app.party

import request.ApiResponse

class NullableVoidRequestSuccessTask(
    private val success: Boolean,
    private val callback: ((Boolean, String?) -> Unit)?,
    private val response: ApiResponse<Void?>
) : () -> Unit {
    override fun invoke() {
        if (success) {
            callback?.invoke(true, null)
        } else {
            // The response message is passed on only for error code 500100
            val error: String? = if (response.code == 500100) response.message else null
            callback?.invoke(false, error)
        }
    }
}

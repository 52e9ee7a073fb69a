/*
 * Adds the target user id, or an empty string if it is null, and a fixed error tag to the tracking
 * params.
 */
package app.live.api

internal class NetErrorTrackParams(private val targetUserId: String?) : (HashMap<String, String>) -> Unit {
    override fun invoke(params: HashMap<String, String>) {
        params["targetUserId"] = targetUserId ?: ""
        params["error"] = "not_request_net"
    }
}

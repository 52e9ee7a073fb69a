package app.network.inspector

import okhttp3.Response

/**
 * Sees every response of a NetworkClient.
 */
interface Inspector {
    fun inspect(response: Response)
}

/*
 * Adds the stored umid as a request header and passes responses through unchanged; UmIdManager
 * registers it with ApiClient.
 */
package app.risk

import app.storage.StorageManager2
import okhttp3.Request
import okhttp3.Response

/**
 * đẩy head lên request host
 */
class UmIdHeaderInterceptor : RequestResponseProcessor {
	override fun processRequest(request: Request): Request {
		val builder = request.newBuilder()

		// The umid is read again on each request, so a value stored later is picked up.
		val umid = StorageManager2.defaultCache.getString("pref_risky_umid", "")
		builder.header("umid", umid)

		return builder.build()
	}

	override fun processResponse(response: Response): Response {
		return response
	}

}

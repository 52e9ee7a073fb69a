/*
 * Reports whether any network listed by the connectivity service is currently connected, and logs
 * the result; the other two methods just call it.
 */
package app.util2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import logging.logger

object NetworkUtils {
	private val TAG: String = NetworkUtils::class.java.simpleName

	fun isNetworkConnected(context: Context?): Boolean {
		var isNetworkAvailable: NetworkInfo? = null
		try {
			val connectivityManager =
				context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
			val networkInfo = connectivityManager?.allNetworkInfo
			if (networkInfo != null) {
				for (network in networkInfo) {
					if (network.isConnected) {
						isNetworkAvailable = network
						break
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		// This is false when the context is null, the service is unavailable, no network is
		// connected, or the lookup throws.
		val connected = isNetworkAvailable != null
		logger().info(TAG,"isNetworkConnected :: $connected")
		return connected
	}

	fun isNetworkAvailable(context: Context?): Boolean = isNetworkConnected(context)

	fun isConnected(context: Context?): Boolean = isNetworkConnected(context)
}

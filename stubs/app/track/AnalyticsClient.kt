package app.track

import android.content.Context

/**
 * Stand-in for the app's second analytics client (an outside analytics service that is not
 * served here): one client per process that keeps the id of the user its events belong to.
 */
class AnalyticsClient private constructor() {
    internal var user: String? = null

    fun setUserId(id: String?) {
        user = id
    }

    companion object {
        private val client = AnalyticsClient()

        @JvmStatic
        fun get(context: Context): AnalyticsClient = client
    }
}

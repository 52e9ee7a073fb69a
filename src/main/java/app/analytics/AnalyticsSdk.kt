package app.analytics

import android.content.Context
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/**
 * The app's entry to the analytics SDK (Sensors Analytics): its settings and the identity of the
 * logged-in user, which the SDK attaches to every event.
 */
class AnalyticsSdk private constructor() {
    var config = AnalyticsConfig()
        private set

    fun init(context: Context, init: (AnalyticsConfig) -> Unit) {
        config = AnalyticsConfig().also(init)
        SensorsDataAPI.sharedInstance(context).enableLog(config.debug)
    }

    companion object {
        @JvmStatic
        val instance = AnalyticsSdk()

        @JvmStatic
        fun identify(uid: String) {
            SensorsDataAPI.sharedInstance().login(uid)
        }
    }
}

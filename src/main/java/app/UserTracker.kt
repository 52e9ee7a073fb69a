/*
 * Sets up the analytics SDK and attaches a user id to it. init3 initializes the SDK with debug off
 * and a fixed app version. setUserId2 identifies the user to the SDK in every process, and also
 * sets the id on AnalyticsClient in the main process only.
 */
package app

import android.content.Context
import app.analytics.AnalyticsConfig
import app.analytics.AnalyticsSdk
import app.common.util.CommonUtils2
import app.common.util.CommonUtils2 as ContextHolder
import logging.Logger2
import app.track.AnalyticsClient
import app.util2.AppUtils

object UserTracker {

    private val TAG = UserTracker::class.java.simpleName


    @JvmStatic
    fun init3(ctx: Context) {
        Logger2.debug(TAG, "init()")
        AnalyticsSdk.instance.init(ctx, AnalyticsConfigInit)
    }


    fun setUserId2(uid: String) {
        AnalyticsSdk.identify(uid)

        // The check uses the app context from CommonUtils2, so it works whatever context called
        // init3.
        if (AppUtils.isMainProcess(CommonUtils2.getAppContext())) {
            Logger2.info(TAG, "setUserId=$uid  isMainProcess")
            AnalyticsClient.get(ContextHolder.instance).setUserId(uid)
        }
    }

    private object AnalyticsConfigInit : (AnalyticsConfig) -> Unit {
        override fun invoke(config: AnalyticsConfig) {
            config.setDebugMode(false)
            config.setAppVersion("iwee-3.6.1")
        }
    }
}

package network

import android.content.Context
import android.net.ConnectivityManager
import app.common.util.CommonUtils2
import app.util2.NetworkUtils

/**
 * The network as calls and rooms see it: reachable, on Wi-Fi, and weak (set from the RTC
 * engine's last-mile and quality reports).
 */
object NetworkState {
    @Volatile
    private var weakNetwork = false

    fun setWeakNetwork(weak: Boolean) {
        weakNetwork = weak
    }

    fun isWeakNetwork(): Boolean = weakNetwork

    /** The AI face bundle is on the device (FaceBundleInitializer). */
    @Volatile
    private var faceReady = false

    fun setFaceReady(ready: Boolean) {
        faceReady = ready
    }

    /** The beauty kit loaded the face processor from that bundle. */
    @Volatile
    private var processorLoaded = false

    fun setProcessorLoaded(loaded: Boolean) {
        processorLoaded = loaded
    }

    fun isNetworkAvailable(): Boolean = NetworkUtils.isNetworkAvailable(CommonUtils2.getAppContext())

    fun isWifi(): Boolean {
        val manager = CommonUtils2.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        return manager?.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
    }
}

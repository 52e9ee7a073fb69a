/*
 * Holds process-wide network setup: the current NetworkConfig, a weakly held application context,
 * a logger and a client registry. getAppContext returns null until attachContext stores a context,
 * and afterwards whenever that context has been collected. resetDataNew tears the shared state
 * down in a fixed sequence.
 */
package app.setup2

import android.app.Application
import android.content.Context
import network.ApiClient
import app.network.ClientRegistry
import logging.Logger
import logging.Logger2
import app.network.NetworkConfig
import threading.ThreadUtils
import user.UserManager
import java.lang.ref.WeakReference

object AppSetup {
    private val TAG = AppSetup::class.java.simpleName

    var logger: Logger = Logger2.getLogger("base:network")

    /**
     * Renames the property getter on the JVM so it does not clash with the explicit getConfig
     * function.
     */
    @get:JvmName("config")
    var config: NetworkConfig = NetworkConfig()

    @JvmStatic
    fun getConfig(): NetworkConfig = config

    @JvmStatic
    fun getAuthToken(): String? = UserManager.getToken()

    private val store = ClientRegistry()

    @JvmStatic
    val sdkVersion: String get() = ApiClient.instance.sdkVersion()

    private var appContext: WeakReference<Context?>? = null

    @JvmStatic
    fun getAppContext(): Context? = appContext?.get()

    @JvmStatic
    fun init(app: Application, init: (NetworkConfig) -> Unit) {
        // The caller's block mutates the current config in place, and attachContext then receives
        // that same object, so ApiClient is reset only after the context and config are in place.
        init(config) // 覆写 Config 配置
        attachContext(app, config) // 传入 application 上下文
        ApiClient.reset()
    }

    @JvmStatic
    fun attachContext(context: Context, newConfig: NetworkConfig?) {
        appContext = WeakReference(context)
        if (newConfig != null) {
            config = newConfig
        }
    }

    @JvmStatic
    fun loadUserData(init: (String?) -> Unit) {
        // The user id is read off the main thread, and init always receives it on the main thread.
        ThreadUtils.runInBackground {
            val currentUserId = UserManager.getUserId()

            ThreadUtils.runOnMainThread {
                init(currentUserId)
            }
        }
    }

    @JvmStatic
    fun resetDataNew() {
        logger.i(TAG, "resetData()")
        ApiClient.reset()
        config.reset()
        UserManager.logout()
        store.clearClients()
    }

}

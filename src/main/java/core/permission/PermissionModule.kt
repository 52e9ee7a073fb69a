/*
 * Holds process-wide permission setup: a weakly held application context, one shared requester, a
 * rationale checker, and a map of per-permission descriptions filled in by initialize. initialize
 * must run before context is read, or the getter throws.
 */
package core.permission

import android.content.Context
import permission.desc.PermissionDesc
import permission.request.DefaultPermissionRationaleChecker
import permission.request.PermissionRationaleChecker
import permission.request.PermissionRequester
import permission.request.PermissionRequesterImpl
import java.lang.ref.WeakReference

object PermissionModule {
    private var contextRef: WeakReference<Context>? = null
    private val TAG = javaClass.simpleName

    private val permissionHandler: PermissionRequester = PermissionRequesterImpl()

    private var handlerConfig: PermissionRationaleChecker = DefaultPermissionRationaleChecker()

    private var config = Config()

    data class Config(
        var permissionConfigs: Map<String, PermissionDesc> = emptyMap()
    )

    val context: Context
        get() = contextRef?.get() ?: throw RuntimeException("PermissionModule not initialized yet!")

    @JvmStatic
    val handler: PermissionRequester
        get() {
            return permissionHandler
        }

    fun findPermissionConfig(permission: String?): PermissionDesc? {
        // A null name gives null. A configured name gives its entry, and any other name gets the
        // result of PermissionDesc.create.
        return if (permission == null) null else config.permissionConfigs[permission]
            ?: PermissionDesc.create(permission)
    }

    fun handlerConfig(): PermissionRationaleChecker = handlerConfig

    fun initialize(context: Context, configure: ((Config) -> Unit)?) {
        logger.i(TAG, "initialize ::")
        contextRef = WeakReference(context.applicationContext)
        // configure runs against the same Config object on every call.
        configure?.invoke(config)
    }
}

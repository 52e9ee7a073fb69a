package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import permission.request.PermissionRequester
import service.ServiceLocator

/**
 * A permission request of the emoji panel: the block given to onGranted runs once every
 * permission is held, at once when they are, else after the registered PermissionRequester has
 * asked the member and they granted them.
 */
object BackgroundTaskFactory {
    fun with(context: Context) = Request(context)

    class Request(private val context: Context) {
        private var permissions: Array<String> = emptyArray()
        private var granted: (() -> Unit)? = null

        fun requestPermissions(permissions: Array<String>) = apply { this.permissions = permissions }

        fun onGranted(block: () -> Unit) = apply { granted = block }

        fun start() {
            if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
                granted?.invoke()
                return
            }
            val requester: PermissionRequester? = ServiceLocator.get(PermissionRequester::class.java)
            requester?.requestPermissionsWith(context, permissions) { setOnGranted { granted?.invoke() } }
        }
    }
}

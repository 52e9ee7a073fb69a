package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import core.permission.PermissionModule

/**
 * A permission request of the emoji panel: the block given to onGranted runs once every
 * permission is held, at once when they are, else after PermissionModule's requester has asked
 * the member and they granted them.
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
            PermissionModule.handler.requestPermissionsWith(context, permissions) { setOnGranted { granted?.invoke() } }
        }
    }
}

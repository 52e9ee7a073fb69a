package helper

import android.content.Context
import core.permission.PermissionModule

/**
 * Runtime permissions through the app's requester ([PermissionModule.handler]): those not granted
 * yet are explained and asked on its PermissionActivity; the callback answers once the member
 * has chosen (at once when all are held), with whether all are granted and which are not.
 */
object PermissionHelper {
    fun request(context: Context, permissions: Array<String>, callback: (Boolean, List<String>) -> Unit) {
        PermissionModule.handler.requestPermissionsWith(context, permissions) {
            setOnGranted { callback(true, emptyList()) }
            setOnDenied { callback(false, it) }
        }
    }
}

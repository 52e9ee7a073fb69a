package helper

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permissions: answers whether all are granted and which are not, and asks the system
 * for the missing ones when the context is an activity.
 */
object PermissionHelper {
    fun request(context: Context, permissions: Array<String>, callback: (Boolean, List<String>) -> Unit) {
        val denied = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        if (denied.isNotEmpty() && context is Activity) ActivityCompat.requestPermissions(context, denied.toTypedArray(), 0)
        callback(denied.isEmpty(), denied)
    }
}

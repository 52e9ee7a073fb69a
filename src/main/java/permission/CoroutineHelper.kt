package permission

import android.content.Context
import app.common.util.CommonUtils2
import helper.PermissionHelper
import stack.ActivityStack

/**
 * Runtime permissions before a call, a room or a match: those of [permissions] that are not
 * granted yet go through the app's permission screen ([PermissionHelper]), and [callback] answers
 * once the member has chosen, with whether all are granted and the list of those that are not.
 * Without a context the top activity asks. The come-from code
 * names the page for the callers' tracking; the check does not depend on it.
 */
object CoroutineHelper {
    fun requestPermission(
        context: Context?,
        permissions: Array<String>?,
        comeFrom: Int? = null,
        callback: (Boolean, Any?) -> Unit
    ) {
        val ctx = context ?: ActivityStack.topActivity() ?: CommonUtils2.getAppContext()
        PermissionHelper.request(ctx, permissions ?: emptyArray(), callback)
    }

    fun requestPermissions(context: Context?, permissions: Array<String>?, comeFrom: Int? = null, callback: (Boolean, Any?) -> Unit) =
        requestPermission(context, permissions, comeFrom, callback)

    fun checkPermission(context: Context?, permissions: Array<String>?, comeFrom: Int? = null, callback: (Boolean, Any?) -> Unit) =
        requestPermission(context, permissions, comeFrom, callback)

    fun checkPermissions(context: Context?, permissions: Array<String>?, comeFrom: Int? = null, callback: (Boolean, Any?) -> Unit) =
        requestPermission(context, permissions, comeFrom, callback)

    fun request(context: Context?, permissions: Array<String>?, comeFrom: Int? = null, callback: (Boolean, Any?) -> Unit) =
        requestPermission(context, permissions, comeFrom, callback)

    fun requestAccess(context: Context?, permissions: Array<String>?, comeFrom: Int? = null, callback: (Boolean, Any?) -> Unit) =
        requestPermission(context, permissions, comeFrom, callback)

    fun requireLogin(context: Context?, permissions: Array<String>?, comeFrom: Int? = null, callback: (Boolean, Any?) -> Unit) =
        requestPermission(context, permissions, comeFrom, callback)

    fun checkLogin(context: Context?, permissions: Array<String>?, comeFrom: Int? = null, callback: (Boolean, Any?) -> Unit) =
        requestPermission(context, permissions, comeFrom, callback)

    fun execute(context: Context?, permissions: Array<String>?, comeFrom: Int? = null, callback: (Boolean, Any?) -> Unit) =
        requestPermission(context, permissions, comeFrom, callback)

    fun launchLogin(context: Context?, permissions: Array<String>?, comeFrom: Int? = null, function: (Boolean, Any?) -> Unit) =
        requestPermission(context, permissions, comeFrom, function)

    fun checkAndRun(scope: Context?, flowScope: Array<String>?, action: (Boolean, Any?) -> Unit) =
        requestPermission(scope, flowScope, null, action)
}

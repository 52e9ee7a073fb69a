/*
 * Answers permission rationale questions: any permission may be requested. Each configured
 * permission's description is offered only on its first query, tracked by a flag in
 * StorageManager.notClearCache keyed by the permission's string form.
 */
package permission.request

import app.storage.StorageManager
import core.permission.PermissionModule
import core.permission.logger

class DefaultPermissionRationaleChecker : PermissionRationaleChecker {
    private val logTag = DefaultPermissionRationaleChecker::class.java.simpleName
    override fun canRequestPermission(permission: String?): Boolean {
        logger.i(
            logTag,
            "isRequestPermission:: permission=$permission , isRequest=true"
        )
        return true
    }

    override fun shouldShowDescription(permission: String?): Boolean {
        val desc = PermissionModule.findPermissionConfig(permission)
        if (desc != null) {
            // The flag defaults to true when nothing is stored, and the write below sets it to
            // false. So the first call returns true and every later call returns false.
            val isShow =
                StorageManager.notClearCache.getBoolean(desc.permission.toString(), true)
            logger.i(
                logTag,
                "isShowDesc:: permission=" + desc.permission + ", isShow = " + isShow
            )
            // the description is shown only once per permission
            StorageManager.notClearCache.put(
                desc.permission.toString(),
                false
            )
            return isShow
        } else {
            // Permissions without a config return false and leave storage untouched.
            logger.e(logTag, "isSHowDesc :: error, desc is empty for permission = $permission")
        }
        return false
    }
}

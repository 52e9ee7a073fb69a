package permission.request

/**
 * config for permission rationale
 */
interface PermissionRationaleChecker {
    /**
     * whether the app may request the given permission
     */
    fun canRequestPermission(permission: String?): Boolean

    /**
     * whether the permission description dialog may be shown for the given permission
     */
    fun shouldShowDescription(permission: String?): Boolean
}

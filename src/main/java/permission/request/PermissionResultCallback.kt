/*
 * Receives the outcome of a permission request, split into denial and grant.
 */
package permission.request

interface PermissionResultCallback {
    fun onPermissionDenied(permissions: List<String>?): Boolean

    fun onPermissionGranted(permissions: List<String>?): Boolean
}

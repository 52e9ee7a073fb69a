/*
 * Defines how runtime permissions are requested, how they are converted to display names, and how
 * the user is sent to app settings. requestPermissionsWith adds a builder-style API on top of
 * requestPermissions.
 */
package permission.request

import android.content.Context

interface PermissionRequester {
    /**
     * [permissions] may be android native permission names
     */
    fun toPermissionNames(permissions: List<String>): List<String>

    /**
     * request permission from user
     */
    fun requestPermissions(
        context: Context,
        permissions: Array<String>?,
        callback: PermissionResultCallback?
    )

    /**
     * open system settings for given [context]
     */
    fun openAppSettings(context: Context)

    fun requestPermissionsWith(
        context: Context,
        permissions: Array<String>?,
        init: PermissionRequestBuilder.() -> Unit
    ) {
        // The init block runs first and fills the builder. Each outcome then calls onDenied or
        // onGranted, with an empty list in place of null, followed by finishedCallback with false
        // or true, and returns true.
        val builder = PermissionRequestBuilder()
        builder.init()
        this.requestPermissions(context, permissions, object : PermissionResultCallback {
            override fun onPermissionDenied(permissions: List<String>?): Boolean {
                builder.onDenied?.invoke(permissions ?: emptyList())
                builder.finishedCallback?.invoke(false)
                return true
            }

            override fun onPermissionGranted(permissions: List<String>?): Boolean {
                builder.onGranted?.invoke(permissions ?: emptyList())
                builder.finishedCallback?.invoke(true)
                return true
            }
        })

    }
}

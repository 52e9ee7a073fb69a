/*
 * Host-screen operations PermissionPresenter uses to request, describe and finish a permission
 * flow.
 */
package app.permission2

import permission.desc.PermissionDesc

interface PermissionView {

    fun requestPermissionsCompat(strings: Array<String>?)

    fun shouldShowRequestPermissionRationaleCompat(string: String): Boolean

    fun showDesc(descs: List<PermissionDesc?>?)

    fun close()

}

package permission.desc

import android.Manifest
import com.core.permission.R
import core.permission.PermissionModule

/**
 * What PermissionActivity tells the user about one runtime permission before the system asks:
 * an icon, a title and a text. Permissions that share a description (the two location or the two
 * storage permissions) share its id, so the list shows it once; lower priority shows first.
 */
class PermissionDesc(
    val permission: String,
    val id: Int,
    val priority: Int,
    val icon: Int?,
    val title: String?,
    val content: String?,
) {
    companion object {
        /** The built-in description of [permission], or null for one the app does not explain. */
        @JvmStatic
        fun create(permission: String): PermissionDesc? {
            val (id, icon, title, content) = when (permission) {
                Manifest.permission.CAMERA ->
                    Desc(1, R.drawable.icon_permission_camera, R.string.permission_desc_camera_title, R.string.permission_desc_camera_content)
                Manifest.permission.RECORD_AUDIO ->
                    Desc(2, R.drawable.icon_permission_record_audio, R.string.permission_desc_audio_title, R.string.permission_desc_audio_content)
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION ->
                    Desc(3, R.drawable.icon_permission_location, R.string.permission_desc_location_title, R.string.permission_desc_location_content)
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE ->
                    Desc(4, R.drawable.icon_permission_photo, R.string.permission_desc_storage_title, R.string.permission_desc_storage_content)
                else -> return null
            }
            val context = PermissionModule.context
            return PermissionDesc(permission, id, id, icon, context.getString(title), context.getString(content))
        }

        private data class Desc(val id: Int, val icon: Int, val title: Int, val content: Int)
    }
}

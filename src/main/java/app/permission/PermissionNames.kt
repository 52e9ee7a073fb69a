/*
 * Builds a map from three system permission codes to localized display names, read from
 * PermissionModule.context on first use of the object, and resolves names from it, giving null for
 * codes not mapped.
 */
package app.permission

import android.Manifest
import com.core.permission.R
import core.permission.PermissionModule

/**
 * <p>权限授权的帮助类</p>
 */
internal object PermissionNames {
	@JvmField
	val PERMISSION_NAMES: HashMap<String, String> =
		HashMap<String, String>().apply {
			put(Manifest.permission.CAMERA,
				PermissionModule.context.getString(R.string.member_camera))
			put(Manifest.permission.RECORD_AUDIO,
				PermissionModule.context.getString(R.string.member_recording))
			put(Manifest.permission.READ_PHONE_STATE,
				PermissionModule.context.getString(R.string.member_telephone))
		}

	/**
	 * 将系统权限码转换为名称
	 */
	@JvmStatic
	fun getPermissionName(permission: String): String? {
		// CALL_PHONE reuses the phone-state name.
		if (permission == Manifest.permission.CALL_PHONE) {
			return PERMISSION_NAMES[Manifest.permission.READ_PHONE_STATE]
		}
		return PERMISSION_NAMES[permission]
	}
}

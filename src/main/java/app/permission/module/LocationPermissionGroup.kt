/*
 * Describes the location permission group, which has one feature object, MomentLocationPermission.
 * The group init sets flag "location" and the system texts, and that object's init then replaces
 * flag with the location section key.
 */
package app.permission.module

import android.Manifest
import com.core.permission.R
import com.core.permission.moduleSetting.ModulePermission
import permission.ui.HomeSection

sealed class LocationPermissionGroup private constructor() : ModulePermission() {

  object MomentLocationPermission : LocationPermissionGroup() {
    init {
      flag = HomeSection.LocationSection.instance.key;
      info.modulePmsName = HomeSection.LocationSection.instance.label;
      info.modulePmsDescription = "允许后，你可以在动态中展示你的位置"
    }
  }

  object DefaultLocationPermission : LocationPermissionGroup()

  init {
    this.flag = "location"
    info.systemPmsName = "位置"
    info.systemPmsIcon = R.drawable.icon_permission_location
    info.systemPmsDescriptionShort = "动态中展示位置"
    info.systemPmsDescriptionLong =
        "获取当前位置，在动态中展示，你可以设置是否允许一下功能使用该权限，或前往系统设置更改对示例应用的授权。"
  }

  /**
   * Along with coarse location, this names the Wi-Fi and network state permissions, in a new array
   * on each read.
   */
  override val permissionNames: Array<out String>
    get() =
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE)

  override fun defaultRequirements(): Array<ModulePermission>? {
    return arrayOf(MomentLocationPermission)
  }
}

/*
 * Describes the camera permission group: the group init sets flag "camera" and the system-level
 * name, icon and descriptions, and each nested object stands for one feature that uses the camera.
 * A subclass object's init runs after the group init, so it replaces flag with its section key and
 * adds a module name and description while the system fields stay. defaultRequirements hands these
 * feature objects to the parent class, and each object is built when it is first accessed.
 */
package app.permission.module

import android.Manifest
import com.core.permission.R
import com.core.permission.moduleSetting.ModulePermission
import logging.Logger2
import permission.ui.HomeSection

sealed class CameraPermissionGroup private constructor() : ModulePermission() {

  object ChatCameraPermission : CameraPermissionGroup() {
    init {
      flag = HomeSection.ConversationSection.instance.key
      info.modulePmsName = HomeSection.ConversationSection.instance.label
      info.modulePmsDescription = "允许后，你可以拍摄照片或视频发送给朋友"
      Logger2.log("MModulePermission", this.toString())
    }
  }

  object MomentCameraPermission : CameraPermissionGroup() {
    init {
      flag = HomeSection.PublishSection.instance.key
      info.modulePmsName = HomeSection.PublishSection.instance.label
      info.modulePmsDescription = "允许后，你可以拍摄图片或视频以发布动态"
      Logger2.log("MModulePermission", this.toString())
    }
  }

  object AvatarCameraPermission : CameraPermissionGroup() {
    init {
      flag = HomeSection.InformationSection.instance.key
      info.modulePmsName = HomeSection.InformationSection.instance.label
      info.modulePmsDescription = "允许后，你可以拍摄照片以上传头像"
      Logger2.log("MModulePermission", this.toString())
    }
  }

  object LiveRoomPermission : CameraPermissionGroup() {
    init {
      flag = HomeSection.VideoLiveSection.instance.key
      info.modulePmsName = HomeSection.VideoLiveSection.instance.label
      info.modulePmsDescription = "允许后，你可以在视频房间中视频直播"
      Logger2.log("MModulePermission", this.toString())
    }
  }

  object RealNameCameraPermission : CameraPermissionGroup() {
    init {
      flag = HomeSection.VerifiedSection.instance.key
      info.modulePmsName = HomeSection.VerifiedSection.instance.label
      info.modulePmsDescription = "允许后，你可以开启摄像头以完成实名认证"
      Logger2.log("MModulePermission", this.toString())
    }
  }

  /**
   * Keeps the group flag "camera" with no module fields, and defaultRequirements does not return
   * it.
   */
  object DefaultCameraPermission : CameraPermissionGroup()

  init {
    this.flag = "camera"
    info.systemPmsName = "相机"
    info.systemPmsIcon = R.drawable.icon_permission_camera
    info.systemPmsDescriptionShort = "拍摄后发送图片或视频、开播、视频相亲等功能"
    info.systemPmsDescriptionLong =
        "访问相机以提供拍摄照片活视频、开播、视频相亲等功能。你可以设置是否允许一下功能使用该权限，或前往系统设置更改对示例应用的授权。"
  }

  /**
   * A getter, so each read builds a new one-element array holding the CAMERA manifest permission.
   */
  override val permissionNames: Array<out String>
    get() = arrayOf(Manifest.permission.CAMERA)

  override fun defaultRequirements(): Array<ModulePermission>? {
    Logger2.log("MModulePermission", "init")

    // Returns five features in this order, which differs from the declaration order.
    return arrayOf(
        ChatCameraPermission,
        LiveRoomPermission,
        MomentCameraPermission,
        AvatarCameraPermission,
        RealNameCameraPermission)
  }
}

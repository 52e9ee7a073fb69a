/*
 * Describes the storage group, which has three feature objects for chat, posts and avatar. The
 * group init sets flag "galley" and the system texts. Each object's init runs after it, replacing
 * flag with the object's section key and adding a module name and description.
 */
package app.permission.module

import com.core.permission.R
import com.core.permission.moduleSetting.ModulePermission
import permission.ui.HomeSection

sealed class StoragePermissionGroup private constructor() : ModulePermission() {

  object ChatGalleryPermission : StoragePermissionGroup() {
    init {
      flag = HomeSection.ConversationSection.instance.key
      info.modulePmsName = HomeSection.ConversationSection.instance.label
      info.modulePmsDescription = "允许后，你可以查看和选择相册里的图片视频发送给朋友"
    }
  }

  object MomentGalleryPermission : StoragePermissionGroup() {
    init {
      flag = HomeSection.PublishSection.instance.key
      info.modulePmsName = HomeSection.PublishSection.instance.label
      info.modulePmsDescription = "允许后，你可以查看和选择相册里的图片发布动态"
    }
  }

  object AvatarGalleryPermission : StoragePermissionGroup() {
    init {
      flag = HomeSection.InformationSection.instance.key
      info.modulePmsName = HomeSection.InformationSection.instance.label
      info.modulePmsDescription = "允许后，你可以查看和选择相册里的图片上传头像、相册"
    }
  }

  /**
   * Keeps only the group flag and system texts, and defaultRequirements does not return it.
   */
  object DefaultGalleryPermission : StoragePermissionGroup()

  init {
    this.flag = "galley"
    info.systemPmsName = "存储空间"
    info.systemPmsIcon = R.drawable.icon_permission_photo
    info.systemPmsDescriptionShort = "发送相册内的照片与视频等功能"
    info.systemPmsDescriptionLong = "访问和保存到系统相册及文件。你可以设置是否允许以下功能使用该权限，或前往系统设置更改对示例应用的授权。"
  }

  /**
   * Returns an empty array, so this group names no manifest permission.
   */
  override val permissionNames: Array<out String>
    get() = emptyArray()

  override fun defaultRequirements(): Array<ModulePermission>? {
    // Returns moment, avatar, then chat, which differs from the declaration order.
    return arrayOf(
        MomentGalleryPermission,
        AvatarGalleryPermission,
        ChatGalleryPermission,
    )
  }
}

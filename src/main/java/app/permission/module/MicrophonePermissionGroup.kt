/*
 * Describes the microphone permission group. The group init sets flag "record_audio" and the
 * system name, icon and descriptions. Each nested feature object then replaces flag with its
 * section key and sets its own module name and description. defaultRequirements returns the two
 * feature objects.
 */
package app.permission.module

import android.Manifest
import com.core.permission.R
import com.core.permission.moduleSetting.ModulePermission
import permission.ui.HomeSection

sealed class MicrophonePermissionGroup private constructor() : ModulePermission() {

  object PrivateChatAudioPermission : MicrophonePermissionGroup() {
      init {
        flag = HomeSection.ConversationSection.instance.key
        info.modulePmsName = HomeSection.ConversationSection.instance.label
        info.modulePmsDescription = "允许后，你可以在私信中发送语音消息"
      }
  }

  object VoiceRoomAudioPermission : MicrophonePermissionGroup() {
      init {
        flag = HomeSection.LiveSection.instance.key
        info.modulePmsName = HomeSection.LiveSection.instance.label
        info.modulePmsDescription = "允许后，你可以在视频或语音房间中直播语聊"
      }
  }

  /**
   * Has no init of its own, so it carries only the group-level fields and keeps flag
   * "record_audio".
   */
  object DefaultAudioPermission : MicrophonePermissionGroup()

  init {
    this.flag = "record_audio"
    info.systemPmsName = "麦克风"
    info.systemPmsIcon = R.drawable.icon_permission_record_audio
    info.systemPmsDescriptionShort = "发送语音消息、语音上麦、开播等功能"
    info.systemPmsDescriptionLong =
        "使用麦克风以提供语音消息、上麦、开播等服务。你可以设置是否允许一下功能使用该权限，或者前往系统设置更改对示例应用的授权。"
    defaultRequirements()
  }

  /**
   * Built fresh on each read and holds only RECORD_AUDIO.
   */
  override val permissionNames: Array<out String>
    get() = arrayOf(Manifest.permission.RECORD_AUDIO)

  override fun defaultRequirements(): Array<ModulePermission>? {
    return arrayOf(PrivateChatAudioPermission, VoiceRoomAudioPermission)
  }
}

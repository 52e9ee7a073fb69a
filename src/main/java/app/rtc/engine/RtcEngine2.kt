package app.rtc.engine

import android.view.TextureView
import app.rtc.ChannelMediaOptions2
import com.core.rtc.config.VideoEncoderConfig
import app.rtc.constant.ClientRole

/**
 * Most methods return the engine's Int status code. joinChannel, setVideoProfile,
 * updatePublishCameraTrack, setAudioEnabled, setRecordingVolume, setPlaybackVolume,
 * stopAllEffects, switchCamera, updateClientRoleType, resetState and destroy return nothing.
 * setupLocalVideo and setupRemoteVideo take the channel and the uid, like every other uid parameter an
 * Int. For the mute flags, true stops or pauses the stream and false resumes it.
 */
interface RtcEngine2 {

    /***
     * 設置日誌路徑
     * @param path
     */
    fun setLogFile(path: String?): Int

    /***
     * 設置日誌等級
     * @param level
     */
    fun setLogFilter(level: Int): Int

    /***
     * 加入頻道
     */
    fun joinChannel(token: String?, channelId: String?, uid: Int, options: ChannelMediaOptions2)

    /***
     * 離開頻道
     */
    fun leaveChannel(): Int

    /***
     * 設置編碼配置
     */
    fun setVideoEncoderConfig(config: VideoEncoderConfig?): Int

    /***
     * 設置視頻配置
     */
    fun setVideoProfile(profile: Int, swapWidthHeight: Int, mirror: Int)

    /***
     * 设置端到端加密相关秘钥
     */
    fun setEncryptionSecret(secret: String?): Int

    /***
     * 打开视频采集
     */
    fun enableVideo(): Int

    /***
     * 打开预览
     */
    fun startPreview(): Int

    /***
     * 设置本地视频显示
     * @param view 渲染视频的view
     * @param channelId
     * @param uid
     */
    fun setupLocalVideo(view: TextureView, channelId: String?, uid: Int): Int

    /***
     * 停止预览
     */
    fun stopPreview(): Int

    /***
     * 停止视频采集
     */
    fun disableVideo(): Int

    /***
     * 临时停止/恢复采集（用于最小化）
     * @param mute true暂停 false开启
     */
    fun updatePublishCameraTrack(mute: Boolean)

    /***
     * 拉取或停止拉取远端通道流
     */
    fun setRemoteVideoState(uid: Int, state: Int, reason: Boolean): Int

    /***
     * 打开/关闭扬声器
     * @param enable
     */
    fun setEnableSpeakerphone(enable: Boolean): Int

    /***
     * 扬声器启用判断
     */
    fun isSpeakerphoneEnabled(): Boolean

    /***
     * 设置远端视图
     * @param view 渲染视频的view
     * @param channelId
     * @param uid
     */
    fun setupRemoteVideo(view: TextureView, channelId: String?, uid: Int): Int

    /***
     * 发布/取消发布本地视频流
     */
    fun muteLocalVideoStream(mute: Boolean): Int
    /***
     * 拉取或取消所有远端视频流
     */
    fun muteAllRemoteVideoStreams(mute: Boolean): Int

    /***
     * 停止/恢复对单个远端用户的音频流的接收
     */
    fun muteRemoteAudioStream(uid: Int, mute: Boolean): Int

    /***
     * 停止/恢复接收所有远端音频
     */
    fun muteAllRemoteAudioStreams(mute: Boolean): Int

    /***
     * enable/disable请求本地音频采集和处理
     */
    fun setAudioEnabled(enable: Boolean)

    /***
     * 停止/恢复发送本地语音流
     */
    fun muteLocalAudioStream(mute: Boolean): Int

    /***
     * 调节本地说话声音
     */
    fun adjustRecordingSignalVolume(depth: Int): Int

    /***
     * 调节录音音量
     */
    fun setRecordingVolume(depth: Int)

    /***
     * 调节播放信号音量
     */
    fun adjustPlaybackSignalVolume(depth: Int): Int

    /***
     * 调节播放音量
     */
    fun setPlaybackVolume(volume: Int)

    /***
     * 播放声音文件
     * @param soundId
     * @param filePath
     * @param loopCount
     * @param pitch
     * @param pan
     * @param gain
     * @param publish
     */
    fun playEffect(
        soundId: Int,
        filePath: String?,
        loopCount: Int,
        pitch: Double,
        pan: Double,
        gain: Double,
        publish: Boolean
    ): Int

    /***
     * 停止所有声音文件播放
     */
    fun stopAllEffects()

    /***
     * 获取连接状态
     */
    fun getConnectionState(): Int

    /***
     * 销毁引擎
     */
    fun destroy()

    /***
     * 切换摄像头
     */
    fun switchCamera()

    /***
     * 设置客户端角色
     */
    fun updateClientRoleType(role: ClientRole)

    /**
     * 重设状态
     *
     */
    fun resetState()
}

package app.rtc

/**
 * No field has a default, so every publish, subscribe and role flag must be passed explicitly.
 */
data class ChannelMediaOptions (
    val publishCameraTrack:Boolean,//Whether to capture the video through the camera and publish it to the channel, true is capture and publish, false is not
    val publishScreenCaptureVideo:Boolean,//publish screen capture video
    val publishScreenCaptureAudio:Boolean,
    val autoSubscribeAudio:Boolean,//auto subscribe audio
    val autoSubscribeVideo:Boolean,
    val publishMicrophoneTrack:Boolean,
    val clientRoleType:Int,//client role type
    val enableAudioRecordingOrPlayout:Boolean
)

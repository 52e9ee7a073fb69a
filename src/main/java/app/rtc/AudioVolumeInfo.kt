package app.rtc

/**
 * Volume information of a speaker in the channel.
 */
data class AudioVolumeInfo(
    val uid:Int,//speaker ID
    val volume:Int,//volume
    val vad:Int = 0, //voice activity detection flag
    val voicePitch:Double = 0.0//voicePitch Pitch of the voice
)

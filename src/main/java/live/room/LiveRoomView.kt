/*
 * Declares the view side of a live room. It covers joining, checking the network and leaving the
 * channel, timers and loading text, and thumbs-up counts. It also covers remote and stage video,
 * and speaker volume updates.
 */
package live.room

import app.rtc.AudioVolumeInfo2
import com.core.common.bean.live.VideoRoom

interface LiveRoomView{
    fun initializeOnce()
    fun joinAgoraChannel()
    fun checkNetState()
    /**
     * msg defaults to an empty string, so callers may omit it.
     */
    fun leaveRoom(msg: String? = "")

    fun startLiveTimer()
    fun setTextLoadingVisibility(currentRoom: VideoRoom?, roomId: String?, roomUserState: Int)
    fun setThumbsCount(thumbsCount: Int, thumbsMarkup: Int)
    fun setTimeLayout(finishAt: Long)
    fun onUserJoined()

    fun showRemoteVideoFrame(uid: Long)

    fun showLoading(loading: Boolean)

    fun remoteVideoChanged(position: Int)

    fun finishLiveFragment()

    fun showThumbUp(thumbUp: Boolean)

    fun anchorSpeak()
    fun handleSpeaks(speakers: Array<AudioVolumeInfo2>)
    fun refreshStageVideoView(currentRoom: VideoRoom?)

    fun getPointMemberId(): String?

    fun getPointRelationshipId(): String?
}

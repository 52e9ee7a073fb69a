/*
 * Pairs a member with the room page view and manager; the room is read live through the manager's
 * roomHolder, and isSelfMember is false when the room's member id is empty.
 */
package app.live

import android.text.TextUtils
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import live.room.LiveRoomView

class LiveUserItem(
    internal var view: LiveRoomView?,
    internal var manager: LiveManager?,
    internal var member: Member?
) {

    val room: VideoRoom?
        get() = manager?.roomHolder?.videoRoom

    val isSelfMember: Boolean
        get() {
            return if (!TextUtils.isEmpty(room?.member?.id)) {
                room?.member?.id == member?.id
            } else {
                false
            }
        }
}

/*
 * Receives room events: members joining or leaving, chat messages, room start, stop, refresh,
 * update and mode changes, task progress, broadcasts, wish updates and generic events.
 */
package evbero.listener

import com.core.common.bean.member.Member
import com.core.common.bean.member.PartyUserTaskInfo
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import com.zaldanor.evbero.data.bean.NorviTraWishInfoBean

interface EvbeRoListener {

    fun onMemberJoin(member: Member)

    fun onMemberLeave(member: Member)

    fun onChatMessage(message: NorviTraChatMsgBean)

    fun onRoomStart()

    fun onRoomStop()

    fun onRoomRefresh()

    fun onTaskProgress(taskInfo: PartyUserTaskInfo)

    fun onRoomUpdate()

    fun onModeChange()

    fun onBroadcast(type: String, extra: String, shouldShow: Boolean?)

    /**
     * The only member with an empty default body, so implementers may leave it out.
     */
    fun onWishUpdate(member: Member, wish: NorviTraWishInfoBean) {}

    fun handleEvent(shouldShow: Boolean, visible: Int, extra: Any?)
}

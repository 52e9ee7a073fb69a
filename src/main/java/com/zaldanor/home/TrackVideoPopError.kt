/*
 * Records a video pop error in a tracking map: the invited member's id and the fixed reason
 * "not_receive_video".
 */
package com.zaldanor.home

import com.garsavo.event.EventVideoPop
import java.util.HashMap

class TrackVideoPopError(private val pop: EventVideoPop) : (HashMap<String?, String>) -> Unit {

    override fun invoke(track: HashMap<String?, String>) {
        val inviteMember = pop.msg.love_invite_member
        // A null invite member stores the string "null", since toString on a nullable value does
        // not throw.
        track["targetUserId"] = inviteMember?.id.toString()
        track["error"]        = "not_receive_video"
    }
}

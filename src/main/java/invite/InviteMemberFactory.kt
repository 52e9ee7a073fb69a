package invite

import com.garsavo.bean.InviteMember
import com.lorderel.api.beans.VideoCardItemBean

/**
 * The member a video card calls, as the waiting screen takes it.
 */
object InviteMemberFactory {
    fun create(card: VideoCardItemBean, mode: String?, source: String?, timestamp: Long?): InviteMember =
        InviteMember().apply {
            id = card.id
            nickname = card.nickname
            avatar = card.background_url
            age = card.age
            this.mode = mode
            this.source = source
            this.timestamp = timestamp
        }
}

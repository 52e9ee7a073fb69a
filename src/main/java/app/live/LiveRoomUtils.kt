/*
 * Helpers that look up members of a VideoRoom's live_members map relative to the current user from
 * UserManager. Some lookups compare map keys with the current member_id, others compare each
 * value's id with the current id. Several copy the map key into the found member's member_id as
 * they go, so calling them changes the room's member objects. buildPairKey decrypts both members'
 * ids and joins them smaller first, giving both users of a pair the same key.
 */
package app.live

import android.text.TextUtils
import user.UserManager
import app.util2.AesUtil
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.core.common.bean.member.RtcServerBean

/**
 * 直播间工具类
 */
object LiveRoomUtils {

    fun isOpenStatus(room: VideoRoom?): Boolean {
        // A missing room or status counts as 0, so a null room is treated as open; only 0 and 1
        // are open.
        val status = room?.status ?: 0
        return status == 1 || status == 0
    }

    /** 构建视频聊天双人唯一id  */
    fun buildPairKey(room: VideoRoom?): String? {
        var hostMember: Member? = null
        var guestMember: Member? = null
        // Every entry whose key is not the current member_id becomes the guest, so with more than
        // two entries the last one iterated wins; each value's member_id is overwritten with its
        // key.
        room?.live_members?.let {
            for ((key, value) in it) {
                if (key == UserManager.getInstance().getCurrentMember().member_id) {
                    hostMember = value
                    value?.member_id = key
                } else {
                    guestMember = value
                    value?.member_id = key
                }
            }
        }
        // Both host and guest must be present, otherwise the result is null.
        hostMember?.let { host ->
            guestMember?.let { guest ->
                var hostMemberId: Int? = null
                var guestMemberId: Int? = null
                // member_id, just filled from the map key, is preferred; id is used only when
                // member_id is empty.
                if (!TextUtils.isEmpty(host.member_id)) {
                    hostMemberId = AesUtil.decryptId(host.member_id, AesUtil.CryptoKeyType.MEMBER)
                } else if (!TextUtils.isEmpty(host.id)) {
                    hostMemberId = AesUtil.decryptId(host.id.toString(), AesUtil.CryptoKeyType.MEMBER)
                }
                if (!TextUtils.isEmpty(guest.member_id)) {
                    guestMemberId = AesUtil.decryptId(guest.member_id, AesUtil.CryptoKeyType.MEMBER)
                } else if (!TextUtils.isEmpty(guest.id)) {
                    guestMemberId = AesUtil.decryptId(guest.id.toString(), AesUtil.CryptoKeyType.MEMBER)
                }
                // Both ids must decrypt to non-null values; putting the smaller first gives both
                // sides the same key, e.g. host 42 and guest 17 give "17-42", as do host 17 and
                // guest 42.
                if (hostMemberId != null && guestMemberId != null) {
                    return if (hostMemberId > guestMemberId) {
                        "$guestMemberId-$hostMemberId"
                    } else {
                        "$hostMemberId-$guestMemberId"
                    }
                }
            }
        }
        return null
    }

    /**
     * Matches on each value's id, not on the map key, and leaves member_id untouched; returns null
     * when the current user has no id or no entry matches.
     */
    fun findSelfMember(room: VideoRoom?): Member? {
        val selfMember = UserManager.getInstance().getCurrentMember()
        if (TextUtils.isEmpty(selfMember.id)) {
            return null
        }
        room?.live_members?.let {
            for ((_, value) in it) {
                if (selfMember.id == value?.id) {
                    return value
                }
            }
        }
        return null
    }

    fun findOtherMember(room: VideoRoom?, selfId: String?): Member? {
        val liveMembers = room?.live_members
        // selfId is only checked for emptiness; the match below compares map keys with the current
        // member's member_id, not with selfId.
        if (!liveMembers.isNullOrEmpty() && !TextUtils.isEmpty(selfId)) {
            room?.let {
                for ((key, value) in liveMembers) {
                    if (UserManager.getInstance().getCurrentMember().member_id != key) {
                        // The first entry whose key differs from the current member_id is
                        // returned, with member_id set to its key.
                        value?.member_id = key
                        return value
                    }
                }
            }
        }
        return null
    }

    fun getSelfRtcServer(room: VideoRoom?): RtcServerBean? {
        return findSelfMember(room)?.rtc_server
    }

    /**
     * Returns the first entry whose id differs from the current user's id; an entry with a null
     * value is returned as null.
     */
    fun findOpponentMember(room: VideoRoom?): Member? {
        val selfMember = UserManager.getInstance().getCurrentMember()
        if (TextUtils.isEmpty(selfMember.id)) {
            return null
        }
        room?.live_members?.let {
            for ((_, value) in it) {
                if (selfMember.id != value?.id) {
                    return value
                }
            }
        }
        return null
    }

    fun findMemberById(room: VideoRoom?, memberId: String?): Member? {
        val liveMembers = room?.live_members
        if (!liveMembers.isNullOrEmpty() && !TextUtils.isEmpty(memberId)) {
            room?.let {
                for ((key, value) in liveMembers) {
                    // Matches memberId against each value's id and, on a hit, copies the map key
                    // into member_id before returning it.
                    if (memberId == value?.id) {
                        value?.member_id = key
                        return value
                    }
                }
            }
        }
        return null
    }

}

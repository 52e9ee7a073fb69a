/*
 * Mutable holder pairing a member with a video, a showCall flag and optional progress;
 * @JvmOverloads gives Java callers shorter constructors.
 */
package app.member2

import com.core.common.bean.member.Member
import com.core.common.bean.member.Video

data class MemberVideo @JvmOverloads constructor(

        var showCall: Boolean = false,
        var memberId: String = "",
        var member: Member? = null,
        var video: Video? = null,
        var progress: Long? = null)

/*
 * Starts a video call to the member picked by an earlier match and publishes the outcome for the
 * screen to observe. The caller must set targetMember before calling videoCall. videoCall turns
 * loading on and uses the current time as both requestTime and the channel id. On success it posts
 * the member's id, avatar and nickname, paired with the returned room.
 */
package com.quararo.iwee.live.ui.camSuccess

import com.core.common.bean.live.VideoRoom
import com.core.common.utils.lifecycle.WrapLivedata
import com.quararo.iwee.live.data.ZenraToMember
import com.member.common.base.BaseViewModel
import com.garsavo.bean.InviteMember
import logging.LoggerProvider as LogUtils
import wb.FilterItem

class ZenraToSuccessViewModel : BaseViewModel() {
    private val matchResult = WrapLivedata<Pair<InviteMember, VideoRoom?>>()

    var targetMember: ZenraToMember? = null
    var requestTime: Long? = null
        private set

    fun getResultState(): WrapLivedata<Pair<InviteMember, VideoRoom?>> {
        return matchResult
    }

    fun videoCall() {
        val memberId = targetMember?.target_uid
        LogUtils.get().i(TAG, "videoCall :: # targetMember?.target_id = " + targetMember?.target_id + ", memberId = " + memberId)

        loadingState.value = true

        // requestTime holds the same millisecond value that becomes the channel id, so a time of
        // 1234 gives channel "1234".
        requestTime = System.currentTimeMillis()
        val channelId = requestTime!!.toString()
        FilterItem.startVideoCall(channelId, 1, 0, 7, memberId) { isSuccess, room ->
            loadingState.value = false
            // Loading has already been cleared for either outcome, and a failed call posts nothing
            // to the result.
            if (isSuccess) {
                val inviteMember = InviteMember()
                inviteMember.id = targetMember?.target_uid
                inviteMember.avatar = targetMember?.avatar
                inviteMember.nickname = targetMember?.nickname

                this@ZenraToSuccessViewModel.getResultState().setValue(Pair(inviteMember, room))
            }
        }
    }
}

/*
 * Opens a video room from the video list tab, passing the stored pre_local_user_s_a value, or an
 * empty string if it is unset.
 */
package com.quararo.iwee.live.ui.tabvideo

import prefs.PrefsHelper
import com.member.common.base.BaseViewModel
import liveapi.LiveApi

class TabVideoListViewModel : BaseViewModel() {


    fun openVideoRoom(roomId: Long) {
        val s_a =
            PrefsHelper.get().getString("pre_local_user_s_a", "")
        LiveApi.openVideoRoom(
            roomId,
            s_a,
            "videolist_tab"
        )
    }
}

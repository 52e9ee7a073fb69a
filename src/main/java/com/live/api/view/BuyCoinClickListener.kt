package com.live.api.view

import android.view.View
import analytics.Analytics
import app.live.LiveRoomUtils
import com.core.common.bean.live.VideoRoom
import com.core.uikit.emoji.utils.NoDoubleClickListener
import router.Router

/**
 * The call room's recharge button: opens the pay dialog, named for the match page when the call
 * came from a match (showRewardBtn), for the call page otherwise.
 */
class BuyCoinClickListener(
    private val showRewardBtn: Boolean,
    private val videoRoom: VideoRoom
) : NoDoubleClickListener() {

    override fun onNoDoubleClick(v: View?) {
        val page = if (showRewardBtn) "1v1_match_page" else "1v1_link_page"
        val pageCn = if (showRewardBtn) "1v1匹配页" else "1v1连麦页"
        val target = LiveRoomUtils.findOpponentMember(videoRoom)
        Analytics.appClick(page, pageCn, "recharge", "充值", targetUserId = target?.id, targetMemberId = target?.member_id)
        Router.navigate("/pay/sensors_scene/insufficient_balance") {
            addParameter("page_name", page)
            addParameter("page_cn_title", pageCn)
        }
        Router.build("/pay/showPayDialog").navigate()
    }
}

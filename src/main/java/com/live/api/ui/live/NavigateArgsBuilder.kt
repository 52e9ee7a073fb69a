/*
 * Adds route parameters for navigation: targetId from the room's opponent member, the given title
 * and titleCn, and liveId. Without a video room, both targetId and liveId are passed as null.
 */
package com.live.api.ui.live

import app.live.LiveRoomUtils
import app.route2.RouteRequestBuilder

class NavigateArgsBuilder(
    private val fragment: LiveFragment,
    private val title: String?,
    private val titleCn: String?,
) : (RouteRequestBuilder) -> Unit {
    override fun invoke(builder: RouteRequestBuilder) {
        val opponentMember = fragment.getVideoRoom()?.let { LiveRoomUtils.findOpponentMember(it) }
        builder.addParameter("targetId", opponentMember?.id)
        builder.addParameter("title", title)
        builder.addParameter("titleCn", titleCn)
        builder.addParameter("liveId", fragment.getVideoRoom()?.live_id)
    }
}

package com.zaldanor.evbero.data.bean

import base.BaseBean

/**
 * The party tab's configuration (live/v1/party_room/tab_info): its sub tabs, what the member may
 * open, the last room mode and how often the lists refresh.
 */
data class PartyTabBean(
    var sub_tabs: List<TabBean>? = null,
    var can_open_voice: Int? = null,
    var can_open_video: Int? = null,
    var enable_cam: Int? = null,
    var last_room_mode: Int? = null,
    var refresh_seconds: Int? = null,
    var party_anchor_level: String? = null
) : BaseBean() {

    /** One sub tab: its list type, shown name, titles, the enter source of its rooms and its games' source. */
    data class TabBean(
        var tab_type: Int? = null,
        var tab_name: String? = null,
        var tab_mark: String? = null,
        var tab_mark_cn: String? = null,
        var enter_room_type: Int? = null,
        var tab_game_source: String? = null
    ) : BaseBean()
}

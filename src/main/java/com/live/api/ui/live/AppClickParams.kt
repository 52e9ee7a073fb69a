/*
 * Puts the current room's live_id into the given map, or an empty string when there is no video
 * room.
 */
package com.live.api.ui.live

class AppClickParams(
    private val fragment: LiveFragment,
) : (HashMap<String, String>) -> Unit {
    override fun invoke(appClick: HashMap<String, String>) {
        val liveId = fragment.getVideoRoom()?.live_id ?: ""
        appClick.put("live_id", liveId)
    }
}

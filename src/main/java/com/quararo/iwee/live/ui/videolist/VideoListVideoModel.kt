/*
 * Loads a paged, sortable video list into an observable list and starts invites by creating a room
 * for a listed member. Paging state lives in page and hasMore, which are read when each response
 * arrives. Successful list updates run through postDelayed, after loadComplete has already fired.
 */
package com.quararo.iwee.live.ui.videolist

import threading.ThreadUtils as DelayUtils
import androidx.databinding.ObservableArrayList
import com.core.common.bean.live.VideoRoom
import com.core.common.utils.lifecycle.WrapLivedata
import com.quararo.iwee.live.data.VideoListItem
import com.member.common.base.BaseViewModel
import com.garsavo.bean.InviteMember
import liveapi.LiveApi
import app.common.util.CommonUtils2 as AppContextHolder
import app.util2.NetworkUtils
import roomapi.RoomApi

class VideoListVideoModel : BaseViewModel() {

    var loading = WrapLivedata<Boolean>()
    var loadComplete = WrapLivedata<Boolean>()

    var emptyState = WrapLivedata<Boolean>()
    var page = 1
    var hasMore = true


    val items = ObservableArrayList<VideoListItem>()

    var sortType = "Hot"

    var inviteResult = WrapLivedata<Pair<InviteMember, VideoRoom?>>()

    var inviting = WrapLivedata<Boolean>()
    /**
     * Set to the invite start time in milliseconds and sent as a string as the first argument of
     * createRoom.
     */
    var requestTime: Long? = null

    fun inviteUser(item: VideoListItem?) {
        item?.let {
            // Items without a member_uid are ignored, and no state changes.
            it.member_uid?.let { uid ->
                inviting.value = true

                requestTime = System.currentTimeMillis()

                RoomApi.createRoom(
                    requestTime.toString(),
                    1,
                    0,
                    8,
                    uid
                ) { b, room ->

                    inviting.value = false
                    if (b) {
                        val invite = InviteMember().apply {
                            id = uid
                            avatar = item.avatar
                            nickname = item.nickname
                        }
                        inviteResult.value = Pair(invite, room)
                    }
                }
            }
        }
    }

    fun loadVideoList() {
        LiveApi.getVideoList("", page, PAGE_SIZE, 0, sortType) { suc, list ->
            if (suc) {
                loading.value = false
                // Page 1 replaces the items and resets hasMore; a later page starts hasMore at
                // false, so an empty page ends paging. A full page of 10 keeps hasMore true.
                DelayUtils.postDelayed {
                    if (page == 1) {
                        items.clear()
                        hasMore = true
                    } else {
                        hasMore = false
                    }
                    if (list != null && list.isNotEmpty()) {
                        emptyState.value = false
                        items.addAll(list)
                        hasMore = list.size >= PAGE_SIZE
                    } else {
                        if (page == 1) {
                            emptyState.value = true
                        }
                    }
                }

            } else {
                // When offline, the list is cleared and loading is set to true; when connected,
                // the empty state shows only if page 1 has no items.
                if (!NetworkUtils.isConnected(AppContextHolder.get())) {
                    items.clear()
                    loading.value = true
                } else if (page == 1 && items.isEmpty()) {
                    emptyState.value = true
                }
            }
            loadComplete.value = true
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}

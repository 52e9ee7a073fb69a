/*
 * Holds the state of a paged video list. loadMembers fetches pages for the current tabType and the
 * saved gender filter, appends members to memberList on the main thread, and reports empty,
 * refreshing, load-more, game-module and finished states through VersionedLiveData.
 * requestMemberRoom asks for a member's live room, publishes the outcome through loading and
 * roomResult, and then logs the card click through trackCardClick.
 */
package app.videolist

import user.UserManager
import analytics.AnalyticsService
import androidx.databinding.ObservableArrayList
import com.member.common.base.BaseViewModel
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.quararo.iwee.live.data.VideoListBean
import com.quararo.iwee.live.data.VideoListItem
import com.garsavo.bean.InviteMember
import app.common.util.CommonUtils2
import app.common.util.PairKeyBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import app.live.api.LiveRepository
import app.lifecycle2.VersionedLiveData
import live.monitor.LiveMonitor
import app.zenrato.LiveTabRepository
import mapper.MemberMapper
import app.util2.NetworkUtils
import service.ServiceLocator
import app.storage.StorageManager2
import threading.ThreadUtils
import track.TrackEvent

class VideoListViewModel : BaseViewModel() {
    var page = 1
    var tabType = "Hot"

    val emptyState = VersionedLiveData<Boolean>()
    val refreshing = VersionedLiveData<Boolean>()
    val loadingMore = VersionedLiveData<Boolean>()
    val finished = VersionedLiveData<Boolean>()
    val gameModuleLive = VersionedLiveData<VideoListBean.GameModule>()

    val memberList = ObservableArrayList<VideoListItem>()

    companion object {
        // The set lives in the companion, so every instance shares it; each loaded member adds its
        // avatar, or an empty string when it has none.
        private var avatars: HashSet<String> = HashSet()
        fun get(): HashSet<String> = avatars
    }

    /**
     * Set only when requestMemberRoom succeeds and never reset here, so it holds the last
     * successful result.
     */
    val roomResult = MutableStateFlow<Pair<InviteMember, VideoRoom?>?>(null)

    val loading = MutableStateFlow(false)

    fun requestMemberRoom(videoItem: VideoListItem?, position: Int?) {
        // Without a member_uid nothing is requested and loading is left unchanged.
        val memberUid = videoItem?.member_uid ?: return
        loading.value = true
        LiveRepository.requestLive(System.currentTimeMillis().toString(), 1, 0, 8, memberUid,
            custom = videoItem.member_id
        ) { b, vr, errCode ->
            loading.value = false
            val m = Member()
            m.id = memberUid
            m.member_id = videoItem.member_id
            m.avatar = videoItem.avatar
            m.nickname = videoItem.nickname
            m.jumpType = LiveMonitor.sourceNameOf(8)
            if (b) {
                roomResult.value = Pair(MemberMapper.toInviteMember(m), vr)
            }
            if (errCode == "10004") {
                LiveMonitor.member = m
            }
            // A click is logged only when the caller passed a position, and only after the request
            // has answered, so its error code becomes the click result.
            position?.let { trackCardClick(videoItem, it, "common_click", errCode) }
        }
    }

    fun trackCardClick(item: VideoListItem, pos: Int, type: String, clickResult: String? = null) {
        TrackEvent("live_card_click").apply {
            putString("\$title", "video_list_page")
            putString("title_cn", "视频列表页")
            putString("target_user_id", item.member_uid)
            putInt("target_user_age", item.age ?: 0)
            putString("target_user_country", item.nation)
            putInt("target_user_charge", item.price ?: 0)
            putString(
                "target_user_status", when (item.status) {
                    1 -> "online"
                    4 -> "busy"
                    else -> "offline"
                }
            )
            putString("live_card_operation_type", type)
            // Positions are reported one-based: the first card, pos 0, is sent as "1".
            putString("target_user_position", (pos + 1).toString())
            putBoolean("target_exp_card_usable", item.free == 1)
            putString("target_user_language", item.system_language)
            putString("target_member_id", item.member_id)
            putString(
                "relationship_id", PairKeyBuilder.buildPairKey(
                    item.member_uid,
                    UserManager.getInstance().getCurrentMember().id
                )
            )
            if (type == "common_click") {
                putString(
                    "click_result",
                    clickResult
                )
            }
            putString("mode", "default_mode")
        }.also { e -> ServiceLocator.getService(AnalyticsService::class.java)?.track(e) }
    }

    fun loadMembers(pageIndex: Int?) {
        // The gender filter comes from the saved setting and falls back to "both" when it is
        // missing.
        val g = StorageManager2.getDefaultCache().getString("save_gender", "both")
        LiveTabRepository.getVideoList("", pageIndex ?: 1, 20, 0, tabType, g ?: "both") { b, r ->
            if (b) {
                refreshing.update(false)
                ThreadUtils.runOnMainThread {
                    // A first page replaces the list and the avatar set, and later pages append. A
                    // null pageIndex is requested as page 1 but does not clear anything, because
                    // this check tests pageIndex itself.
                    if (pageIndex != null && pageIndex == 1) {
                        get().clear()
                        memberList.clear()
                    }
                    val items = r?.member_list
                    if (items != null && items.isNotEmpty()) {
                        emptyState.update(false)
                        items.forEach {
                           get().add(it.avatar ?: "")
                        }
                        memberList.addAll(items)
                        // More pages are offered only when is_over is explicitly false; a null
                        // is_over gives false and ends loading.
                        loadingMore.update(r?.is_over == false)
                    } else {
                        loadingMore.update(false)
                        pageIndex?.let {
                            if (it == 1) emptyState.update(true)
                        }
                    }
                    r?.game_module?.let {
                        // A game module is published only when its game_list has at least one
                        // entry; a null list counts as zero.
                        if (it.game_list?.size ?: 0 > 0) gameModuleLive.update(it)
                    }
                }
            } else {
                // A failure with no network clears everything and sets refreshing to true. A
                // failure while a network is available only marks the first page empty, and only
                // when nothing is shown yet.
                if (!NetworkUtils.isNetworkAvailable(CommonUtils2.getAppContext())) {
                    get().clear()
                    memberList.clear()
                    refreshing.update(true)
                } else {
                    pageIndex?.let {
                        if (it == 1 && memberList.isEmpty()) {
                            emptyState.update(true)
                        }
                    }
                }
            }
            // Reported after every response, whether it succeeded or failed.
            finished.update(true)
        }
    }
}

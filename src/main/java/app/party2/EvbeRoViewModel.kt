/*
 * Keeps a paged list of party rooms for one tab and publishes it as a PageState through LiveData.
 * onCreate seeds a refreshing state. onResume refetches once the tab's interval has passed, and
 * handleIntent runs refresh, load-more or a delayed restart. Each fetch result is merged into the
 * current PageState with copy, so nothing is published unless a state already exists. setTab
 * supplies the tab type sent with each fetch and the interval that onResume checks.
 */
package app.party2

import androidx.lifecycle.LiveData
import analytics.Analytics
import com.member.common.base.BaseViewModel
import app.paging.PageState
import app.party.EvbeRoApi
import threading.ThreadUtils
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.data.bean.PartyTabBean
import androidx.lifecycle.MutableLiveData

class EvbeRoViewModel : BaseViewModel() {

    val roomList: LiveData<PageState<NorviTraRoomInfoBean>?>
        get() = roomListLiveData

    /**
     * Wall-clock millis of the last refresh started by onResume or handleIntent. Any Int interval
     * times 1000 is far below current epoch millis, so the initial 0 makes the first onResume
     * refresh.
     */
    var lastRefreshTime: Long = 0

    /**
     * Every update below uses ?.copy on this value, so it must hold a state first or each update
     * publishes null.
     */
    private val roomListLiveData = MutableLiveData<PageState<NorviTraRoomInfoBean>?>()

    var selectedTab: PartyTabBean.TabBean? = null

    /**
     * Seconds, since onResume multiplies the interval by 1000 before comparing it with
     * milliseconds.
     */
    var refreshInterval: Int? = null

    /**
     * Holds the last intent passed to handleIntent, or Refresh when onResume itself triggered a
     * refetch.
     */
    var intent: Intent? = null
        private set

    override fun onCreate() {
        super.onCreate()
        roomListLiveData.setValue(
            PageState(
                refreshing = true
            )
        )
    }

    override fun onResume() {
        super.onResume()

        // A missing or non-positive interval falls back to 15 minutes
        val interval = refreshInterval?.takeIf { it > 0 } ?: 15 * 60

        // With no interval set, the limit is 900 × 1000 = 900000 ms, so a resume 10 minutes
        // (600000 ms) after the last refresh does not refetch.
        if (System.currentTimeMillis() - lastRefreshTime > (interval * 1000)) {
            refreshRooms()
            intent = Intent.Refresh
            lastRefreshTime = System.currentTimeMillis()
        }

        // Sent on every resume, with empty strings when no tab is selected.
        Analytics.trackTab(selectedTab?.tab_mark ?: "", selectedTab?.tab_mark_cn ?: "")

    }

    /**
     * 刷新房间列表
     */
    fun refreshRooms(lastId: Int? = 0, loadMore: Boolean = false) {
        // For load-more, the cursor is the live_id of the last party_room or sweetie_room entry,
        // so trailing banners and games are skipped and the lastId argument is ignored. If no such
        // entry exists, the cursor is null. A plain refresh sends lastId, which defaults to 0.
        val param = if (loadMore) {
            val list = roomListLiveData.getValue()?.list
            val lasId = list?.lastOrNull {
                it.item_type == "party_room" || it.item_type == "sweetie_room"
            }?.live_id

            lasId
        } else lastId

        // When data is null, isOver is false, so hasMore stays true.
        EvbeRoApi.fetchPartyList(param, selectedTab?.tab_type) { success, data ->
            val isOver = data?.is_over == true

            if (success) {
                // Keep entries without a type and the known room, banner and game types
                val list = data?.room_list?.filter {
                    // Keeps null, party_room, banner, game and sweetie_room items. An item typed
                    // "video", for example, is dropped.
                    !(it.item_type != null
                            && it.item_type != "party_room"
                            && it.item_type != "banner"
                            && it.item_type != "game"
                            && it.item_type != "sweetie_room")
                }

                // Also true when the server returned items but all of them had unknown types.
                if (list.isNullOrEmpty()) {

                    // A load-more with nothing new keeps the current list and only updates hasMore
                    // and the flags.
                    if (loadMore) {
                        val pageState = roomListLiveData.getValue()
                        roomListLiveData.setValue(
                            pageState?.copy(
                                loaded = true,
                                refreshing = false,
                                loadingMore = false,
                                error = false,
                                hasMore = !isOver,
                                list = pageState.list?.toMutableList(),
                            )
                        )
                    } else {
                        // A refresh with no rooms shows an empty, unloaded list. Error is not
                        // passed, so any earlier error flag carries over.
                        val pageState = roomListLiveData.getValue()
                        roomListLiveData.setValue(
                            pageState?.copy(
                                loaded = false,
                                refreshing = false,
                                loadingMore = false,
                                hasMore = !isOver,
                                list = arrayListOf()
                            )
                        )
                    }

                } else {
                    if (loadMore) {
                        val pageState = roomListLiveData.getValue()
                        // addAll mutates the previous state's list in place, so the old and new
                        // PageState share the same list object.
                        val mutableList = pageState?.list
                        mutableList?.addAll(list)
                        roomListLiveData.setValue(
                            roomListLiveData.getValue()?.copy(
                                loaded = true,
                                refreshing = false,
                                loadingMore = false,
                                hasMore = !isOver,
                                list = mutableList
                            )
                        )
                    } else {
                        // A refresh replaces the list with a new mutable copy of the filtered
                        // rooms.
                        val pageState = roomListLiveData.getValue()
                        roomListLiveData.setValue(
                            pageState?.copy(
                                loaded = true,
                                refreshing = false,
                                loadingMore = false,
                                hasMore = !isOver,
                                list = list.toMutableList(),
                            )
                        )
                    }
                }

            } else {
                // On failure the list and hasMore are kept and only error is raised.
                val pageState = roomListLiveData.getValue()
                roomListLiveData.setValue(
                    pageState?.copy(
                        loaded = false,
                        refreshing = false,
                        loadingMore = false,
                        error = true
                    )
                )
            }
        }
    }

    /**
     * Refresh and LoadMore reset lastRefreshTime so the next onResume does not refetch straight
     * away. Restart leaves lastRefreshTime unchanged.
     */
    fun handleIntent(intent: Intent) {
        this.intent = intent
        when (intent) {
            is Intent.Refresh -> {
                refreshRooms()
                lastRefreshTime = System.currentTimeMillis()
            }

            is Intent.LoadMore -> {
                refreshRooms(loadMore = true)
                lastRefreshTime = System.currentTimeMillis()
            }

            is Intent.Restart -> {
                // Clears the list and shows refreshing at once, before the fetch is sent.
                val pageState = roomListLiveData.getValue()
                roomListLiveData.setValue(
                    pageState?.copy(
                        loaded = false,
                        refreshing = true,
                        loadingMore = false,
                        error = false,
                        list = arrayListOf()
                    )
                )

                // Schedules the first-page fetch through ThreadUtils.runDelayed instead of
                // fetching right away.
                ThreadUtils.runDelayed(1000) {
                    refreshRooms()
                }
            }
        }
    }

    /**
     * Only stores the values. They take effect on the next fetch or onResume check.
     */
    fun setTab(tab: PartyTabBean.TabBean?, refreshInterval: Int?) {
        this.selectedTab = tab
        this.refreshInterval = refreshInterval
    }

    /**
     * The three singleton cases make the when in handleIntent exhaustive.
     */
    sealed class Intent {
        object Refresh : Intent()
        object LoadMore : Intent()
        object Restart : Intent()
    }

    companion object

}

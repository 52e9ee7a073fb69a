/*
 * Keeps a paged list of female members as ListState LiveData and turns UI intents into page loads
 * or greetings. onCreate seeds a refreshing state and loads page one. handleIntent records the
 * intent and then runs a refresh, a load-more, a delayed reset or a say-hi. loadPage asks
 * LiveTabRepository for one page, and its callback replaces the list, appends to it or marks the
 * state empty. currentPage is the shared counter: load-more raises it before the request, and a
 * failed load-more lowers it again.
 */
package com.quararo.iwee.live.ui.tabfemale

import androidx.lifecycle.LiveData
import com.core.common.bean.member.response.FemaleListBean
import com.quararo.iwee.live.live.R
import com.member.common.base.BaseViewModel
import norvitra.api.NorviTraRepository
import androidx.lifecycle.MutableLiveData
import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.zenrato.LiveTabRepository
import service.ServiceLocator
import track.TrackEvent
import threading.ThreadUtils
import analytics.AnalyticsService
import app.state.ListState

class FemaleListViewModel : BaseViewModel() {
    /**
     * Readable from outside but set only by handleIntent, so it always holds the most recent
     * intent passed in.
     */
    var lastIntent: FemaleListIntent? = null
        private set
    private val listState = MutableLiveData<ListState<FemaleListBean.FemaleBean>>()
    /**
     * Carries the adapter position and the greeted item, so the UI can update that row.
     */
    private val sayHiEvent = MutableLiveData<Pair<Int, FemaleListBean.FemaleBean?>>()

    private val firstPage = 1
    private var currentPage = firstPage

    val listStates: LiveData<ListState<FemaleListBean.FemaleBean>>
        get() = listState
    val sayHiEvents: LiveData<Pair<Int, FemaleListBean.FemaleBean?>>
        get() = sayHiEvent

    sealed class FemaleListIntent {
        object RefreshIntent : FemaleListIntent()
        object LoadMoreIntent : FemaleListIntent()
        object ResetIntent : FemaleListIntent()

        data class SayHiIntent(val position: Int, val femaleBean: FemaleListBean.FemaleBean?) : FemaleListIntent()
    }

    override fun onCreate() {
        super.onCreate()
        // Gives listState a value so that the later `getValue()?.copy(...)` calls have a state to
        // copy; if no value were set, each of those calls would store null.
        listState.setValue(ListState(refreshing = true))
        loadPage()
    }

    override fun onResume() {
        super.onResume()
        (ServiceLocator.get(AnalyticsService::class.java))?.track(
            TrackEvent("page_view")
                .put("\$title", "female_list_page")
                .put("title_cn", "女用户列表")
                .put("\$is_login_id", true)
        )
    }

    fun handleIntent(intent: FemaleListIntent) {
        lastIntent = intent
        when (intent) {
            is FemaleListIntent.RefreshIntent -> {
                currentPage = firstPage
                loadPage()
            }

            is FemaleListIntent.LoadMoreIntent -> {
                // Pre-increment means the request already uses the next page: with currentPage at
                // 1 this asks for page 2 and leaves currentPage at 2.
                loadPage(++currentPage, true)
            }

            is FemaleListIntent.ResetIntent -> {
                // Clears the visible list right away and shows refreshing, before any data has
                // arrived.
                listState.setValue(
                    listState.getValue()?.copy(
                        loading = false,
                        refreshing = true,
                        loadingMore = false,
                        empty = false,
                        list = arrayListOf()
                    )
                )
                // The reload starts 1000 ms after the clear; the page counter is reset inside the
                // delayed block, not at the time of the intent.
                ThreadUtils.postDelayed(1000) {
                    currentPage = firstPage
                    loadPage()
                }
            }

            is FemaleListIntent.SayHiIntent -> {
                sayHi(intent.position, intent.femaleBean)
            }
        }
    }

    private fun sayHi(position: Int, femaleBean: FemaleListBean.FemaleBean?) {
        (ServiceLocator.get(AnalyticsService::class.java))?.track(
            TrackEvent("AppClickEvent")
                .put("\$title", "female_list_page")
                .put("title_cn", "女用户列表")
                .put("\$element_content", "hi")
                .put("element_content_cn", "打招呼")
        )
        // listOfNotNull sends an empty id list when the item or its member id is null.
        NorviTraRepository.sayHi("list", listOfNotNull(femaleBean?.member_info?.id)) {
            // Only a successful call shows the toast and emits the event; a failure changes
            // nothing.
            if (it) {
                //修改此条目的相应状态，供UI更新
                ToastUtils.showToast(CommonUtils2.getAppContext().getString(R.string.common_greeting_sent))
                sayHiEvent.setValue(Pair(position, femaleBean))
            }
        }
    }

    private fun loadPage(page: Int = firstPage, loadingMore: Boolean = false) {
        LiveTabRepository.getFemaleList(page) { success, femaleList ->
            if (success) {
                val items = femaleList?.items
                if (items.isNullOrEmpty()) {
                    // An empty load-more page keeps the current items, copied into a new list, and
                    // only clears the flags.
                    if (loadingMore) {
                        listState.setValue(
                            listState.getValue()?.copy(
                                loading = false,
                                refreshing = false,
                                loadingMore = false,
                                empty = false,
                                list = listState.getValue()?.list?.toMutableList()
                            )
                        )
                    } else {
                        listState.setValue(
                            listState.getValue()?.copy(
                                loading = false,
                                refreshing = false,
                                loadingMore = true,
                                list = arrayListOf()
                            )
                        )
                    }
                } else {
                    if (loadingMore) {
                        // The new items are added in place to the list object the current state
                        // already holds, and the new state refers to that same instance.
                        val origin = listState.getValue()?.list as? MutableList<FemaleListBean.FemaleBean>
                        origin?.addAll(items)
                        listState.setValue(
                            listState.getValue()?.copy(
                                loading = true,
                                refreshing = false,
                                loadingMore = false,
                                empty = false,
                                list = origin,
                            )
                        )
                    } else {
                        // A first-page result replaces the whole list with a fresh mutable copy of
                        // the items.
                        listState.setValue(
                            listState.getValue()?.copy(
                                loading = true,
                                refreshing = false,
                                loadingMore = false,
                                empty = false,
                                list = items.toMutableList()
                            )
                        )
                    }
                }
            } else {
                // The counter is rolled back only if no other load has moved it since. Example:
                // load-more for page 3 fails while currentPage is 3, so it returns to 2 and the
                // next load-more asks for page 3 again.
                if (loadingMore && currentPage == page) {
                    currentPage = page - 1
                }
                listState.setValue(
                    listState.getValue()?.copy(
                        loading = false,
                        refreshing = false,
                        loadingMore = false,
                        empty = true
                    )
                )
            }
        }
    }
}

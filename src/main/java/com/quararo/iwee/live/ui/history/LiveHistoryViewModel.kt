/*
 * Backs a paged list of match-history rows: loadHistory asks for ten rows of the current page and,
 * on success, clears the list when page is 1 or appends otherwise. The first page is loaded on
 * create. This class never raises page, so whoever wants the next page raises it first and uses
 * hasMore to know when to stop. Rows leave the list only after a delete the server confirms.
 * Conversation ids from opening a chat or sending a friend request both arrive through
 * conversationId.
 */
package com.quararo.iwee.live.ui.history

import threading.ThreadUtils as AsyncRunner
import androidx.databinding.ObservableArrayList
import collection.ListUtils
import com.core.common.utils.lifecycle.WrapLivedata
import com.quararo.iwee.live.data.MatchHistoryItemBean
import com.member.common.base.BaseViewModel
import logging.LoggerProvider as LogHelper
import match.MatchApi

/**
 * @desc: 约聊记录
 */
class LiveHistoryViewModel : BaseViewModel() {

    /**
     * One-based page that the next loadHistory call requests; here it is only lowered, after a
     * failed load-more.
     */
    var page = 1
    var hasMore = true

    val deleteDone = WrapLivedata<Boolean>()
    val emptyState = WrapLivedata<Boolean>()
    val loadDone = WrapLivedata<Unit>()
    val matchHistory = ObservableArrayList<MatchHistoryItemBean>()
    val conversationId = WrapLivedata<String>()

    override fun logOnCreate() {
        super.logOnCreate()
        loadHistory()
    }

    fun removeItem(position: Int, bean: MatchHistoryItemBean) {
        // The row is removed only after the server confirms the delete. The row is looked up
        // again by the bean, since the list may have changed while the request was in flight.
        MatchApi.deleteMatchHistory(bean) { success, _ ->
            val index = matchHistory.indexOfFirst { it === bean }
            if (success && index >= 0) {
                matchHistory.removeAt(index)
                deleteDone.postValue(true)
            }
        }
    }

    fun loadHistory() {
        // The page size of 10 must match the full-page check that sets hasMore below.
        MatchApi.getMatchHistory(page, 10) { success, list ->
            LogHelper.logger().d("LiveHistoryViewModel", "getHistory:: response :: success = $success")
            if (success) {
                AsyncRunner.post {
                    val refresh = page == 1
                    val refreshPage = page == 1
                    if (refreshPage) {
                        matchHistory.clear()
                    }
                    // hasMore starts as true on page 1 and false on later pages, and a non-empty
                    // page then overrides it. For example, page 1 with 10 rows gives true, page 3
                    // with 4 rows gives false, and an empty page 2 stays false, which ends paging.
                    hasMore = refresh
                    if (!list.isNullOrEmpty()) {
                        emptyState.postValue(false)
                        matchHistory.addAll(list)
                        hasMore = list.size >= 10
                    } else if (page == 1) {
                        emptyState.postValue(true)
                    }
                }
            } else {
                // The empty state is shown only when nothing is on screen, so a failed refresh
                // keeps the old rows.
                if (page == 1 && matchHistory.isEmpty()) {
                    emptyState.postValue(true)
                }
                // A failed load-more gives its page back, so the next one asks for it again.
                if (page > 1) page--
            }
            // Posted for success and failure alike, so the UI can always end its loading state.
            loadDone.postValue(null)
        }
    }

    fun loadConversation(targetId: String, chatSource: String) {
        LogHelper.logger().i("LiveHistoryViewModel", "loadConversation :: targetId = $targetId,chatSource = $chatSource")
        MatchApi.getConversation(targetId, chatSource) {
            LogHelper.logger().i("LiveHistoryViewModel", "loadConversation callback :: conversationId = $it")
            it?.conversation_id?.let { conversationId.postValue(it) }
        }
    }

    fun requestFriend(targetId: String, position: Int) {
        LogHelper.logger().i("LiveHistoryViewModel", "requestFriend :: targetId = $targetId")
        // The bean is taken before the request so the callback marks that same object even if rows
        // shift meanwhile, and a null bean is skipped.
        val bean = ListUtils.getItem(matchHistory, position)
        MatchApi.requestFriend(targetId) {
            LogHelper.logger().i("LiveHistoryViewModel", "requestFriend callback :: conversationId = $it")
            // Posted without checking the returned value.
            conversationId.postValue(it)
            bean?.setRelation(6)
        }
    }
}

/*
 * Loads a paged camera history list into an observable list and deletes single entries through
 * LiveApi, reporting outcomes through wrapped live data. Each resume reloads from page 1. Page is
 * never advanced here, so loading a further page means setting page before calling loadCamHistory.
 */
package com.quararo.iwee.live.ui.livecamhistory

import androidx.databinding.ObservableArrayList
import com.core.common.utils.lifecycle.WrapLivedata
import com.quararo.iwee.live.data.ZenraToHistoryItem
import com.member.common.base.BaseViewModel
import logging.LoggerProvider as LogManager
import liveapi.LiveApi

class ZenraToLikeViewModel : BaseViewModel() {

    var removeResult = WrapLivedata<Boolean>()
    var emptyState = WrapLivedata<Boolean>()
    var loadComplete = WrapLivedata<Unit>()

    val items = ObservableArrayList<ZenraToHistoryItem>()
    // true 时请求类型 1，否则请求类型 2
    var increate1ortype2 = false
    var page = 1
    var hasMore = true

    override fun logOnResume() {
        super.logOnResume()
        // Reloads whenever logOnResume runs, starting again from the first page.
        page = 1
        loadCamHistory()
    }

    fun removeItem(
        index: Int,
        bean: ZenraToHistoryItem
    ) {
        // Nothing is posted when the delete fails or the item is already gone; removeResult only
        // ever receives true.
        LiveApi.delHistory(bean) { suc: Boolean, message: String? ->
            if (suc) {
                // The delete is async, so the item is looked up again by the bean in case items
                // changed while the request was pending.
                val current = items.indexOfFirst { it === bean }
                if (current >= 0) {
                    items.removeAt(current)
                    removeResult.value = true
                }
            }
        }
    }

    fun loadCamHistory() {
        val type = if (increate1ortype2) 1 else 2
        LiveApi.getCamHistory(type, page, PAGE_SIZE) { suc, list ->
            LogManager.get().d("ZenraToLikeViewModel", "getCamHistory:: response :: success = $suc")
            if (suc) {
                // Page 1 replaces the list, while later pages start hasMore at false so an empty
                // page ends paging. The callback reads page when the response arrives.
                if (page == 1) {
                    items.clear()
                    hasMore = true
                } else {
                    hasMore = false
                }
                if (list != null && list.isNotEmpty()) {
                    emptyState.value = false
                    items.addAll(list)
                    // A full page of 10 keeps hasMore true; 7 items sets it false.
                    hasMore = list.size >= PAGE_SIZE
                } else {
                    if (page == 1) {
                        emptyState.value = true
                    }
                }
            } else {
                // On failure, items already shown stay; the empty state appears only for a first
                // page with nothing loaded.
                if (page == 1 && items.isEmpty()) {
                    emptyState.value = true
                }
            }
            // Fires after every response, whether it succeeded or failed.
            loadComplete.value = null
        }
    }

    companion object {
        private val PAGE_SIZE = 10
    }
}

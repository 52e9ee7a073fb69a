/*
 * Holds a paged list of history items for a screen. loadCamHistory fills the list and removeCam
 * trims it, both inside LiveTabRepository callbacks. Callers set isRefreshing and pageIndex before
 * each load. Results go out through the observable list and three VersionedLiveData streams.
 */
package live.cam

import androidx.databinding.ObservableArrayList
import app.lifecycle2.VersionedLiveData
import app.zenrato.LiveTabRepository
import com.member.common.base.BaseViewModel
import com.quararo.iwee.live.data.ZenraToHistoryItem
import logging.LoggerProvider as LoggerHolder

class ZenraToLikeViewModel : BaseViewModel() {
    var isRefreshing = false
    /**
     * Exposed through getList, so data-binding observers see each add and remove as it happens.
     */
    private val camList = ObservableArrayList<ZenraToHistoryItem>()
    val likeResult = VersionedLiveData<Boolean>()
    val loadingResult = VersionedLiveData<Boolean>()
    val finishEvent = VersionedLiveData<Unit>()
    var hasMore: Boolean = true
    var pageIndex = 1

    override fun onCleared() {
        super.onCleared()
    }

    fun getList(): ObservableArrayList<ZenraToHistoryItem> {
        return this.camList
    }

    /**
     * The item leaves the local list only after the repository reports success. It is looked up
     * again by the bean, since the list may have changed while the request was in flight.
     */
    fun removeCam(position: Int, bean: ZenraToHistoryItem) {
        LiveTabRepository.deleteHistoryItem(bean) { removed, msg ->
            val index = camList.indexOfFirst { it === bean }
            if (removed && index >= 0) {
                camList.removeAt(index)
                likeResult.update(true)
            }
        }
    }

    fun loadCamHistory() {
        // Mode 1 asks for a refresh and mode 2 for a further page. pageIndex is never advanced
        // here, so callers move it between calls.
        val loadMode = if (isRefreshing) 1 else 2
        LiveTabRepository.getCamMatchHistory(loadMode, pageIndex, PAGE_SIZE) { success, infoBeans ->
            LoggerHolder.get().d("ZenraToLikeViewModel", "getCamHistory:: response :: " + "success = " + success)
            if (success) {
                // Page 1 replaces the list. A later page starts from hasMore false, and only a
                // full page turns it back on: 10 items give true, 7 give false.
                if (pageIndex == 1) {
                    camList.clear()
                    hasMore = true
                } else {
                    hasMore = false
                }
                if (infoBeans == null || infoBeans.isEmpty()) {
                    if (pageIndex == 1) {
                        loadingResult.update(true)
                    }
                } else {
                    loadingResult.update(false)
                    camList.addAll(infoBeans)
                    hasMore = infoBeans.size >= PAGE_SIZE
                }
            } else if (pageIndex == 1 && camList.isEmpty()) {
                // A failure keeps the items already shown. It flags the empty state only when
                // nothing is on screen.
                loadingResult.update(true)
            }
            // Fires after every response, whether it succeeded or failed.
            finishEvent.update(null)
        }
    }

    companion object {
        const val PAGE_SIZE: Int = 10
    }
}

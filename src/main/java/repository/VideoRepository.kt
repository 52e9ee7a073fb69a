package repository

import com.lorderel.api.beans.WrapVideoList
import logging.LoggerProvider
import network.ApiClient

/** The video feed's list, page by page (10 cards a page). */
object VideoRepository {
    private const val PAGE_SIZE = 10

    /** The callback gets false and null when the request fails. */
    fun reqVideoList(page: Int, callback: (Boolean, WrapVideoList?) -> Unit) {
        ApiClient.create(VideoApi::class.java).videoList(page, PAGE_SIZE).async {
            onResult { success, response -> callback(success, response.data) }
            onError {
                LoggerProvider.logger.i("VideoRepository", "reqVideoList :: page = $page, error = ${it.message}")
                callback(false, null)
            }
        }
    }
}

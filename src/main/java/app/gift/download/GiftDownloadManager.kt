/*
 * Shares one GiftResDownloader built over a single GiftResStore as the GiftResLoader, and starts a
 * resource-list download for an id after a delay in seconds, but only while
 * CommonUtils2.isActive() is true.
 */
package app.gift.download

import app.common.util.CommonUtils2
import app.gift.res.GiftResLoader
import logging.Logger2
import store.GiftResStore
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

object GiftDownloadManager {

    val logger = Logger2.getLogger("feature:gift-download")

    private val resStore: GiftResStore = GiftResStore()
    private val downloader = GiftResDownloader(resStore)

    fun getDownloaderApi(): GiftResLoader {
        return downloader
    }

    /**
     * 开始下载礼物资源
     */
     fun scheduleDownload(delay: Int,id : String?) {
        if (CommonUtils2.isActive()) {
            // No scheduler is passed, so delay emits on RxJava's computation scheduler, and the
            // download starts there.
            Observable.just("")
                    .delay(delay.toLong(), TimeUnit.SECONDS)
                    .subscribe {
                        downloader.downloadGiftResList(id)
                    }
        }
    }
}

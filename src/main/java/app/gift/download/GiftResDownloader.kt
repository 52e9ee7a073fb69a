/*
 * Downloads gift animation archives and tracks which ones are installed through two cache entries:
 * "gift_res_url" holds the resource list as JSON, and "gift_res_id<id>" holds, for each gift, the
 * resolved path of the last URL that unzipped successfully, or an empty string after a failure.
 * downloadGiftResList and downSingleGiftRes both lead into downloadResList, which turns eligible
 * entries into a parallel FileDownloader queue that writes into getSvgaDir. Each completed zip is
 * unpacked on a worker thread, its entry is updated and the zip is deleted. Any error clears the
 * entry, so the gift counts as outdated again.
 */
package app.gift.download

import android.text.TextUtils
import app.common.util.CommonUtils2
import app.gift.download.GiftDownloadManager.logger
import app.gift.res.GiftResLoader
import app.storage.StorageManager2
import app.util2.FileUtils
import app.util2.JsonUtils
import com.business.gift.download.bean.GiftResResponse
import com.google.gson.Gson
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import com.google.gson.reflect.TypeToken
import svga.SvgaPathResolver
import resource.ZipHelper
import store.GiftResStore
import v4.StringUtils
import threading.ThreadUtils
import java.io.File
import java.io.FileInputStream

class GiftResDownloader(private val resStore: GiftResStore?) : GiftResLoader {

    private val tag = "GiftResDownloader"

    init {
        // Fetch the resource list once when nothing is cached yet
        if (StringUtils.isEmpty(StorageManager2.notClearCache.getString("gift_res_url", "")) && resStore != null) {
            // On failure nothing is written, so getCachedGiftRes keeps returning null until
            // downloadGiftResList stores a list.
            resStore.fetch(null) { success, response ->
                if (success) StorageManager2.notClearCache.putString("gift_res_url", JsonUtils.instance.toJson(response))
            }
        }
    }

    /**
     * Downloads one gift by id using its entry from the cached list. forceDownload skips the
     * hasGiftRes check, and callback only receives results for the task whose tag equals id.
     * Nothing is called back when CommonUtils2.isActive() is false.
     */
    override fun downSingleGiftRes(id: String?, forceDownload: Boolean, callback: ((Boolean) -> Unit)?) {

        if(!CommonUtils2.isActive()) return
        logger.info(tag, "downSingleGiftRes:: ")
        var firstOrNull = findGiftRes(id);
        if (firstOrNull == null) {
            firstOrNull = GiftResResponse.GiftRes()
            firstOrNull.id = id
            firstOrNull.url = firstOrNull.url
        }
        val p = firstOrNull;
        // The queue is built on a worker thread, with 10 automatic retries.
        ThreadUtils.execute {
            downloadResList(listOf(p),10,forceDownload,
            {
                resId,success->
                if(resId==id) callback?.invoke(success)
            },
            )
        }
    }


    /**
     * Returns true when the stored path for this id differs from the resolved path of the cached
     * list's URL, and downloadResList reads that as "needs downloading". For example, after
     * clearTag has stored an empty string, any non-empty resolved path differs, so the gift is
     * fetched again. An empty or null id returns false.
     */
    override fun hasGiftRes(id: String?): Boolean {
        if (TextUtils.isEmpty(id)) return false
        val firstOrNull =  findGiftRes(id)
        val newUrl = SvgaPathResolver.resolvedPath(firstOrNull?.url)
        val url = StorageManager2.notClearCache.getString("gift_res_id$id")
        val url1 = firstOrNull?.url
        val needDownload = url != newUrl
        logger.info(tag, "needDownloadGiftRes:: id = $id, needDownload=$needDownload, url= ${url1}")
        return needDownload
    }


    /**
     * True when SvgaPathResolver resolves a non-empty path for either the .svga or the .mp4 file
     * of this gift under svga_res. A null id gives false.
     */
    override fun isGiftResLoading(id: String?)= id?.let {
        val svgaPath = SvgaPathResolver.resolvePath(CommonUtils2.appContext, "svga_res/gift_id_$id.svga")
        val mp4Path = SvgaPathResolver.resolvePath(CommonUtils2.appContext, "svga_res/gift_id_$id.mp4")
        !StringUtils.isEmpty(svgaPath)||
           !StringUtils.isEmpty(mp4Path)
    }?:false

    /**
     * Fetches the resource list for p and downloads each entry that hasGiftRes flags, with 10
     * retries. Only a null p replaces the persisted list, which is the list that findGiftRes
     * searches later.
     */
    fun downloadGiftResList(p: String?) {

        logger.info(tag, "downGiftResList:: ")
        resStore?.fetch(p) { success, response ->
            if (success) {
                logger.info(tag, "downGiftResList:: res list size=${response?.resUrlList?.size}")
                if(p==null)StorageManager2.notClearCache.putString("gift_res_url", JsonUtils.instance.toJson(response))

                val resUrlList = response?.resUrlList
                ThreadUtils.execute {
                    // Any per-gift path still held in defaultCache is moved to notClearCache
                    // before the downloads start, so hasGiftRes compares against it.
                    resUrlList?.forEach {
                        val firstOrNull1 = it
                        val key = "gift_res_id${firstOrNull1.id}"
                        val url = StorageManager2.defaultCache.getString(key)
                        if (url != null && url != "") {
                            StorageManager2.notClearCache.putString(key, url)
                            StorageManager2.defaultCache.remove(key)
                        }
                    }
                    downloadResList(resUrlList,10);
                }
            } else {
                logger.error(tag, "downGiftResList:: error")
            }
        }
    }

    // 批量下载资源
    private fun downloadResList(list: List<GiftResResponse.GiftRes?>?,retryCount : Int,forceDownload : Boolean =false , callback: ((String, Boolean) -> Unit)? = null) {
        logger.info(tag, "downloadRes:: list_size= ${list?.size}, retryCount=$retryCount, forceDownload=$forceDownload")
        logger.info(tag, "downloadRes:: current thread=${Thread.currentThread()}")
        // Only https URLs ending in .zip become tasks, and other entries are dropped without a
        // callback. Each task saves into getSvgaDir and uses the gift id as its tag.
        val task: ArrayList<BaseDownloadTask>? = list?.filter { it?.url?.startsWith("https://") == true&& it?.url?.endsWith(".zip") == true }
                ?.mapNotNull {
                    if (hasGiftRes(it?.id) || forceDownload)
                        FileDownloader.getImpl().create(it?.url).setPath(getSvgaDir(), true).setTag(it?.id)
                    else null
                }?.let { ArrayList<BaseDownloadTask>(it) }
        // With no eligible entries, no queue is built and no callback fires.
        if (task == null || task.isEmpty()) {
            logger.info(tag, "downloadRes:: task is null")
            return
        }
        logger.info(tag, "downloadRes:: tasks_size=" + task.size)
        val h = FileDownloadQueueSet(object : GiftDownloadListener() {
            override fun completed(task: BaseDownloadTask?) {
                logger.info(tag, "downloadRes:: completed task=${task?.url}")
                // The task's file name locates the archive inside getSvgaDir, where setPath placed
                // it. If the file is missing, the download counts as a failure.
                val svgaFile = "${getSvgaDir()}${File.separator}${task?.filename}";
                val absolutePath = svgaFile;
                if (!File(absolutePath).exists()) {
                    logger.error(tag, "downloadRes:: completed:: download error code = ${task?.status},msg=${task?.errorCause?.message} url=${task?.url}")
                    clearTag(task,task?.errorCause?.message)
                    callback?.invoke(task?.getTag().toString(), false)
                    return
                }
                // Unpacking runs off the listener's thread. The zip is deleted after
                // unzipDownloadedFile returns, whether or not it succeeded.
                ThreadUtils.execute {
                    unzipDownloadedFile(absolutePath,task,callback)
                    FileUtils.deleteFileByPath(absolutePath)
                }
            }

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                logger.error(tag, "downloadRes::  error msg=${e?.message}")
                callback?.invoke(task?.getTag().toString(), false)
                clearTag(task,"download error msg=${e?.message}")
            }
        })
        // Each task is retried up to retryCount times, and all tasks run in parallel rather than
        // one after another.
        h.setAutoRetryTimes(retryCount);
        h.downloadTogether(task)
        h.start()
    }


    /**
     * Gives empty bodies to the FileDownloadListener callbacks that are not needed, so the queue
     * listener only overrides completed and error.
     */
    abstract class GiftDownloadListener : FileDownloadListener() {
        override fun warn(task: BaseDownloadTask?) {
        }

        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        }

        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        }

        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        }
    }


    private fun findGiftRes(id: String?)= getCachedGiftRes()?.resUrlList?.firstOrNull { it.id == id }

    /**
     * Base directory for archives and unpacked files: the app's files directory plus svga_res.
     */
    fun getSvgaDir(): String {
        return CommonUtils2.appContext.filesDir?.canonicalPath + File.separator + "svga_res"
    }


    /**
     * A subclass that captures the generic GiftResResponse type for Gson.
     */
    private class GiftResTypeToken : TypeToken<GiftResResponse>() {

    }

    /**
     * Parses the persisted list again on every call. An empty entry or any parse exception gives
     * null.
     */
    fun getCachedGiftRes(): GiftResResponse? {
        val json = StorageManager2.notClearCache.getString("gift_res_url", "")
        if (StringUtils.isEmpty(json)) return null
        try {
            val type = GiftResTypeToken().type
            val gson = Gson()
            return gson.fromJson(json, type)
        }catch (e : Exception){
            e.printStackTrace()
            return null
        }
    }



    /**
     * Writes an empty path for the task's id so that hasGiftRes flags it again. errorMsg is not
     * stored.
     */
    private fun clearTag(task: BaseDownloadTask?, errorMsg: String?) {
        StorageManager2.notClearCache.putString("gift_res_id${task?.getTag()}", "")
    }
    /**
     * Records the resolved path of the downloaded URL, which is the value hasGiftRes compares
     * against on the next check.
     */
    private fun saveTagUrl(task: BaseDownloadTask?) {
        val svgaFileUrl: String =
            SvgaPathResolver.resolvedPath(task?.url)
        StorageManager2.notClearCache.putString("gift_res_id${task?.getTag()}", svgaFileUrl)
    }

    private fun unzipDownloadedFile(
        absolutePath: String,
        task: BaseDownloadTask?,
        callback: ((String, Boolean) -> Unit)?
    ) {
        // ZipHelper.unzip returns success first and an error message second. Files are extracted
        // into getSvgaDir, next to the archive.
        val h: Pair<Boolean, String?> =
            ZipHelper.unzip(FileInputStream(absolutePath), getSvgaDir())
        if (h.first) {
            logger.info(tag, "downloadRes:: unzip success url=${task?.url}")
            saveTagUrl(task)
            callback?.invoke(task?.getTag().toString(), true)
        } else {
            logger.error(tag, "downloadRes:: unzip error msg-=${h.second} url=${task?.url}")
            clearTag(task,"unzip error msg=${h.second}")
            callback?.invoke(task?.getTag().toString(), false)
        }
    }
}

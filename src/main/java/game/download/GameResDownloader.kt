/*
 * Fetches a remote game-resource list, caches its JSON, then downloads each listed game's archive
 * over HTTPS into a per-game folder under the app's files directory and unpacks it there.
 * fetchGameList must store the list before downloadRes runs, because needDownload compares the
 * version in that cached list with the version last recorded for each game id. Downloads run
 * together in one FileDownloader queue. Each finished archive is unzipped on a worker thread, the
 * game's version is recorded on success or blanked on failure, and the optional callback receives
 * the game id and the result.
 */
package game.download

import android.text.TextUtils
import app.common.util.CommonUtils2
import app.config.RemoteConfigLoader
import logging.LoggerProvider as ConfigLogger
import app.event.EventPoster
import app.storage.StorageManager2.defaultCache
import app.storage.StorageManager2.notClearCache
import app.util2.FileUtils
import app.util2.JsonUtils
import com.ralnevan.core.ApmService
import com.core.common.event.game.EventGameConfig
import com.quararo.config.bean.GameListBean
import com.quararo.config.bean.event.EventLoadGameMessage
import com.google.gson.Gson
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import game.zip.GameFileZipWriter
import com.google.gson.reflect.TypeToken
import settings.Settings2
import threading.ThreadUtils
import v4.StringUtils
import java.io.File
import java.io.FileInputStream

class GameResDownloader {
    /**
     * 获取游戏资源列表
     */
    fun fetchGameList() {
        ConfigLogger.logger.i(TAG, "downGameResList:: ")
        // On success the list is persisted and EventGameConfig posted first, then downloads start
        // on a background thread with 10 automatic retries per task.
        RemoteConfigLoader.fetchGameList { success, bean ->
            if (success) {
                ConfigLogger.logger.i(TAG, "downGameResList:: res list size=${bean?.item?.size}")
                notClearCache.putString(SP_KEY_GAME_RES_LIST, JsonUtils.toJson(bean))
                EventPoster.post(EventGameConfig())

                ThreadUtils.execute {
                    downloadRes(bean?.item, 10)
                }
            } else {
                ConfigLogger.logger.e(TAG, "downGameResList:: error")
            }
        }
    }

    /**
     * 下载游戏资源列表
     * @param list 游戏资源列表
     * @param retryCount 重试次数
     * @param callback 下载完成回调
     */
    fun downloadRes(
        list: List<GameListBean.GameBean?>?,
        retryCount: Int,
        forceDownload: Boolean = false,
        callback: ((String, Boolean) -> Unit?)? = null
    ) {
        ConfigLogger.logger.i(
            TAG,
            "downloadRes:: list_size= ${list?.size}, retryCount=$retryCount, forceDownload=$forceDownload"
        )
        ConfigLogger.logger.i(TAG, "downloadRes:: current thread=${Thread.currentThread()}")
        // Moves any per-game version key left in defaultCache into notClearCache and deletes the
        // old copy, so needDownload only has to read notClearCache.
        list?.forEach {
            val cacheId = defaultCache.getString("$SP_KEY_GAME_RES_ID${it?.game_id}")
            if (!cacheId.isNullOrEmpty()) {
                notClearCache.putString("$SP_KEY_GAME_RES_ID${it?.game_id}", cacheId)
                defaultCache.remove("$SP_KEY_GAME_RES_ID${it?.game_id}")
            }
        }
        val tasks = list?.filter {
            it?.download_url?.startsWith("https://") == true
        }?.map {
            val task = if (!needDownload(it?.game_id) && !forceDownload) {
                null
            } else {
                val path = getResDir() + File.separator + it?.game_id
                // The path is used as a directory, so the saved file name comes from the download;
                // the plain tag carries the game id and tag key 1 carries the version that
                // recordDownloaded later stores.
                FileDownloader.getImpl().create(it?.download_url).setPath(path, true).setTag(it?.game_id)
                    .setTag(1, it?.game_version)
            }
            task
        }?.filterNotNull()
        if (tasks.isNullOrEmpty()) {
            ConfigLogger.logger.i(TAG, "downloadRes:: task is null")
            return
        }
        ConfigLogger.logger.i(TAG, "downloadRes:: tasks_size=${tasks.size}")
        // One start time is shared by every task in this queue, so each reported duration runs
        // from queue creation, not from that task's own start.
        val c = System.currentTimeMillis()
        val queue = FileDownloadQueueSet(object : DownloadListenerAdapter() {
            override fun progress(task: BaseDownloadTask?, current: Int, total: Int) {
                super.progress(task, current, total)
                // Multiplying as Long avoids Int overflow on large files: 30,000,000 bytes × 100
                // exceeds Int.MAX_VALUE. An unknown total of 0 reports 0 percent.
                val progress = if (total > 0) (current.toLong() * 100 / total).toInt() else 0
                if (Settings2.debugEnabled) {
                    EventPoster.post(
                        EventLoadGameMessage(
                            task?.tag?.toString(),
                            2,
                            progress
                        )
                    )
                }
            }

            override fun completed(task: BaseDownloadTask?) {
                ConfigLogger.logger.i(TAG, "downloadRes:: completed task=${task?.url}")
                // Rebuilds the saved file's location from the game-id folder and the downloaded
                // file name; if nothing is there, the task counts as failed.
                val path = getResDir() + File.separator + task?.tag + File.separator + task?.filename
                val file = File(path)
                if (!file.exists()) {
                    ConfigLogger.logger.e(
                        TAG,
                        "downloadRes:: completed:: download error code = ${task?.status},msg=${task?.errorCause?.message} url=${task?.url}"
                    )
                    // 直接给失败状态
                    clearResTag(task, task?.errorCause?.message)

                    callback?.invoke(task?.tag.toString(), false)
                } else {
                    // Unzipping runs off the listener thread. The archive is deleted after
                    // unzipping whatever the result, and the tracked event is still labelled
                    // success.
                    ThreadUtils.execute {
                        // 解压
                        unzipRes(path, task, callback)
                        FileUtils.deleteFileByPath(path)


                        ApmService.getEventService()
                            .track("game_res_download") { event ->
                                event.put("time", "${System.currentTimeMillis() - c}")
                                event.put("state", "success")
                            }
                    }
                }
            }

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                ConfigLogger.logger.e(TAG, "downloadRes::  error msg=${e?.message}")
                // The callback fires before the stored version is blanked, so code inside it still
                // sees the old value.
                callback?.invoke(task?.tag.toString(), false)
                clearResTag(task, "download error msg=${e?.message}")

                if (Settings2.debugEnabled)
                    EventPoster.post(
                        EventLoadGameMessage(
                            task?.tag.toString(),
                            0
                        )
                    )
            }
        })

        // The retry count applies to each task; downloadTogether runs the tasks in parallel, and
        // nothing is downloaded until start is called.
        queue.setAutoRetryTimes(retryCount)
        queue.downloadTogether(tasks)
        queue.start()
    }

    /**
     * 从缓存中获取游戏资源列表
     */
    fun getCachedGameList(): GameListBean? {
        // An empty string or JSON that fails to parse both yield null.
        val json = notClearCache.getString(SP_KEY_GAME_RES_LIST, "")
        if (StringUtils.isEmpty(json)) {
            return null
        }
        try {
            val type = object : TypeToken<GameListBean>() {}.type
            return Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 游戏资源下载路径
     */
    private fun getResDir() = "${CommonUtils2.getAppContext().filesDir?.canonicalPath}${File.separator}game_res"


    /**
     * 通过id从缓存的资源列表中获取游戏数据对象
     * @param id 游戏id
     * @return 游戏数据对象
     */
    fun findGameBean(id: String?): GameListBean.GameBean? {
        // Re-reads and re-parses the cached JSON on every call, once per list item when called
        // through needDownload.
        return getCachedGameList()?.item?.firstOrNull {
            it.game_id == id
        }
    }

    /**
     * An empty id never needs a download. Otherwise any difference counts, including no recorded
     * version or one blanked after a failure: recorded "3" with listed "4" gives true.
     */
    private fun needDownload(id: String?): Boolean {
        if (TextUtils.isEmpty(id)) return false
        val gameListBean = findGameBean(id)
        val newGameVersion = gameListBean?.game_version
        val oldGameVersion = notClearCache.getString("${SP_KEY_GAME_RES_ID}$id")
        val b = oldGameVersion != newGameVersion
        ConfigLogger.logger.i(
            TAG,
            "needDownloadGameRes:: id = $id, needDownload=$b, url= ${gameListBean?.download_url}" +
                    ", newGameVersion = $newGameVersion, oldGameVersion = $oldGameVersion"
        )
        return b
    }

    /**
     * Blanking the stored version makes the next needDownload see a mismatch, so the game is
     * downloaded again on a later run.
     */
    private fun clearResTag(task: BaseDownloadTask?, msg: String?) {
        notClearCache.putString("$SP_KEY_GAME_RES_ID${task?.tag}", "")
    }

    /**
     * Stores the version from tag key 1 as a string, which later runs compare against the cached
     * list; in debug builds it also posts status 1.
     */
    private fun recordDownloaded(task: BaseDownloadTask?) {
        notClearCache.putString("$SP_KEY_GAME_RES_ID${task?.tag}", task?.getTag(1).toString())
        if (Settings2.debugEnabled)
            EventPoster.post(
                EventLoadGameMessage(
                    task?.tag?.toString(),
                    1
                )
            )
    }

    /**
     * 解压资源文件
     */
    private fun unzipRes(
        path: String?,
        task: BaseDownloadTask?,
        callback: ((String, Boolean) -> Unit?)?
    ) {
        // The archive is unpacked into the folder named by the game id; writeToFile returns a pair
        // of a success flag and a message.
        val inputStream = FileInputStream(path)
        GameFileZipWriter.writeToFile(
            inputStream,
            "${getResDir()}${File.separator}${task?.tag}"
        ).let {
            if (it.first) {
                ConfigLogger.logger.i(TAG, "downloadRes:: unzip success url=${task?.url}")
                recordDownloaded(task)
                callback?.invoke(task?.tag.toString(), true)
            } else {
                ConfigLogger.logger.e(
                    TAG,
                    "downloadRes:: unzip error msg-=${it.second} url=${task?.url}"
                )
                clearResTag(task, "unzip error msg=${it.second}")
                callback?.invoke(task?.tag.toString(), false)
            }
        }
    }

    /**
     * Per-game version keys are SP_KEY_GAME_RES_ID followed by the game id; the list JSON is
     * stored under SP_KEY_GAME_RES_LIST.
     */
    companion object {
        private const val TAG = "GameResDownloader"
        private const val SP_KEY_GAME_RES_LIST = "game_res_json"
        private const val SP_KEY_GAME_RES_ID = "game_res_id_"
    }

    /**
     * Gives empty bodies for pending, paused, progress and warn, so a subclass only needs to
     * implement the remaining callbacks.
     */
    abstract class DownloadListenerAdapter : FileDownloadListener() {
        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

        }

        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

        }

        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

        }

        override fun warn(task: BaseDownloadTask?) {

        }
    }

}

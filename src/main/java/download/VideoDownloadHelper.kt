package download

import app.common.util.CommonUtils2
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

/**
 * Where downloaded videos are kept (the "video" folder of the app's cache) and their downloads
 * through FileDownloader.
 */
object VideoDownloadHelper {

    /** Hears one download: its start, progress, pause, end and failure, each with its url. */
    interface VideoDownloadListener {
        fun onStarted(task: BaseDownloadTask?, url: String?, file: File?)
        fun onProgress(task: BaseDownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int)
        fun onPaused(task: BaseDownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int)
        fun onCompleted(task: BaseDownloadTask?, url: String?, file: File)
        fun onError(task: BaseDownloadTask?, url: String?, code: Int, e: Throwable?)
    }

    fun getCacheDir(): String = File(CommonUtils2.appContext.cacheDir, "video").path

    fun getDownloadDir(): String = getCacheDir()

    val savePath: String get() = getDownloadDir()

    /** The last part of the url's path, without its query. */
    fun getFileName(url: String): String = url.substringBefore('?').substringAfterLast('/')

    /** The extension of a file name, or null when it has none. */
    fun getFileType(fileName: String): String? =
        fileName.substringAfterLast('.', "").takeIf { it.isNotEmpty() }

    /**
     * Downloads the url into dir, named after the url with the given file type; a file that is
     * already there completes at once. Returns the task id, which [cancel] takes.
     */
    fun download(url: String, dir: String, fileType: String, listener: VideoDownloadListener): Int {
        FileDownloader.setup(CommonUtils2.appContext)
        val name = getFileName(url).substringBeforeLast('.') + if (fileType.isEmpty()) "" else ".$fileType"
        return FileDownloader.getImpl().create(url).setPath(File(dir, name).path)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

                override fun started(task: BaseDownloadTask) {
                    listener.onStarted(task, url, File(task.targetFilePath))
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    listener.onProgress(task, url, soFarBytes, totalBytes)
                }

                override fun completed(task: BaseDownloadTask) {
                    listener.onCompleted(task, url, File(task.targetFilePath))
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    listener.onPaused(task, url, soFarBytes, totalBytes)
                }

                override fun error(task: BaseDownloadTask, e: Throwable?) {
                    listener.onError(task, url, task.status.toInt(), e)
                }

                override fun warn(task: BaseDownloadTask) {}
            }).start()
    }

    /** The hex MD5 of [text] (a url), a name that stays the same for the same url. */
    fun toMd5(text: String): String = app.util2.Md5Utils.getMd5OfString(text) ?: text

    /** The extension of [name], or null when it has none (as [getFileType]). */
    fun getFileExt(name: String): String? = getFileType(name)

    /** The file [download] saves [url] to in [dir] with [fileType] ([name] in place of the url's, when given). */
    fun getDownloadFile(url: String, dir: String, name: String?, fileType: String): File =
        File(dir, (name ?: getFileName(url).substringBeforeLast('.')) + if (fileType.isEmpty()) "" else ".$fileType")

    fun cancel(taskId: Int) {
        FileDownloader.getImpl().pause(taskId)
    }
}

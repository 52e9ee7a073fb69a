/*
 * Loads remote images through three tiers: an in-memory LRU of bitmaps, files under the app's
 * configure_ui directory, and background downloads on a cached thread pool. On a miss, loadImage
 * and loadSvga queue a LoaderTask and return null at once, so callers must ask again later. A
 * finished download is stored by writeToFile under the name resolveFile derives, and loadImage
 * then finds it on disk and promotes it into memory.
 */
package configure

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import api.ApiService
import logging.Logger2
import network.ApiClient
import app.util2.Md5Utils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class ConfigureImageLoader private constructor(context: Context) {

    companion object {

        @SuppressLint("StaticFieldLeak")
        private var instance: ConfigureImageLoader? = null

        /**
         * Double-checked creation: only the context from the first call is kept, and contexts
         * passed later are ignored.
         */
        fun getOrCreate(context: Context): ConfigureImageLoader {

            if (instance == null) {
                synchronized(ConfigureImageLoader::class.java) {
                    if (instance == null) {
                        instance = ConfigureImageLoader(context)
                    }
                }
            }

            return instance!!
        }

    }

    private val TAG = ConfigureImageLoader::class.java.simpleName

    /**
     * Keyed by the raw URL; callers add entries and worker threads remove them, hence the
     * concurrent map.
     */
    private val loadingTasks: MutableMap<String, LoaderTask> = ConcurrentHashMap()
    private val threadFactory: ThreadFactory = LoaderThreadFactory()

    private val cacheDir = File(context.filesDir, "configure_ui")
    private val executor: Executor = Executors.newCachedThreadPool(threadFactory)
    private val memoryCache: LruCache<String, Bitmap> = BitmapLruCache()

    /**
     * 根据图片url，解析出文件
     */
    private fun resolveFile(url: String): File? {
        // The file stem is the URL's MD5 and the extension comes from the URL's suffix, so
        // "x.jpeg" maps to "<md5>.jpg"; a URL with no known suffix yields null and is never cached
        // on disk.
        val md5 = Md5Utils.getMd5OfString(url)
        return when(ImageFormatDetector.detectFormat(url)) {
            ImageFormatDetector.ImageFormat.PNG -> File(cacheDir, "${md5}.png")
            ImageFormatDetector.ImageFormat.JPG -> File(cacheDir, "${md5}.jpg")
            ImageFormatDetector.ImageFormat.WEBP -> File(cacheDir, "${md5}.webp")
            ImageFormatDetector.ImageFormat.SVGA -> File(cacheDir, "${md5}.svga")
            else -> null
        }
    }

    fun loadImage(imageURL: String): Bitmap? {
        if (imageURL.isBlank()) {
            return null
        }

        // 从内存中加载
        val key = Md5Utils.getMd5OfString(imageURL)
        // The memory key is the same MD5 used as the file stem, not the URL itself.
        val bitmap = memoryCache[key]
        if (bitmap != null) {
            Logger2.info(TAG,"[ConfigureImageLoader $imageURL] loadImage from Memory!")

            return bitmap;
        }

        // 从磁盘中加载
        val diskBitmap = loadFromDisk(imageURL)
        if (diskBitmap != null) {
            Logger2.info(TAG,"[ConfigureImageLoader $imageURL] loadImage from Disk!")
            // Only disk hits fill the memory cache; a fresh download reaches memory on the first
            // call after it is written.
            memoryCache.put(key, diskBitmap)
            return diskBitmap;
        }

        // 从网络中加载
        if (!loadingTasks.containsKey(imageURL)) {
            val loadTask = LoaderTask(imageURL)
            loadingTasks[imageURL] = loadTask
            executor.execute(loadingTasks[imageURL])
        }

        // Null means not available yet; a later call may find the file on disk.
        return null;
    }

    private fun loadFromDisk(imageURL: String): Bitmap? {

        val file = resolveFile(imageURL)
        if (file != null && file.exists()) {
            // decodeFile yields null for a file it cannot decode, which loadImage treats like a
            // missing file.
            return BitmapFactory.decodeFile(file.absolutePath)
        }

        return null;
    }

    /**
     * 加载svga图片
     */
    fun loadSvga(imageURL: String): File? {
        if (imageURL.isBlank()) {
            return null
        }

        // Try get from disk
        val file = resolveFile(imageURL)
        if (file == null) {
            Logger2.warn(TAG,"[[ConfigureImageLoader $imageURL] loadSvga from Memory!]")
        }
        // An SVGA file is handed back as a File for the caller to parse, never decoded or kept in
        // the memory cache.
        if (file != null && file.exists()) {
            Logger2.info(TAG,"[ConfigureImageLoader $imageURL] loadSvga from Memory!")
            return file;
        }

        // Try get from network
        executor.execute(LoaderTask(imageURL) )
        return null;
    }

    private fun writeToFile(imageURL: String, inputStream: InputStream) {

        val resFile = resolveFile(imageURL)
        if (resFile == null) {
            return
        }

        if (cacheDir.exists().not()) {
            cacheDir.mkdir()
        }

        // Writing to "<name>.tmp" and renaming afterwards means loadFromDisk, which only checks
        // that the final file exists, never sees a half-written image.
        val tmpFile = File(cacheDir, "${resFile.name}.tmp")
        if (tmpFile.exists().not()) {
            tmpFile.createNewFile()
        }

        // 将图片资源拷到本地文件
        FileOutputStream(tmpFile).use { outputStream ->
            val bytes = ByteArray(8192)
            var len: Int
            while (inputStream.read(bytes).also { len = it } != -1) {
                outputStream.write(bytes, 0, len)
            }
            outputStream.flush()
        }
        tmpFile.renameTo(resFile)
    }

    /**
     * 图片下载任务
     */
    private inner class LoaderTask(val imageURL: String): Runnable {

        /**
         * Runs on an executor thread, so the request below is made synchronously; a non-success
         * status only logs its code and writes nothing.
         */
        override fun run() {
            var inputStream: InputStream? = null
            try {

                // 下载
                val code = ApiClient.create(ApiClient.Mode.BASIC, ApiService::class.java)
                    .fetch(imageURL)
                    .execute()
                Logger2.info(TAG, "[LoaderTask $imageURL] code = ${code.code()}")

                if (code.isSuccessful == true) {
                    inputStream = code.body()?.byteStream()

                    // 写入文件
                    inputStream?.apply {
                        writeToFile(imageURL, this)
                    }

                    Logger2.info(TAG, "[LoaderTask $imageURL] download success!")
                }

            } catch (e: Exception) {
                Logger2.info(TAG, "[LoaderTask $imageURL] download failed! 错误信息:${e.message}")
            } finally {
                try {
                    inputStream?.close()
                } catch (ignored: Exception) {
                }
                // Removing the entry on every outcome lets a later loadImage call retry a URL
                // whose download failed.
                loadingTasks.remove(imageURL)
            }
        }

    }

    private class LoaderThreadFactory : ThreadFactory {

        private val counter = AtomicInteger(1)

        override fun newThread(r: Runnable): Thread {
            // Numbering starts at 1 and each new pool thread takes the next number.
            return Thread(r, "uikit-ConfigureImageLoader #${counter.getAndIncrement()}")
        }

    }

    /**
     * 内存缓存, sized in kilobytes: it holds up to 1000 KB of bitmaps.
     */
    private class BitmapLruCache : LruCache<String, Bitmap>(1000) {

        /**
         * Integer division: a 100x100 ARGB_8888 bitmap has rowBytes 400, so 400*100/1024 = 39 KB;
         * a bitmap under 1 KB counts as 0.
         */
        override fun sizeOf(key: String, bitmap: Bitmap) = bitmap.rowBytes * bitmap.height / 1024
    }

}

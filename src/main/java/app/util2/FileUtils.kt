/*
 * Deletes single files or whole directory trees, formats byte counts with 1024-based units, and
 * measures sizes. getDirSize recurses through subdirectories and calls getFileSize for each file.
 */
package app.util2

import java.io.File
import java.io.FileInputStream
import java.text.DecimalFormat
import logging.LoggerProvider as LoggerFactory

object FileUtils {
    private val TAG = FileUtils::class.java.simpleName

    @JvmStatic
    fun deleteFile(file: File?) {
        try {
            file?.let { f ->
                if (f.isDirectory) {
                    f.deleteRecursively()
                } else {
                    f.delete()
                }
            }
        } catch (e: Exception) {
            LoggerFactory.getLogger().e(TAG, "deleteFile :: error delete file ${file?.path}")
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun deleteFileByPath(path: String?) {
        path ?: return
        deleteFile(File(path))
    }

    fun formatFileSize(size: Long): String {
        val df = DecimalFormat("#.00")
        return when {
            // Zero has its own case because the "#.00" pattern would print it as ".00". Other
            // sizes keep two decimals: 512 gives "512.00B" and 1536 gives "1.50KB".
            size == 0L -> "0B"
            size < 1024L -> df.format(size.toDouble()) + "B"
            size < 1024 * 1024L -> df.format(size.toDouble() / 1024) + "KB"
            size < 1024 * 1024 * 1024L -> df.format(size.toDouble() / (1024 * 1024)) + "MB"
            else -> df.format(size.toDouble() / (1024 * 1024 * 1024)) + "GB"
        }
    }

    @Throws(Exception::class)
    fun getFileSize(file: File): Long {
        var size = 0L
        if (file.exists()) {
            val fis = FileInputStream(file)
            // For a freshly opened file stream, available() reports the bytes left to read, and
            // that count is used as the size.
            size = fis.use { it.available().toLong() }
        } else {
            // A missing file is created empty as a side effect and reports 0.
            file.createNewFile()
            LoggerFactory.getLogger().e(TAG, "file not exists")
        }
        return size
    }

    @Throws(Exception::class)
    fun getDirSize(dir: File): Long {
        var dirSize = 0L
        // listFiles returns null for a non-directory or on an I/O error, so such a dir counts as
        // 0.
        dir.listFiles()?.forEach { file ->
            dirSize += if (file.isDirectory) {
                getDirSize(file)
            } else {
                getFileSize(file)
            }
        }
        return dirSize
    }
}

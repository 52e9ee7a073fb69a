/*
 * Extracts a zip stream into a folder and returns a success flag paired with a message that is
 * empty on success. Each entry's target is resolved to a canonical path. That path must lie under
 * the folder's canonical path followed by a separator, or extraction stops with false. Directory
 * entries are created with mkdirs, and file entries get their parent directories created before
 * the entry bytes are copied in. Any exception gives false with its message, and the zip stream is
 * closed in finally.
 */
package game.zip

import logging.LoggerProvider as ConfigLogger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

internal object GameFileZipWriter {
    fun writeToFile(inputStream: InputStream?, folderPath: String?): Pair<Boolean, String> {
        ConfigLogger.logger.i("GameFileZipWriter", "writeToFile :: inputStream = $inputStream, folderName = $folderPath")
        if (inputStream == null || folderPath == null) {
            return false to "GameFileZipWriter:: inputStream or folderPath is null"
        }
        var zipInputStream: ZipInputStream? = null
        try {
            zipInputStream = ZipInputStream(inputStream)
            // Every entry must resolve inside this folder.
            val folderCheck = File(folderPath).canonicalPath + File.separator
            var zipEntry: ZipEntry? = null
            while (zipInputStream!!.nextEntry.also { zipEntry = it } != null) {
                val entryName = zipEntry!!.name
                if (zipEntry!!.isDirectory) {
                    // Drops the final character, expected to be the trailing slash of a directory
                    // entry name.
                    val directoryName = entryName.substring(0, entryName.length - 1)
                    val folder = File(folderPath + File.separator + directoryName)
                    // 校验解压路径，防止条目写到目标目录之外
                    val outputFileCheck = folder.canonicalPath
                    // The separator is added so that the target folder itself, whose canonical
                    // path has no trailing separator, still passes; for folder /d/g an entry ../x/
                    // resolves to /d/x/ and is rejected.
                    if (!(outputFileCheck + File.separator).startsWith(folderCheck)) {
                        val errorMsg = "GameFileZipWriter:: $outputFileCheck is outside of $folderPath"
                        // Entries extracted before a rejected one stay on disk.
                        return false to errorMsg
                    }
                    folder.mkdirs()
                    continue
                } else {
                    val file = File(folderPath + File.separator + entryName)
                    // 校验解压路径，防止条目写到目标目录之外
                    val outputFileCheck = file.canonicalPath
                    if (!outputFileCheck.startsWith(folderCheck)) {
                        val errorMsg = "GameFileZipWriter:: $outputFileCheck is outside of $folderPath"
                        return false to errorMsg
                    }
                    file.parentFile?.mkdirs()
                    file.createNewFile()
                    FileOutputStream(file).use {
                        val buffer = ByteArray(1024)
                        var count: Int
                        // read returns -1 at the end of the current entry, not at the end of the
                        // whole archive.
                        while (zipInputStream!!.read(buffer).also { count = it } != -1) {
                            it.write(buffer, 0, count)
                            it.flush()
                        }
                    }
                }
            }
            return true to ""
        } catch (e: Exception) {
            e.printStackTrace()
            return false to "FileZipWriter:: ${e.message}"
        } finally {
            try {
                // Closing the ZipInputStream also closes the caller's inputStream.
                zipInputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}

/*
 * Writes files and directory trees into a zip archive. zipFiles opens one ZipOutputStream on the
 * destination and, for each source, calls addFileToZip with the parent directory plus separator as
 * root and the bare name as relative path, so entry names start at each source's own name.
 * addFileToZip recurses through directories, copying regular files in 1 KB chunks and adding a
 * separator-terminated entry only for empty directories. Errors are printed and then rethrown.
 */
package app.util2

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * zip工具类，用于压缩文件/文件夹
 */
object ZipUtils {

    /**
     * 添加文件、文件夹到zip压缩包中
     *
     * @param rootPath 根文件路径 （父目录路径加分隔符）
     * @param filePath 当前文件路径 （相对rootPath的路径）
     */
    @Throws(Exception::class)
    fun addFileToZip(rootPath: String?, filePath: String?, zos: ZipOutputStream?) {
        if (zos == null)
            return
        // Plain concatenation, so rootPath must already end with a separator.
        val file = File(rootPath + filePath)
        if (file.isFile) {
            var fis: FileInputStream? = null
            try {
                // The entry name is the path relative to rootPath, e.g. "photos/a.jpg" when
                // "/sdcard/photos" is zipped.
                val entry = ZipEntry(filePath)
                fis = FileInputStream(file)
                zos.putNextEntry(entry)
                val size = 1024
                val buffer = ByteArray(size)
                var len=fis.read(buffer)
                while(len!=-1){
                    zos.write(buffer, 0, len)
                    len = fis.read(buffer)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            } finally {
                // Runs in finally so the entry is closed even after a failed copy; its own error
                // is only printed, keeping the rethrown copy error.
                try {
                    zos.closeEntry()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    fis?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // list() returns null for a missing, unreadable or non-directory path, in which case
            // nothing is added.
            val fileList = file.list() ?: return
            if (fileList.isEmpty()) {
                zos.putNextEntry(ZipEntry(filePath + File.separator))
                zos.closeEntry()
            }
            for (f in fileList) {
                addFileToZip(rootPath, filePath + File.separator + f, zos)
            }
        }
    }

    /**
     * 压缩文件
     */
    @Throws(Exception::class)
    fun zipFiles(srcFilePaths: List<String>, destFilePath: String?): Boolean {
        try {
            // use closes the stream, finishing the archive, even when a source fails; true is
            // returned only when every source was added.
            ZipOutputStream(FileOutputStream(destFilePath)).use { zos ->
                srcFilePaths.forEach {
                    val file = File(it)
                    val rootPath = file.parent + File.separator
                    val filePath = file.name
                    addFileToZip(rootPath, filePath, zos)
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }

    }

}

package resource

import java.io.File
import java.io.InputStream
import java.util.zip.ZipInputStream

/** Unpacks a downloaded zip into a folder. */
object ZipHelper {
    /** Unzips the stream into dir; gives (true, null), or (false, the error's message). */
    @JvmStatic
    fun unzip(input: InputStream, dir: String): Pair<Boolean, String?> = try {
        val root = File(dir).canonicalFile
        ZipInputStream(input).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val out = File(root, entry.name).canonicalFile
                if (out != root && !out.path.startsWith(root.path + File.separator)) {
                    error("Entry outside target folder: ${entry.name}")
                }
                if (entry.isDirectory) out.mkdirs() else {
                    out.parentFile?.mkdirs()
                    out.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
        Pair(true, null)
    } catch (e: Exception) {
        Pair(false, e.message)
    }
}

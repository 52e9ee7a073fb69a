package svga

import android.content.Context
import java.io.File

/**
 * Finds downloaded animation files (SVGA, MP4) by their path under the app's files folder, e.g.
 * "svga_res/gift_id_3.svga".
 */
object SvgaPathResolver {

    /** The absolute path of relativePath under the files folder, whether or not it exists. */
    @JvmStatic
    fun getFilePath(context: Context?, relativePath: String): String =
        File(context?.filesDir, relativePath).absolutePath

    /** The absolute path of relativePath (or of an absolute path) when that file exists, else null. */
    @JvmStatic
    fun resolvePath(context: Context?, relativePath: String?): String? {
        if (context == null || relativePath.isNullOrBlank()) return null
        val file = File(relativePath).takeIf { it.isAbsolute } ?: File(context.filesDir, relativePath)
        return if (file.isFile) file.absolutePath else null
    }

    @JvmStatic
    fun resolve(context: Context?, relativePath: String?): String? = resolvePath(context, relativePath)

    /** A download url as it is stored to tell whether it was fetched already: without its query. */
    @JvmStatic
    fun resolvedPath(url: String?): String = url?.substringBefore('?') ?: ""
}

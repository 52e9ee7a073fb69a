package svga

import android.content.Context
import java.io.File

/**
 * Where a downloaded animation (svga or mp4, unzipped under the app's files folder, e.g.
 * "svga_res/gift_id_1.svga", or a path that is already absolute, such as a gift's sound) lies on this
 * device: its full path, or "" while it is not there.
 */
object SvgaPathResolver {
    fun resolve(context: Context?, path: String?): String {
        val dir = context?.filesDir ?: return ""
        if (path.isNullOrEmpty()) return ""
        val file = File(path).takeIf { it.isAbsolute } ?: File(dir, path)
        return if (file.isFile) file.canonicalPath else ""
    }

    fun resolvePath(context: Context?, path: String?) = resolve(context, path)

    fun getFilePath(context: Context?, path: String?) = resolve(context, path)

    /** The form in which a resource's download url is stored to tell whether it changed. */
    fun resolvedPath(url: String?): String = url?.trim().orEmpty()
}

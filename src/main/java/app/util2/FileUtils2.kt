package app.util2

import android.content.Context
import android.net.Uri
import java.io.File

/** Files behind content uris. */
object FileUtils2 {

    /**
     * A path that can be read as a file: a file uri's own path, else a copy of the content in the
     * app's cache.
     */
    fun getFilePath(context: Context, uri: Uri): String {
        if (uri.scheme == "file") return uri.path ?: ""
        val file = File(context.cacheDir, "picked_" + System.currentTimeMillis())
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.path
    }
}

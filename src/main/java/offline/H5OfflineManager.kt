package offline

import app.zip.ZipExtractor
import localweb.LocalWebConfig
import logging.LoggerProvider
import java.net.URL

/**
 * Fetches the H5 offline package a room message announces and unpacks it into the local web root.
 */
object H5OfflineManager {
    fun update(url: String?) {
        if (url.isNullOrEmpty()) return
        Thread {
            try {
                val result = URL(url).openStream().use { ZipExtractor.unzipToFolder(it, LocalWebConfig.getLocalWebRoot()) }
                LoggerProvider.logger.i("H5OfflineManager", "update :: $url -> $result")
            } catch (e: Exception) {
                LoggerProvider.logger.e("H5OfflineManager", "update :: $url failed: ${e.message}")
            }
        }.start()
    }
}

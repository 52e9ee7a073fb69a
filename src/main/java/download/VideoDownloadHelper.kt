package download

import app.common.util.CommonUtils2
import java.io.File

/**
 * Where downloaded videos are kept: the "video" folder of the app's cache.
 */
object VideoDownloadHelper {

    fun getCacheDir(): String = File(CommonUtils2.appContext.cacheDir, "video").path
}

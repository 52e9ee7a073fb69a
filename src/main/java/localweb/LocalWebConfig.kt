package localweb

import app.common.util.CommonUtils2
import java.io.File

/**
 * Where the H5 offline package is unpacked. The local pages are used once a package is there.
 */
object LocalWebConfig {
    fun getLocalWebRoot(): String = File(CommonUtils2.getAppContext().filesDir, "h5_offline").absolutePath

    fun isLocalWebEnabled(): Boolean = File(getLocalWebRoot(), "dist").isDirectory
}

package de

import app.common.util.CommonUtils2
import java.io.File

/**
 * Where the app keeps an unpacked copy of its H5 pages (the offline package: <basePath>/dist).
 * Local mode is on while that folder exists; the web screens then load a page from it in place
 * of the "/webview" path of its URL, when the file is there.
 */
object LocalWebConfig {
    private const val FOLDER = "h5"

    /** The offline package's folder under the app's files. */
    val basePath: String
        get() = File(CommonUtils2.appContext.filesDir, FOLDER).absolutePath

    fun basePath(): String = basePath

    fun getBaseDir(): String = basePath

    fun isLocalEnabled(): Boolean = File(basePath, "dist").isDirectory

    fun isLocalMode(): Boolean = isLocalEnabled()

    /** Same as isLocalEnabled, under the name the game dialog uses. */
    val isDebug: Boolean
        get() = isLocalEnabled()
}

/*
 * Builds File paths under the app's private files directory, service/<service>, with a file named
 * log inside; nothing is created on disk.
 */
package app.servicelog

import android.content.Context
import java.io.File

object ServiceLogFiles {

    @JvmStatic
    fun getLogFile(context: Context, service: String): File {
        val dir = getServiceDir(context, service)
        return File(dir, "log")
    }

    @JvmStatic
    fun getServiceDir(context: Context, service: String): File {
        return File(context.filesDir, "service/$service")
    }
}

/*
 * Uploads using a config file path, reports through a callback, and names its channel.
 */
package app.upload2

import android.content.Context

interface UploadSender {
    fun upload(context: Context, configFilePath: String, callback: (String?, Int, String?) -> Unit)
    fun getChannel(): String
}

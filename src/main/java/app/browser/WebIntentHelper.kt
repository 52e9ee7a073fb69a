package app.browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens an address in a Custom Tab of a browser that offers them. Without one the caller is told to
 * downgrade (downGradeStrategy true) and opens the address its own way.
 */
object WebIntentHelper {
    @JvmStatic
    fun open(
        context: Context?,
        customTabsIntent: CustomTabsIntent,
        uri: Uri,
        onResult: (context: Context?, uri: Uri, downGradeStrategy: Boolean) -> Unit
    ) {
        val browser = context?.let { CustomTabsClient.getPackageName(it, null) }
        if (context == null || browser == null) {
            onResult(context, uri, true)
            return
        }
        customTabsIntent.intent.setPackage(browser)
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTabsIntent.launchUrl(context, uri)
        onResult(context, uri, false)
    }
}

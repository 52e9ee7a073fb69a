/*
 * Opens the /webview route without a title only when invoked with true and code equals 500200.
 * Otherwise it does nothing.
 */
package app.evbero.livemember

import app.config2.AppConfigManager
import router.Router

class OpenWebviewOnCode500200(private val code: Int?): (Boolean) -> Unit {
    private fun openWebview(ok: Boolean) {
        if (ok) {
            if (code == 500200) {
                // Uses & if the configured URL already contains ?, else ?, so __t joins any
                // existing query string.
                val urlSplit = if (AppConfigManager.currentConfig().moduleConfigStore.configs.contains("?")) "&" else "?"
                val url =
                    AppConfigManager.currentConfig().moduleConfigStore.configs + urlSplit + "__t=" + System.currentTimeMillis()
                Router.navigate(
                    "/webview",
                    "no_title" to true,
                    "url" to url
                )
            }
        }
    }

    override fun invoke(ok: Boolean) {
        openWebview(ok)
    }
}

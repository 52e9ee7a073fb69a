/*
 * On click, opens the configured URL in the webview route without a title, appending a millisecond
 * timestamp parameter so each opened URL differs.
 */
package com.quabevex.conversation

import android.view.View
import com.core.common.listeners.NoDoubleClickListener
import app.config2.AppConfigManager
import router.Router

internal class OpenWebListener : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View?) {
        val conf = AppConfigManager.currentConfig().moduleConfigStore
        // Chooses the separator: "page?a=1" becomes "page?a=1&__t=<millis>", while "page" becomes
        // "page?__t=<millis>".
        val hasQuery = conf.configs.contains("?")
        val param = "${if (hasQuery) "&" else "?"}__t=${System.currentTimeMillis()}"
        val url = "${conf.configs}$param"

        Router.navigate(
            "/webview",
            "no_title" to true,
            "url" to url
        )
    }
}

package com.member.detail

import android.view.View
import com.core.uikit.emoji.utils.NoDoubleClickListener
import app.config2.AppConfigManager
import router.Router

/**
 * Opens the configured web page without a title bar, with a timestamp query parameter.
 */
class RefreshViewClickListener : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        val h5Url = AppConfigManager.currentConfig().moduleConfigStore.configs
        // Appends with & if a query exists, else with ?, e.g. page?x=1 becomes
        // page?x=1&__t=<millis>.
        val newUrl = h5Url + (if (h5Url.contains("?")) "&" else "?") + "__t=" + System.currentTimeMillis()
        // The timestamp makes every opened URL unique.
        Router.navigate("/webview", "no_title" to true, "url" to newUrl)
    }
}

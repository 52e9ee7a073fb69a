/*
 * Works like the plain web listener but reads activeStore and also appends the conversation's
 * target uid, so the page opens for the current chat partner.
 */
package com.quabevex.conversation

import android.view.View
import com.core.common.listeners.NoDoubleClickListener
import app.config2.AppConfigManager
import router.Router

internal class OpenWebWithTargetListener(
    private val fragment: ConversationFragment
) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View?) {
        val conf = AppConfigManager.currentConfig().moduleConfigStore
        val hasQuery = conf.activeStore.contains("?")
        // With no conversation, the string template writes the text "null" as target_id.
        val param = "${if (hasQuery) "&" else "?"}__t=${System.currentTimeMillis()}&target_id=${fragment.conversation?.target_uid}"
        val url = "${conf.activeStore}${param}"

        Router.navigate(
            "/webview",
            "no_title" to true,
            "url" to url
        )
    }
}

/*
 * Sets only the popup type for the update-version popup, adding no element content.
 */
package com.zaldanor.home

internal object UpdatePopTracker : (HashMap<String, String>) -> Unit {
    override fun invoke(params: HashMap<String, String>) {
        params.put("common_popup_type", "update_version_pop")
    }
}

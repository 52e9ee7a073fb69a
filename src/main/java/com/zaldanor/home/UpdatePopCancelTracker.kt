/*
 * Tags tracking parameters as the update-version popup's cancel element, overwriting any earlier
 * values under those keys.
 */
package com.zaldanor.home

internal object UpdatePopCancelTracker : (HashMap<String, String>) -> Unit {
    override fun invoke(params: HashMap<String, String>) {
        params.run {
            put("common_popup_type", "update_version_pop")
            put("element_content", "cancel")
        }
    }
}

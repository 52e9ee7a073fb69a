/*
 * Fills a tracking map with the popup type and confirm tag for the immediate update dialog's
 * button.
 */
package com.core.update.ui

object ImmediateTrackParams : (HashMap<String, String>) -> Unit {
    override fun invoke(trackParams: HashMap<String, String>) {
        trackParams["common_popup_type"] = "update_immediate_dialog"
        trackParams["element_content"] = "confirm"
    }
}

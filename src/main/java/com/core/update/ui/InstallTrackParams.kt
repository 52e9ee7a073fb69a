/*
 * Fills a tracking map with the popup type and install tag for the install dialog's confirm tap.
 */
package com.core.update.ui

object InstallTrackParams : (HashMap<String, String>) -> Unit {
    override fun invoke(trackParams: HashMap<String, String>) {
        trackParams["common_popup_type"] = "update_install_dialog"
        trackParams["element_content"] = "install"
    }
}

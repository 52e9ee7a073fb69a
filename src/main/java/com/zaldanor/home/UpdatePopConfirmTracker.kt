package com.zaldanor.home

internal object UpdatePopConfirmTracker : (HashMap<String, String>) -> Unit {
    override fun invoke(p1: HashMap<String, String>) {
        // Uses the same popup type as cancel; element_content marks the confirm choice.
        p1.run {
            put("common_popup_type", "update_version_pop")
            put("element_content", "confirm")
        }
    }
}

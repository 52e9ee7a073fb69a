package com.zaldanor.home

internal object UpdatePopTracker : (HashMap<String, String>) -> Unit {
    override fun invoke(p1: HashMap<String, String>) {
        // Sets only the popup type, with no element_content key, unlike confirm.
        p1.put("common_popup_type", "update_version_pop")
    }
}

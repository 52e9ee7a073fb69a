/*
 * Fills a tracking map for a lost connection: is_app_visible, error set to not_network_connected,
 * the IM status value as code, and a UTC timestamp formatted MM-dd_HH-mm-ss.
 */
package com.zaldanor.home

import app.common.util.CommonUtils2
import app.im2.ImManager
import app.util2.DateUtils
import java.util.Date

internal object NotNetworkTrackParams : (HashMap<String, String>) -> Unit {
    override fun invoke(params: HashMap<String, String>) {
        params.run {
            put("is_app_visible", CommonUtils2.isEnabled().toString())
            put("error", "not_network_connected")
            put("code", ImManager.getStatus().value.toString())
            put("time", DateUtils.formatDateUtc(Date(), "MM-dd_HH-mm-ss"))
        }
    }
}

/*
 * Fills a tracking map for an IM success with app visibility, the fixed error im_success, the IM
 * status value as code, send latency and a UTC timestamp.
 */
package com.zaldanor.home

import app.common.util.CommonUtils2
import app.im2.ImManager
import app.util2.DateUtils
import com.garsavo.event.EventImStatus
import java.util.Date

internal class ImSuccessTrackParams(
    private val status: EventImStatus
) : (HashMap<String, String>) -> Unit {
    override fun invoke(params: HashMap<String, String>) {
        params.run {
            put("is_app_visible", CommonUtils2.isEnabled().toString())
            put("error", "im_success")
            put("code", ImManager.getStatus().value.toString())
            // Latency is now minus client_send_time, e.g. sent 1500 ms ago gives "1500"; a null
            // send time gives "0".
            put(
                "send_time", (System.currentTimeMillis() - (status.msgContent.client_send_time
                    ?: System.currentTimeMillis())).toString()
            )
            put("time", DateUtils.formatDateUtc(Date(), "MM-dd_HH-mm-ss"))
        }
    }
}

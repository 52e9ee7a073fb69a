/*
 * Turns a tracked event into one "event" string and sends it to one of two sinks, but only when
 * the service context exists and this is the main process. The event name becomes a URI path and
 * each prop becomes a query parameter. API events also get instance, time and member fields and
 * are uploaded at once; all other events go to EventHelper for recording.
 */
package com.ralnevan.core.event

import android.net.Uri
import com.ralnevan.core.ApmService
import com.ralnevan.core.logger
import com.ralnevan.core.reporter.utils.ApmUuid
import com.ralnevan.core.tools.monitor.jobs.event.EventHelper
import com.ralnevan.core.utils.ApmProcessUtil

internal class EventServiceImpl : IEventService {

    private val TAG = EventServiceImpl::class.java.simpleName

    private fun parseEvent(event: String, props: Map<String, String>): HashMap<String, String> {
        val propsArray = HashMap<String, String>()
        // Uri.Builder percent-encodes the parts, so event "login" with props {a=1} gives
        // "login?a=1" as the single map entry.
        val p = Uri.Builder().path(event)
        for (item in props.entries) {
            p.appendQueryParameter(item.key, item.value)
        }
        propsArray["event"] = p.toString()
        return propsArray
    }

    override fun track(eventName: String, isAPI: Boolean, props: Map<String, String>?) {
        val needReport = ApmService.getContext()?.let { context ->
            ApmProcessUtil.isMainProcess(context)
        } ?: false
        if (needReport) {
            logger.i(TAG, "track :: event = $eventName, props = $props")
            val propsArray = parseEvent(eventName, props ?: emptyMap())
            if (isAPI) {
                propsArray["instance_id"] = ApmUuid.instanceId
                propsArray["record_time"] = System.currentTimeMillis().toString()
                propsArray["member_id"] = ApmService.config.userId
                ApmService.getUploadService().uploadData(null, "iwee-apm-event", propsArray, mutableMapOf())
            } else {
                EventHelper.recordData(propsArray)
            }
        }
    }
}

/*
 * Logs a gift the panel failed to send and tracks it as a gift_error event carrying the path and
 * eight context values.
 */
package app.report

import com.core.common.bean.gift.Gift
import com.ralnevan.core.ApmService
import gift.GiftPanelLog

/** Reports a gift the panel could not send (e.g. no target member) to the APM event service. */
object GiftErrorReporter {
    private const val TAG = "GiftErrorReporter"

    fun report(
        path: String,
        gift: Gift?,
        panelType: String?,
        boxCategory: String?,
        sceneId: String?,
        source: String?,
        pageName: String?,
        from: String?,
        reason: String?
    ) {
        // The error log is written before the event is tracked.
        GiftPanelLog.logger.e(TAG, "report:: path=$path gift=${gift?.id} reason=$reason")
        ApmService.getEventService().track("gift_error") { params ->
            params.put("path", path)
            // Calling toString on a null value gives the text "null", so absent values are sent as
            // that string rather than left out.
            params.put("giftId", gift?.id.toString())
            params.put("panelType", panelType.toString())
            params.put("boxCategory", boxCategory.toString())
            params.put("sceneId", sceneId.toString())
            params.put("source", source.toString())
            params.put("pageName", pageName.toString())
            params.put("from", from.toString())
            params.put("reason", reason.toString())
        }
    }
}

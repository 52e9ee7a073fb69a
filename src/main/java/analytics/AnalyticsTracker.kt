package analytics

import service.ServiceLocator
import track.TrackEvent

/**
 * The messages tab's analytics: chat page, banners, pushes and element clicks, each one
 * TrackEvent to the registered AnalyticsService (dropped when none is registered). The chat
 * partner set last (setTargetUid) goes into the chat page's events.
 */
object AnalyticsTracker {
    private var targetUid: String? = null

    private fun send(event: TrackEvent) {
        ServiceLocator.get(AnalyticsService::class.java)?.track(event)
    }

    fun setTargetUid(uid: String?) { targetUid = uid }

    fun sensorsEvent(name: String, properties: TrackEvent.() -> Unit = {}) = send(TrackEvent(name).apply(properties))

    /** A banner shown or clicked: its id and whether it leads to a recharge. */
    fun trackEvent(name: String, bannerId: String?, recharge: Any?) =
        sensorsEvent(name) { put("banner_id", bannerId); put("is_recharge", recharge) }

    fun trackBannerEvent(name: String, bannerId: String?, recharge: Any?) = trackEvent(name, bannerId, recharge)

    /** The chat page shown, for the current chat partner. */
    fun trackPageShow() = sensorsEvent("AppPageView") {
        put("\$title", "msg_detail_page"); put("target_user_id", targetUid)
    }

    /** The chat page left; the same page event as trackPageShow. */
    fun track() = trackPageShow()

    fun track(name: String, action: String?, msgId: Any?) = sensorsEvent(name) { put("action", action); put("msg_id", msgId) }

    fun trackClick(targetUid: String?, pageId: String?, pageName: String?, elementId: String?, elementName: String?) =
        trackElementClick(targetUid, pageId, pageName, elementId, elementName)

    fun trackElementClick(targetUid: String?, pageId: String?, pageName: String?, elementId: String?, elementName: String?) =
        sensorsEvent("AppClick") {
            put("target_user_id", targetUid); put("\$title", pageId); put("title_cn", pageName)
            put("element_content", elementId); put("element_content_cn", elementName)
        }

    fun trackExpose(name: String) = sensorsEvent(name) { put("target_user_id", targetUid) }

    fun trackMessageTab() = sensorsEvent("AppPageView") { put("\$title", "Messages") }
    fun trackFriendsTab() = sensorsEvent("AppPageView") { put("\$title", "friends") }
    fun trackTopOnlineExpose() = sensorsEvent("app_element_expose") { put("element_content", "top_online") }

    /** A push received, shown or clicked. */
    fun trackPush(
        content_type: Any?, action: String?, notify_id: Any?, push_type_id: Any?,
        push_title: String?, push_content: String?, lang: String?
    ) = sensorsEvent("push_event") {
        put("content_type", content_type); put("action", action); put("notify_id", notify_id)
        put("push_type_id", push_type_id); put("push_title", push_title); put("push_content", push_content)
        put("lang", lang)
    }
}

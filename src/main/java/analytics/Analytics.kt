/*
 * Turns each page call into one named TrackEvent through send, which writes the non-null arguments
 * under fixed property keys. Most public methods differ only in the event name (AppClick,
 * AppPopupClick, AppPopupExpose, AppElementExpose, AppPageView, open_member_detail or
 * live_flow_error) and in which slots they fill. Many methods are plain aliases that forward the
 * same arguments to another. The only shared state is liveId, which two setters write and each
 * send reads.
 */
package analytics

import logging.Logger
import logging.Logger2
import router.Router
import service.ServiceLocator
import track.TrackEvent

/**
 * The pages' analytics calls: each call makes one TrackEvent (page title, element, pop-up type,
 * target member ...) and hands it to the registered AnalyticsService; with none registered the
 * event is dropped. The live id set last goes into every event.
 */
object Analytics {
    /**
     * send logs every event through it with logger.d before handing the event on.
     */
    val logger: Logger = Logger2.create("analytics")
    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
    val instance: Analytics get() = this
    /**
     * Stored untyped and as given; send writes it as live_id while it is non-null, and setting
     * null drops it from later events.
     */
    private var liveId: Any? = null

    /**
     * setLiveId and trackLiveId write the same field, and the value holds until either one is
     * called again.
     */
    fun setLiveId(id: Any?) { liveId = id }
    fun trackLiveId(id: Any?) { liveId = id }

    /**
     * Each positional parameter maps onto a fixed key; p8 and p9 become param8 and param9, which
     * callers reuse for their own values such as owner id, video id, private_chat and duration.
     */
    private fun send(
        name: String, title: Any?, titleCn: Any?, element: Any?, elementCn: Any?, popType: Any?,
        targetUserId: Any?, targetMemberId: Any?, p8: Any?, p9: Any?, targetId: Any?, memberId: Any?,
        code: Any?, errorCode: Any?, errorMsg: Any?, popName: Any?, relationshipId: Any?, source: Any?,
        extra: (TrackEvent.() -> Unit)?
    ) {
        val event = TrackEvent(name)
        // Null values are skipped, so a key is absent rather than null. For example, track(title =
        // "home", element = "btn") gives an AppClick with only $title and element_content, plus
        // live_id if one is set. The $ is escaped, so the key is literally $title.
        listOf(
            "\$title" to title, "title_cn" to titleCn, "element_content" to element,
            "element_content_cn" to elementCn, "pop_type" to popType, "target_user_id" to targetUserId,
            "target_member_id" to targetMemberId, "param8" to p8, "param9" to p9, "target_id" to targetId,
            "member_id" to memberId, "code" to code, "error_code" to errorCode, "error_msg" to errorMsg,
            "pop_name" to popName, "relationship_id" to relationshipId, "source" to source, "live_id" to liveId
        ).forEach { (key, value) -> if (value != null) event.put(key, value) }
        // Runs after the fixed keys are written, so the block can add properties that have no
        // parameter slot.
        extra?.invoke(event)
        logger.d("Analytics", "send :: $event")
        // The service is looked up on every call, so a service registered later receives the
        // events that follow; until then, events are only logged.
        ServiceLocator.get(AnalyticsService::class.java)?.track(event)
    }

    /**
     * The general click: every slot of send except the event name is exposed, each defaulting to
     * null, and named arguments choose which keys appear.
     */
    fun track(
        title: Any? = null, titleCn: Any? = null, element: Any? = null, elementCn: Any? = null, popType: Any? = null,
        targetUserId: Any? = null, targetMemberId: Any? = null, p8: Any? = null, p9: Any? = null,
        targetId: Any? = null, memberId: Any? = null, code: Any? = null, errorCode: Any? = null,
        errorMsg: Any? = null, popName: Any? = null, relationshipId: Any? = null, source: Any? = null,
        extra: (TrackEvent.() -> Unit)? = null
    ) = send("AppClick", title, titleCn, element, elementCn, popType, targetUserId, targetMemberId, p8, p9,
        targetId, memberId, code, errorCode, errorMsg, popName, relationshipId, source, extra)

    /**
     * A narrower AppClick that takes only the first seven slots and target_id.
     */
    fun trackClick(
        title: Any? = null, titleCn: Any? = null, element: Any? = null, elementCn: Any? = null, popType: Any? = null,
        targetUserId: Any? = null, targetMemberId: Any? = null, targetId: Any? = null
    ) = track(title, titleCn, element, elementCn, popType, targetUserId, targetMemberId, targetId = targetId)

    /**
     * An AppClick that can also carry pop_name, relationship_id and the extra block.
     */
    fun appClick(
        title: Any? = null, titleCn: Any? = null, element: Any? = null, elementCn: Any? = null, popType: Any? = null,
        targetUserId: Any? = null, targetMemberId: Any? = null, popName: Any? = null, relationshipId: Any? = null,
        extra: (TrackEvent.() -> Unit)? = null
    ) = track(title, titleCn, element, elementCn, popType, targetUserId, targetMemberId,
        popName = popName, relationshipId = relationshipId, extra = extra)

    /**
     * An AppClick that can also carry param8, param9, member_id and error_msg.
     */
    fun trackEvent(
        title: Any? = null, titleCn: Any? = null, element: Any? = null, elementCn: Any? = null, popType: Any? = null,
        targetUserId: Any? = null, targetMemberId: Any? = null, p8: Any? = null, p9: Any? = null,
        targetId: Any? = null, memberId: Any? = null, errorMsg: Any? = null
    ) = track(title, titleCn, element, elementCn, popType, targetUserId, targetMemberId, p8, p9,
        targetId = targetId, memberId = memberId, errorMsg = errorMsg)

    /**
     * Fills the same slots as a click but sends AppPopupClick; p8 goes under param8 and errorCode
     * under error_code.
     */
    fun trackPopEvent(
        title: Any?, titleCn: Any?, element: Any?, elementCn: Any?, popType: Any?,
        targetUserId: Any? = null, targetMemberId: Any? = null, p8: Any? = null, errorCode: Any? = null
    ) = send("AppPopupClick", title, titleCn, element, elementCn, popType, targetUserId, targetMemberId, p8,
        null, null, null, null, errorCode, null, null, null, null, null)

    /**
     * trackPopupClick and click forward to trackPopEvent with no target or error fields.
     */
    fun trackPopupClick(title: Any?, titleCn: Any?, element: Any?, elementCn: Any?, popType: Any?) =
        trackPopEvent(title, titleCn, element, elementCn, popType)

    fun click(title: Any?, titleCn: Any?, element: Any?, elementCn: Any?, popType: Any?) =
        trackPopEvent(title, titleCn, element, elementCn, popType)

    /**
     * An AppClick with both targets passed explicitly and none of the later slots.
     */
    fun logClick(
        title: Any?, titleCn: Any?, element: Any?, elementCn: Any?, popType: Any?, targetUserId: Any?, targetMemberId: Any?
    ) = track(title, titleCn, element, elementCn, popType, targetUserId, targetMemberId)

    /** A pop-up shown on a page: title, title_cn, position, pop-up type, and a target member. */
    fun trackPopupExpose(title: Any?, titleCn: Any?, position: Any?, popType: Any?, targetUserId: Any? = null) =
        send("AppPopupExpose", title, titleCn, position, null, popType, targetUserId, null, null, null,
            null, null, null, null, null, null, null, null, null)

    /**
     * popupExpose, trackPopupShow, trackExposure and show all forward without a target member;
     * position ends up under element_content.
     */
    fun popupExpose(title: Any?, titleCn: Any?, position: Any?, popType: Any?) =
        trackPopupExpose(title, titleCn, position, popType)

    fun trackPopupShow(title: Any?, titleCn: Any?, position: Any?, popType: Any?) =
        trackPopupExpose(title, titleCn, position, popType)

    fun trackExposure(title: Any?, titleCn: Any?, position: Any?, popType: Any?) =
        trackPopupExpose(title, titleCn, position, popType)

    fun show(title: Any?, titleCn: Any?, position: Any?, popType: Any?) =
        trackPopupExpose(title, titleCn, position, popType)

    /**
     * trackDialog, trackPageShow and analyticPop forward with a target member; trackPageShow
     * therefore sends AppPopupExpose, not AppPageView.
     */
    fun trackDialog(title: Any?, titleCn: Any?, position: Any?, popType: Any?, targetUserId: Any?) =
        trackPopupExpose(title, titleCn, position, popType, targetUserId)

    fun trackPageShow(title: Any?, titleCn: Any?, position: Any?, popType: Any?, targetUserId: Any?) =
        trackPopupExpose(title, titleCn, position, popType, targetUserId)

    fun analyticPop(title: Any?, titleCn: Any?, position: Any?, popType: Any?, targetUserId: Any?) =
        trackPopupExpose(title, titleCn, position, popType, targetUserId)

    /**
     * Has no pop_type slot; relationship_id and extra are its only fields beyond the titles,
     * elements and targets.
     */
    fun appElementExpose(
        title: Any?, titleCn: Any?, element: Any?, elementCn: Any?, targetUserId: Any? = null,
        targetMemberId: Any? = null, relationshipId: Any? = null, extra: (TrackEvent.() -> Unit)? = null
    ) = send("AppElementExpose", title, titleCn, element, elementCn, null, targetUserId, targetMemberId, null,
        null, null, null, null, null, null, null, relationshipId, null, extra)

    /**
     * An element exposure with only the title and element fields.
     */
    fun trackExpose(title: Any?, titleCn: Any?, element: Any?, elementCn: Any?) =
        appElementExpose(title, titleCn, element, elementCn)

    /**
     * Goes through trackClick, so the event sent is AppClick, not AppElementExpose.
     */
    fun appElementClick(title: Any?, titleCn: Any?, element: Any?, elementCn: Any?) =
        trackClick(title, titleCn, element, elementCn)

    /** A page shown: its title and Chinese title, and for some pages an owner and a video. */
    fun trackPageView(title: Any?, titleCn: Any?, ownerId: Any? = null, videoId: Any? = null) =
        send("AppPageView", title, titleCn, null, null, null, null, null, ownerId, videoId,
            null, null, null, null, null, null, null, null, null)

    /**
     * ownerId and videoId end up under param8 and param9.
     */
    fun logPageView(title: Any?, titleCn: Any?, ownerId: Any?, videoId: Any?) =
        trackPageView(title, titleCn, ownerId, videoId)

    /**
     * These five aliases send AppPageView with no owner or video, whatever their names.
     */
    fun trackPage(title: Any?, titleCn: Any?) = trackPageView(title, titleCn)
    fun pageEnter(title: Any?, titleCn: Any?) = trackPageView(title, titleCn)
    fun reportEvent(title: Any?, titleCn: Any?) = trackPageView(title, titleCn)
    fun logEvent(title: Any?, titleCn: Any?) = trackPageView(title, titleCn)
    fun trackTab(title: Any?, titleCn: Any?) = trackPageView(title, titleCn)

    /** Opens the member's detail page (/member/detail), from a private chat or not, from [source]; the opening is tracked. */
    fun openMemberDetail(targetUserId: Any?, privateChat: Boolean = false, source: Any? = null) {
        // Navigation comes first, and its result is not checked before the event is sent; the ids
        // are turned into strings for the route, and null stays null.
        Router.build("/member/detail").addParameter("member_id", targetUserId?.toString())
            .addParameter("private_chat", privateChat).addParameter("jump_type", source?.toString()).navigate()
        // The event keeps the raw targetUserId and puts the Boolean privateChat under param8 and
        // source under source.
        send("open_member_detail", null, null, null, null, null, targetUserId, null, privateChat, null,
            null, null, null, null, null, null, null, source, null)
    }

    /**
     * Maps the flow-error fields onto the shared slots: errorType to element_content, occasion to
     * element_content_cn, inviteType to pop_type, duration to param8, anchorLive to param9, the
     * liveId argument to target_id and comeFrom to source. The live_id key still comes from the
     * stored field, not from this argument.
     */
    fun trackFlowError(
        inviteType: Any?, liveId: Any?, errorType: Any?, targetUserId: Any?, duration: Any?, comeFrom: Any?,
        occasion: Any?, anchorLive: Any?, targetMemberId: Any?
    ) = send("live_flow_error", null, null, errorType, occasion, inviteType, targetUserId, targetMemberId,
        duration, anchorLive, liveId, null, null, null, null, null, null, comeFrom, null)
}

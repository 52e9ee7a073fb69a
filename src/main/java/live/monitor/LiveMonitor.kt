/*
 * Keeps process-wide live-call state in one object as plain mutable fields with no locking: queue,
 * call and room flags, the member of a pending call, anchor time data and page flags. Screen
 * checks read the top fragment from DefaultNavigator to tell whether a waiting or live screen is
 * showing. Every tracking helper ends in logMonitor, which writes a log line and sends a
 * "live_monitor" event enriched with the current user, app visibility and the given ids.
 */
package live.monitor

import user.UserManager
import app.common.util.CommonUtils2
import com.ralnevan.core.ApmService
import com.core.common.bean.anchor.AnchorTimeBox
import com.core.common.bean.live.LiveDurationBean
import com.core.common.bean.member.Member
import logging.Logger2
import navigation2.DefaultNavigator
import preview.PreviewState
import v4.StringUtils

object LiveMonitor {

    val pendingTags = ArrayList<String>()
    /**
     * Read by hasMember, getCallMember and isWaitingRecharge.
     */
    var member: Member? = null

    var inHistoryRoom = false

    var logEnabled: Boolean = false
    var isCallFlag: Boolean = false
    var inQueue: Boolean = false
    var inIdle: Boolean = false
    var isReady: Boolean = false
    var sourceTag = ""
    /**
     * Starts as "on" and is returned unchanged by both getOnlineSwitch and logMonitorValue.
     */
    var switchValue: String? = "on"

    var liveDuration: LiveDurationBean? = null
    var durationMillis: Long = 0L
    var pageShown = false
    var hasPlayed = false

    var roomId: String? = null
    var startTime: Long = 0L
    /**
     * Sent as current_live_id, and only with enter_room_error events.
     */
    var fromPage: String? = ""

    val logger = Logger2.create("live:live-common")
    var anchorTime: AnchorTimeBox? = null

    fun isNotLiveScreen(): Boolean {
        // A missing top fragment or tag counts as not a live screen, so the result is then true.
        // The match is by substring of the tag.
        val top = DefaultNavigator.getTopFragment()
        return !(top?.tag?.contains("com.live.api.ui.waitlive.WaitingForLiveFragment") ?: false ||
                top?.tag?.contains("com.live.api.ui.live.LiveFragment") ?: false)
    }

    fun hasMember(): Boolean = member != null

    private var userExposureDone = false
    private var evbeRoActive = false
    private var lastNoCoinMember: Member? = null
    private var currentTab: String? = null

    fun setUserExposureDone(done: Boolean) {
        userExposureDone = done
    }

    fun isUserExposureDone(): Boolean = userExposureDone

    /** The anchor's online switch, "on" or "off". */
    fun getOnlineSwitch(): String? = switchValue

    /**
     * Returns the same switchValue as getOnlineSwitch.
     */
    fun logMonitorValue(): String? = switchValue

    /** Pop-ups wait while a call screen is on top. */
    fun canShowPop(): Boolean = isNotLiveScreen()

    /**
     * Uses the same test as canShowPop: true only when neither the waiting screen nor the live
     * screen is on top.
     */
    fun canStartCall(): Boolean = isNotLiveScreen()

    /** When the last match pop was requested (0: none). */
    fun getStartMatchTime(): Long = durationMillis

    /** Whether a party room is open. */
    fun setRoomActive(active: Boolean) {
        evbeRoActive = active
    }

    fun isInEvbeRo(): Boolean = evbeRoActive

    fun setNoCoinMember(member: Member?) {
        lastNoCoinMember = member
    }

    /** A call refused for lack of coins (result 10004) keeps its member here until it is made again. */
    fun isWaitingRecharge(): Boolean = member != null

    fun getCallMember(): Member? = member

    /** A recharge that succeeded while the app was in the background, kept for the next start. */
    private var rechargeCached = false

    fun setRechargeCached(cached: Boolean) {
        rechargeCached = cached
    }

    fun isRechargeCached(): Boolean = rechargeCached

    fun setCurrentTab(tab: String?) {
        currentTab = tab
    }

    fun setAnchorTimeBox(box: AnchorTimeBox?) {
        anchorTime = box
    }

    fun getAnchorTimeBox(): AnchorTimeBox? = anchorTime

    /** logMonitor under the names its callers use. */
    fun track(type: String, liveId: String?, targetId: String?, comeFrom: Int? = null, source: String? = null) =
        logMonitor(type, liveId, targetId, comeFrom, extra = if (StringUtils.isEmpty(source)) null else hashMapOf("source" to source!!))

    /**
     * These wrappers differ only in which of logMonitor's optional arguments they pass on.
     */
    fun trackGuide(type: String, liveId: String?, targetId: String?) = logMonitor(type, liveId, targetId)

    fun trackError(type: String, liveId: String?, targetId: String?, comeFrom: Int?) = logMonitor(type, liveId, targetId, comeFrom)

    fun logCallError(type: String, liveId: String?, targetId: String?, comeFrom: Int?) = logMonitor(type, liveId, targetId, comeFrom)

    fun logStatus(type: String, liveId: String?, targetId: String?) = logMonitor(type, liveId, targetId)

    fun trackEvent(
        topic: String, roomId: String?, opponentId: String?, comeFrom: Int? = null,
        reason: String? = "", param: HashMap<String, String>? = null, requestData: Map<String, Any?>? = null
    ) = logMonitor(topic, roomId, opponentId, comeFrom, reason, requestData?.mapValuesTo(HashMap(param.orEmpty())) { it.value.toString() } ?: param)

    /**
     * Passes reason on but, unlike reportLiveEvent, sends no extra map.
     */
    fun reportEvent(type: String, liveId: String?, targetId: String?, comeFrom: Int?, reason: String?) =
        logMonitor(type, liveId, targetId, comeFrom, reason)

    /** A call start or its failure; source is the caller's list or page. */
    fun reportLiveEvent(type: String, liveId: String?, source: String?, comeFrom: Int, reason: String?) =
        logMonitor(type, liveId, null, comeFrom, reason, if (StringUtils.isEmpty(source)) null else hashMapOf("source" to source!!))
    /**
     * Unknown codes fall back to their number as text, so 5 gives "5".
     */
    fun comeFromText(type: Int): String {
        return when (type) {
            0 -> "come_from_conversation"
            1 -> "come_from_member_detail"
            2 -> "come_from_match"
            7 -> "come_from_live_cam"
            8 -> "come_from_video_list"
            10 -> "come_from_call_record"
            11 -> "come_from_video_pop"
            12 -> "come_from_recommend_anchor"
            16 -> "come_from_msg_video_pop"
            17 -> "come_from_party_room"
            else -> {
                "$type"
            }
        }
    }

    fun isCallSource(t: Int?): Boolean {
        // Only these four codes count; null and every other value give false.
        return t == 2 || t == 3 || t == 5 || t == 51
    }

    /**
     * Unlike comeFromText, an unknown or null code gives an empty string.
     */
    fun sourceNameOf(integer: Int?): String {
        return when (integer) {
            0 -> "msg_detail"
            1 -> "member_detail"
            20 -> "member_detail_video"
            21 -> "msg_detail_video"
            7 -> "live_cam"
            8 -> "video_list"
            10 -> "call_record"
            11 -> "video_pop"
            12 -> "recommend_anchor"
            16 -> "msg_video_pop"
            17 -> "party_room"
            else -> ""
        }
    }

    /**
     * Optional fields are left out rather than sent blank. extra is merged last, so its keys
     * override built-in keys such as type or time.
     */
    fun logMonitor(
        type: String,
        liveId: String?,
        targetId: String?,
        comeFrom: Int? = null,
        reason: String? = "",
        extra: HashMap<String, String>? = null
    ) {
        logger.i("LiveCommonModule", "live_monitor_log :: $type $liveId $comeFrom $reason $extra")

        ApmService.getEventService().track("live_monitor") {

            this["type"] = type
            this["user_id"] = UserManager.getInstance().getCurrentUser().member_id.toString()
            this["role"] = "" + UserManager.getInstance().getCurrentUser().role
            // Only anchors get real_time_status, which is read from PreviewState.
            if (UserManager.getInstance().getCurrentUser().isAnchor()) {
                this["real_time_status"] = PreviewState.currentStatus().toString()
            }
            // Wall-clock milliseconds at the time the map is built.
            this["time"] = System.currentTimeMillis().toString()
            this["is_app_visible"] = CommonUtils2.isEnabled().toString()
            if (!StringUtils.isEmpty(liveId)) {
                this["live_id"] = liveId ?: ""
            }
            if (!StringUtils.isEmpty(targetId)) {
                this["target_id"] = targetId ?: ""
            }
            if (comeFrom != null) {
                this["come_from"] = "" + comeFrom
            }
            // fromPage comes from this object's state when the event is built, not from the
            // caller.
            if (type == "enter_room_error") {
                if (!StringUtils.isEmpty(fromPage)) {
                    this["current_live_id"] = fromPage ?: ""
                }

            }
            if (!StringUtils.isEmpty(reason)) {
                this["reason"] = reason ?: ""
            }
            if (extra != null) {
                putAll(extra)
            }
        }
    }
}

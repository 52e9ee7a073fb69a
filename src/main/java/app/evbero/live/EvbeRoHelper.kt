/*
 * Holds process-wide state for the current party or live room session (timers, flags, the current
 * room and game id) alongside stateless helpers that map a room mode to strings and drawables,
 * open local game pages, navigate into or create rooms, and send analytics and monitoring events.
 * Room mode 2 and 3 pick the honey and six-person variants, and every other mode, null included,
 * falls to the party defaults. enterRoom, createRoom and openFullGameWebView all call
 * stopPreviewAndMatch first, so the back stack is popped to root and any preview or matching is
 * stopped before the new page opens. The tracking methods read currentRoom, currentGameId and
 * lastStayTime from this shared state, and trackWatchLive also writes lastStayTime.
 */
package app.evbero.live

import analytics.AnalyticsService
import android.content.Context
import com.ralnevan.core.ApmService
import com.core.common.bean.member.Member
import com.quararo.config.bean.GameListBean
import com.google.gson.Gson
import com.zaldanor.evbero.R
import com.zaldanor.evbero.base.LiveBaseFragment
import com.zaldanor.evbero.cp.CpLiveFragment
import com.zaldanor.evbero.data.bean.NorviTraRoomBean
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.party.NorviTraFragment
import com.garsavo.event.EventDestroyPreview
import com.garsavo.event.EventEnterRoomMsg
import app.common.util.CommonUtils2
import app.event.EventPoster
import java.io.File
import app.util2.JsonUtils
import app.live.api.LiveRepository
import logging.Logger
import logging.LoggerProvider as LoggerFactory
import navigation2.DefaultNavigator
import preview.PreviewState
import processor.ProcessorProvider
import app.route.Route
import router.Router
import service.ServiceLocator
import app.storage.StorageManager
import track.TrackEvent
import user.UserManager
import v4.StringUtils

object EvbeRoHelper {

    var isLiveActive = false
    var isGamePaused = false

    var isPreviewing: Boolean = false

    var roomStartTime = 0L

    var liveDuration = 0L

    var watchStartTime = 0L

    var enterTime = 0L

    var loadStartTime = 0L

    var isLoading = false

    var isMicOn = false

    /**
     * Only read within this object: openGameWebView takes game_screen from it, and the game
     * tracking methods take the room fields from it. When it is null, those events report
     * room_type game_room.
     */
    var currentRoom: NorviTraRoomInfoBean? = null

    /**
     * Sent as game_id by both game tracking methods. A null value is passed to the event
     * unchanged.
     */
    var currentGameId: String? = null

    /**
     * 进房防抖标记
     */
    var isEntering = false

    val logger: Logger = LoggerFactory.create("party:party")

    /**
     * reset() sets this back to true.
     */
    var isFirstEnter = true

    var isPageVisible = true

    /**
     * 上一次 stay_duration 计时时间
     */
    var lastStayTime = System.currentTimeMillis()

    /** When the owner's camera stopped showing a face (0 while one shows). */
    var noFaceStartTime = 0L

    /** When the no-face warning was last shown. */
    var noFaceDialogTime = 0L

    var isNoTouchDialogShowing = false

    /**
     * Reached only through isAutoOnMic and setAutoOnMic. reset() does not touch it.
     */
    private var autoOnMic = false

    fun isAutoOnMic(): Boolean = autoOnMic

    fun setAutoOnMic(enable: Boolean) {
        autoOnMic = enable
    }

    // ==================== 公共工具 ====================

    fun reset() {
        // Restores the session timers and flags to their starting values. It leaves currentRoom,
        // currentGameId, isEntering, isPreviewing, isPageVisible, lastStayTime, the no-face times
        // and autoOnMic unchanged.
        isFirstEnter = true
        roomStartTime = 0L
        liveDuration = 0L
        isGamePaused = false
        watchStartTime = 0L
        enterTime = 0L
        loadStartTime = 0L
        isLoading = false
        isMicOn = false
        // The safe call skips the flush when no video processor is provided.
        ProcessorProvider.getVideoProcessor()?.flush()
    }

    /**
     * A null mode gives false.
     */
    fun isMultiSeatMode(mode: Int?): Boolean {
        return mode == 2 || mode == 3
    }

    /**
     * Zero is caught before the rem, so bg1 goes only to 10, 20 and so on. For example 23 rem 10
     * is 3, which gives bg4, and 8 and 9 both give bg9. Kotlin's rem keeps the sign, so -3 gives
     * -3 and falls to bg6, as does null.
     */
    fun getVoiceBgRes(index: Int?): Int {
        if (index == 0) return R.drawable.party_voice_bg6
        return when (index?.rem(10)) {
            0 -> R.drawable.party_voice_bg1
            1 -> R.drawable.party_voice_bg2
            2 -> R.drawable.party_voice_bg3
            3 -> R.drawable.party_voice_bg4
            4 -> R.drawable.party_voice_bg5
            5 -> R.drawable.party_voice_bg6
            6 -> R.drawable.party_voice_bg7
            7 -> R.drawable.party_voice_bg8
            8, 9 -> R.drawable.party_voice_bg9
            else -> R.drawable.party_voice_bg6
        }
    }

    /**
     * Zero returns bg8 early, so bg1 goes to 10, 20 and so on. For example 19 gives bg10. Negative
     * and null indices fall to bg8.
     */
    fun getLiveBgRes(index: Int?): Int {
        if (index == 0) return R.drawable.party_live_bg8
        return when (index?.rem(10)) {
            0 -> R.drawable.party_live_bg1
            1 -> R.drawable.party_live_bg2
            2 -> R.drawable.party_live_bg3
            3 -> R.drawable.party_live_bg4
            4 -> R.drawable.party_live_bg5
            5 -> R.drawable.party_live_bg6
            6 -> R.drawable.party_live_bg7
            7 -> R.drawable.party_live_bg8
            8 -> R.drawable.party_live_bg9
            9 -> R.drawable.party_live_bg10
            else -> R.drawable.party_live_bg8
        }
    }

    /**
     * 获取房间页面中文标题
     */
    fun getRoomTitle(mode: Int?): String {
        // Mode 1, null and any unlisted mode get the party title, the same fallback used by
        // getRoomPageName and getRoomTypeKey, which the tracking methods use together.
        return when (mode) {
            2 -> "甜心房"
            3 -> "6人房"
            else -> "派对房"
        }
    }

    /**
     * 获取房间页面 pageName
     */
    fun getRoomPageName(mode: Int?): String {
        return when (mode) {
            2 -> "honey_room_page"
            3 -> "6_voice_room_page"
            else -> "party_room_page"
        }
    }

    /**
     * 获取房间类型 key
     */
    fun getRoomTypeKey(mode: Int?): String {
        return when (mode) {
            2 -> "honey_room"
            3 -> "6_voice_room"
            else -> "party_room"
        }
    }

    /**
     * Modes 2 and 3 share one string resource. A null context returns null whatever the mode.
     */
    fun getRoomName(context: Context?, mode: Int?): String? {
        return when (mode) {
            2,
            3 -> context?.getString(R.string.party_6person_room)

            else -> context?.getString(R.string.party_video_room)
        }
    }

    // ==================== 游戏路由 ====================

    /**
     * 打开游戏 WebView
     */
    fun openGameWebView(context: Context?, gameId: String?, roomId: Int, from: String) {
        // The game list is read from the non-clearing cache with "" as the default. If parsing
        // yields null, the string template renders app_channel and app_id as the text null in the
        // query.
        val gameListBean = JsonUtils.fromJson(StorageManager.getNotClearCache().getString("game_res_json", ""), GameListBean::class.java)
        // The path is the same filesDir/game_res/<gameId>/web-mobile/index.html that
        // isGameResourceReady checks, with the channel, app id and current user id appended as
        // query parameters.
        val url = "file:///${context?.filesDir?.absolutePath}${File.separator}game_res${File.separator}$gameId${File.separator}web-mobile/index.html?appChannel=${gameListBean?.app_channel}&appId=${gameListBean?.app_id}&userId=${UserManager.getInstance().user.id}"
        // This is null when there is no current room or no config entry whose game_id matches.
        var gameScreen =
            currentRoom?.room_game_list_config?.firstOrNull { it.game_id == gameId }?.game_screen
        // If the index.html file is absent, nothing opens and no feedback is given. room_id is
        // sent as from_roomId, for example "chat_42".
        if (isGameResourceReady(context, gameId)) {
            Router.navigate(
                "/webview_game",
                "url" to url,
                "game_id" to gameId,
                "room_id" to "${from}_${roomId}",
                "game_screen" to gameScreen
            )
        }
    }

    /**
     * 打开全屏游戏
     */
    fun openFullGameWebView(context: Context?, gameId: String?, roomId: Int, from: String) {
        // Unlike openGameWebView, this first pops to root and stops preview and matching. It opens
        // without checking that the file exists and without query parameters.
        stopPreviewAndMatch()
        val url = "file:///${context?.filesDir?.absolutePath}${File.separator}game_res${File.separator}$gameId${File.separator}web-mobile/index.html"
        Router.navigate(
            "/webview_full_game",
            "url" to url,
            "game_id" to gameId,
            "room_id" to "${from}_${roomId}"
        )
    }

    fun trackGameDuration(route: Route) {
        // The as? cast gives null for anything that is not an Int, including a Long, and null is
        // then reported as 0.
        val duration = route.getParameter("duration") as? Int
        val event = TrackEvent("game_duration")
        val fragment = DefaultNavigator.getTopFragment()
        // A full-screen game dialog on top of the stack marks the event as game_room and skips
        // every room field, even when currentRoom is set.
        if (fragment?.getTag()?.contains("com.zaldanor.evbero.game.FullGameWebDialogFragment") == true) {
            event.put("room_type", "game_room")
        } else {
            currentRoom?.let { room ->
                event.put("room_type", getRoomTypeKey(room.mode))
                event.put("room_live_id", room.live_id ?: 0)
                event.put("room_owner_id", room.room_id ?: 0)
                // Mode 1 is checked first, so a system room reports system_default even when its
                // owner is an anchor.
                val ownerRole = when {
                    room.mode == 1 -> "system_default"
                    room.owner_member?.isAnchor() == true -> "anchor"
                    else -> "common_user"
                }
                event.put("room_owner_role", ownerRole)
            } ?: run {
            // 没有 currentRoom 信息，默认游戏房间
            event.put("room_type", "game_room")
        }
        }
        event.put("game_id", currentGameId)
        event.put("duration", duration ?: 0)
        ServiceLocator.get(AnalyticsService::class.java)?.track(event)
    }

    /**
     * Only index.html is checked, so true does not show that the rest of the game's files are
     * present.
     */
    fun isGameResourceReady(context: Context?, gameId: String?): Boolean {
        val url = "${context?.filesDir?.absolutePath}${File.separator}game_res${File.separator}$gameId${File.separator}web-mobile/index.html"
        val file = File(url)
        return file.exists()
    }

    fun trackGameLoadingDuration(route: Route) {
        // Duration is read as milliseconds in a Long. Unlike trackGameDuration, an Int here fails
        // the cast and the field is omitted.
        val duration = route.getParameter("duration") as? Long
        val gameLoadingResult = route.getParameter("game_loading_result") as? Boolean

        val event = TrackEvent("game_loading_duration")
        val fragment = DefaultNavigator.getTopFragment()
        if (fragment?.getTag()?.contains("com.zaldanor.evbero.game.FullGameWebDialogFragment") == true) {
            event.put("room_type", "game_room")
        } else {
            currentRoom?.let { room ->
                event.put("room_type", getRoomTypeKey(room.mode))
                event.put("room_live_id", room.live_id ?: 0)
                event.put("room_owner_id", room.room_id ?: 0)
                val ownerRole = when {
                    room.mode == 1 -> "system_default"
                    room.owner_member?.isAnchor() == true -> "anchor"
                    else -> "common_user"
                }
                event.put("room_owner_role", ownerRole)
            } ?: run {
            // 没有 currentRoom 信息，默认游戏房间
            event.put("room_type", "game_room")
        }
        }
        event.put("game_id", currentGameId)
        // Converted to seconds, for example 2500 becomes 2.5f. A missing duration or result leaves
        // its field out rather than sending a default.
        duration?.let { event.put("duration", it / 1000f) }
        gameLoadingResult?.let { event.put("game_loading_result", it) }
        ServiceLocator.get(AnalyticsService::class.java)?.track(event)
    }

    // ==================== 房间进入/创建 ====================

    fun enterRoom(route: Route) {
        // These are hard casts, so a parameter of the wrong type throws instead of becoming null.
        val liveId = route.getParameter("live_id") as Int?
        val roomId = route.getParameter("room_id") as Int?
        val source = route.getParameter("source") as Int?
        val page = route.getParameter("page") as String?
        val roomMode = route.getParameter("room_mode") as Int?
        val room = route.getParameter("room_info") as NorviTraRoomInfoBean?

        stopPreviewAndMatch()

        // Posted before the duplicate checks, so it goes out even when entry is refused below.
        EventPoster.post(EventEnterRoomMsg(null, false))

        if (room != null) {
            // 有 room_info：已有房间数据，直接进房
            if (DefaultNavigator.isShowing("com.zaldanor.evbero.party.NorviTraFragment") ||
                DefaultNavigator.isShowing("com.zaldanor.evbero.cp.CpLiveFragment") ||
                DefaultNavigator.isShowing("com.live.api.ui.live.LiveFragment")) {
                // An existing live room fragment blocks entry. The attempt is reported as a
                // has_video_room monitor event and nothing is navigated. A null live_id becomes
                // the text "null".
                trackMonitorEvent("has_video_room", room.live_id.toString(), mode = room.mode)
                return
            }
            DefaultNavigator.navigateWith {
                // The fragment is picked by room.mode, not the route's room_mode. Modes 2 and 3
                // both get CpLiveFragment, and NorviTraFragment takes no mode.
                val fragment: LiveBaseFragment = when {
                    room.mode == 2 -> {
                        CpLiveFragment.newInstance(liveId, roomId, source, page, roomMode, room)
                    }
                    room.mode == 3 -> {
                        CpLiveFragment.newInstance(liveId, roomId, source, page, roomMode, room)
                    }
                    else -> {
                        NorviTraFragment.newInstance(liveId, roomId, source, page, room)
                    }
                }
                this.fragment(fragment)
                // on the back stack above the page it was entered from, so leaving (closeSafePopBack) pops back to it
                addToBackStack(true)
            }
        } else {
            // 无 room_info：检查是否重复 + 防抖，然后进房
            if (DefaultNavigator.isShowing("com.zaldanor.evbero.party.NorviTraFragment") ||
                DefaultNavigator.isShowing("com.zaldanor.evbero.cp.CpLiveFragment") ||
                DefaultNavigator.isShowing("com.live.api.ui.live.LiveFragment")) {
                // The route's room_mode picks the monitor event name here, because there is no
                // room bean.
                trackMonitorEvent("has_video_room", liveId.toString(), mode = roomMode)
                return
            }
            // The debounce guards only this branch. Nothing in this object clears isEntering, so
            // until other code resets it, every later call without room_info returns here.
            if (isEntering) return
            isEntering = true
            DefaultNavigator.navigateWith {
                // Without room_info, the route's room_mode decides the fragment. Null or any other
                // value falls to NorviTraFragment.
                val fragment: LiveBaseFragment = when (roomMode) {
                    2 -> {
                        CpLiveFragment.newInstance(liveId, roomId, source, page, roomMode, null)
                    }
                    3 -> {
                        CpLiveFragment.newInstance(liveId, roomId, source, page, roomMode, null)
                    }
                    else -> {
                        NorviTraFragment.newInstance(liveId, roomId, source, page, null)
                    }
                }
                this.fragment(fragment)
                // on the back stack above the page it was entered from, so leaving (closeSafePopBack) pops back to it
                addToBackStack(true)
            }
        }
    }

    fun createRoom(isEvbeRo: Boolean, isCPRoom: Boolean, isCBool: Boolean, lastMode: Int) {
        stopPreviewAndMatch()
        // isCBool is passed on as enableCam.
        Router.build("/Room/create")
            .addParameter("lastMode", lastMode)
            .addParameter("evbeRo", isEvbeRo)
            .addParameter("cpRoom", isCPRoom)
            .addParameter("enableCam", isCBool)
            .navigate()
    }

    /**
     * True if either game web dialog fragment is found by its class-name tag.
     */
    fun hasGameWebFragment(): Boolean {
        val navigator = DefaultNavigator
        return navigator.findFragment("com.quararo.webview.ui.GameWebDialogFragment") != null ||
                navigator.findFragment("com.quararo.webview.ui.GameWebViewDialogFragment") != null
    }

    fun stopPreviewAndMatch() {
        // The pop to root runs even when no preview is active. Preview teardown depends on
        // PreviewState, not on this object's isPreviewing.
        DefaultNavigator.popToRoot()
        if (PreviewState.isPreviewing()) {
            PreviewState.setPreviewing(false)
            EventPoster.post(EventDestroyPreview())
            // Preview state is cleared and the destroy event posted before the live request is
            // cancelled.
            LiveRepository.cancelReqLive(null, 0, null, null)
        }
        // The match service stop route is sent on every call.
        Router.navigate("/live/match_service/stop")
    }

    // ==================== 视图操作 ====================

    fun getSelfMember(room: NorviTraRoomInfoBean?): Member? {
        // The loop does not break, so if several members match, the last one is returned. A null
        // room or member list gives null.
        var member: Member? = null
        room?.live_members?.forEach {
            if (isSelf(it)) {
                member = it
            }
        }
        return member
    }

    /**
     * This gives the same answer as getSelfMember(room) != null.
     */
    fun isSelfOnSeat(room: NorviTraRoomInfoBean?): Boolean {
        var isSelfOnSeat = false
        room?.live_members?.forEach {
            if (isSelf(it)) {
                isSelfOnSeat = true
            }
        }
        return isSelfOnSeat
    }

    fun isSelf(member: Member?): Boolean {
        // A null member puts null on the left, so it matches only if the current user's id is also
        // null.
        return member?.id == UserManager.getInstance().user.id
    }

    // ==================== 跳转 ====================

    fun openUserTaskPage(route: Route) {
        // Here room_info is a JSON string, not the bean enterRoom expects. Its live_room is
        // forwarded, and a string that fails to parse forwards null.
        val room = route.getParameter("room_info") as String?
        val roomBean = JsonUtils.fromJson(room, NorviTraRoomBean::class.java)
        Router.navigate(
            "/evbeRo/live",
            "room_info" to roomBean?.live_room,
            "page" to "user_task"
        )
    }

    fun openGameFromRoute(route: Route) {
        val gameId = route.getParameter("game_id") as? String
        // A missing or mistyped room_id becomes 0 and from becomes "", so the full game gets
        // room_id "_0".
        val roomId = (route.getParameter("room_id") as? Int) ?: 0
        val from = (route.getParameter("from") as? String) ?: ""
        openFullGameWebView(CommonUtils2.getAppContext(), gameId, roomId, from)
    }

    // ==================== 埋点 ====================

    /**
     * 页面曝光埋点 watch_live
     */
    fun trackWatchLive(room: NorviTraRoomInfoBean?) {
        // A null room sends nothing, and lastStayTime keeps its value.
        room ?: return
        val event = TrackEvent("watch_live")
        event.put("room_type", getRoomTypeKey(room.mode))
        event.put("room_live_id", room.live_id ?: 0)
        event.put("\$title", getRoomPageName(room.mode))
        event.put("title_cn", getRoomTitle(room.mode))
        event.put("room_owner_id", room.owner_member?.member_id ?: "")
        val ownerRole = when {
            room.mode == 1 -> "system_default"
            room.owner_member?.isAnchor() == true -> "anchor"
            else -> "common_user"
        }
        event.put("room_owner_role", ownerRole)
        // Members are split by isAnchor into two JSON arrays, with a null member_id listed as "".
        // When live_members is null, both list fields are omitted.
        room.live_members?.let { members ->
            val guests = mutableListOf<String>()
            val anchors = mutableListOf<String>()
            members.forEach { member ->
                val id = member.member_id ?: ""
                if (member.isAnchor()) anchors.add(id) else guests.add(id)
            }
            event.put("guest_list", Gson().toJson(guests))
            event.put("anchor_list", Gson().toJson(anchors))
        }
        event.put(
            "room_owner_camera_status",
            if (room.owner_member?.cam_status == 1) "open" else "off"
        )
        event.put("on_seat_number", room.live_members?.size ?: 0)
        event.put("user_seat_status", if (isSelfOnSeat(room)) "on_seat" else "off_seat")
        // With no self member on seat, the camera is always reported off.
        val userCameraStatus = if (getSelfMember(room) != null) {
            if (getSelfMember(room)?.cam_status == 1) "on" else "off"
        } else {
            "off"
        }
        event.put("user_camera_status", userCameraStatus)
        // 停留时长：距上次计时的秒数（四舍五入）
        val stayDuration = ((System.currentTimeMillis() - lastStayTime) / 1000.0 + 0.5).toInt()
        event.put("stay_duration", stayDuration)
        // Resetting here makes each call report only the time since the previous watch_live, or
        // since this object was first loaded.
        lastStayTime = System.currentTimeMillis()
        ServiceLocator.get(AnalyticsService::class.java)?.track(event)
    }

    /** Leaving a room reports the watch time since the last report. */
    /**
     * 点击房间元素统一埋点
     *
     * @param eventName        事件名
     * @param title            $title 字段值
     * @param titleCn          title_cn 字段值
     * @param elementContent   $element_content 字段值
     * @param elementContentCn element_content_cn 字段值
     * @param bannerId         可选，传入时埋点包含 banner_id 字段
     */
    fun trackElementClick(
        eventName: String?,
        title: String?,
        titleCn: String?,
        elementContent: String?,
        elementContentCn: String?,
        bannerId: Int?
    ) {
        // With no analytics service, it returns before any event is built. A null eventName builds
        // an event named "".
        val analytics = ServiceLocator.get(AnalyticsService::class.java) ?: return
        val event = TrackEvent(eventName ?: "").apply {
            put("\$title", title)
            put("title_cn", titleCn)
            put("\$element_content", elementContent)
            put("element_content_cn", elementContentCn)
            // banner_id is added only when a value is passed.
            bannerId?.let { put("banner_id", it) }
        }
        analytics.track(event)
    }

    /**
     * 窗口曝光埋点 common_popup_expose
     */
    fun trackCommonPopupExpose(
        type: String?,
        liveId: Int?,
        ownerId: String?,
        title: String? = null,
        titleCn: String? = null,
        position: String? = null,
        targetUserId: String? = null,
        targetMemberId: String? = null,
        mode: Int? = null,
        extraParams: HashMap<String, String>? = null
    ) {
        // Title and title_cn come from the mode when not given, and the position defaults to
        // center.
        val event = TrackEvent("common_popup_expose").apply {
            put("\$title", title ?: getRoomPageName(mode))
            put("title_cn", titleCn ?: getRoomTitle(mode))
            put("common_popup_position", position ?: "center")
            put("common_popup_type", type)
            // A live id of null or 0 leaves room_live_id out.
            liveId?.let { if (it != 0) put("room_live_id", it) }
            put("room_owner_id", ownerId)
            if (targetUserId != null) put("target_user_id", targetUserId)
            if (targetMemberId != null) put("target_member_id", targetMemberId)
            // Extra parameters are put after the fixed fields.
            extraParams?.forEach { (k, v) -> put(k, v) }
        }
        ServiceLocator.get(AnalyticsService::class.java)?.track(event)
    }

    /**
     * 按钮点击埋点 AppClickEvent
     *
     * @param elementContent  $element_content 字段值
     * @param elementContentCn element_content_cn 字段值
     * @param liveId          room_live_id
     * @param ownerId         room_owner_id
     * @param targetUserId    target_user_id（可选）
     * @param targetMemberId  target_member_id（可选）
     * @param commonPopupType common_popup_type（可选）
     * @param eventName       事件名，默认 AppClickEvent
     * @param mode            用于推断默认 $title/title_cn
     * @param title           $title 字段值（可选，默认由 mode 推断）
     * @param titleCn         title_cn 字段值（可选，默认由 mode 推断）
     * @param extraParams     填充额外参数的回调
     */
    fun trackAppClick(
        elementContent: String?,
        elementContentCn: String?,
        liveId: Int?,
        ownerId: String?,
        targetUserId: String? = null,
        targetMemberId: String? = null,
        commonPopupType: String? = null,
        eventName: String? = null,
        mode: Int? = null,
        title: String? = null,
        titleCn: String? = null,
        extraParams: ((HashMap<String, String>) -> Unit)? = null
    ) {
        // Without an event name it is AppClickEvent. room_type always comes from mode, so a null
        // mode reports party_room.
        val event = TrackEvent(eventName ?: "AppClickEvent").apply {
            put("\$title", title ?: getRoomPageName(mode))
            put("title_cn", titleCn ?: getRoomTitle(mode))
            put("\$element_content", elementContent)
            put("element_content_cn", elementContentCn)
            put("room_type", getRoomTypeKey(mode))
            liveId?.let { if (it != 0) put("room_live_id", it) }
            put("room_owner_id", ownerId)
            if (targetUserId != null) put("target_user_id", targetUserId)
            if (targetMemberId != null) put("target_member_id", targetMemberId)
            commonPopupType?.let { put("common_popup_type", it) }
            // The callback fills a fresh map, whose entries are then copied into the event after
            // the fixed fields.
            extraParams?.let { fill ->
                val params = HashMap<String, String>()
                fill(params)
                params.forEach { (k, v) -> put(k, v) }
            }
        }
        ServiceLocator.get(AnalyticsService::class.java)?.track(event)
    }

    // ==================== 监控埋点 ====================

    /**
     * 房间监控埋点
     */
    fun trackMonitorEvent(
        type: String,
        liveId: String?,
        targetId: String? = null,
        reason: String? = null,
        mode: Int?,
        extraParams: HashMap<String, String>? = null
    ) {
        // Same mode split as getRoomTypeKey, with a _monitor suffix. A null mode gives
        // party_room_monitor.
        val eventName = when (mode) {
            2 -> "honey_room_monitor"
            3 -> "6_voice_room_monitor"
            else -> "party_room_monitor"
        }
        // Sent through the APM event service, not AnalyticsService, so it does not depend on
        // ServiceLocator.
        ApmService.getEventService().track(eventName) {
            put("type", type)
            put("user_id", UserManager.getInstance().user.member_id.toString())
            // The time is sent as epoch milliseconds in a string, together with the foreground
            // state at the moment of the call.
            put("time", System.currentTimeMillis().toString())
            put("is_app_visible", CommonUtils2.isForeground().toString())
            // Optional ids and the reason are added only when StringUtils.isEmpty says they are
            // not empty. The ?: "" only satisfies the non-null parameter type.
            if (!StringUtils.isEmpty(liveId)) {
                put("live_id", liveId ?: "")
            }
            if (!StringUtils.isEmpty(targetId)) {
                put("target_id", targetId ?: "")
            }
            if (!StringUtils.isEmpty(reason)) {
                put("reason", reason ?: "")
            }
            // Extra parameters are put after the fixed fields.
            extraParams?.let { putAll(it) }
        }
    }
}

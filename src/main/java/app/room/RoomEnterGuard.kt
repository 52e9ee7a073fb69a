/*
 * Checks a Route's room parameters and, when every check passes, opens a live room page. enterRoom
 * reads the VideoRoom and options from the Route, then stops at the first failed check in this
 * order: a missing room or one LiveRoomRegistry refuses, a user who is not a member, an open
 * LiveFragment, a repeat within 2000 ms, and the CommonUtils2 gate. Each stop is tracked through
 * LiveMonitor, and most are also sent through LiveRepository.reportEnterError. Calls that pass
 * every check go to CoroutineHelper.checkPermission. Its callback dismisses dialogs, pops to the
 * root, records the entry in LiveRoomRegistry and lastEnterTime, and pushes a LiveFragment.
 */
package app.room

import app.common.util.CommonUtils2
import app.event.EventPoster
import app.live.LiveRoomUtils
import app.live.api.LiveRepository
import app.route.Route
import com.core.common.bean.live.VideoRoom
import com.core.common.event.NorviTraAcceptCloseEvent
import com.live.api.ui.live.LiveFragment
import com.garsavo.event.EventDestroyPreview
import com.core.common.event.EventDismissDialog
import com.garsavo.event.EventEnterRoomMsg
import live.monitor.LiveMonitor
import logging.LoggerProvider as LogHelper
import navigation2.DefaultNavigator
import permission.CoroutineHelper
import permission.LoginSource
import registry.LiveRoomRegistry
import stack.ActivityStack
import preview.PreviewState
import user.UserManager

/**
 * 房间进入守卫，负责处理进房前的所有检查逻辑
 */
object RoomEnterGuard {
    //-------------------------------------- 常量定义 --------------------------------------
    private val TAG: String = this::class.java.simpleName

    // 上次进房时间，用于防止短时间内重复进房
    private var lastEnterTime = 0L

    /**
     * 执行进房流程
     * @param it 路由对象
     */
    fun enterRoom(it: Route): Any? {
        // 获取房间数据
        val videoRoom = it.getParameter("videoroom") as? VideoRoom
        // 获取直播流追踪ID
        val liveFlowTraceId = it.getParameter("traceId") as? String
        // 获取摄像头视频ID
        val zenraToVideoId = it.getParameter("zenraToVideoId") as? String
        // 获取是否显示等待状态
        val isShowWaiting = it.getParameter("showWaiting") as? Boolean
        // 获取是否忽略时间限制
        val isIgnoreTime = it.getParameter("ignoreTime") as? Boolean ?: false
        // 获取当前房间状态
        val roomState = ActivityStack.currentState()

        // 第一步：基础校验 - 房间数据和房间ID重复性检查
        if (videoRoom == null || !LiveRoomRegistry.canEnter(videoRoom.live_id)) {
            // Either the room parameter is missing or LiveRoomRegistry refuses its live_id, so
            // videoRoom may still be null in the ?. calls of the tracking call below.
            LogHelper.logger().e(TAG, "enter_room_error :: videoRoom_null or liveId_repeat")
            // 房间为空或重复进房
            LiveMonitor.trackEvent(
                topic = "enter_room_error",
                roomId = videoRoom?.live_id,
                opponentId = LiveRoomUtils.findOpponentMember(videoRoom)?.member_id,
                reason = "null_or_repeat"
            )

            // This case sends no server report, only the tracking event.
            return null
        }

        // 第二步：获取当前用户成员信息
        val member = LiveRoomUtils.findMemberById(videoRoom, UserManager.getInstance().getCurrentMember().id)
        // The member is looked up by the logged-in member's id, and no match ends the attempt.
        if (member == null) {
            LogHelper.logger().e(TAG, "enter_room_error :: not_in_videoRoom")
            // 当前用户不在房间中，获取房间成员id
            val userIdMap: HashMap<String, Any?> = hashMapOf<String, Any?>().apply {
                // Each key is numbered from the map's size before the put, so two members give
                // member1 and member2, each mapped to its id.
                videoRoom.live_members?.forEach { (userId, _) -> put("member${size + 1}", userId) }
            }
            // 不在房间中
            LiveMonitor.trackEvent(
                topic = "enter_room_error",
                roomId = videoRoom.live_id,
                opponentId = null,
                reason = "not_in_room",
                requestData = userIdMap
            )

            // The opponent is passed here by id, while the tracking calls pass its member_id.
            LiveRepository.reportEnterError(
                0,
                videoRoom.come_from,
                LiveRoomUtils.findOpponentMember(videoRoom)?.id,
                liveFlowTraceId,
                videoRoom.live_id,
                "not_in_room",
            )

            return null
        }

        // 第三步：检查当前页面状态，避免重复进房
        DefaultNavigator.apply {
            // 已在派对/CP直播间，先关闭
            if (isShowing("com.zaldanor.evbero.party.NorviTraFragment") || isShowing("com.zaldanor.evbero.cp.CpLiveFragment")) {
                // A party or CP page only triggers a close event with argument 7, and the flow
                // does not return, so the remaining checks still run.
                LiveMonitor.trackEvent(
                    topic = "enter_room_error",
                    roomId = videoRoom.live_id,
                    opponentId = LiveRoomUtils.findOpponentMember(videoRoom)?.member_id,
                    reason = "in_party"
                )
                // 发送退出直播间的消息
                EventPoster.post(NorviTraAcceptCloseEvent(7))
            }
            // 已在视频直播间
            if (isShowing("com.live.api.ui.live.LiveFragment")) {
                // An open LiveFragment always ends the attempt, whether or not it shows this room.
                LiveMonitor.trackEvent(
                    topic = "enter_room_error",
                    roomId = videoRoom.live_id,
                    opponentId = LiveRoomUtils.findOpponentMember(videoRoom)?.member_id,
                    reason = "in_live"
                )
                // 仅在不是当前直播间时上报
                if (videoRoom.live_id != (LiveMonitor.fromPage)) {
                    // The server report is skipped when the room's live_id equals
                    // LiveMonitor.fromPage.
                    LiveRepository.reportEnterError(
                        0,
                        videoRoom.come_from,
                        LiveRoomUtils.findOpponentMember(videoRoom)?.id,
                        liveFlowTraceId,
                        videoRoom.live_id,
                        "in_live"
                    )
                }

                return null
            }

            // 进房过于频繁时拒绝，除非忽略时间限制
            if (!isIgnoreTime && System.currentTimeMillis() - lastEnterTime < 2000) {
                // lastEnterTime is written only in the permission callback, so the window runs
                // from the last completed entry. With an entry at 10000 ms, a retry at 11500 ms
                // gives 1500 < 2000 and is refused unless ignoreTime is true. lastEnterTime starts
                // at 0, so the first call passes.
                LogHelper.logger().e(TAG, "enter_room_error :: time_limit")
                // 进房过快
                LiveMonitor.trackEvent(
                    topic = "enter_room_error",
                    roomId = videoRoom.live_id,
                    opponentId = LiveRoomUtils.findOpponentMember(videoRoom)?.member_id,
                    reason = "live_time_limit"
                )
                // This is the only check that returns false instead of null.
                return false
            }
            // The result is true only when CommonUtils2.isEnabled() is false, the state's third
            // element is 0 and its second is one of the listed values. Any other case, including a
            // null state, gives false.
            val isIgnoreBadStatus = when {
                CommonUtils2.isEnabled() -> false
                roomState?.third == 0 -> when (roomState?.second) {
                    0, 1, 8, 11, 16 -> true
                    else -> false
                }

                else -> false
            }
            // 记录忽略后台状态的情况
            if (isIgnoreBadStatus) {
                // This is tracked under the error topic even though entry continues.
                LiveMonitor.trackEvent(
                    topic = "enter_room_error",
                    roomId = videoRoom.live_id,
                    opponentId = LiveRoomUtils.findOpponentMember(videoRoom)?.member_id,
                    reason = "ignore_back"
                )
            }

            // 在后台
            if (!CommonUtils2.isEnabled() && !isIgnoreBadStatus) {
                // This is reached only when CommonUtils2.isEnabled() is false and the exemption
                // above does not apply.
                LogHelper.logger().e(TAG, "enter_room_error :: background")
                LiveMonitor.trackEvent(
                    topic = "enter_room_error",
                    roomId = videoRoom.live_id,
                    opponentId = LiveRoomUtils.findOpponentMember(videoRoom)?.member_id,
                    reason = "background"
                )

                LiveRepository.reportEnterError(
                    0,
                    videoRoom.come_from,
                    LiveRoomUtils.findOpponentMember(videoRoom)?.id,
                    liveFlowTraceId,
                    videoRoom.live_id,
                    "background"
                )

                return null
            }
        }

        // 权限校验通过后进房
        CoroutineHelper.checkPermission(
            ActivityStack.currentActivity(), LoginSource.get(), roomState?.second
        ) result@{ success, _ ->
            if (!success && roomState?.third != 0) {
                // A denial blocks entry only when the state's third element is not 0. A null state
                // also counts as not 0, so the denial stands.
                LogHelper.logger().e(TAG, "enter_room_error :: no_permission")
                LiveMonitor.trackEvent(
                    topic = "enter_room_error",
                    roomId = videoRoom.live_id,
                    opponentId = LiveRoomUtils.findOpponentMember(videoRoom)?.member_id,
                    reason = "no_permission"
                )

                LiveRepository.reportEnterError(
                    0,
                    videoRoom.come_from,
                    LiveRoomUtils.findOpponentMember(videoRoom)?.id,
                    liveFlowTraceId,
                    videoRoom.live_id,
                    "no_permission"
                )

                // This leaves only the lambda, so neither LiveRoomRegistry nor lastEnterTime is
                // updated.
                return@result
            }

            // 发送关闭弹窗事件
            EventPoster.post(EventDismissDialog())

            DefaultNavigator.run {
                // Popping to the root first means the LiveFragment added below sits directly above
                // it, which the back-stack note further down relies on.
                popToRoot()

                // 如果处于预览模式，销毁预览
                if (PreviewState.isPreviewing()) {
                    EventPoster.post(EventDestroyPreview())
                }

                // 发送进入直播的消息
                EventPoster.post(EventEnterRoomMsg(null, false))

                // 进房埋点
                LiveMonitor.hasPlayed = true
                // 记录已进入的直播间
                LiveRoomRegistry.markEntered(videoRoom.live_id)
                // 更新进房时间
                lastEnterTime = System.currentTimeMillis()

                // The registry and timestamp are written just above, before the fragment is
                // created, so another call within 2000 ms is refused by the time check unless
                // ignoreTime is set.
                LiveMonitor.trackEvent(
                    topic = "enter_room_normal",
                    roomId = videoRoom.live_id,
                    opponentId = LiveRoomUtils.findOpponentMember(videoRoom)?.member_id
                ) // 正常进房

                // 创建并添加视频直播间
                navigateWith {
                    // The three roomState elements are passed as nullable values, together with
                    // the room, its room_id and the optional route parameters.
                    fragment(
                        LiveFragment.newInstance(
                            roomState?.first,
                            roomState?.second,
                            roomState?.third,
                            videoRoom,
                            videoRoom.room_id,
                            traceId = liveFlowTraceId,
                            zenraToVideoId = zenraToVideoId,
                            showWaiting = isShowWaiting
                        )
                    )
                    // The room goes on the back stack above the root, so leaving the call
                    // (LiveFragment.safeExit) pops back to the root page.
                    addToBackStack(true)
                }
            }
        }

        // This returns null whatever the permission callback decides, so a caller cannot tell a
        // started entry from the rejections that also return null.
        return null
    }
}

/*
 * Routes custom IM messages through the app. The object registers one listener with ImManager, and
 * onEvent walks each batch in order, keeping only CUSTOM messages with a non-null payload and
 * branching on msgType. A typical branch posts an event through EventPoster, shows a toast, or
 * updates local counters and member state, and many branches first pass the message timestamp
 * through MessageTimeChecker and only log when that check fails. For private video invites,
 * handleInvite decides whether an invite is dropped, rejected, joined directly, handed to the
 * party room or shown on a waiting screen. Separately, InviteAllowedCallback, acceptInvite and
 * AcceptInviteCallback accept an invite over LiveRepository and enter the room, sharing
 * inviteInProgress and lastInviteAcceptTime to space out accepts.
 */
package app.message2

import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import coin.BillingManager
import live.member.CoinManager
import com.core.common.bean.live.LiveDurationBean
import com.core.common.bean.live.VideoRoom
import com.core.common.event.EventBecomeVip
import com.core.common.event.EventBillingSuccess
import com.core.common.event.EventFreeCardChanged
import com.core.common.event.EventMatchCardChanged
import com.core.common.event.EventSendCoin
import com.core.common.event.EventVipChange
import com.core.common.event.home.EventAnchorDialogTips
import com.core.common.event.home.EventAnchorExamDialogTips
import com.core.common.event.home.EventExtendReward
import com.core.common.event.home.EventGoogleCommit
import com.core.common.event.home.EventPaidSignPop
import com.core.common.event.home.EventRefreshCoin
import com.core.common.event.live.EventLiveRoomGetReward
import com.core.common.event.live.EventNewTaskGetReward
import com.core.common.event.live.LiveMatchStateChangeEvent
import com.core.common.event.msg.EventLevelUpgrade
import com.core.im.common.bean.IMMsg
import com.core.member.event.LogoutEvent
import com.garsavo.bean.IMCustomMsg
import com.garsavo.bean.InviteMember
import com.garsavo.event.Event1V1CardChange
import com.garsavo.event.EventBanned
import com.garsavo.event.EventBecomeAnchorDialog
import com.garsavo.event.EventCoupleApplyReply
import com.garsavo.event.EventConsumeChange
import com.garsavo.event.EventDestroyPreview
import com.core.common.event.EventDismissDialog
import com.garsavo.event.EventEmptyBroadcast
import com.garsavo.event.EventEnterRoom
import com.garsavo.event.EventEnterRoomMsg
import com.garsavo.event.EventGetLog
import com.garsavo.event.EventIllegalBehavior
import com.garsavo.event.EventImStatus
import com.garsavo.event.EventInduceGift
import com.garsavo.event.EventLevelUpgradeTask
import com.garsavo.event.EventLoveRoomRefuse
import com.garsavo.event.EventMsg
import com.garsavo.event.EventNoCoin
import com.garsavo.event.EventEvbeRoCall
import com.garsavo.event.EventPornMosaic
import com.garsavo.event.EventPush
import com.garsavo.event.EventPushFriendOnline
import com.garsavo.event.EventRiskPorn
import com.garsavo.event.EventRoomHangUp
import com.garsavo.event.EventRoomMessage
import com.garsavo.event.EventRoomPreempt
import com.garsavo.event.EventSendGifts
import com.garsavo.event.EventStopSayHi
import com.garsavo.event.EventUserExposure
import com.garsavo.event.EventVideoCallMsgNotice
import com.garsavo.event.EventVideoPop
import com.garsavo.event.EventVipExperience
import com.garsavo.event.RoomMatchChargeEvent
import com.garsavo.event.SendGiftEvent
import com.garsavo.msg.bean.MsgContent
import analytics.FirebaseTrack
import permission.CoroutineHelper
import permission.LoginSource
import core.CoreCommon
import app.event.EventPoster
import app.im2.ImManager
import app.event2.MessageListener
import app.live.LiveRoomUtils
import app.live.api.LiveRepository
import stack.ActivityStack
import preview.PreviewState
import live.monitor.LiveMonitor
import logging.LoggerProvider
import msg.msg_api.R
import msgcheck.MessageTimeChecker
import message.MsgType
import navigation2.DefaultNavigator
import router.Router
import user.UserManager
import v4.StringUtils

/**
 * IM 消息处理的 object 单例
 * 使用时需要显式 register，并在不需要时进行 unregister
 */
object ImMessageHandler {
    /**
     * Log tag: the simple class name of this object.
     */
    private val TAG = ImMessageHandler::class.java.simpleName

    /**
     * Set to true when acceptInvite sends an accept request and back to false only when
     * AcceptInviteCallback runs. While it is true, every further accept is refused.
     */
    private var inviteInProgress = false
    /**
     * Wall-clock millis of the last accept answer, set by AcceptInviteCallback. It starts at 0, so
     * the first accept passes the 3000 ms spacing check: the current time minus 0 is far above
     * 3000.
     */
    private var lastInviteAcceptTime: Long = 0L

    /**
     * Must be called before any custom message can be handled. Only IMCustomMsg messages reach
     * messageObserver through this registration.
     */
    fun register() {
        LoggerProvider.getLogger().i(TAG, "IMManager register")

        // Removing the observer before registering it keeps a second register call from leaving
        // the same observer subscribed twice.
        ImManager.removeMessageListener(messageObserver)
        ImManager.registerListener(IMCustomMsg::class.java, messageObserver)
    }

    /**
     * Detaches messageObserver. After this, no custom message is handled until register is called
     * again.
     */
    fun unregister() {
        ImManager.removeMessageListener(messageObserver)
    }

    /**
     * 全局一对一消息
     */
    private val messageObserver = object : MessageListener<IMCustomMsg> {
        // Handles a batch in order. Dispatch is one if/else chain on msgType, so each message runs
        // at most one branch, and unmatched types only log "other IM". Some branches return from
        // this method, which also abandons the rest of the batch.
        override fun onEvent(messages: List<IMMsg<IMCustomMsg>>) {
            // An empty batch does nothing.
            if (messages.isNullOrEmpty()) {
                return
            }

            for (oneMessage in messages) {
                // The full message is dumped only when debug is enabled. msgType is logged below
                // for every custom message with a payload.
                if (CoreCommon.isDebugEnabled()) {
                    LoggerProvider.getLogger().i(TAG, "imMessageObserver-全局一对一消息 :: message = $oneMessage")
                }

                // Null entries, non-CUSTOM messages and custom messages without a payload are
                // skipped silently.
                if (oneMessage?.type == IMMsg.Type.CUSTOM) {
                    val imCustomMsg = oneMessage.customMsg

                    if (imCustomMsg != null) {
                        LoggerProvider.getLogger().i(TAG, "msgType -> ${imCustomMsg.msgType}")

                        // 系统消息
                        if (imCustomMsg.msgType == MsgType.Push_Msg) {
                            LoggerProvider.getLogger().i(TAG, "msgContent -> ${imCustomMsg.push_msg}")

                            // newMsg() builds the message object from the push payload. When
                            // push_msg or its result is null, nothing is posted. Otherwise
                            // EventMsg and then EventPush are posted, in that order.
                            imCustomMsg.push_msg?.newMsg()?.let { msg ->
                                EventPoster.post(EventMsg(msg))

                                EventPush().apply {
                                    // For HintDef and ControlCommandUpdateAdditionalDef messages,
                                    // the EventPush is still posted but none of these fields are
                                    // set, so receivers see its defaults.
                                    if (msg.msgType != "HintDef" && msg.msgType != "ControlCommandUpdateAdditionalDef") {
                                        msgId = msg.msgId
                                        conversationId = msg.conversationId
                                        content = msg.data.msg_preview
                                        userId = msg.sendUId
                                        nickname = msg.data.nickname
                                        avatar_url = msg.data.avatar_url
                                    }
                                }.let { eventPush -> EventPoster.post(eventPush) }
                            }
                        }
                        // 打赏消息
                        else if (imCustomMsg.msgType == MsgType.SEND_GIFT) {
                            // Posted even when msg_content is null; SendGiftEvent then receives
                            // null.
                            val content = imCustomMsg.msg_content
                            EventPoster.post(SendGiftEvent(content))
                        }
                        else if (imCustomMsg.msgType == MsgType.TOAST_COMMON) {
                            imCustomMsg.msg_content?.content?.let {
                                // An empty string shows no toast.
                                val newToasContent = if (!StringUtils.isEmpty(it)) it else null
                                newToasContent?.let { content ->
                                    ToastUtils.showToast(content)
                                }
                            }
                        } else if (imCustomMsg.msgType == MsgType.LOVE_ROOM_JOIN) {
                            // 直接加入对方的私密视频聊天

                            if (MessageTimeChecker.getRecentTimestamp(imCustomMsg.timestamp, false)
                                && MessageTimeChecker.isJoinAllowed()
                            ) {

                                // 新增埋点
                                LiveMonitor.trackEvent(
                                    "im_love_room_join",
                                    imCustomMsg.live_id,
                                    getPeerMemberId(imCustomMsg.msg_content),
                                    imCustomMsg.come_from,
                                )

                                // Reaching this point needs both the timestamp check and
                                // MessageTimeChecker.isJoinAllowed() to pass. The tracking event
                                // above is sent even when love_room is null, in which case nothing
                                // else happens.
                                val loveRoom = imCustomMsg.love_room
                                if (loveRoom != null) {
                                    // Start time of the room session, carried by EventEnterRoom.
                                    val chat_room_start_time = System.currentTimeMillis()
                                    // Dialogs are dismissed and EventEnterRoom is posted before
                                    // the top-screen check below. Both happen even when the user
                                    // is on the waiting or match screen, where the room is then
                                    // not opened.
                                    EventPoster.post(EventDismissDialog())
                                    // A missing come_from becomes 0 for the event only. The
                                    // open-room path below still requires come_from to be
                                    // non-null.
                                    val comeFrom = imCustomMsg.come_from ?: 0
                                    // --告知外部子fragment 开始了
                                    EventPoster.post(
                                        EventEnterRoom(
                                            loveRoom,
                                            chat_room_start_time,
                                            comeFrom
                                        )
                                    )

                                    // Screens are recognised by a substring of the top fragment's
                                    // tag, so renaming those fragment classes changes which branch
                                    // runs.
                                    val top = DefaultNavigator.getTopFragment()
                                    // 若自己在等待匹配页面或匹配页面中，不处理
                                    if (top?.tag?.contains("com.live.api.ui.waitlive.WaitingForLiveFragment") == true
                                        || top?.tag?.contains("com.live.api.ui.match.MatchLiveFragment") == true
                                    ) {
                                        // 不处理
                                    } else {
                                        // 收到邀请的用户 并且就是当前登录用户
                                        // 不收到对方的 消息请求
                                        // 视频的不要弹出来
                                        val member = LiveRoomUtils.findOpponentMember(loveRoom)
                                        // Opening the room needs both an opponent found in
                                        // loveRoom and a come_from. Without either, the join ends
                                        // after the events already posted.
                                        if (member != null && imCustomMsg.come_from != null) {
                                            if (LiveMonitor.inHistoryRoom &&
                                                UserManager.getInstance().getMember().isUser()
                                            ) {
                                                // This return leaves onEvent itself, not just this
                                                // branch, so any messages after this one in the same
                                                // batch are not handled. It fires when
                                                // LiveMonitor.inHistoryRoom is true and
                                                // the current member is a user.
                                                return
                                            }
                                            // Only a non-video opponent opens the room. For a
                                            // video member, only the events above are posted.
                                            if (!member.isVideo()) {
                                                LoggerProvider.getLogger().d(
                                                    TAG,
                                                    "enter_room love_room_join :: handle"
                                                )
                                                // The cast relies on the come_from null check above.
                                                // The live room screen is opened first, then the
                                                // router starts the live service with the room.
                                                ActivityStack.openLiveRoom(0, imCustomMsg.come_from as Int, 0)
                                                Router.navigate(
                                                    "/live/live_service/start",
                                                    "videoroom" to loveRoom
                                                )
                                                // This second tracking event marks that the join
                                                // actually opened the room. It differs from
                                                // "im_love_room_join", which is sent for every
                                                // message that passes the checks.
                                                LiveMonitor.trackEvent(
                                                    "im_love_room_join_handle",
                                                    imCustomMsg.live_id,
                                                    getPeerMemberId(imCustomMsg.msg_content),
                                                    imCustomMsg.come_from,
                                                )
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Reached when either the timestamp check or the join-allowed
                                // check fails.
                                LoggerProvider.getLogger().d(TAG, " :: duplicate LOVE_ROOM_JOIN message")
                            }
                        } else if (imCustomMsg.msgType == MsgType.LOVE_ROOM_INVITE) {
                            // When this flag is set, the invite is only tracked with
                            // "start_billing". The return then leaves onEvent, so later messages
                            // in the same batch are not handled.
                            if (BillingManager.isLoveRoomInviteAllowed) {
                                LiveMonitor.trackEvent(
                                    "im_love_room_invite",
                                    imCustomMsg.live_id,
                                    getPeerMemberId(imCustomMsg.msg_content),
                                    imCustomMsg.come_from,
                                    "start_billing"
                                )
                                return
                            }

                            // 收到邀请
                            if (MessageTimeChecker.getRecentTimestamp(imCustomMsg.timestamp, false)) {

                                LoggerProvider.getLogger().d(TAG, "收到 IM INVITE ...")

                                // 新增埋点
                                LiveMonitor.trackEvent(
                                    "im_love_room_invite",
                                    imCustomMsg.live_id,
                                    getPeerMemberId(imCustomMsg.msg_content),
                                    imCustomMsg.come_from,
                                    param = hashMapOf(
                                        "match_type" to imCustomMsg.match_type.toString()
                                    )
                                )

                                // An invite without love_invite_member is tracked but otherwise
                                // dropped.
                                val member = imCustomMsg.love_invite_member
                                if (member != null) {
                                    // Example: match_type 2 or null goes through checkAndRun and
                                    // may be accepted at once. match_type 1 dismisses dialogs and
                                    // goes to handleInvite, which may open the waiting screen.
                                    if (imCustomMsg.match_type == null || imCustomMsg.match_type != 1) {
                                        // InviteAllowedCallback receives the outcome as its
                                        // success flag. It reads the top screen when it runs, not
                                        // at this point.
                                        CoroutineHelper.checkAndRun(
                                            scope = ActivityStack.getScope(),
                                            flowScope = LoginSource.getScope(),
                                            action = InviteAllowedCallback(imCustomMsg)
                                        )
                                    } else {
                                        EventPoster.post(EventDismissDialog())
                                        handleInvite(member, imCustomMsg.come_from, imCustomMsg.trace_id, imCustomMsg)
                                    }
                                }


                            } else {
                                LoggerProvider.getLogger().d(TAG, " :: duplicate LOVE_ROOM_INVITE message")
                            }
                        } else if (imCustomMsg.msgType == MsgType.LOVE_ROOM_MESSAGE) {
                            // 私密聊天的时候 接收到对方的消息
                            if (MessageTimeChecker.getRecentTimestamp(imCustomMsg.timestamp)) {
                                // Room chat messages are forwarded whole to EventRoomMessage
                                // listeners.
                                EventPoster.post(EventRoomMessage(imCustomMsg))
                            } else {
                                LoggerProvider.getLogger().d(TAG, " :: duplicate LOVE_ROOM_MESSAGE message")
                            }
                        } else if (imCustomMsg.msgType == MsgType.LOVE_ROOM_HANG_UP) {
                            // Only a hang-up that passes the timestamp check is tracked and
                            // forwarded. Otherwise it is only logged.
                            if (MessageTimeChecker.getRecentTimestamp(imCustomMsg.timestamp)) {
                                LoggerProvider.getLogger().d(TAG, "对方挂断...")

                                // 新增埋点
                                LiveMonitor.trackEvent(
                                    "im_love_room_hang_up",
                                    imCustomMsg.live_id,
                                    getPeerMemberId(imCustomMsg.msg_content),
                                    imCustomMsg.come_from,
                                )

                                EventPoster.post(EventRoomHangUp(imCustomMsg))

                            } else {
                                LoggerProvider.getLogger().d(TAG, " :: duplicate LOVE_ROOM_HANG_UP message")
                            }
                        } else if (imCustomMsg.msgType == MsgType.LOVE_ROOM_PREEMPT) {
                            // 抢占消息的处理
                            if (MessageTimeChecker.getRecentTimestamp(imCustomMsg.timestamp)) {

                                // 新增埋点
                                LiveMonitor.trackEvent(
                                    "im_love_room_preempt",
                                    imCustomMsg.live_id,
                                    getPeerMemberId(imCustomMsg.msg_content),
                                    imCustomMsg.come_from,
                                    param = hashMapOf(
                                        "hang_up_live_id" to (imCustomMsg.hang_up_live_id ?: "")
                                    )
                                )

                                // 对方抢占
                                val top = DefaultNavigator.getTopFragment()

                                // 若恰好有一个视频聊天的界面
                                val isShowingLive =
                                    (top?.tag?.contains("com.live.api.ui.live.LiveFragment") == true)

                                // Case 1 needs both a visible LiveFragment and a non-empty
                                // hang_up_live_id. Example: on the live screen with an empty
                                // hang_up_live_id, case 2 runs and clears the stack instead.
                                if (isShowingLive && !StringUtils.isEmpty(imCustomMsg.hang_up_live_id)) {
                                    // 1.情况

                                    // 发送抢占事件
                                    EventPoster.post(EventRoomPreempt(imCustomMsg))
                                } else {
                                    // 2.情况

                                    // 清理页面栈
                                    DefaultNavigator.popToRoot()
                                    // 弹出针对对方的弹窗
                                    imCustomMsg.love_invite_member?.let {
                                        // handleInvite runs after popToRoot, so its top-screen
                                        // checks see whatever the navigator reports at that
                                        // moment.
                                        handleInvite(
                                            it,
                                            imCustomMsg.come_from,
                                            imCustomMsg.trace_id,
                                            imCustomMsg
                                        )
                                    }
                                }
                            } else {
                                LoggerProvider.getLogger().d(TAG, " :: duplicate LOVE_ROOM_PREEMPT message")
                            }
                        } else if (imCustomMsg.msgType == MsgType.LOVE_ROOM_REFUSE) {
                            // Cleared before the timestamp check, so even a message that fails the
                            // check resets sourceTag.
                            LiveMonitor.sourceTag = ""
                            // 拒绝
                            if (MessageTimeChecker.getRecentTimestamp(imCustomMsg.timestamp)) {

                                LoggerProvider.getLogger().d(TAG, "对方拒绝...")

                                // 新增埋点
                                LiveMonitor.trackEvent(
                                    "im_love_room_refuse",
                                    imCustomMsg.live_id,
                                    getPeerMemberId(imCustomMsg.msg_content),
                                    imCustomMsg.come_from,
                                )

                                // content_tips, the inviter's id and live_id travel in
                                // EventLoveRoomRefuse, and any of them may be null.
                                EventPoster.post(
                                    EventLoveRoomRefuse(
                                        imCustomMsg.content_tips,
                                        imCustomMsg.love_invite_member?.id,
                                        imCustomMsg.live_id
                                    )
                                )
                            } else {
                                LoggerProvider.getLogger().d(TAG, " :: duplicate LOVE_ROOM_REFUSE message")
                            }
                        } else if (imCustomMsg.msgType == MsgType.COMMON_NOTICE) {
                            imCustomMsg.content_tips?.let {
                                ToastUtils.showNoticeToast(it, 1)
                            }
                        } else if (imCustomMsg.msgType == MsgType.LIVE_THUMB_UP) {
                            // 点赞
                            imCustomMsg.message?.let {
                                ToastUtils.showToast(it)
                            }
                        } else if (imCustomMsg.msgType == MsgType.ROOM_MATCH_CHANGE_1V1) {
                            // 匹配视频转一对一
                            EventPoster.post(RoomMatchChargeEvent())
                        } else if (imCustomMsg.msgType == MsgType.MEMBER_REMAIN_COIN) {
                            // 余额不足时候
                            EventPoster.post(EventNoCoin(imCustomMsg))
                        } else if (imCustomMsg.msgType == MsgType.VIDEO_ROOM_BREAK_THE_ROLE) {
                            // IM 违规行为警告弹窗
                            EventPoster.post(EventEmptyBroadcast(imCustomMsg))
                        } else if (imCustomMsg.msgType == MsgType.ROOM_COST_REMIND) {
                            // The toast text is a fixed string resource; nothing from the message
                            // is shown.
                            ToastUtils.showToast(
                                CommonUtils2.getAppContext().getString(R.string.msg_changed_to_private_video)
                            )
                        } else if (imCustomMsg.msgType == MsgType.VIDEO_ROOM_ILLEGAL) {
                            // IM 违规行为警告弹窗
                            EventPoster.post(EventIllegalBehavior(imCustomMsg))
                        } else if (imCustomMsg.msgType == MsgType.VIDEO_ROOM_BANNED) {
                            // IM 封号弹窗
                            EventPoster.post(EventBanned(imCustomMsg))
                        } else if (imCustomMsg.msgType == MsgType.LOVE_ROOM_VIDEO_POP) {
                            // IM video_pop
                            if (MessageTimeChecker.getRecentTimestamp(imCustomMsg.timestamp)) {
                                // Tracked with the inviter's member_id and no live id before the
                                // popup event is posted.
                                LiveMonitor.trackEvent(
                                    "im_video_pop",
                                    null,
                                    imCustomMsg.love_invite_member?.member_id
                                )
                                EventPoster.post(EventVideoPop(imCustomMsg))
                            } else {
                                LoggerProvider.getLogger().d(TAG, " :: duplicate LOVE_ROOM_VIDEO_POP message")
                            }
                        } else if (imCustomMsg.msgType == MsgType.MSG_INSTEAD_VIDEO_POP) {
                            // IM 再次发送请求 视频弹窗
                            if (MessageTimeChecker.getRecentTimestamp(imCustomMsg.timestamp)) {
                                LiveMonitor.trackEvent(
                                    "im_msg_video_pop",
                                    null,
                                    imCustomMsg.love_invite_member?.member_id
                                )
                                // Posts the same EventVideoPop as LOVE_ROOM_VIDEO_POP, but with a
                                // second argument of 1, so listeners can tell the two message
                                // types apart.
                                EventPoster.post(EventVideoPop(imCustomMsg, 1))
                            } else {
                                LoggerProvider.getLogger().d(TAG, " :: duplicate MSG_INSTEAD_VIDEO_POP message")
                            }
                        } else if (imCustomMsg.msgType == MsgType.MATCH_SWITCH_OPEN_OFF) {
                            // The new matchSwitch value is forwarded only after the timestamp
                            // check passes.
                            if (MessageTimeChecker.getRecentTimestamp(imCustomMsg.timestamp)) {
                                // 匹配开关变化的通知
                                EventPoster.post(LiveMatchStateChangeEvent(imCustomMsg.matchSwitch))
                            } else {
                                LoggerProvider.getLogger().d(TAG, " :: duplicate MATCH_SWITCH_OPEN_OFF message")
                            }
                        } else if (imCustomMsg.msgType == MsgType.LOVE_ROOM_INCOME_GET) {
                            if (MessageTimeChecker.getRecentTimestamp(imCustomMsg.timestamp)) {
                                // A missing picture becomes an empty string; asset_count is passed
                                // as received.
                                EventPoster.post(
                                    EventLiveRoomGetReward(
                                        imCustomMsg.asset_count,
                                        imCustomMsg.assert_picture ?: ""
                                    )
                                )
                            } else {
                                LoggerProvider.getLogger().d(TAG, " :: duplicate LOVE_ROOM_INCOME_GET message")
                            }
                        } else if (imCustomMsg.msgType == MsgType.VIDEO_ROOM_ANCHOR_PORNOGRAPHIC) {
                            // 疑似存在黄色内容
                            EventPoster.post(EventEmptyBroadcast(imCustomMsg))
                        } else if (imCustomMsg.msgType == MsgType.MEMBER_OTHER_AVATAR_AUTH) {
                            // Only refreshes the local member after the timestamp check passes. No
                            // event is posted here.
                            if (MessageTimeChecker.getRecentTimestamp(imCustomMsg.timestamp)) {
                                // 查询更新账户信息
                                UserManager.getInstance().refreshMember()
                            } else {
                                LoggerProvider.getLogger().d(TAG, " :: duplicate MEMBER_OTHER_AVATAR_AUTH message")
                            }
                        } else if (imCustomMsg.msgType == MsgType.GET_USER_LOG) {
                            // 获取用户 log
                            EventPoster.post(
                                EventGetLog(
                                    imCustomMsg.msg_content?.file_size ?: 0,
                                    imCustomMsg.msg_content?.live_id ?: "",
                                    imCustomMsg.msg_content?.reason ?: ""
                                )
                            )
                        } else if (imCustomMsg.msgType == MsgType.ANCHOR_MATCH_TIME_FINISHED) {
                            if (MessageTimeChecker.getRecentTimestamp(imCustomMsg.timestamp)) {
                                EventPoster.post(
                                    EventNewTaskGetReward(
                                        imCustomMsg.assert_picture ?: ""
                                    )
                                )
                            } else {
                                LoggerProvider.getLogger().d(TAG, " :: duplicate GET_USER_LOG message")
                            }
                        } else if (imCustomMsg.msgType == MsgType.LOVE_ROOM_EXP_CARD_CHANGE) {
                            // Each counter gets an empty string when its field or msg_content is
                            // missing. All four updates run before any event is posted, so
                            // listeners read the updated counts.
                            CoinManager.updateExpCard(imCustomMsg.msg_content?.card_count ?: "")

                            CoinManager.updateRandomMatchCard(imCustomMsg.msg_content?.match_card_count ?: "")

                            CoinManager.updateVirtualVideoCard(imCustomMsg.msg_content?.virtual_video_card_count ?: "")

                            CoinManager.updateIntimacyFreeCount(imCustomMsg.msg_content?.intimacy_free_count ?: "")

                            // With a null msg_content, the counters above are still updated but no
                            // event is posted.
                            imCustomMsg.msg_content?.apply {
                                EventPoster.post(
                                    EventFreeCardChanged(
                                        card_count,
                                        should_pop,
                                        next_tip,
                                        title,
                                        content,
                                        exp_card_change_num,
                                        match_card_change_num
                                    )
                                )
                                // EventMatchCardChanged is an extra signal, sent only when
                                // match_card_change_num is present.
                                if(match_card_change_num != null) {
                                    EventPoster.post(EventMatchCardChanged())
                                }
                            }
                        } else if (imCustomMsg.msgType == MsgType.ANCHOR_TIPS_DIALOG) {
                            if (MessageTimeChecker.getRecentTimestamp(imCustomMsg.timestamp)) {
                                EventPoster.post(
                                    EventAnchorDialogTips(
                                        imCustomMsg.notice_title,
                                        imCustomMsg.notice_description,
                                        imCustomMsg.notice_btn
                                    )
                                )
                            } else {
                                LoggerProvider.getLogger().d(TAG, " :: duplicate ANCHOR_TIPS_DIALOG message")
                            }
                        } else if (imCustomMsg.msgType == MsgType.STUDY_CENTER_NOTICE) {
                            if (MessageTimeChecker.getRecentTimestamp(imCustomMsg.timestamp)) {
                                // A null msg_content posts nothing.
                                imCustomMsg.msg_content?.apply {
                                    EventPoster.post(
                                        EventAnchorExamDialogTips(
                                            notice_title,
                                            notice_description,
                                            target_url
                                        )
                                    )
                                }
                            } else {
                                LoggerProvider.getLogger().d(TAG, " :: duplicate STUDY_CENTER_NOTICE message")
                            }
                        } else if (imCustomMsg.msgType == MsgType.INTIMACY_VALUE_CHANGE) {
                            // Posted even when msg_content is null; every level and intimacy field
                            // is then null.
                            EventPoster.post(
                                EventLevelUpgrade(
                                    imCustomMsg.msg_content?.new_level,
                                    imCustomMsg.msg_content?.old_level,
                                    imCustomMsg.msg_content?.new_intimacy,
                                    imCustomMsg.msg_content?.old_intimacy,
                                    imCustomMsg.msg_content?.member_ids
                                )
                            )
                        } else if (imCustomMsg.msgType == MsgType.FRIEND_ONLINE_MSG) {
                            EventPoster.post(
                                EventPushFriendOnline(
                                    imCustomMsg.msg_content?.msg_id,
                                    imCustomMsg.msg_content?.conversation_id,
                                    imCustomMsg.msg_content?.title,
                                    imCustomMsg.msg_content?.content,
                                    imCustomMsg.msg_content?.avatar_url
                                )
                            )
                        } else if (imCustomMsg.msgType == MsgType.RESTART_LOGIN) {
                            // RESTART_LOGIN posts the become-anchor dialog event, carrying the
                            // description and button text from msg_content.
                            EventPoster.post(
                                EventBecomeAnchorDialog(
                                    imCustomMsg.msg_content?.notice_description,
                                    imCustomMsg.msg_content?.notice_btn
                                )
                            )
                        } else if (imCustomMsg.msgType == MsgType.MEMBER_REVIEW) {
                            if (MessageTimeChecker.getRecentTimestamp(imCustomMsg.timestamp)) {
                                EventPoster.post(EventGoogleCommit())
                            } else {
                                LoggerProvider.getLogger().d(TAG, " :: duplicate MEMBER_REVIEW message")
                            }
                        } else if (imCustomMsg.msgType == MsgType.SYNC_COIN) {
                            // EventRefreshCoin always goes out first. The scene and should_pop
                            // checks that follow are independent, so one message can post several
                            // events.
                            EventPoster.post(EventRefreshCoin())
                            // EventBillingSuccess is posted only for the exact scene "recharge".
                            if (imCustomMsg.msg_content?.scene == "recharge") {
                                EventPoster.post(EventBillingSuccess())
                            }
                            // Example: scene "vip_free_coin" with change_num 5 posts
                            // EventBecomeVip(5). With change_num 0 or null, no VIP event is
                            // posted.
                            if (imCustomMsg.msg_content?.scene == "vip_free_coin") {
                                imCustomMsg.msg_content?.change_num?.let {
                                    if (it > 0) {
                                        EventPoster.post(EventBecomeVip(it))
                                    }
                                }
                            }
                            // should_pop "1" posts EventSendCoin with change_num and title. Any
                            // other value, including null, only logs.
                            if (imCustomMsg.msg_content?.should_pop == "1") {
                                EventPoster.post(EventSendCoin(imCustomMsg.msg_content?.change_num, imCustomMsg.msg_content?.title))
                            } else {
                                LoggerProvider.getLogger().d(TAG, " :: SYNC_COIN message")
                            }
                        } else if (imCustomMsg.msgType == MsgType.FIREBASE_REPORT_COMMON) {
                            // type and params are passed straight to FirebaseTrack.report, nulls
                            // included.
                            FirebaseTrack.report(imCustomMsg.msg_content?.type, imCustomMsg.msg_content?.params)
                        } else if (imCustomMsg.msgType == MsgType.WEALTH_LEVEL_UPGRADE) {
                            imCustomMsg.msg_content?.apply {
                                EventPoster.post(EventLevelUpgradeTask(this))
                            }
                        } else if (imCustomMsg.msgType == MsgType.FREE_USER_PAID_SIGN_POP) {
                            EventPoster.post(EventPaidSignPop())
                        } else if (imCustomMsg.msgType == MsgType.DAILY_SIGN_PAID_EXTEND_REWARD) {
                            imCustomMsg.msg_content?.apply {
                                EventPoster.post(EventExtendReward(coins, private_call_exp_card))
                            }
                        } else if (imCustomMsg.msgType == MsgType.SEND_LUCKY_GIFT_AWARD) {
                            imCustomMsg.msg_content?.apply {
                                EventPoster.post(EventSendGifts(this))
                            }
                        } else if (imCustomMsg.msgType == MsgType.LOVE_ROOM_RISK_PORN) {
                            imCustomMsg.msg_content?.apply {
                                EventPoster.post(EventRiskPorn(this))
                            }
                        } else if (imCustomMsg.msgType == MsgType.USER_REGISTER_REWARD) {
                            // Only register_reward is forwarded, and only when both it and
                            // msg_content exist.
                            imCustomMsg.msg_content?.let { mcontent ->
                                mcontent.register_reward?.let {
                                    EventPoster.post(EventUserExposure(it))
                                }
                            }

                        }else if (imCustomMsg.msgType == MsgType.VIDEO_ROOM_PORN_MOSAIC){
                            imCustomMsg.msg_content?.apply {
                                EventPoster.post(EventPornMosaic(this))
                            }
                        } else if (imCustomMsg.msgType == MsgType.SIGNOUT_REMIND) {
                            //推送重新登录
                            EventPoster.post(LogoutEvent())
                        }
                        else if(imCustomMsg.msgType == MsgType.PONG) {
                            // A PONG without msg_content posts nothing.
                            imCustomMsg.msg_content?.let { EventPoster.post(EventImStatus(it)) }
                        }
                        else if (imCustomMsg.msgType == MsgType.COUPLE_APPLY_REPLY){
                            imCustomMsg.msg_content?.let { EventPoster.post(EventCoupleApplyReply(it)) }
                        } else if (imCustomMsg.msgType == MsgType.PRIVATE_CALL_1V1_CARD_CHANGE){
                            // 私聊1v1次数改变
                            CoinManager.updateOneOnOneCard(imCustomMsg.msg_content?.card_count ?: "")
                            // The 1v1 card count is updated before the event is posted, with an
                            // empty string when card_count is missing.
                            imCustomMsg.msg_content?.apply {
                                EventPoster.post(Event1V1CardChange(this))
                            }
                        } else if (imCustomMsg.msgType == MsgType.VIP_CHANGE) {
                            imCustomMsg.msg_content?.apply {
                                // The current member's vip_info is changed in place, only when it
                                // exists, and before EventVipChange is posted, so listeners read
                                // the new values. is_vip and vip_expire_at may be set to null.
                                UserManager.getInstance().getMember().vip_info?.is_vip = imCustomMsg.msg_content?.is_vip
                                UserManager.getInstance().getMember().vip_info?.vip_expire_at = imCustomMsg.msg_content?.vip_expire_at
                                EventPoster.post(EventVipChange())
                                if (this.should_pop == "1") {
                                    // The experience event follows only when should_pop is "1".
                                    EventPoster.post(EventVipExperience(this))
                                }
                            }
                        } else if (imCustomMsg.msgType == MsgType.VIDEO_CALL_MSG_NOTICE) {
                            imCustomMsg.msg_content?.apply {
                                EventPoster.post(EventVideoCallMsgNotice(this))
                            }
                        } else if (imCustomMsg.msgType == MsgType.LIVE_ROOM_BROADCAST_REMINDER) {
                            imCustomMsg.msg_content?.apply {
                                // The second argument true is passed to EventEnterRoomMsg for the
                                // broadcast reminder.
                                EventPoster.post(EventEnterRoomMsg(this, true))
                            }

                        } else if (imCustomMsg.msgType == MsgType.COUPLE_RECOMMEND) {

                        } else if (imCustomMsg.msgType == MsgType.LOVE_ROOM_INDUCE_GIFT) {
                            // Any non-null msg_content is forwarded whole as the induce-gift
                            // event.
                            imCustomMsg.msg_content?.let { mcontent ->
                                mcontent.let {
                                    EventPoster.post(EventInduceGift(it))
                                }
                            }
                        } else if (imCustomMsg.msgType == MsgType.GET_SAY_HI_STOP) {
                            imCustomMsg.msg_content?.apply {
                                EventPoster.post(EventStopSayHi(this))
                            }
                        } else if (imCustomMsg.msgType == MsgType.LOVE_ROOM_CONSUME_ASSET_TYPE_CHANGE) {
                            imCustomMsg.msg_content?.apply {
                                EventPoster.post(EventConsumeChange(this))
                            }
                        } else {
                            // Unlisted types end here. COUPLE_RECOMMEND matches an empty branch
                            // above, so it neither acts nor reaches this log.
                            LoggerProvider.getLogger().d(TAG, "other IM")
                        }

                    }
                }
            }
        }

        // Errors from the IM listener are ignored, with no log and no retry.
        override fun onError(msg: String) {
        }
    }

    /**
     * Refuses an accept while a request is still pending or when less than 3000 ms have passed
     * since the last answer. Example: last answer at 10,000 ms and a new call at 12,500 ms gives
     * 2,500 < 3000, so the invite is only tracked as "match_time_limit" and dropped.
     */
    private fun acceptInvite(msg: IMCustomMsg, member: InviteMember) {
        // 防止短时间内重复接受邀请
        if(inviteInProgress || System.currentTimeMillis() - lastInviteAcceptTime < 3000L) {
            LiveMonitor.trackEvent(
                "im_love_room_invite",
                msg.live_id,
                member.member_id,
                msg.come_from,
                "match_time_limit",
            )
            return
        }

        LoggerProvider.getLogger().i(TAG, "acceptInvite :: ")

        // Set before the request goes out, so an invite arriving before the answer is refused.
        // Only AcceptInviteCallback sets it back to false.
        inviteInProgress = true

        // come_from defaults to 2 and member_gender to 0 when missing. The inviter is identified
        // by member.id here, not member_id.
        LiveRepository.acceptInvite(
            0,
            0,
            member.id,
            msg.come_from ?: 2,
            msg.member_gender ?: 0,
            msg.trace_id,
            callback = AcceptInviteCallback(msg)
        )
    }

    /**
     * Picks the other party of a message. Example: sender A, receiver B and current member A gives
     * B; current member B, or anyone else, gives A. With null content, the result is null either
     * way.
     */
    private fun getPeerMemberId(content: MsgContent?): String? {
        return if (content?.sender_member?.member_id == UserManager.getInstance().getMember().member_id) {
            content?.receiver_member?.member_id
        } else {
            content?.sender_member?.member_id
        }
    }

    /**
     * Called only from AcceptInviteCallback, after a successful accept that returned a room.
     */
    private fun enterLoveRoom(msg: IMCustomMsg, loveRoom: VideoRoom) {
        // A missing come_from becomes 6 here, unlike 0 in the LOVE_ROOM_JOIN path and 2 in
        // acceptInvite. This call passes four arguments, where the join path passes three.
        ActivityStack.openLiveRoom(0, msg.come_from ?: 6, 0, 0)

        val chat_room_start_time = System.currentTimeMillis()
        // This EventEnterRoom carries no come_from, unlike the one posted for LOVE_ROOM_JOIN.
        EventPoster.post(
            EventEnterRoom(
                loveRoom,
                chat_room_start_time
            )
        )
        Router.navigate(
            "/live/live_service/start",
            "videoroom" to loveRoom
        )
    }

    /**
     * Called from the match_type 1 invite path and from the preempt path. It first decides whether
     * to drop the invite. If not, it tries a direct join or a hand-off to the party room, and
     * otherwise clears the stack and opens the waiting screen.
     */
    private fun handleInvite(member: InviteMember, comeFrom: Int?, traceId: String?, msg: IMCustomMsg) {
        // top is read once and reused by every later check, including after events have been
        // posted.
        val top = DefaultNavigator.getTopFragment()

        var dontHandle = false
        var errorMessage: String? = null
        // These checks run in order and the first match wins. Cam screens always send a
        // "zenrato_limit" reject to the server. The live screen rejects under the condition below.
        // The waiting screen and LiveMonitor.inIdle drop the invite locally and send no
        // reject.
        if (top?.tag?.contains("com.quararo.iwee.live.ui.camMatch.ZenraToMatchFragment") == true
            || top?.tag?.contains("com.quararo.iwee.live.ui.camSuccess.ZenraToSuccessFragment") == true
            || top?.tag?.contains("com.quararo.iwee.live.ui.camsearch.CamSearchFragment") == true
        ) {
            dontHandle = true

            // zenrato 搜索中 拒绝
            errorMessage = "zenrato_limit"
            LiveRepository.rejectInvite(
                0,
                msg.come_from,
                msg.love_invite_member?.id,
                msg.trace_id,
                msg.live_id,
                "zenrato_limit",
                ZenraToLimitCallback
            )
        }
        else if (top?.tag?.contains("com.live.api.ui.live.LiveFragment") == true) {
            dontHandle = true

            errorMessage = "live_limit"
            // On the live screen the invite is always dropped. A reject is sent only when the
            // invite's live_id differs from LiveMonitor.fromPage; a matching id drops it silently.
            if(msg.live_id != LiveMonitor.fromPage) {
                LiveRepository.rejectInvite(
                    0,
                    msg.come_from,
                    msg.love_invite_member?.id,
                    msg.trace_id,
                    msg.live_id,
                    "live_limit",
                    LiveLimitCallback
                )
            }
        }
        else if (top?.tag?.contains("com.live.api.ui.waitlive.WaitingForLiveFragment") == true) {
            dontHandle = true

            errorMessage = "waiting_limit"
        } else if (LiveMonitor.inIdle) {
            dontHandle = true

            errorMessage = "party_small_call_limit"
        }

        // Every dropped invite is tracked with its errorMessage before returning. The log line is
        // the same for every reason.
        if (dontHandle) {
            LiveMonitor.trackEvent(
                "im_love_room_invite_error",
                msg.live_id,
                getPeerMemberId(msg.msg_content),
                msg.come_from,
                errorMessage
            )
            LoggerProvider.getLogger().d(TAG, "already has show WaitingForLiveFragment!!")
            return
        } else {
            // 记录收到对方邀请的通话信息
            if (msg.live_id != null) {
                // Overwrites any earlier liveDuration. When live_id is null, this is skipped, yet
                // the invite still goes on.
                LiveMonitor.liveDuration =
                    LiveDurationBean().apply {
                        userType = "receiver"
                        liveId = msg.live_id
                        startTime = System.currentTimeMillis()
                    }
            }
        }

        // A direct join needs all four conditions plus join_directly == 1. The room then opens
        // with third argument 1 and the method returns, skipping the preview, match and stack
        // handling below.
        if (UserManager.getInstance().getMember().isAnchor() &&
            PreviewState.isIdle() && CommonUtils2.isEnabled() && msg.love_room != null
        ) {
            if (msg.love_room?.join_directly == 1) {
                ActivityStack.openLiveRoom(0, comeFrom, 1)
                Router.navigate(
                    "/live/live_service/start",
                    "videoroom" to msg.love_room
                )
                return
            }
        }

        // 在派对房中或已经弹出游戏窗口时，交给派对房处理
        if (LiveMonitor.isInEvbeRo() ||
            DefaultNavigator.findFragment("com.quararo.webview.ui.GameWebDialogFragment") != null ||
            top?.tag?.contains("com.zaldanor.evbero.game.FullGameWebDialogFragment") == true
        ) {
            // In the party room, or while a game window is shown, the whole invite goes to
            // EventEvbeRoCall and no waiting screen opens.
            EventPoster.post(EventEvbeRoCall(msg))
            return
        }

        // A running preview is torn down before leaving for the waiting screen.
        if (PreviewState.isPreviewing()) {
            EventPoster.post(EventDestroyPreview("im_msg"))
        }

        // When the match screen is on top, the match is stopped through the router first.
        if (top?.tag?.contains("com.live.api.ui.match.MatchLiveFragment") == true) {
            Router.navigate("/live/match_service/stop")
        }

        // The stack is cleared before navigating, so the waiting screen opens over the root.
        // roomInfo comes from msg_content, which may be null.
        DefaultNavigator.popToRoot()
        // 跳转至等待弹窗
        Router.build("/live/waiting")
            .addParameter("source", 0)
            .addParameter("member", member)
            .addParameter("comefrom", comeFrom)
            .addParameter("userType", 1)
            .addParameter("traceId", traceId)
            .addParameter("msg", msg)
            .addParameter("roomInfo", msg.msg_content?.love_room)
            .navigate()
    }

    /**
     * Result handler for the checkAndRun started by a LOVE_ROOM_INVITE whose match_type is not 1.
     * On failure, nothing happens.
     */
    private class InviteAllowedCallback(
        val msg: IMCustomMsg,
    ) : Function2<Boolean, Any?, Unit> {
        override fun invoke(success: Boolean, message: Any?) {
            if (success) {
                val top = DefaultNavigator.getTopFragment()
                // Any of these four screens on top means a call or waiting flow is already
                // showing, so the invite is left alone.
                if (top?.tag?.contains("com.live.api.ui.waitlive.WaitingForLiveFragment") == true
                    || top?.tag?.contains("com.live.api.ui.live.LiveFragment") == true
                    || top?.tag?.contains("com.zaldanor.evbero.party.NorviTraFragment") == true
                    || top?.tag?.contains("com.zaldanor.evbero.cp.CpLiveFragment") == true
                ) {
                    // 已经有了等待，视频聊天的弹窗
                } else if (CommonUtils2.isEnabled()) {
                    // Skipped when CommonUtils2.isEnabled() is false or the message has no
                    // inviter.
                    msg.love_invite_member?.let { acceptInvite(msg, it) }
                }
            }
        }
    }

    /**
     * The answer to a "zenrato_limit" reject is ignored.
     */
    private object ZenraToLimitCallback : Function3<Boolean, VideoRoom?, Int?, Unit> {
        override fun invoke(p1: Boolean, p2: VideoRoom?, p3: Int?) {

        }
    }


    /**
     * Like ZenraToLimitCallback, this ignores the answer to a "live_limit" reject.
     */
    private object LiveLimitCallback : Function3<Boolean, VideoRoom?, Int?, Unit> {

        override fun invoke(p1: Boolean, p2: VideoRoom?, p3: Int?) {

        }
    }

    /**
     * Answer handler for LiveRepository.acceptInvite, started from acceptInvite.
     */
    private class AcceptInviteCallback(
        val msg: IMCustomMsg,
    ) : Function3<Boolean, VideoRoom?, Int?, Unit> {

        override fun invoke(success: Boolean, room: VideoRoom?, code: Int?) {
            // Cleared and stamped on every answer, success or not, so the 3000 ms spacing in
            // acceptInvite counts from the answer, not from the request.
            inviteInProgress = false
            lastInviteAcceptTime = System.currentTimeMillis()

            // The room is entered only when the accept succeeded and returned a room with a
            // room_id. code is never read.
            if (success && room != null && room.room_id != null) {
                LiveMonitor.trackEvent(
                    "anchor_match_success",
                    room.live_id,
                    LiveRoomUtils.findOpponentMember(room)?.member_id,
                    msg.come_from
                )
                enterLoveRoom(msg, room)
            }
        }
    }
}

/*
 * Holds the live state of one party room for its screen. It turns RTC engine callbacks, IM
 * chat-room messages, a one-second timer and server API replies into values on state flows and
 * shared flows that the screen collects. The usual order is initRtc, then joinEvbeRo or
 * joinEvbeRoWithVideo with the room the server returned, then initChatRoom, which registers both
 * message listeners and starts the duration timer; unregisterChat and release take these down.
 * roomInfo, roomId, liveId, inParty and roleFlag are shared by the callbacks, the timer checks and
 * the API callbacks, and several checks also read and write timestamps kept on EvbeRoHelper. Most
 * message handlers copy fields into a new bean and set it on a flow, so a state flow shows the
 * screen only its latest value.
 */
package app.evbero.livemember

import analytics.AnalyticsService
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.party.EvbeRoApi
import com.core.common.bean.member.Member
import com.core.common.event.home.EventRefreshLivingBroadCast
import com.core.common.event.party.EventCheckFace
import com.core.common.event.party.EventCheckVoice
import com.core.common.event.party.EventTouchFace
import com.core.im.common.bean.IMMsg
import com.core.rtc.RtcService
import app.rtc.AudioVolumeInfo
import com.core.rtc.config.VideoEncoderConfig
import com.core.rtc.service.IRtcService
import com.core.uikit.view.ConfirmQuitDialog
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import com.zaldanor.evbero.data.bean.NorviTraMemberBean
import com.zaldanor.evbero.data.bean.NorviTraRoomBean
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.data.bean.NorviTraRoomOperateMic
import com.zaldanor.evbero.data.bean.NorviTraWishInfoBean
import com.zaldanor.evbero.data.msg.ChatRoomCustomMsg
import com.zaldanor.evbero.data.msg.GameInfo
import com.zaldanor.evbero.data.msg.MsgContent
import com.zaldanor.evbero.dialog.OwnerNoFaceDialog
import com.zaldanor.evbero.dialog.OwnerNoVoiceDialog
import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.config.RemoteConfigLoader
import app.rtc3.toVideoEncoderConfig
import app.callback.ResultCallback
import app.options.LaunchOptions
import app.event.EventPoster
import app.evbero.live.EvbeRoHelper
import app.im2.ImManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.util2.JsonUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import app.event2.MessageListener
import room.signal.type.RoomMessageType
import navigation2.DefaultNavigator
import network.NetworkState
import offline.H5OfflineManager
import app.live.api.LiveRepository
import app.rtc.engine.RtcEventCallback
import app.rtc.constant.ClientRole
import rtcconfig.LiveMode
import app.rtc.constant.RtcEngineType
import app.rtc.AudioVolumeInfo2
import service.ServiceLocator
import app.storage.StorageManager2
import app.util.LocalizedText
import threading.ThreadUtils
import track.TrackEvent
import user.UserManager
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Coroutines started here for emits run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared; timers and listeners are not, and need release and unregisterChat.
 */
class EvbeRoViewModel : ViewModel() {

    companion object {
        private const val TAG = "EvbeRoViewModel"

        /**
         * Starting value of roleFlag until onClientRoleChanged replaces it with the engine's role
         * number; changeRoleTimer compares roleFlag with 1 and checkRoomMode with
         * ClientRole.PRESENT.value.
         */
        private const val AUDIENCE = 2

        /**
         * The two values adjustVolume passes to adjustPlaybackSignalVolume; no other value is
         * used.
         */
        private const val MIN_VOLUME = 0

        private const val MAX_VOLUME = 200
    }

    /**
     * Set only by initRtc. Every use goes through ?., so calls made before initRtc do nothing
     * instead of throwing.
     */
    var rtcService: IRtcService? = null
        private set

    /**
     * Set when the connection state callback reports 4 and cleared on the next report of 3, which
     * then schedules one room-info refetch a second later.
     */
    private var reconnecting = false

    /**
     * Written by both join methods and by updateEvbeRo, and read by the timer checks, exitLive
     * calls and error reports that do not take ids from their callers.
     */
    private var roomId: Int? = null

    var liveId: Int? = null

    var roomInfo: NorviTraRoomInfoBean? = null

    /**
     * Only setInParty changes it, and the connection callback sets it true on state 3. It gates
     * quality sampling, every punishment and reward check, and the owner_speak_times field of
     * party_data.
     */
    private var inParty = false

    /**
     * The 9-second join watch from joinChannelTimer; cleared by onJoinChannelSuccess or when it
     * fires.
     */
    private var joinTimer: Disposable? = null

    /**
     * The 3-second role check from changeRoleTimer.
     */
    private var roleTimer: Disposable? = null

    /**
     * The one-second tick from startDurationTimer that drives all periodic checks; a punishment
     * exit disposes it so the room is not left twice.
     */
    private var durationTimer: Disposable? = null

    /**
     * speakBanned and adminMuted are combined by isSpeakingDisabled; while either is true the
     * no-voice clock stays at zero.
     */
    var speakBanned = false

    var adminMuted = false

    private var recovering = false

    private var lastInactiveTime = 0L

    /**
     * Counted by setSelfSpeaking and reported once in party_data.
     */
    private var ownerSpeakTimes = 0

    private var selfSpeaking = false

    private var othersSpeaking = false

    /**
     * Makes reportPartyData send at most one event per ViewModel.
     */
    private var dataReported = false

    /**
     * Set by reportQuality; it stops further sampling and keeps release from reporting twice.
     */
    private var qualityReported = false

    /**
     * Counts the local user's in-party quality reports so that only every third one is kept.
     */
    private var sampleCount = 0

    /**
     * A copy-on-write list lets avgQuality iterate while onNetworkQuality may still be adding
     * samples.
     */
    var qualityList = CopyOnWriteArrayList<Int>()
        private set

    var roleFlag = AUDIENCE

    /**
     * Set by getRoomInfo with the room to show. Like every MutableStateFlow here it keeps only the
     * latest value and does not re-emit a value equal to the current one.
     */
    val roomInfoFlow = MutableStateFlow<NorviTraRoomInfoBean?>(null)

    /**
     * Set to 4 by loadGameList after the game list is cached; a failed load leaves it unchanged.
     */
    val gameListStatus = MutableStateFlow<Int?>(null)

    /**
     * Set when a close-room message arrives and when exitLive succeeds on the server.
     */
    val closeRoomFlow = MutableStateFlow<NorviTraRoomInfoBean?>(null)

    /**
     * Written by most chat message types in both listeners. Two writes before a collector runs
     * leave only the second, which is why the gift branch yields between writes.
     */
    val chatMsgFlow = MutableStateFlow<NorviTraChatMsgBean?>(null)

    val bannerMsgFlow = MutableStateFlow<NorviTraChatMsgBean?>(null)

    val flyGiftFlow = MutableStateFlow<NorviTraChatMsgBean?>(null)

    /**
     * Carries seat operations from join, leave and mic messages. Joins and leaves get the
     * synthetic op values 20001 and 20002, and mic messages keep the server's op.
     */
    val operateMicFlow = MutableStateFlow<NorviTraRoomOperateMic?>(null)

    /**
     * Set to Pair(member, 0) when operateMic succeeds, or when requestMic succeeds while
     * EvbeRoHelper.isEntering is true.
     */
    val micMemberFlow = MutableStateFlow<Pair<Member, Int>?>(null)

    /**
     * The engine's speaker list converted to AudioVolumeInfo, written on the main thread.
     */
    val audioVolumeFlow = MutableStateFlow<Array<AudioVolumeInfo>?>(null)

    /**
     * Pair(member, type) after updateMember has changed the local seat list; type is the action
     * passed to updateMember.
     */
    val memberChangeFlow = MutableStateFlow<Pair<Member, Int>?>(null)

    /**
     * Set true on each tick while checkWheatDurationReward's conditions hold.
     */
    val gameRewardFlow = MutableStateFlow<Boolean>(false)

    /**
     * The room the screen should reload into. It is set on a mode-change message, after
     * changeRoomMode succeeds, by fetchRoomInfo and by checkRoomMode when the mode or role no
     * longer matches.
     */
    val liveRecordFlow = MutableStateFlow<NorviTraRoomInfoBean?>(null)

    /**
     * Set true after refreshMembers replaces roomInfo.live_members.
     */
    val membersRefreshedFlow = MutableStateFlow<Boolean>(false)

    val barrageFlow = MutableStateFlow<NorviTraChatMsgBean?>(null)

    val weekBoxFlow = MutableStateFlow<NorviTraChatMsgBean?>(null)

    /**
     * Pair(true, code), where code is 6 from the join timeout, 8 when the room reports status 2 or
     * entry fails, and 16 from an owner's connection-state reason.
     */
    val joinStateFlow = MutableStateFlow<Pair<Boolean, Int>?>(null)

    /**
     * The MutableSharedFlow() fields have no replay or buffer: emit suspends until every current
     * collector has taken the value, and a value emitted with no collector is lost.
     */
    val commonMsgFlow = MutableSharedFlow<MsgContent>()

    val liveMsgFlow = MutableSharedFlow<MsgContent>()

    val partyMsgFlow = MutableSharedFlow<MsgContent>()

    /**
     * Emits the elapsed seconds every fifth tick of the duration timer.
     */
    val durationFlow = MutableSharedFlow<Long>()

    /**
     * True while one of the API calls here is running; each callback sets it back to false
     * whatever the result.
     */
    val loadingFlow = MutableStateFlow<Boolean?>(null)

    /**
     * A state flow fed by emit from PARTY_ROOM_LIVE_ON_MIC_LIMIT; emit on a MutableStateFlow just
     * sets its value.
     */
    val wishMsgFlow = MutableStateFlow<MsgContent?>(null)

    val noticeMsgFlow = MutableStateFlow<MsgContent?>(null)

    /**
     * Set on every tick to whether a game web fragment is open.
     */
    val checkGameFlow = MutableStateFlow<Boolean?>(null)

    val wishInfoFlow = MutableSharedFlow<NorviTraWishInfoBean>()

    val giftMsgFlow = MutableSharedFlow<MsgContent>()

    val bannerMsgSharedFlow = MutableSharedFlow<MsgContent>()

    val gameInfoFlow = MutableSharedFlow<GameInfo>()

    /**
     * True when the owner's uid joins the RTC channel and false when it goes offline.
     */
    val checkFlow = MutableSharedFlow<Boolean>()

    /**
     * Emits room updates from LIVE_ROOM_INFO_CHANGE messages and from checkRoomMode.
     */
    val roomInfoSharedFlow = MutableSharedFlow<NorviTraRoomInfoBean>()

    /**
     * Registered with the engine in initRtc and removed in release. Callbacks that touch UI or
     * timers are posted to the main thread; the rest write fields directly.
     */
    private val rtcEventHandler = object : RtcEventCallback {
        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            // The engine gives the uid as an Int while the owner's member_id is compared as a
            // string, so the owner is matched by its decimal text.
            if (uid.toString() == roomInfo?.owner_member?.member_id) {
                viewModelScope.launch {
                    checkFlow.emit(true)
                }
            }
        }

        override fun onAudioVolumeIndication(speakers: Array<AudioVolumeInfo2>?, totalVolume: Int) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            ThreadUtils.runOnMainThread {
                audioVolumeFlow.value = speakers?.map { AudioVolumeInfo(it.uid, it.volume) }?.toTypedArray()
            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
            if (uid.toString() == roomInfo?.owner_member?.member_id) {
                viewModelScope.launch {
                    checkFlow.emit(false)
                }
            }
        }

        override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
            super.onClientRoleChanged(oldRole, newRole)
            EvbeRoHelper.logger.i(TAG, "onClientRoleChanged oldRole=$oldRole newRole=$newRole")
            // Stores the engine's new role number, which changeRoleTimer and checkRoomMode read
            // later.
            roleFlag = newRole
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            ThreadUtils.runOnMainThread {
                // Cancelling here keeps the 9-second join watch from showing the
                // connection-failure toast after a join that succeeded.
                cancelJoinTimer()
            }
        }

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(uid, txQuality, rxQuality)
            // Only the local user's quality (uid 0) is sampled, every third report
            if (isInParty() && !qualityReported && uid == 0) {
                sampleCount += 1
                // With reports 1, 2, 3, 4, 5, 6 only reports 3 and 6 are kept; a quality of 0 is
                // never stored, so it cannot pull the average down.
                if (sampleCount % 3 == 0) {
                    // The owner keeps its send quality and everyone else keeps their receive
                    // quality.
                    if (EvbeRoHelper.isSelf(roomInfo?.owner_member)) {
                        if (txQuality != 0) {
                            qualityList.add(txQuality)
                        }
                    } else if (rxQuality != 0) {
                        qualityList.add(rxQuality)
                    }
                }
            }
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            EvbeRoHelper.logger.i(TAG, "onConnectionStateChanged :: state = $state")
            // State 3 marks the user as in the party. After a state-4 report, the next state 3
            // also refetches room info 1000 ms later on the main thread.
            if (state == 3) {
                setInParty(true)
                if (reconnecting) {
                    reconnecting = false
                    ThreadUtils.runOnMainThread(1000L) {
                        fetchRoomInfo(roomId, liveId)
                    }
                }
            } else if (state == 4) {
                // Any state-4 report sets reconnecting. Reason 16 additionally emits Pair(true,
                // 16) on joinStateFlow, but only for the room owner.
                reconnecting = true
                if (reason == 16) {
                    if (EvbeRoHelper.isSelf(roomInfo?.owner_member)) {
                        viewModelScope.launch {
                            joinStateFlow.emit(Pair(true, reason))
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles room-wide custom messages. initChatRoom registers it for ChatRoomCustomMsg next to
     * lifeRoomListener, and both listeners have branches for PARTY_ROOM_OPERATE_MIC,
     * PARTY_ROOM_COMMON_TIPS and PARTY_ROOM_BANNER_BROADCAST with different conditions.
     */
    private val chatRoomListener = object : MessageListener<ChatRoomCustomMsg> {
        override fun onError(reason: String) {
            // An IM error asks the server to remove the member from the room, with a reason
            // prefixed by "imRoom".
            reportRoomError(roomId, liveId, "imRoom  $reason")
        }

        fun onBroadcast(msg: String?) {
            if (msg != null) {
                EventPoster.post(EventRefreshLivingBroadCast(msg))
            }
        }

        override fun onEvent(list: List<IMMsg<ChatRoomCustomMsg>>) {
            list?.forEach { msg ->
                if (msg.type != IMMsg.Type.CUSTOM) {
                    return@forEach
                }
                // msgType is typed Any and falls back to an empty string, so the when compares by
                // equals and an unknown or missing type matches no branch.
                val msgType: Any = msg.customMsg?.msgType ?: ""
                val content = msg.customMsg?.msg_content
                when (msgType) {
                    // A join becomes a seat update with op 20001 and the new audience count. Only
                    // other members' joins also add an "enter_room" chat line, whose text is
                    // show_msg localized to the app's language and is left unset when no
                    // translation exists.
                    RoomMessageType.PARTY_ROOM_JOIN_ROOM -> {
                        if (content != null) {
                            val mic = NorviTraRoomOperateMic()
                            mic.op = 20001
                            mic.member = content.member
                            mic.total_audience = content.live_room?.total_audience
                            mic.live_room = content.live_room
                            operateMicFlow.value = mic
                            if (content.member?.id != UserManager.getInstance().getCurrentMember().id) {
                                val bean = NorviTraChatMsgBean()
                                val locale = CommonUtils2.getAppContext().resources.configuration.locale
                                if (LocalizedText.localize(locale.language, content.show_msg) != null) {
                                    bean.text = LocalizedText.localize(locale.language, content.show_msg)
                                }
                                bean.sendMember = content.member
                                bean.meta_type = "enter_room"
                                bean.live_room = content.live_room
                                chatMsgFlow.value = bean
                            }
                        }
                    }

                    // A leave becomes op 20002, which updateMember's removal branch also accepts.
                    // is_force_room is true only when the message's own op is 102.
                    RoomMessageType.PARTY_ROOM_LEAVE_ROOM -> {
                        if (content != null) {
                            val mic = NorviTraRoomOperateMic()
                            mic.op = 20002
                            mic.member = content.member
                            mic.total_audience = content.live_room?.total_audience
                            mic.is_force_room = content.op == 102
                            mic.live_room = content.live_room
                            operateMicFlow.value = mic
                        }
                    }

                    RoomMessageType.PARTY_ROOM_OPERATE_MIC -> {
                        // A mic message without member or op is dropped here; lifeRoomListener's
                        // branch for the same type needs only op.
                        if (content != null && content.member != null && content.op != null) {
                            val mic = NorviTraRoomOperateMic()
                            mic.op = content.op
                            mic.member = content.member
                            mic.live_room = content.live_room
                            mic.is_auto_on_mic = content.is_auto_on_mic
                            mic.apply_count = content.apply_count
                            operateMicFlow.value = mic
                        }
                    }

                    RoomMessageType.PARTY_ROOM_CHAT_ROOM_MSG -> {
                        if (content != null) {
                            // Plain chat text; messages of content type "truth_or_dare" are
                            // skipped in this branch.
                            if (content.content_type != "truth_or_dare") {
                                val bean = NorviTraChatMsgBean()
                                bean.text = content.chat_room_msg ?: ""
                                bean.sendMember = content.member
                                bean.meta_type = "text"
                                bean.live_room = content.live_room
                                chatMsgFlow.value = bean
                            }
                        }
                    }

                    // A chat line with images goes out under meta type "truth_or_dare", and only
                    // when show_msg has a translation for the app's language.
                    RoomMessageType.LIVE_ROOM_CHAT_MSG_WITH_IMG -> {
                        if (content != null) {
                            val locale = CommonUtils2.getAppContext().resources.configuration.locale
                            if (LocalizedText.localize(locale.language, content.show_msg) != null) {
                                val bean = NorviTraChatMsgBean()
                                bean.title = LocalizedText.localize(locale.language, content.show_title)
                                bean.text = LocalizedText.localize(locale.language, content.show_msg)
                                bean.images = content.images
                                bean.sendMember = content.member
                                bean.meta_type = "truth_or_dare"
                                bean.live_room = content.live_room
                                chatMsgFlow.value = bean
                            }
                        }
                    }

                    // Gifts produce one "send_gift" chat line per receiver plus one fly-gift bean
                    // for the first receiver. Three receivers give three chatMsgFlow writes and
                    // one flyGiftFlow write.
                    RoomMessageType.SEND_GIFT_COMMON_PARTY_ROOM -> {
                        if (content != null) {
                            viewModelScope.launch {
                                content.live_members?.forEach { member ->
                                    val bean = NorviTraChatMsgBean()
                                    bean.sendMember = content.member
                                    bean.acceptMember = member
                                    bean.live_members = content.live_members
                                    bean.gift = content.gift
                                    bean.meta_type = "send_gift"
                                    bean.live_room = content.live_room
                                    chatMsgFlow.value = bean
                                    // Yielding between writes gives other coroutines on the same
                                    // dispatcher, such as a collector, a chance to read each value
                                    // before the next one replaces it.
                                    yield()
                                }
                            }
                            val bean = NorviTraChatMsgBean()
                            bean.gift = content.gift
                            bean.sendMember = content.member
                            bean.live_members = content.live_members
                            if ((content.live_members?.size ?: 0) > 0) {
                                bean.acceptMember = content.live_members?.get(0)
                            }
                            bean.meta_type = "type_fly_gift"
                            flyGiftFlow.value = bean
                        }
                    }

                    RoomMessageType.PARTY_ROOM_CLOSE_ROOM -> {
                        content?.live_room?.let {
                            closeRoomFlow.value = it
                        }
                    }

                    // Ops 103 and 105 add a mute tip in the chat, worded for the current user when
                    // the muted member is them and with the member's nickname otherwise. Ops 104
                    // and 106 only show a dialog, and only to the member concerned.
                    RoomMessageType.PARTY_ROOM_COMMON_TIPS -> {
                        val op = content?.op
                        if (content != null && (op == 103 || op == 105 || op == 108)) {
                            val bean = NorviTraChatMsgBean()
                            if (content.member?.id == UserManager.getInstance().getCurrentMember().id) {
                                if (content.op == 103) {
                                    bean.text = CommonUtils2.getAppContext().getString(R.string.party_live_self_admin_mute)
                                } else if (content.op == 105) {
                                    bean.text = CommonUtils2.getAppContext().getString(R.string.party_live_self_owner_mute)
                                }
                            } else {
                                if (content.op == 103) {
                                    bean.text = String.format(
                                        CommonUtils2.getAppContext().getString(R.string.party_live_other_admin_mute),
                                        content.member?.nickname ?: ""
                                    )
                                } else if (content.op == 105) {
                                    bean.text = String.format(
                                        CommonUtils2.getAppContext().getString(R.string.party_live_other_owner_mute),
                                        content.member?.nickname ?: ""
                                    )
                                }
                            }
                            bean.small_mete_type = "admin_tips"
                            bean.meta_type = "common_tips"
                            chatMsgFlow.value = bean
                        } else if (content != null && (op == 104 || op == 106)) {
                            if (content.member?.id == UserManager.getInstance().getCurrentMember().id) {
                                val confirm = CommonUtils2.getAppContext().getString(R.string.dialog_ok)
                                val title = CommonUtils2.getAppContext().getString(R.string.live_set_tips)
                                if (content.op == 104) {
                                    val text = CommonUtils2.getAppContext().getString(R.string.party_live_self_admin_mic_off)
                                    DefaultNavigator.showDialog(
                                        ConfirmQuitDialog.newInstance(title, text, null, confirm, true, null) { }
                                    )
                                } else if (content.op == 106) {
                                    val text = CommonUtils2.getAppContext().getString(R.string.party_live_self_owner_mic_off)
                                    DefaultNavigator.showDialog(
                                        ConfirmQuitDialog.newInstance(title, text, null, confirm, true, null) { }
                                    )
                                }
                            }
                        }
                    }

                    // game_reward_msg passes only when roomInfo says the room supports games.
                    // new_show_msg is preferred over show_msg when both have a translation.
                    RoomMessageType.PARTY_ROOM_MSG_TIPS_BROADCAST -> {
                        val contentType = content?.content_type
                        if (content != null &&
                            ((contentType == "game_reward_msg" && roomInfo?.is_support_game == true) ||
                                contentType == "party_task_msg" ||
                                contentType == "lucky_gift_award" ||
                                contentType == "wish_done")
                        ) {
                            val locale = CommonUtils2.getAppContext().resources.configuration.locale
                            if (LocalizedText.localize(locale.language, content.show_msg) != null ||
                                LocalizedText.localize(locale.language, content.new_show_msg) != null
                            ) {
                                val bean = NorviTraChatMsgBean()
                                if (LocalizedText.localize(locale.language, content.new_show_msg) != null) {
                                    bean.text = LocalizedText.localize(locale.language, content.new_show_msg)
                                } else {
                                    bean.text = LocalizedText.localize(locale.language, content.show_msg)
                                }
                                bean.meta_type = "common_tips"
                                bean.small_mete_type = content.content_type
                                bean.game = content.game
                                bean.sendMember = content.member
                                bean.acceptMember = content.target
                                bean.couple_info = content.couple_info
                                bean.icon_url = content.icon_url
                                chatMsgFlow.value = bean
                            }
                        }
                    }

                    // Banner broadcasts pass for the listed content types, with game_reward and
                    // survival_wheel again limited to rooms that support games. lifeRoomListener
                    // handles ranking_reward for the same message type.
                    RoomMessageType.PARTY_ROOM_BANNER_BROADCAST -> {
                        val contentType = content?.content_type
                        if (content != null &&
                            ((contentType == "game_reward" && roomInfo?.is_support_game == true) ||
                                contentType == "party_task" ||
                                (contentType == "survival_wheel" && roomInfo?.is_support_game == true) ||
                                contentType == "lucky_gift_award" ||
                                contentType == "big_wealth_gift" ||
                                contentType == "ranking_change")
                        ) {
                            val locale = CommonUtils2.getAppContext().resources.configuration.locale
                            if (LocalizedText.localize(locale.language, content.show_msg) != null ||
                                LocalizedText.localize(locale.language, content.new_show_msg) != null
                            ) {
                                val bean = NorviTraChatMsgBean()
                                if (LocalizedText.localize(locale.language, content.new_show_msg) != null) {
                                    bean.text = LocalizedText.localize(locale.language, content.new_show_msg)
                                } else {
                                    bean.text = LocalizedText.localize(locale.language, content.show_msg)
                                }
                                bean.small_mete_type = content.content_type
                                bean.game = content.game
                                bean.icon_url = content.icon_url
                                bean.bg_url = content.bg_url
                                bean.live_room = content.live_room
                                bean.sendMember = content.member
                                bean.award_count = content.award_count
                                bean.show_icon = content.show_icon
                                bean.show_num = content.show_num
                                bean.banner = content.banner
                                bannerMsgFlow.value = bean
                            }
                        }
                    }

                    // wish_info always goes to wishInfoFlow, and a wish that has just completed
                    // also adds a "wish_svga" banner that carries the wish gift's icon.
                    RoomMessageType.PARTY_ROOM_ANCHOR_WISH -> {
                        viewModelScope.launch {
                            content?.wish_info?.let {
                                wishInfoFlow.emit(it)
                            }
                        }
                        if (content != null && content.is_wish_just_done == true) {
                            val bean = NorviTraChatMsgBean()
                            bean.small_mete_type = "wish_svga"
                            bean.icon_url = content.wish_info?.gift?.icon_url
                            bannerMsgFlow.value = bean
                        }
                    }

                    RoomMessageType.PARTY_ROOM_GAME_FUSE_BROADCAST -> {
                        viewModelScope.launch {
                            content?.let {
                                noticeMsgFlow.emit(it)
                            }
                        }
                    }

                    RoomMessageType.LIVE_ROOM_INFO_CHANGE -> {
                        viewModelScope.launch {
                            content?.live_room?.let {
                                roomInfoSharedFlow.emit(it)
                            }
                        }
                    }

                    // A mode change records the watch, shows a toast, pops the navigation stack to
                    // its root unless a game web fragment is open, hands the new room to
                    // liveRecordFlow and tracks an enter_live_room event of type
                    // "switch_room_type".
                    RoomMessageType.LIVE_ROOM_MODE_CHANGE -> {
                        content?.live_room?.let { liveRoom ->
                            EvbeRoHelper.trackWatchLive(roomInfo)
                            ToastUtils.showToast(
                                CommonUtils2.getAppContext().getString(R.string.party_cp_change_room_mode)
                            )
                            if (!EvbeRoHelper.hasGameWebFragment()) {
                                DefaultNavigator.popToRoot()
                            }
                            liveRecordFlow.value = liveRoom
                            val track = TrackEvent("enter_live_room")
                            track.put("room_owner_id", liveRoom.room_id.toString())
                            track.put("room_live_id", liveRoom.live_id.toString())
                            track.put("room_type", EvbeRoHelper.getRoomTypeKey(liveRoom.mode))
                            track.put("enter_live_room_result", true)
                            track.put("enter_live_room_type", "switch_room_type")
                            ServiceLocator.get(AnalyticsService::class.java)?.track(track)
                        }
                    }

                    // The chat line needs both a translated show_msg and game support. Game info
                    // with status 1 is emitted even when the room does not support games.
                    RoomMessageType.LIVE_ROOM_CHAT_MSG_SURVIVAL_WHEEL -> {
                        if (content != null) {
                            val locale = CommonUtils2.getAppContext().resources.configuration.locale
                            if (LocalizedText.localize(locale.language, content.show_msg) != null) {
                                if (roomInfo?.is_support_game == true) {
                                    val bean = NorviTraChatMsgBean()
                                    bean.title = LocalizedText.localize(locale.language, content.show_title)
                                    bean.text = LocalizedText.localize(locale.language, content.show_msg)
                                    bean.sendMember = content.member
                                    bean.meta_type = "survival_wheel"
                                    bean.live_room = content.live_room
                                    bean.game_info = content.game_info
                                    chatMsgFlow.value = bean
                                }
                            }
                            if (content.game_info?.status == 1) {
                                viewModelScope.launch {
                                    content.game_info?.let {
                                        gameInfoFlow.emit(it)
                                    }
                                }
                            }
                        }
                    }

                    // Dice results are posted even when content is null, in which case the bean's
                    // member and result are null.
                    RoomMessageType.LIVE_ROOM_DICE_ROLL_RESULT -> {
                        val bean = NorviTraChatMsgBean()
                        bean.sendMember = content?.member
                        bean.dice_roll_result = content?.dice_roll_result
                        bean.meta_type = "dice"
                        chatMsgFlow.value = bean
                    }

                    // The offline H5 package is updated only when app_name equals the literal
                    // above and the URL is not empty.
                    RoomMessageType.H5_OFFLINE_PACKAGE_UPDATE -> {
                        if (content != null && content.app_name == "iwee") {
                            if (!content.h5_offline_package_url.isNullOrEmpty()) {
                                H5OfflineManager.update(content.h5_offline_package_url)
                            }
                        }
                    }

                    RoomMessageType.PARTY_ROOM_BARRAGE_BROADCAST,
                    RoomMessageType.PARTY_ROOM_BARRAGE_BROADCAST_V2 -> {
                        // Only the four listed content types become normal barrage beans; others
                        // are dropped.
                        if (content != null) {
                            if (content.content_type == "lucky_gift_award" ||
                                content.content_type == "game_award" ||
                                content.content_type == "normal_gift" ||
                                content.content_type == "game_award_times"
                            ) {
                                val bean = NorviTraChatMsgBean()
                                bean.small_mete_type = content.content_type
                                bean.sendMember = content.member
                                bean.acceptMember = content.target
                                bean.live_members = content.live_members
                                bean.gift = content.gift
                                bean.game = content.game
                                bean.reward_level = content.reward_level
                                bean.award_times = content.award_times
                                bean.award_count = content.award_count
                                bean.need_vibrate = content.need_vibrate
                                bean.times = content.times
                                bean.meta_type = "barrage_normal"
                                barrageFlow.value = bean
                            }
                        }
                    }

                    RoomMessageType.PARTY_ROOM_GIFT_AIRPLANE -> {
                        if (content != null) {
                            val bean = NorviTraChatMsgBean()
                            bean.sendMember = content.member
                            bean.live_members = content.live_members
                            bean.gift = content.gift
                            bean.meta_type = "barrage_plane"
                            bean.airplane = content.airplane
                            barrageFlow.value = bean
                        }
                    }

                    // The same bean goes to weekBoxFlow every time and to barrageFlow only when
                    // live_members is present.
                    RoomMessageType.PARTY_ROOM_WEEK_CONSUME_BROADCAST -> {
                        if (content != null) {
                            val bean = NorviTraChatMsgBean()
                            bean.meta_type = "barrage_week_box"
                            bean.small_mete_type = content.content_type
                            bean.show_num = content.show_num
                            bean.live_members = content.live_members
                            bean.icon_url = content.icon_url
                            if (bean.live_members != null) {
                                barrageFlow.value = bean
                            }
                            weekBoxFlow.value = bean
                        }
                    }
                }
            }
        }
    }

    /**
     * The second listener for ChatRoomCustomMsg, with its own set of message types. Most of them
     * are forwarded whole to a shared flow rather than turned into beans.
     */
    private val lifeRoomListener = object : MessageListener<ChatRoomCustomMsg> {
        override fun onError(reason: String) {
            reportRoomError(roomId, liveId, "imRoom  $reason")
        }

        fun onBroadcast(msg: String?) {
            if (msg != null) {
                EventPoster.post(EventRefreshLivingBroadCast(msg))
            }
            EvbeRoHelper.logger.e(TAG, "registerChatRoomListener======\u300b $msg   ")
        }

        override fun onEvent(list: List<IMMsg<ChatRoomCustomMsg>>) {
            list?.forEach { msg ->
                if (msg.type != IMMsg.Type.CUSTOM) {
                    return@forEach
                }
                val msgType: Any = msg.customMsg?.msgType ?: ""
                val content = msg.customMsg?.msg_content
                EvbeRoHelper.logger.i(TAG, "registerMessageListener  :: message $msgType")
                when (msgType) {
                    // A follow message becomes a "follow" chat line with status false, even when
                    // content is null.
                    RoomMessageType.PARTY_ROOM_FOLLOW -> {
                        val bean = NorviTraChatMsgBean()
                        bean.meta_type = "follow"
                        bean.sendMember = content?.member
                        bean.status = false
                        chatMsgFlow.value = bean
                    }

                    RoomMessageType.PARTY_ROOM_OPERATE_MIC -> {
                        // Unlike chatRoomListener's branch, this one accepts a null member and
                        // also copies mode.
                        if (content != null && content.op != null) {
                            val mic = NorviTraRoomOperateMic()
                            mic.op = content.op
                            mic.member = content.member
                            mic.live_room = content.live_room
                            mic.is_auto_on_mic = content.is_auto_on_mic
                            mic.apply_count = content.apply_count
                            mic.mode = content.mode
                            operateMicFlow.value = mic
                        }
                    }

                    RoomMessageType.PARTY_ROOM_LIVE_DURATION_REWARD_POP -> {
                        viewModelScope.launch {
                            content?.let {
                                commonMsgFlow.emit(it)
                            }
                        }
                    }

                    RoomMessageType.PARTY_ROOM_COMMON_TIPS -> {
                        // Only op 300 is handled in this listener, as a game send-gift fly bean
                        // that carries show_time.
                        if (content != null && content.op == 300) {
                            val bean = NorviTraChatMsgBean()
                            bean.gift = content.gift
                            bean.show_time = content.show_time
                            bean.meta_type = "type_game_send_gift"
                            flyGiftFlow.value = bean
                        }
                    }

                    RoomMessageType.PARTY_ROOM_COMMON_DIALOG -> {
                        viewModelScope.launch {
                            content?.let {
                                liveMsgFlow.emit(it)
                            }
                        }
                    }

                    RoomMessageType.DAILY_TASK_PROGRESS -> {
                        viewModelScope.launch {
                            content?.let {
                                partyMsgFlow.emit(it)
                            }
                        }
                    }

                    RoomMessageType.GAME_SURVIVAL_WHEEL_OPEN_INVITE -> {
                        viewModelScope.launch {
                            content?.let {
                                giftMsgFlow.emit(it)
                            }
                        }
                    }

                    RoomMessageType.PARTY_ROOM_LIVE_GAME_BET -> {
                        viewModelScope.launch {
                            content?.let {
                                bannerMsgSharedFlow.emit(it)
                            }
                        }
                    }

                    RoomMessageType.PARTY_ROOM_LIVE_ON_MIC_LIMIT -> {
                        viewModelScope.launch {
                            content?.let {
                                wishMsgFlow.emit(it)
                            }
                        }
                    }

                    RoomMessageType.PARTY_ROOM_BANNER_BROADCAST -> {
                        // Only ranking_reward banners are handled here, and only with a translated
                        // show_msg; new_show_msg is not consulted.
                        if (content != null && content.content_type == "ranking_reward") {
                            val locale = CommonUtils2.getAppContext().resources.configuration.locale
                            if (LocalizedText.localize(locale.language, content.show_msg) != null) {
                                val bean = NorviTraChatMsgBean()
                                bean.text = LocalizedText.localize(locale.language, content.show_msg)
                                bean.small_mete_type = content.content_type
                                bean.game = content.game
                                bean.icon_url = content.icon_url
                                bean.bg_url = content.bg_url
                                bean.live_room = content.live_room
                                bean.sendMember = content.member
                                bean.award_count = content.award_count
                                bean.show_icon = content.show_icon
                                bean.show_num = content.show_num
                                bean.banner = content.banner
                                bannerMsgFlow.value = bean
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the engine from RtcService, and if an earlier join on it is flagged, logs a monitor
     * event and leaves that channel. It then registers this ViewModel's handler and sets the live
     * mode, so it must run before any join or rtcService stays null.
     */
    fun initRtc(context: Context) {
        rtcService = RtcService.getInstance(context, RtcEngineType.AGORA.value)
        with(rtcService) {
            if (this?.isJoinChannelInvoked == true) {
                EvbeRoHelper.trackMonitorEvent(
                    "join_party_leave_channel",
                    liveId = null,
                    mode = roomInfo?.mode
                )
                rtcService?.leaveChannel()
            } else if (this?.isJoinPartyInvoked == true) {
                EvbeRoHelper.trackMonitorEvent(
                    "join_party_leave_channel",
                    liveId = null,
                    mode = roomInfo?.mode
                )
                rtcService?.leaveChannel()
            }
        }
        rtcService?.registerEventHandler(rtcEventHandler)
        rtcService?.setLiveMode(LiveMode.VIDEO_CALL)
    }

    private fun cancelJoinTimer() {
        EvbeRoHelper.logger.i(TAG, "cancelJoinTimer :: ")
        // Disposing an RxJava Disposable that is already disposed does nothing, so the method ends
        // with the timer disposed and the field null in every case.
        if (joinTimer == null || !joinTimer!!.isDisposed) {
            joinTimer?.dispose()
        }
        joinTimer = null
    }

    fun cancelRoleTimer() {
        EvbeRoHelper.logger.i(TAG, "cancelRoleTimer :: ")
        if (roleTimer == null || !roleTimer!!.isDisposed) {
            roleTimer?.dispose()
        }
        roleTimer = null
    }

    /**
     * Restarts the one-second tick. intervalRange from 0 with no initial delay emits 0, 1, 2 and
     * so on on the main thread, and onSubscribe stores the Disposable so a later call or
     * cancelDurationTimer can stop it.
     */
    fun startDurationTimer() {
        if (durationTimer == null || !durationTimer!!.isDisposed) {
            durationTimer?.dispose()
        }
        Observable.intervalRange(0, java.lang.Long.MAX_VALUE, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    this@EvbeRoViewModel.durationTimer = d
                }

                override fun onNext(time: Long) {
                    // checkRoomMode runs at seconds 10, 70, 130 and so on, once a minute with a
                    // 10-second offset; second 0 is skipped.
                    if (time > 0 && time.toInt() % 60 == 10) {
                        checkRoomMode(
                            roomId,
                            liveId
                        )
                    }
                    // The four checks run on every tick and each returns at once unless inParty is
                    // true and the current user owns the room.
                    checkFacePunishment()
                    checkVoicePunishment()
                    checkWheatDurationReward()
                    checkTouchPunishment()
                    // durationFlow receives 5, 10, 15 and so on; tick 0 is skipped.
                    if (time > 0 && time.toInt() % 5 == 0) {
                        viewModelScope.launch {
                            durationFlow.emit(time)
                        }
                    }
                    checkGame()
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    private fun cancelDurationTimer() {
        if (durationTimer == null || !durationTimer!!.isDisposed) {
            durationTimer?.dispose()
        }
        durationTimer = null
    }

    fun isInParty(): Boolean {
        return inParty
    }

    /**
     * After 3 seconds, logs change_role_error if roleFlag is not 1, then clears the timer; a role
     * callback that arrives in time keeps the event from being logged.
     */
    fun changeRoleTimer() {
        EvbeRoHelper.logger.i(TAG, "changeRoleTimer :: ")
        if (roleTimer == null || !roleTimer!!.isDisposed) {
            roleTimer?.dispose()
        }
        Observable.timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    this@EvbeRoViewModel.roleTimer = d
                }

                override fun onNext(aLong: Long) {
                    if (roleFlag != 1) {
                        EvbeRoHelper.logger.i(TAG, "changeRoleTimer :: error")
                        EvbeRoHelper.trackMonitorEvent(
                            "change_role_error",
                            liveId = liveId.toString(),
                            mode = roomInfo?.mode
                        )
                    }
                    cancelRoleTimer()
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Shows loading while the room detail request for liveId and type runs and hides it in the
     * callback, whatever the result.
     */
    fun changeRoomSetting(roomId: Int?, type: Int) {
        loadingFlow.value = true
        EvbeRoApi.fetchRoomDetail(liveId, type) { _, _ ->
            loadingFlow.value = false
        }
    }

    /**
     * If the user is still not in the party 9 seconds after a join, it shows a toast, logs
     * join_channel_fail and emits Pair(true, 6). onJoinChannelSuccess cancels it earlier.
     */
    fun joinChannelTimer() {
        EvbeRoHelper.logger.d(TAG, "joinChannelTimer :: ")
        if (joinTimer == null || !joinTimer!!.isDisposed) {
            joinTimer?.dispose()
        }
        Observable.timer(9, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    this@EvbeRoViewModel.joinTimer = d
                }

                override fun onNext(aLong: Long) {
                    EvbeRoHelper.logger.d(TAG, "joinChannelTimer :: onNext " + aLong)
                    if (!isInParty()) {
                        ToastUtils.showCenteredToast(
                            CommonUtils2.getAppContext().getString(R.string.live_net_cannot_connected),
                            1
                        )
                        EvbeRoHelper.trackMonitorEvent(
                            "join_channel_fail",
                            liveId = liveId.toString(),
                            mode = roomInfo?.mode
                        )
                        joinStateFlow.value = Pair(true, 6)
                    }
                    cancelJoinTimer()
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    /**
     * For an owner in multi-seat mode whose room has a wheat_duration_reward, sets gameRewardFlow
     * true on every tick; after the first tick the value stays true and the flow does not re-emit.
     */
    private fun checkWheatDurationReward() {
        if (inParty && EvbeRoHelper.isSelf(roomInfo?.owner_member)) {
            if (roomInfo?.wheat_duration_reward != null) {
                if (EvbeRoHelper.isMultiSeatMode(roomInfo?.mode)) {
                    gameRewardFlow.value = true
                }
            }
        }
    }

    /**
     * A null chatRoomId returns before the duration timer starts, so none of the periodic checks
     * run for such a room.
     */
    fun initChatRoom(
        chatRoomId: String?,
        liveId: Int?
    ) {
        if (chatRoomId == null) {
            return
        }
        val manager = ImManager
        // Each listener is unregistered before it is registered, which removes an earlier
        // registration of the same object before adding it again.
        manager.unregisterListener(ChatRoomCustomMsg::class.java, chatRoomListener)
        manager.registerListener(ChatRoomCustomMsg::class.java, chatRoomListener)
        manager.unregisterListener(ChatRoomCustomMsg::class.java, lifeRoomListener)
        manager.registerListener(ChatRoomCustomMsg::class.java, lifeRoomListener)
        // Only failure is reported, through reportRoomError; the timer below starts without
        // waiting for the join result.
        manager.joinRoom(chatRoomId, object : ResultCallback<LaunchOptions> {
            override fun onError() {
                reportRoomError(roomId, liveId, "imRoom")
            }
        })
        startDurationTimer()
    }

    /**
     * Runs each tick for an owner in a room that is not multi-seat and has no_face_punishment.
     * EvbeRoHelper.noFaceStartTime holds when the face went missing, 0 meaning no clock is
     * running, and the check goes from warning dialog to forced exit.
     */
    private fun checkFacePunishment() {
        if (inParty && EvbeRoHelper.isSelf(roomInfo?.owner_member)) {
            if (roomInfo?.no_face_punishment != null) {
                if (!EvbeRoHelper.isMultiSeatMode(roomInfo?.mode)) {
                    val hasFace = (rtcService?.fuIsTracking() ?: 0) > 0
                    EvbeRoHelper.logger.i(
                        TAG, "noFace :: hasFace=$hasFace " +
                            "fuSize=${rtcService?.fuIsTracking()} dialogShowing = ${EvbeRoHelper.isPageVisible} " +
                            "size = ${roomInfo?.live_members?.size}"
                    )
                    // The clock resets while the owner's camera status is 1 and either a face is
                    // tracked or the network is down, so outages do not count as absence.
                    if (roomInfo?.owner_member?.cam_status == 1 &&
                        (hasFace || !NetworkState.isNetworkAvailable())
                    ) {
                        EvbeRoHelper.noFaceStartTime = 0L
                    } else {
                        if (EvbeRoHelper.noFaceStartTime == 0L) {
                            EvbeRoHelper.noFaceStartTime = System.currentTimeMillis()
                        }
                        // With the default 600 s, a clock started at time T shows the dialog on
                        // each tick after T plus 600 s, as long as EvbeRoHelper.isPageVisible is
                        // false.
                        val timeout = roomInfo?.no_face_punishment?.face_detection_timeout ?: 600
                        if (System.currentTimeMillis() - EvbeRoHelper.noFaceStartTime >
                            (timeout * 1000)
                        ) {
                            if (!EvbeRoHelper.isPageVisible) {
                                EvbeRoHelper.logger.i(TAG, "noFace :: showDialog")
                                DefaultNavigator.showDialog(
                                    OwnerNoFaceDialog.newInstance(
                                        roomInfo?.no_face_punishment?.show_button, roomInfo
                                    ) { }
                                )
                            }
                        }
                    }
                    if (EvbeRoHelper.isPageVisible) {
                        if (EvbeRoHelper.noFaceStartTime == 0L) {
                            EventPoster.post(EventCheckFace())
                        } else {
                            // While the page is visible and the clock runs, the room is closed
                            // once inactivity_timeout seconds (default 300) have passed since
                            // EvbeRoHelper.noFaceDialogTime. A max_users of 0 means no member
                            // limit, and otherwise the exit needs at most that many members.
                            val limit = roomInfo?.no_face_punishment?.inactivity_timeout ?: 300
                            if (System.currentTimeMillis() - EvbeRoHelper.noFaceDialogTime > limit * 1000) {
                                val size = roomInfo?.live_members?.size ?: 0
                                val userLimit = roomInfo?.no_face_punishment?.max_users ?: 0
                                if (userLimit == 0 || size <= userLimit) {
                                    EvbeRoHelper.logger.i(TAG, "noFace :: face_punishment")
                                    EvbeRoHelper.trackMonitorEvent(
                                        "face_punishment",
                                        liveId = liveId.toString(),
                                        mode = roomInfo?.mode
                                    )
                                    // Stopping the tick first keeps the next tick from starting a
                                    // second exit while the first request is in flight.
                                    cancelDurationTimer()
                                    exitLive(
                                        roomId,
                                        liveId,
                                        "face_punishment"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Used for multi-seat rooms. The user joins the channel as PRESENT if they appear in
     * live_members and as AUDIENCE otherwise, and the 9-second watch starts right after the join
     * call.
     */
    fun joinEvbeRo(gLiveRoomResp: NorviTraRoomInfoBean?) {
        EvbeRoHelper.roomStartTime = System.currentTimeMillis()
        roomId = gLiveRoomResp?.room_id
        liveId = gLiveRoomResp?.live_id
        var isPresent = false
        gLiveRoomResp?.live_members?.forEach {
            if (EvbeRoHelper.isSelf(it)) {
                isPresent = true
            }
        }
        rtcService?.joinCpRoom(
            gLiveRoomResp?.rtc_server?.access_token,
            gLiveRoomResp?.rtc_server?.channel_id,
            if (isPresent) {
                ClientRole.PRESENT
            } else {
                ClientRole.AUDIENCE
            }
        )

        joinChannelTimer()
        EvbeRoHelper.trackMonitorEvent(
            "joinEvbeRo",
            liveId = liveId.toString(),
            mode = gLiveRoomResp?.mode,
        )
    }

    private fun checkGame() {
        viewModelScope.launch {
            checkGameFlow.emit(EvbeRoHelper.hasGameWebFragment())
        }
    }

    fun joinEvbeRoWithVideo(gLiveRoomResp: NorviTraRoomInfoBean?) {
        EvbeRoHelper.roomStartTime = System.currentTimeMillis()
        roomId = gLiveRoomResp?.room_id
        liveId = gLiveRoomResp?.live_id

        // The encoder config comes from the user's own rtc_server when the server sends one, and a
        // default VideoEncoderConfig is used otherwise.
        var videoEncoderConfig: VideoEncoderConfig? = null
        var holder = false
        var speaker = false
        gLiveRoomResp?.self_member?.rtc_server?.let {
            videoEncoderConfig = it.toVideoEncoderConfig()
        }
        if (videoEncoderConfig == null) {
            videoEncoderConfig = VideoEncoderConfig()
        }
        // Only a width of 0 triggers the choice from video_options. One option is used as given;
        // with two, Wi-Fi takes the first and other networks the second, so options [720 at 1200,
        // 360 at 600] on mobile data give width 360 and bitrate 600. Any other count keeps width
        // 180 with bitrate 0.
        if (videoEncoderConfig?.width == 0) {
            var width = 180
            var bitrate = 0
            val options = gLiveRoomResp?.self_member?.rtc_server?.video_options
            if (options != null) {
                when (options.size) {
                    1 -> {
                        width = options[0].width
                        bitrate = options[0].bitrate
                    }

                    2 -> {
                        if (NetworkState.isWifi()) {
                            width = options[0].width
                            bitrate = options[0].bitrate
                        } else {
                            width = options[1].width
                            bitrate = options[1].bitrate
                        }
                    }

                    else -> {
                        // other option counts keep the default width and no bitrate
                    }
                }
            }
            videoEncoderConfig?.width = width
            videoEncoderConfig?.resolutionBitrate = bitrate
        }

        var isPresent = false

        // The user's camera and mic start on only when their own seat entry has cam_status or
        // mic_status equal to 1; a user who is not seated joins as audience with both off.
        gLiveRoomResp?.live_members?.forEach {
            if (EvbeRoHelper.isSelf(it)) {
                isPresent = true
                holder = it.cam_status == 1
                speaker = it.mic_status == 1
            }
        }
        EvbeRoHelper.logger.i(TAG, "joinEvbeRo :: channelId = ${gLiveRoomResp?.rtc_server?.channel_id}")

        rtcService?.joinEvbeRo(
            gLiveRoomResp?.rtc_server?.access_token,
            gLiveRoomResp?.rtc_server?.channel_id,
            if (isPresent) {
                ClientRole.PRESENT
            } else {
                ClientRole.AUDIENCE
            },
            holder, speaker,
            videoEncoderConfig
        )

        joinChannelTimer()

        // The chosen width and bitrate are logged with the join so they can be compared with later
        // quality reports.
        EvbeRoHelper.trackMonitorEvent(
            "joinEvbeRo",
            liveId = liveId.toString(),
            mode = gLiveRoomResp?.mode,
            extraParams = hashMapOf(
                "width" to videoEncoderConfig?.width.toString(),
                "bitrate" to videoEncoderConfig?.resolutionBitrate.toString()
            )
        )
    }

    /**
     * Runs each tick for an owner in multi-seat mode with no_touch_punishment and no game fragment
     * open. Idle time is the current time minus CommonUtils2.getTimestamp(), measured against
     * touch_detection_timeout (default 600 s) and inactivity_timeout (default 60 s).
     */
    private fun checkTouchPunishment() {
        if (inParty && EvbeRoHelper.isSelf(roomInfo?.owner_member)) {
            if (roomInfo?.no_touch_punishment != null) {
                if (EvbeRoHelper.isMultiSeatMode(roomInfo?.mode) && !EvbeRoHelper.hasGameWebFragment()) {
                    val timeout = roomInfo?.no_touch_punishment?.touch_detection_timeout ?: 600
                    val limit = roomInfo?.no_touch_punishment?.inactivity_timeout ?: 60
                    // With the defaults and no dialog showing, 650 s of idle time shows the dialog
                    // and more than 660 s closes the room at once.
                    if (System.currentTimeMillis() - CommonUtils2.getTimestamp() > timeout * 1000 &&
                        !EvbeRoHelper.isNoTouchDialogShowing
                    ) {
                        if (System.currentTimeMillis() - CommonUtils2.getTimestamp() >
                            (timeout * 1000) + limit * 1000
                        ) {
                            EvbeRoHelper.trackMonitorEvent(
                                "notouch_punishment",
                                liveId = liveId.toString(),
                                mode = roomInfo?.mode
                            )
                            cancelDurationTimer()
                            exitLive(
                                roomId,
                                liveId,
                                "notouch_punishment"
                            )
                        } else {
                            DefaultNavigator.showDialog(
                                OwnerNoVoiceDialog.newInstance(
                                    roomInfo?.no_touch_punishment?.show_button, 1, roomInfo
                                ) { }
                            )
                        }
                    }
                    // While the dialog shows, an idle time back under the timeout posts
                    // EventTouchFace. Otherwise the room is closed once more than limit seconds
                    // have passed since EvbeRoHelper.watchStartTime.
                    if (EvbeRoHelper.isNoTouchDialogShowing) {
                        if (System.currentTimeMillis() - CommonUtils2.getTimestamp() <
                            timeout * 1000
                        ) {
                            EventPoster.post(EventTouchFace())
                        } else {
                            if (System.currentTimeMillis() - EvbeRoHelper.watchStartTime >
                                limit * 1000
                            ) {
                                EvbeRoHelper.trackMonitorEvent(
                                    "notouch_punishment",
                                    liveId = liveId.toString(),
                                    mode = roomInfo?.mode
                                )
                                cancelDurationTimer()
                                exitLive(
                                    roomId,
                                    liveId,
                                    "notouch_punishment"
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The mode-change monitor event is logged only when the mode actually changes, and the
     * returned room goes to liveRecordFlow so the screen reloads into the new mode. A failure
     * shows the server message.
     */
    fun changeRoomMode(newMode: Int?, roomId: Int?, liveId: Int?, from: String?, oldMode: Int?) {
        loadingFlow.value = true
        EvbeRoApi.changeRoomMode(newMode, roomId, liveId) { isSuccess, room, msg ->
            ThreadUtils.runOnMainThread {
                loadingFlow.value = false
                if (isSuccess) {
                    if (oldMode != newMode) {
                        EvbeRoHelper.trackMonitorEvent(
                            "roomMode",
                            room?.live_room?.live_id.toString(),
                            null,
                            from,
                            room?.live_room?.mode
                        )
                    }
                    liveRecordFlow.value = room?.live_room
                } else {
                    ToastUtils.showToast(msg)
                }
            }
        }
    }

    /**
     * Runs each tick for an owner in multi-seat mode with no_voice_punishment and no game fragment
     * open. EvbeRoHelper.enterTime is the start of the current silence, which setSelfSpeaking
     * moves to now whenever the user speaks.
     */
    private fun checkVoicePunishment() {
        if (inParty &&
            EvbeRoHelper.isSelf(roomInfo?.owner_member) &&
            roomInfo?.no_voice_punishment != null &&
            EvbeRoHelper.isMultiSeatMode(roomInfo?.mode) &&
            !EvbeRoHelper.hasGameWebFragment()
        ) {
            EvbeRoHelper.logger.i(TAG, "noVoice :: speak=${isSpeakingDisabled()}")
            // A banned or muted owner cannot be punished for silence, so the clock is held at 0.
            if (isSpeakingDisabled()) {
                EvbeRoHelper.enterTime = 0
            } else {
                if (EvbeRoHelper.enterTime == 0L) {
                    EvbeRoHelper.enterTime = System.currentTimeMillis()
                }
                EvbeRoHelper.logger.i(
                    TAG,
                    "noVoice :: time = ${System.currentTimeMillis() - EvbeRoHelper.enterTime}"
                )
                val timeout =
                    roomInfo?.no_voice_punishment?.voice_detection_timeout ?: 300
                // With the default 300 s, five minutes without a speaking report shows the
                // no-voice dialog on each tick until EvbeRoHelper.isLoading becomes true.
                if (System.currentTimeMillis() - EvbeRoHelper.enterTime > (timeout * 1000) &&
                    !EvbeRoHelper.isLoading
                ) {
                    EvbeRoHelper.logger.i(TAG, "noVoice :: showDialog")
                    DefaultNavigator.showDialog(
                        OwnerNoVoiceDialog.newInstance(
                            roomInfo?.no_voice_punishment?.show_button, 0, roomInfo
                        ) { }
                    )
                }
            }
            // While EvbeRoHelper.isLoading is true, a clock at 0 posts EventCheckVoice. Otherwise
            // the room is closed once inactivity_timeout seconds (default 60) have passed since
            // EvbeRoHelper.loadStartTime.
            if (EvbeRoHelper.isLoading) {
                EvbeRoHelper.logger.i(
                    TAG,
                    "noVoice :: dialogTime=${System.currentTimeMillis() - EvbeRoHelper.loadStartTime}"
                )
                if (EvbeRoHelper.enterTime == 0L) {
                    EventPoster.post(EventCheckVoice())
                } else {
                    val limit = roomInfo?.no_voice_punishment?.inactivity_timeout ?: 60

                    if (System.currentTimeMillis() - EvbeRoHelper.loadStartTime > limit * 1000) {
                        EvbeRoHelper.logger.i(TAG, "noVoice :: voice_punishment")
                        EvbeRoHelper.trackMonitorEvent(
                            "voice_punishment",
                            liveId = liveId.toString(),
                            mode = roomInfo?.mode
                        )
                        cancelDurationTimer()
                        exitLive(
                            roomId,
                            liveId,
                            "voice_punishment"
                        )
                    }
                }
            }
        }
    }

    /**
     * Called when leaving the room. It removes the engine handler, cancels the join and role
     * timers and sends the quality and party reports at most once each; the duration timer is
     * stopped by unregisterChat.
     */
    fun release() {
        rtcService?.unRegisterEventHandler(rtcEventHandler)
        if (rtcService?.isJoinChannelInvoked == false) {
            rtcService?.leaveChannel()
        }
        cancelJoinTimer()
        cancelRoleTimer()
        if (!qualityReported) {
            reportQuality()
        }
        reportPartyData()
    }

    /**
     * Sets the room mode to 0 on the server with the given reason, and posts the returned room to
     * closeRoomFlow on the main thread only on success. The punishment checks call it after
     * cancelDurationTimer.
     */
    fun exitLive(
        roomId: Int?,
        liveId: Int?,
        leaveReason: String?
    ) {
        EvbeRoApi.setRoomMode(
            roomId,
            liveId,
            0, leaveReason,
            object : Function2<Boolean, NorviTraRoomBean?, Unit> {
                override fun invoke(
                    isSuccess: Boolean,
                    bean: NorviTraRoomBean?
                ) {
                    ThreadUtils.runOnMainThread {
                        if (isSuccess) {
                            closeRoomFlow.value = bean?.live_room
                        }
                    }
                }
            }
        )
    }

    /**
     * Asks the server to remove the member with a reason string and ignores the result. It is used
     * for IM errors and failed room entry.
     */
    fun reportRoomError(roomId: Int?, liveId: Int?, errorRoomReason: String?) {
        EvbeRoApi.removeFromRoom(
            roomId,
            liveId, errorRoomReason,
            object : Function2<Boolean, NorviTraRoomBean?, Unit> {
                override fun invoke(
                    isSuccess: Boolean,
                    bean: NorviTraRoomBean?
                ) {

                }
            }
        )
    }

    fun isSpeakingDisabled(): Boolean {
        return speakBanned || adminMuted
    }

    /**
     * Cancels a live request in LiveRepository with fixed null and 0 arguments; nothing here
     * depends on the result.
     */
    fun stopRecording() {
        LiveRepository.cancelReqLive(null, 0, null, null)
    }

    fun operateMic(
        liveId: Int?,
        roomId: Int?,
        status: Int?,
        countdown: Int?,
        mode: Int?,
        operateMemberId: Int? = null
    ) {
        // The loading flag is raised only for status 1, but the callback always lowers it.
        if (status == 1) {
            loadingFlow.value = true
        }
        EvbeRoApi.updateMicState(
            roomId,
            liveId,
            status,
            countdown,
            mode,
            operateMemberId,
            object : Function4<Boolean, NorviTraMemberBean?, Int?, String?, Unit> {
                override fun invoke(
                    isSuccess: Boolean,
                    bean: NorviTraMemberBean?,
                    code: Int?,
                    msg: String?
                ) {
                    loadingFlow.value = false
                    if (isSuccess) {
                        bean?.member?.let {
                            micMemberFlow.value = Pair(it, 0)
                        }
                    } else {
                        // A failed mic change goes to showKickDialog, which shows a dialog only
                        // for its known error codes.
                        showKickDialog(code, msg, bean?.countdown)
                    }
                }
            }
        )
    }

    /**
     * Plays "/assets/" + name + ".mp3" as effect id 101, so a name of "cheer" plays
     * "/assets/cheer.mp3", and a null name becomes "/assets/null.mp3".
     */
    fun playSoundEffect(name: String?) {
        rtcService?.playEffect(
            101,
            "/assets/" + name + ".mp3", 0, false
        )
    }

    /**
     * Leaves the IM room, removes both listeners and stops the tick, so the periodic checks stop
     * with the chat room. A null id returns before any of these steps.
     */
    fun unregisterChat(chatRoomId: String?) {
        if (chatRoomId == null) {
            return
        }
        val manager = ImManager
        manager.leaveRoom(chatRoomId)
        manager.unregisterListener(ChatRoomCustomMsg::class.java, chatRoomListener)
        manager.unregisterListener(ChatRoomCustomMsg::class.java, lifeRoomListener)
        cancelDurationTimer()
    }

    /**
     * Averages the kept samples to two decimals with half-up rounding: [2, 3, 3] gives 8 / 3 =
     * 2.666 and returns 2.67. A null or empty list returns 0.
     */
    private fun avgQuality(qualityList: CopyOnWriteArrayList<Int>?): Float {
        if (qualityList != null && qualityList.size > 0) {
            var total = 0
            qualityList.forEach {
                total += it
            }
            EvbeRoHelper.logger.i(
                TAG, "getAvgFloat :: total = $total size = ${qualityList.size}"
            )
            return BigDecimal(total * 1.0 / qualityList.size)
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toFloat()
        }
        return 0F
    }

    /**
     * On success the game list is stored as JSON under "game_res_json" in the cache that is not
     * cleared, and only then is gameListStatus set to 4.
     */
    fun loadGameList() {
        RemoteConfigLoader.fetchGameList { isSuccess, gameListBean ->
            if (isSuccess) {
                StorageManager2.getNotClearCache().put(
                    "game_res_json",
                    JsonUtils.toJson(gameListBean)
                )
                gameListStatus.value = 4
            }
        }
    }

    /**
     * Sent once. owner_speak_times is added only when the current user owns the room and is in the
     * party; a null live id is sent as the text "null".
     */
    private fun reportPartyData() {
        if (!dataReported) {
            dataReported = true
            val ext = HashMap<String, String>()
            if (EvbeRoHelper.isSelf(roomInfo?.owner_member) && inParty) {
                ext["owner_speak_times"] = ownerSpeakTimes.toString()
            }
            EvbeRoHelper.trackMonitorEvent(
                "party_data",
                liveId = roomInfo?.live_id.toString(),
                mode = roomInfo?.mode,
                extraParams = ext
            )
        }
    }

    fun requestMic(
        liveId: Int?,
        roomId: Int?,
        targetMicId: Int?,
        countdown: Int?,
        status: Int?,
        mode: Int?
    ) {
        loadingFlow.value = true
        EvbeRoApi.updateMicStatus(
            roomId,
            liveId,
            targetMicId,
            countdown,
            status,
            null,
            mode,
            object : Function4<Boolean, NorviTraMemberBean?, Int?, String?, Unit> {
                override fun invoke(
                    isSuccess: Boolean,
                    bean: NorviTraMemberBean?,
                    code: Int?,
                    msg: String?
                ) {
                    loadingFlow.value = false
                    if (isSuccess) {
                        // While entering, a granted request updates the seat at once through
                        // micMemberFlow; otherwise the member only sees a toast that the request
                        // was sent.
                        if (EvbeRoHelper.isEntering) {
                            bean?.member?.let {
                                micMemberFlow.value = Pair(it, 0)
                            }
                        } else {
                            ToastUtils.showToast(
                                CommonUtils2.getAppContext().getString(R.string.party_live_mic_requested)
                            )
                        }
                    } else {
                        showKickDialog(code, msg, bean?.countdown)
                    }
                }
            }
        )
    }

    /**
     * The local user's speaking mark from the volume reports. Each start of the owner's speech is
     * counted for party_data, and speaking restarts the no-voice timer (EvbeRoHelper.enterTime).
     */
    fun setSelfSpeaking(speaking: Boolean) {
        if (speaking) {
            if (!selfSpeaking && EvbeRoHelper.isSelf(roomInfo?.owner_member)) ownerSpeakTimes++
            EvbeRoHelper.enterTime = System.currentTimeMillis()
        }
        selfSpeaking = speaking
    }

    /** Whether another member on a seat is speaking, from the volume reports. */
    fun setOthersSpeaking(speaking: Boolean) {
        othersSpeaking = speaking
    }

    fun setInParty(inParty: Boolean) {
        this.inParty = inParty
    }

    /** Plays the room at full or no volume as the settings' sound switch (EvbeRoHelper.isFirstEnter) stands. */
    fun adjustVolume() {
        if (EvbeRoHelper.isFirstEnter) {
            rtcService?.adjustPlaybackSignalVolume(MAX_VOLUME)
        } else {
            rtcService?.adjustPlaybackSignalVolume(MIN_VOLUME)
        }
    }

    /**
     * Applies a seat change to roomInfo.live_members in place. Type 0 adds, types 1 and 20002
     * remove and any other type replaces. When the local list disagrees with the change, the whole
     * room is fetched again instead. A mic_id of 0 is ignored.
     */
    fun updateMember(roomInfo: NorviTraRoomInfoBean?, member: Member, type: Int) {
        EvbeRoHelper.logger.i(TAG, "updateMember :: ${member.member_id} type = $type")
        if (member.mic_id == 0) {
            return
        }
        val liveMembers = roomInfo?.live_members ?: return
        when (type) {
            0 -> {
                var changeIndex: Int? = null
                // forEachIndexed is inline, so each return inside it leaves updateMember itself. A
                // seat that already holds the same member makes the add a no-op, and a seat held
                // by someone else triggers a refetch.
                liveMembers.forEachIndexed { index, it ->
                    if (member.mic_id == it.mic_id) {
                        if (member.id != it.id) {
                            fetchRoomInfo(roomInfo.room_id, roomInfo.live_id)
                        }
                        return
                    }
                    // Insert before the first seat with a higher mic id
                    if (member.mic_id < it.mic_id && changeIndex == null) {
                        changeIndex = index
                    }
                }
                EvbeRoHelper.trackWatchLive(roomInfo)
                // Seats stay ordered by mic_id: adding mic_id 3 to [1, 2, 4] inserts it at index
                // 2, and adding 5 appends it.
                changeIndex?.let {
                    liveMembers.add(it, member)
                } ?: run {
                    liveMembers.add(member)
                }
                memberChangeFlow.value = Pair(member, type)
            }

            1, 20002 -> {
                // An iterator is used so the matching entry can be removed while scanning. A seat
                // held by a different member triggers a refetch, and no matching seat leaves the
                // list unchanged.
                val iterator = liveMembers.iterator()
                while (iterator.hasNext()) {
                    val it = iterator.next()
                    if (member.mic_id == it.mic_id) {
                        if (member.id == it.id) {
                            EvbeRoHelper.trackWatchLive(roomInfo)
                            iterator.remove()
                            memberChangeFlow.value = Pair(member, type)
                            return
                        } else {
                            fetchRoomInfo(roomInfo.room_id, roomInfo.live_id)
                            return
                        }
                    }
                }
            }

            else -> {
                var hasUpdated = false
                liveMembers.forEachIndexed { index, it ->
                    if (member.mic_id == it.mic_id) {
                        if (member.id != it.id) {
                            fetchRoomInfo(roomInfo.room_id, roomInfo.live_id)
                            return
                        }
                        // For types 4 and 5, the watch is tracked only when the member is the
                        // current user or the owner.
                        if (type == 4 || type == 5) {
                            if (EvbeRoHelper.isSelf(member)) {
                                EvbeRoHelper.trackWatchLive(roomInfo)
                            } else if (member.id == roomInfo.owner_member?.id) {
                                EvbeRoHelper.trackWatchLive(roomInfo)
                            }
                        }
                        liveMembers[index] = member
                        // roomInfo.owner_member is kept in step with the seat list, because the
                        // owner checks in this class read it.
                        if (member.id == roomInfo.owner_member?.id) {
                            roomInfo.owner_member = member
                        }
                        memberChangeFlow.value = Pair(member, type)
                        hasUpdated = true
                    }
                }
                // A change for a seat that is not in the local list means the list is stale, so
                // the room is fetched again.
                if (!hasUpdated) {
                    fetchRoomInfo(roomInfo.room_id, roomInfo.live_id)
                }
            }
        }
    }

    /**
     * Fetches room info with type 3 and replaces only the member list; a reply without members
     * changes nothing.
     */
    fun refreshMembers(roomId: Int?, liveId: Int?) {
        EvbeRoApi.fetchRoomInfo(roomId, liveId, 3) { _, bean ->
            bean?.live_room?.live_members?.let { members ->
                roomInfo?.live_members = members
                membersRefreshedFlow.value = true
            }
        }
    }

    /**
     * Called once a minute by the tick. The fetched room is always emitted. Status 2 ends the
     * session with Pair(true, 8), a multi-seat mode that differs from the local one reloads the
     * room and stops there, and a user who holds the anchor role without a seat is switched to
     * audience and the room reloaded.
     */
    fun checkRoomMode(roomId: Int?, liveId: Int?) {
        EvbeRoApi.fetchRoomInfo(roomId, liveId, 5) { isSuccess, bean ->
            if (isSuccess) {
                viewModelScope.launch {
                    bean?.live_room?.let {
                        roomInfoSharedFlow.emit(it)
                    }
                }
                if (bean?.live_room?.status == 2) {
                    joinStateFlow.value = Pair(true, 8)
                } else {
                    if (EvbeRoHelper.isMultiSeatMode(bean?.live_room?.mode)) {
                        if (bean?.live_room?.mode != roomInfo?.mode) {
                            liveRecordFlow.value = bean?.live_room
                            EvbeRoHelper.trackMonitorEvent(
                                "party_room_mode",
                                liveId.toString(), null,
                                "mode_error",
                                roomInfo?.mode
                            )
                            return@fetchRoomInfo
                        }
                    }
                    if (!EvbeRoHelper.isSelfOnSeat(
                            bean?.live_room
                        ) && roleFlag == ClientRole.PRESENT.value
                    ) {
                        rtcService?.updateClientRoleType(ClientRole.AUDIENCE)
                        liveRecordFlow.value = bean?.live_room
                        EvbeRoHelper.trackMonitorEvent(
                            "role_error",
                            liveId = bean?.live_room?.live_id.toString(),
                            mode = bean?.live_room?.mode
                        )
                    }
                }
            }
        }
    }

    /**
     * Used after a reconnect and when updateMember finds the seat list stale. Status 2 emits
     * Pair(true, 8), and any other reply hands its room to liveRecordFlow for a reload.
     */
    private fun fetchRoomInfo(roomId: Int?, liveId: Int?) {
        EvbeRoHelper.logger.i(TAG, "getRoomInfo :: roomId = $roomId liveId = $liveId")
        loadingFlow.value = true
        EvbeRoApi.fetchRoomInfo(roomId, liveId) { _, bean ->
            loadingFlow.value = false
            if (bean?.live_room?.status == 2) {
                joinStateFlow.value = Pair(true, 8)
            } else if (bean != null) {
                liveRecordFlow.value = bean.live_room
            }
        }
    }

    private fun showKickDialog(code: Int?, msg: String?, couple: Int?) {
        // Only codes 500100, 10010 and 500200 with a non-null message show a dialog, and other
        // failures are silent. 500200 gets an empty title, a member-level confirm label, no cancel
        // and a tracked popup; the others get the tips title and can be cancelled.
        if ((code == 500100 || code == 10010 || code == 500200) && msg != null) {
            var cancelable = false
            var confirm = CommonUtils2.getAppContext().getString(R.string.dialog_ok)
            val title: String
            if (code != 500200) {
                title = CommonUtils2.getAppContext().getString(R.string.live_set_tips)
                cancelable = true
            } else {
                confirm = CommonUtils2.getAppContext().getString(R.string.member_my_level_v2)
                EvbeRoHelper.trackCommonPopupExpose(
                    "limit_mic",
                    liveId = liveId,
                    ownerId = roomId.toString(),
                    mode = roomInfo?.mode
                )
                title = ""
            }
            DefaultNavigator.showDialog(
                ConfirmQuitDialog.newInstance(
                    title, msg, null,
                    confirm, cancelable,
                    couple,
                    callback = OpenWebviewOnCode500200(code)
                )
            )
        }
    }

    /**
     * Compares the average sample with the server's net_quality_norm, default 3.0: samples [4, 5,
     * 4] average 4.33, which is above 3.0 and sets weak network to true. With no samples the
     * average is 0 and the network state is left alone.
     */
    fun reportQuality() {
        qualityReported = true
        val avg = avgQuality(qualityList)
        val norm = roomInfo?.self_member?.rtc_server?.net_quality_norm ?: 3.0F
        if (avg > 0F) {
            NetworkState.setWeakNetwork(avg > norm)
        }
    }

    /**
     * Only a successful reply with info is emitted to gameInfoFlow.
     */
    fun fetchGameInfo(liveId: Int?) {
        EvbeRoApi.fetchGameInfo(liveId) { isSuccess, info ->
            if (isSuccess) {
                viewModelScope.launch {
                    info?.let {
                        gameInfoFlow.emit(it)
                    }
                }
            }
        }
    }

    // ==================== the party room screen's calls ====================

    /** Joins the room on the server; the joined room goes to roomInfoFlow. */
    fun getRoomInfo(roomId: Int?, liveId: Int?, source: Int?, page: String?, room: NorviTraRoomInfoBean?) {
        // A room passed in is shown as it is without calling the server; loading and isEntering
        // are left untouched in that case.
        if (room != null) {
            roomInfoFlow.value = room
            return
        }
        loadingFlow.value = true
        EvbeRoApi.enterRoomBySource(roomId, liveId, source ?: 0) { isSuccess, bean, msg ->
            ThreadUtils.runOnMainThread {
                loadingFlow.value = false
                // isEntering is cleared whatever the result, so later mic requests take
                // requestMic's toast path.
                EvbeRoHelper.isEntering = false
                if (isSuccess && bean?.live_room != null) {
                    roomInfoFlow.value = bean.live_room
                } else {
                    // A failed entry reports "enter", the page and the message to the server,
                    // shows the message and ends the session with Pair(true, 8).
                    reportRoomError(roomId, liveId, "enter $page $msg")
                    msg?.let { ToastUtils.showToast(it) }
                    joinStateFlow.value = Pair(true, 8)
                }
            }
        }
    }

    /**
     * Ids missing from the new room keep their previous values, so a partial room does not erase
     * roomId or liveId.
     */
    fun updateEvbeRo(room: NorviTraRoomInfoBean?) {
        roomInfo = room
        roomId = room?.room_id ?: roomId
        liveId = room?.live_id ?: liveId
    }

    fun initEngine(context: Context) = initRtc(context)

    /** Joins the room's RTC channel: the CP channel for modes 2 and 3, the party channel otherwise. */
    fun joinChannel(room: NorviTraRoomInfoBean?) {
        if (EvbeRoHelper.isMultiSeatMode(room?.mode)) joinEvbeRo(room) else joinEvbeRoWithVideo(room)
    }

    fun joinChatRoom(chatRoomId: String?, liveId: Int?) = initChatRoom(chatRoomId, liveId)

    fun leaveChatRoom(chatRoomId: String?) = unregisterChat(chatRoomId)

    /**
     * Leaves the RTC channel only; the IM room and timers are left to unregisterChat and release.
     */
    fun leaveChannel() {
        rtcService?.leaveChannel()
    }

    /** Leaves the room on the server (a member who is not the owner). */
    fun leaveRoom(roomId: Int?, liveId: Int?, reason: String?) {
        EvbeRoApi.removeFromRoom(roomId, liveId, reason) { _, _ -> }
    }

    /** The owner closes the room; the closed room goes to closeRoomFlow. */
    fun closeRoom(roomId: Int?, liveId: Int?, reason: String?) = exitLive(roomId, liveId, reason)

    /**
     * The engine reports the resulting role through onClientRoleChanged, which updates roleFlag.
     */
    fun switchToAnchorRole() {
        rtcService?.updateClientRoleType(ClientRole.PRESENT)
    }

    fun switchToAudienceRole() {
        rtcService?.updateClientRoleType(ClientRole.AUDIENCE)
    }

    /**
     * Switches the engine's camera; nothing here records which camera is active.
     */
    fun switchCamera() {
        rtcService?.switchCamera()
    }

    /** Asks for the seat at position (the server seats the member at once when auto-mic is on). */
    fun requestUpMic(position: Int?) = requestMic(liveId, roomId, position, null, null, roomInfo?.mode)

    /** A seat change made from the settings: the seat list follows it. */
    fun handleSeatAction(room: NorviTraRoomInfoBean?, member: Member, action: Int) = updateMember(room, member, action)

    /**
     * Plays the sound through playSoundEffect, so the name gets the same path and extension.
     */
    fun playAudio(fileName: String?) = playSoundEffect(fileName)
}

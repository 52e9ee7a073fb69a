package com.zaldanor.evbero.cp

import android.Manifest
import analytics.Analytics
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.party.EvbeRoApi
import app.evbero.binding.CpMainBinding
import com.core.common.bean.gift.Gift
import com.core.common.bean.member.Member
import com.core.common.bean.member.PartyInfo
import com.core.common.bean.member.PartyUserTaskInfo
import com.core.common.bean.member.response.CpAddAbleBean
import com.core.common.event.NorviTraAcceptCloseEvent
import com.core.common.event.game.EventGameRecharge
import com.core.common.event.game.EventGameSendGift
import com.core.common.event.live.EventOpenUserInfo
import com.core.common.event.live.EventPlayAudio
import com.core.common.event.msg.EventLevelUpgrade
import com.core.common.event.msg.EventUnreadCount
import com.core.common.event.party.EventChangeRole
import com.core.common.event.party.EventPlayTrueDare
import com.core.common.event.party.EventRefreshAddAble
import com.core.uikit.view.ConfirmQuitDialog
import com.quararo.config.bean.GameListBean
import com.quararo.config.bean.event.EventFollowMessage
import com.quararo.config.bean.event.EventLoadGameMessage
import com.zaldanor.evbero.R
import com.zaldanor.evbero.base.LiveBaseFragment
import com.zaldanor.evbero.data.bean.NorviTraAwardGift
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import com.zaldanor.evbero.data.bean.NorviTraGame
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.data.event.NorviTraOpenUserEvent
import com.zaldanor.evbero.dialog.PartyCpBecomePlaymateDialog
import com.zaldanor.evbero.dialog.NorviTraApplyMicDialog
import com.zaldanor.evbero.dialog.NorviTraAwardGiftDialog
import com.zaldanor.evbero.dialog.NorviTraInputDialog
import com.zaldanor.evbero.dialog.NorviTraMiniCardDialog
import com.zaldanor.evbero.dialog.PartyPlayTrueDareDialog
import com.zaldanor.evbero.dialog.EvbeRoSettingDialog
import com.zaldanor.evbero.dialog.PartyUserGameGuideDialog
import com.zaldanor.evbero.party.PartyCloseFragment
import com.zaldanor.evbero.view.clearlayout.LiveCleanShowView
import com.zaldanor.evbero.view.clearlayout.LiveClearScreenLayout
import com.zaldanor.evbero.view.floatview.MeldeBexParentView
import com.member.bean.AddCpPointBean
import com.garsavo.event.EventCoupleRecommend
import com.garsavo.event.EventHalfMsgDialogClick
import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.conversation.ConversationViewModel
import app.base.BaseScreen
import app.util2.AesUtil
import app.event.EventPoster
import fragment.safepop.FragmentPopHelper
import app.talvorio.GiftController
import app.talvorio.TalvoRioController
import app.evbero.live.EvbeRoHelper
import kotlinx.coroutines.launch
import evbero.listener.EvbeRoListener
import live.monitor.LiveMonitor
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import core.ActivityHolder
import permission.CoroutineHelper
import router.Router
import app.rtc.AudioVolumeInfo2
import app.showcase.SceneType
import service.ServiceLocator
import app.util.TextSide
import threading.ThreadUtils
import track.TrackEvent
import analytics.AnalyticsService
import user.UserManager
import app.evbero.livemember.LiveMemberViewModel
import app.evbero.livemember.EvbeRoViewModel

/**
 * Built through newInstance so that onCreate can read every value back from arguments. mBinding
 * outlives the view and is cleared only in onDestroy, so onCreateView inflates and wires the
 * layout just once.
 */
class CpLiveFragment : LiveBaseFragment() {

    /**
     * Set in onCreateView and nulled in onDestroy; every view access goes through ?., so callbacks
     * that arrive after onDestroy do nothing.
     */
    internal var mBinding: CpMainBinding? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives exactly as long as the
     * fragment; it owns the engine, the channel, the chat room, seat updates and the close and
     * leave calls.
     */
    internal val roomViewModel by lazy {
        ViewModelProvider(this)[EvbeRoViewModel::class.java]
    }

    /**
     * Also fragment-scoped; serves the user task, banners, gift sending, follow and couple
     * lookups.
     */
    internal val memberViewModel by lazy {
        ViewModelProvider(this)[LiveMemberViewModel::class.java]
    }

    private val cpRoomViewModel by lazy {
        ViewModelProvider(this)[BaseScreen::class.java]
    }

    /**
     * Its conversation list feeds the unread badge summed in onCreate, and refreshUnreadCount is
     * called when a room goes live or a negative count arrives.
     */
    private val conversationViewModel by lazy {
        ViewModelProvider(this)[ConversationViewModel::class.java]
    }

    /**
     * page, mode, roomId, liveId and source come from arguments in onCreate; initRoomInfo then
     * overwrites roomId, liveId and mode with the bean's values whenever they are present.
     */
    var page: String? = null//参数，页面来源
    var mode: Int? = null//参数，房间模式
    var roomId: Int? = null//房间id
    var liveId: Int? = null
    var norviTraRoomInfoBean: NorviTraRoomInfoBean? = null
    var source: Int? = 0

    /**
     * Written only by refreshSeatView, so that it creates a gift controller at most once.
     */
    private var hasSetGiftController = false
    /**
     * Taken in onCreate; both load_time in initRoomInfo and party_user_time in onDestroy are
     * milliseconds measured from it.
     */
    private var initTime: Long = 0L

    /***
     * 当前用户是否是房主
     */
    internal var isOwner = false

    /**
     * Starts true and goes false when initRoomInfo sees status 2 or closeSafePopBack has left the
     * room; onDestroy leaves the chat room and channel only while it is still true.
     */
    private var isLiving = true
    /**
     * Created lazily, and only while the fragment has a host, by refreshSeatView or openGiftPanel;
     * the back handler and isPartRoomExistDialog both check whether its panel is showing.
     */
    internal var giftController: GiftController? = null//礼物控制器

    /**
     * Award dialogs held back while another dialog covers the room; showAwardGift adds and removes
     * entries, and initRoomInfo replays the queue 500 ms after a live room loads.
     */
    internal var mAwardGift = arrayListOf<NorviTraAwardGift>()
    /**
     * Checked by openGameInfo: a MESH game whose game_id equals the requested entrance type is
     * refused with a maintenance toast.
     */
    internal var gameFuseList: ArrayList<NorviTraGame> = arrayListOf()

    /**
     * Members the couple banner lists; levelUpgradeEvent updates their intimacy in place before
     * refreshCoupleBanner redraws them.
     */
    internal var addAbleList: MutableList<CpAddAbleBean.AddAbleBean> = mutableListOf()
    /**
     * Written by openGameInfo for MESH games and read by closeEvbeRo's type 8 branch to choose how
     * the room is popped.
     */
    internal var mIsKeepGame = false
    /**
     * Set when FragmentPopHelper.safePopBack returns -3 or -2, so the next onResume pops this room
     * itself.
     */
    internal var alreadyHasStop: Boolean = false
    /**
     * Holds !isCustom from the last closeSafePopBack call; when true, onResume pops the room but
     * does not push a close page.
     */
    private var isCloseGame: Boolean = false
    /**
     * Room info that onResume hands to PartyCloseFragment after a deferred exit, unless
     * isCloseGame is set.
     */
    internal var mCloseRoomInfo: NorviTraRoomInfoBean? = null
    /**
     * Room to open from onDestroy, taken from the PartyInfo argument of closeEvbeRo for types 5, 9
     * and 10.
     */
    private var mTargetRoomInfo: PartyInfo? = null
    /**
     * Type of the most recent closeEvbeRo call.
     */
    private var mLeaveType = 0

    companion object {
        /**
         * Log tag used by the seat click handler.
         */
        val TAG = CpLiveFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(
            liveId: Int?,
            roomId: Int?,
            sourceValue: Int?,
            page: String?,
            roomMode: Int?,
            roomInfo: NorviTraRoomInfoBean?,
        ): CpLiveFragment {
            // Null ids, source and mode are stored as 0, so onCreate reads 0 rather than null; a
            // null roomInfo is stored as is and makes initData fetch the room.
            return CpLiveFragment().apply {
                arguments = Bundle().apply {
                    putInt("live_id", liveId ?: 0)
                    putInt("room_id", roomId ?: 0)
                    putInt("source", sourceValue ?: 0)
                    putString("page", page)
                    putInt("room_mode", roomMode ?: 0)
                    putSerializable("room_info", roomInfo)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken before anything loads, so both timing events measure from fragment creation.
        initTime = System.currentTimeMillis()
        Router.inject(this)
        // Must pair with the unregister in onDestroy; from here on the @Subscribe methods below
        // can fire, even before the view exists.
        EventPoster.register(this)

        val bundle = arguments
        // The cast is nullable, so a missing room_info yields null and initData falls back to
        // getRoomInfo.
        norviTraRoomInfoBean = bundle?.getSerializable("room_info") as NorviTraRoomInfoBean?
        liveId = bundle?.getInt("live_id")
        roomId = bundle?.getInt("room_id")
        source = bundle?.getInt("source")
        page = bundle?.getString("page")
        mode = bundle?.getInt("room_mode")

        // ObserverLauncher collects the engine's flows into the screen's collectors while the
        // lifecycle is at least CREATED: the entered room, the room fetched again and the room
        // its owner closed, the chat, the seats, the banners, the couple list ...
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                with(ObserverLauncher(this@CpLiveFragment)) { invokeSuspend() }
                // A seat change pushed over the room's chat (op: 0 on a seat, 1 or 20002 off it,
                // else an update) goes into the room's seat list; each change made there redraws its seat.
                launch {
                    roomViewModel.operateMicFlow.collect { mic ->
                        val member = mic?.member ?: return@collect
                        // A null mic, member or op drops the push; updateMember gets the bean held
                        // at the moment each push arrives.
                        roomViewModel.updateMember(norviTraRoomInfoBean, member, mic.op ?: return@collect)
                    }
                }
            }
        }

        // Observed with the fragment as owner, so the badge keeps updating from onCreate to
        // onDestroy; the count is the sum over every conversation, e.g. 2 and 3 unread give 5.
        conversationViewModel.getConversationList()?.observe(this) { unreadList ->
            mBinding?.topView?.let { giftView ->
                var count = 0
                unreadList.forEach { count += it.unreadCount }
                giftView.updateMessageUnreadCount(count)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Only the first call inflates the layout; a later call after the view was destroyed
        // returns the same root without wiring it again.
        if (mBinding == null) {
            mBinding = CpMainBinding.inflate(inflater, container, false)
            // initView hides the top and seat views before initData can call initRoomInfo, which
            // shows them only for a live room.
            initView()
            initListener()
            initData()
        }
        return mBinding?.root
    }

    override fun onPause() {
        super.onPause()
        // The banner rotates only while the fragment is resumed; onResume starts it again.
        mBinding?.topView?.stopBanner()
    }

    override fun onResume() {
        super.onResume()
        mBinding?.topView?.startBanner()
        // Nothing more happens unless an exit was left unfinished: alreadyHasStop from
        // closeSafePopBack's -3 or -2 path, or isCloseGame from its non-custom path.
        if (!alreadyHasStop && !isCloseGame) {
            return
        }
        // popToRoot runs only while this room is still on top and attached.
        if ((DefaultNavigator.getTopFragment() == this) && isAdded) {
            DefaultNavigator.popToRoot()
        }
        // Pops this room before the close page is placed.
        FragmentPopHelper.safePopBack(this)
        // In this file closeSafePopBack(false) is reached only from closeEvbeRo's type 8 branch,
        // which pushes the close page itself, so only the alreadyHasStop path pushes one here, and
        // only when mCloseRoomInfo is set.
        if (!isCloseGame) {
            mCloseRoomInfo?.let {
                DefaultNavigator.navigateWith {
                    fragment(PartyCloseFragment.newInstance(it))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // party_user_time is the whole time in the room in milliseconds, e.g. 90000 for a
        // 90-second stay.
        val params = hashMapOf<String, String>()
        params["source"] = (source ?: 0).toString()
        params["party_user_time"] = (System.currentTimeMillis() - initTime).toString()
        EvbeRoHelper.trackMonitorEvent(
            "page_party_room_destroy",
            liveId.toString(),
            mode = mode,
            extraParams = params
        )
        // Unregistered before the views are released, so no event handler runs against a nulled
        // binding.
        EventPoster.unregister(this)
        EvbeRoHelper.reset()
        // Skipped when closeSafePopBack already left the room and cleared isLiving.
        if (isLiving) {
            norviTraRoomInfoBean?.chat_room_id?.let { roomViewModel.leaveChatRoom(it) }
            roomViewModel.leaveChannel()
        }
        mBinding?.topView?.destroyBanner()
        // After this, every mBinding?. call in a late callback is a no-op.
        mBinding = null
        // Clears the live id that initRoomInfo set for Analytics.
        Analytics.setLiveId(null)
        // Set only by closeEvbeRo for types 5, 9 and 10; the next room opens only after this
        // one has been torn down above.
        mTargetRoomInfo?.let {
            Router.navigate(
                "/evbeRo/live",
                "live_id" to it.live_id,
                "room_id" to it.room_id,
                "room_mode" to it.mode,
                "source" to it.source,
                "page" to it.page
            )
        }
    }

    private fun initData() {
        // Without a bean the room is fetched by ids and setBg shows the roomId background while
        // waiting; with a bean, initRoomInfo runs at once.
        if (norviTraRoomInfoBean == null) {
            roomViewModel.getRoomInfo(roomId, liveId, source, page, null)
            setBg()
        } else {
            initRoomInfo(norviTraRoomInfoBean)
        }

    }

    /**
     * Time of the last seat tap that was acted on; setSeatView drops taps within 1000 ms of it.
     */
    private var lastClickSeatTime = 0L
    private fun initListener() {
        mBinding?.clearLayout?.run {
            // The screen clears by sliding to the right; the exit/restore overlay stays hidden
            // until a clear finishes.
            setSlideDirection(TextSide.RIGHT)
            mBinding?.clearView?.visibility = View.GONE
            setOnSlideListener(object : LiveClearScreenLayout.SlideListener {
                override fun onSlideStart() {
                    mBinding?.clearView?.visibility = View.GONE
                }

                override fun onRestore() {
                    mBinding?.clearView?.visibility = View.GONE
                }

                override fun onCleared() {
                    // The overlay fades in over 200 ms only for support_clear_screen 1 or 2; for
                    // any other value initRoomInfo disables the layout, so no clear happens.
                    if ((norviTraRoomInfoBean?.support_clear_screen == 1) || (norviTraRoomInfoBean?.support_clear_screen == 2)) {
                        mBinding?.clearView?.run {
                            visibility = View.VISIBLE
                            val animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
                            animator.duration = 200L
                            animator.start()
                        }
                    }
                }
            })
        }
        mBinding?.clearView?.setOnClearViewLiveListener(object : LiveCleanShowView.ClearViewLiveListener {
            override fun onExitClick() {
                val id = norviTraRoomInfoBean?.live_id
                EvbeRoHelper.trackAppClick(
                    "return",
                    "退出",
                    id,
                    norviTraRoomInfoBean?.room_id.toString(),
                    mode = mode
                )
                // Counts as not by user, so an owner or seated member is asked to confirm first.
                closeEvbeRo(false, 0, null)
            }

            override fun onRestoreClick() {
                mBinding?.clearView?.visibility = View.GONE
                // Brings back the cleared views without the slide animation, after the overlay is
                // hidden.
                mBinding?.clearLayout?.restoreWithoutAnim()
            }
        })

        mBinding?.topView?.setOnTopLiveListener(object : EvbeRoListener {
            override fun handleEvent(isByUser: Boolean, type: Int, any: Any?) {
                // Type 5 is confirmed with a dialog first; a confirmed dialog passes the same
                // isByUser, type and any on, so a PartyInfo in any becomes the next room.
                if (type == 5) {
                    DefaultNavigator.showDialog(
                        ConfirmQuitDialog.newInstance(
                            content = CommonUtils2.getAppContext()
                                .getString(R.string.party_live_enter_win_room),
                            callBack = { if (it) closeEvbeRo(isByUser, type, any) }
                        )
                    )
                } else {
                    closeEvbeRo(isByUser, type, any)
                }
            }

            override fun onMemberJoin(member: Member) {
                openLiveUser(member)
            }

            override fun onMemberLeave(member: Member) {
                member?.let { memberViewModel.follow(it, "voice_room") }
            }

            override fun onChatMessage(party: NorviTraChatMsgBean) {
                party?.let {
                    // Only messages with meta_type enter_room go to the float view; all others are
                    // ignored here.
                    if (it.meta_type == "enter_room") {
                        mBinding?.floatView?.addEnterRoomMessage(party)
                    }
                }
            }

            override fun onRoomStart() {
                // Opens the gift panel aimed at the room owner.
                openGiftPanel(norviTraRoomInfoBean?.owner_member)
            }

            override fun onRoomStop() {
                // The apply-mic dialog's member callback opens that member's mini card.
                DefaultNavigator.showDialog(
                    NorviTraApplyMicDialog.newInstance(
                        norviTraRoomInfoBean,
                        { member, _ -> openLiveUser(member) }
                    )
                )
            }

            override fun onRoomRefresh() {
                // Refetches the user task.
                memberViewModel.getPartyUserTask()
            }

            override fun onTaskProgress(info: PartyUserTaskInfo) {
                val awardGift = NorviTraAwardGift()
                awardGift.apply {
                    award_id = info?.award_id
                    award_type = info?.award_type
                    // An award_sku_type of coin gives type 3 and anything else type 1; the gift
                    // count defaults to 1 when award_count is null.
                    type = if (info?.award_sku_type == "coin") 3 else 1
                    task_id = info?.id
                    task_name = info?.task_name
                }
                awardGift.gift = Gift().apply {
                    gift_count = info?.award_count ?: 1
                    icon_url = info?.icon_url
                }
                // The award dialog appears only after the claim succeeds; a refused claim toasts its message.
                EvbeRoApi.claimTaskAward(
                    awardGift.award_type,
                    awardGift.award_id,
                    awardGift.task_id,
                    AwardGiftHandler(this@CpLiveFragment, awardGift)
                )
            }

            override fun onRoomUpdate() {
                // room mode 2 is the honey room, 3 the six-seat room
                val mode = if (norviTraRoomInfoBean?.mode == 2) {
                    3
                } else {
                    2
                }
                // The target toggles on the current mode: current 2 gives target 3 and the
                // six-seat event name; current 3, or null, gives target 2 and the honey event
                // name.
                val name = if (mode == 2) {
                    "switch_to_honey_room"
                } else {
                    "switch_to_6_voice_room"
                }
                EvbeRoHelper.trackAppClick(
                    name,
                    if (mode == 2) "切换到甜心房" else "切换到6人房",
                    liveId,
                    roomId.toString(),
                    mode = this@CpLiveFragment.mode
                )
                // Sends the target mode, and separately the current mode for tracking.
                roomViewModel.changeRoomMode(mode, roomId, liveId, "switch_room_type", this@CpLiveFragment.mode)
            }

            override fun onModeChange() {
                showSettingDialog()
            }

            override fun onBroadcast(entranceType: String, type: String, isKeepGame: Boolean?) {
                // Ignored while a game web fragment is already open; a null isKeepGame counts as
                // false.
                if (!EvbeRoHelper.hasGameWebFragment()) {
                    openGameInfo(entranceType, type, isKeepGame ?: false)
                }
            }
        })

        mBinding?.floatView?.setOnFloatLiveListener(object : MeldeBexParentView.FloatLiveListener {
            override fun onEnterRoom(isByUser: Boolean, type: Int, any: Any?) {
                // Same handling as the top view: type 5 asks first, every other type closes at
                // once.
                if (type == 5) {
                    DefaultNavigator.showDialog(
                        ConfirmQuitDialog.newInstance(
                            content = CommonUtils2.getAppContext()
                                .getString(R.string.party_live_enter_win_room),
                            callBack = { if (it) closeEvbeRo(isByUser, type, any) }
                        )
                    )
                } else {
                    closeEvbeRo(isByUser, type, any)
                }
            }

            override fun onMemberClick(member: Member) {
                openLiveUser(member)
            }
        })

        // The send-gift button is looked up in the root layout and handed to the float view.
        val ivSendGift = mBinding?.root?.findViewById<ImageView>(R.id.iv_send_gift)
        mBinding?.floatView?.getGiftView(ivSendGift)
    }

    private fun setBg() {
        // The background is chosen from roomId alone, so it can be set before the room info
        // arrives.
        mBinding?.bottomView?.setBg(EvbeRoHelper.getLiveBgRes(roomId))
    }

    /**
     * 初始化房间信息
     */
    fun initRoomInfo(q: NorviTraRoomInfoBean?) {
        // The view model receives the bean before anything reads isOwner or the ids.
        roomViewModel.updateEvbeRo(q)
        // isOwner is true only when the current member's id equals the owner member's id.
        isOwner = UserManager.getInstance().getCurrentMember().id == q?.owner_member?.id

        // Only status 2 marks the room as not live; a null bean or any other status counts as
        // live, e.g. status 1 gives true and 2 gives false.
        isLiving = !(q != null && q.status == 2)
        // The bean's ids and mode replace the argument values only when they are non-null.
        q?.room_id?.let { roomId = it.toInt() }
        q?.live_id?.let { liveId = it.toInt() }
        q?.mode?.let { mode = it.toInt() }

        Analytics.setLiveId(liveId)

        val event = TrackEvent("page_view")
        event.putBoolean("\$is_login_id", true)
        event.putString("\$title", getName())
        event.putString("title_cn", getCnTitle())
        event.putInt("room_live_id", liveId ?: 0)
        // room_owner_id is filled from roomId.
        event.putString("room_owner_id", roomId.toString())
        ServiceLocator.getService(AnalyticsService::class.java)?.track(event)
        // support_clear_screen 1 clears the top and float views, 2 clears only the top view, and
        // any other value disables clearing.
        if (q?.support_clear_screen == 1) {
            mBinding?.clearLayout?.addClearViews(mBinding?.topView, mBinding?.floatView)
        } else if (q?.support_clear_screen == 2) {
            mBinding?.clearLayout?.addClearViews(mBinding?.topView)
        } else {
            mBinding?.clearLayout?.isEnabled = false
        }
        // Removes the owner from audience_list in place through the iterator, which avoids the
        // concurrent-modification error a remove during forEach would raise; the bean itself is
        // changed.
        val tempList = q?.audience_list?.iterator()
        tempList?.let {
            while (it.hasNext()) {
                val member = it.next()
                if (q?.owner_member?.id == member.id) {
                    it.remove()
                }
            }
        }
        // A null is_auto_on_mic counts as false.
        EvbeRoHelper.setAutoOnMic(q?.is_auto_on_mic ?: false)
        setBg()
        if (isLiving) {
            // Everything in this branch needs a live room: members, unread count, views, banner,
            // game list, chat room and seats.
            roomViewModel.refreshMembers(roomId, liveId)
            conversationViewModel.refreshUnreadCount()
            mBinding?.topView?.initView(q)
            mBinding?.floatView?.initView(q)
            memberViewModel.getOperationBanner(liveId, roomId, mode ?: 0)
            roomViewModel.loadGameList() // the game list (game_res_json) of the room's game icon
            // Skipped when chat_room_id is null.
            q?.chat_room_id?.let { roomViewModel.joinChatRoom(it, liveId) }
            mBinding?.topView?.visibility = View.VISIBLE
            mBinding?.seatView?.visibility = View.VISIBLE
            // setSeatView with its default true also starts the engine and joins the channel.
            setSeatView()
        } else {
            // A room that is not live is left, and the close page takes its place, on the back
            // stack, so that back or its X leaves it.
            closeSafePopBack()
            DefaultNavigator.navigateWith {
                fragment(PartyCloseFragment.newInstance(q))
            }
        }
        // The game guide is shown to non-owners only, and only when the room carries a
        // default_game_config.
        if (!isOwner && isLiving) {
            val p = q?.default_game_config
            if (p != null) {
                // The delay is show_time in seconds, e.g. 5 gives 5000 ms; a null show_time posts
                // it with no delay.
                ThreadUtils.postDelayed((p.show_time ?: 0) * 1000L) {
                    // Checked again when the delay ends: the fragment must still be attached and
                    // the room must support games, and either no other dialog may be open or the
                    // config must allow opening over one; otherwise a monitor event records which
                    // case it was.
                    if (isAdded && (!isPartRoomExistDialog() || p.game_open_is_other_dialog == true)
                        && q?.is_support_game == true
                    ) {
                        DefaultNavigator.showDialog(
                            PartyUserGameGuideDialog.newInstance(
                                liveId, roomId, p, mode,
                                { openGameInfo(p.game_id, p.game_provider) }
                            )
                        )
                    } else {
                        EvbeRoHelper.trackMonitorEvent(
                            "not_show_user_game_guide",
                            liveId.toString(),
                            reason = if (isPartRoomExistDialog()) "other_dialog_exist" else "not_other_dialog_exist",
                            mode = mode
                        )
                    }
                }
            }
        }
        if (isLiving) {
            // Replays queued award dialogs; toList copies the queue first because showAwardGift
            // removes entries from mAwardGift while the loop runs.
            ThreadUtils.postDelayed(500L) {
                if (isAdded) {
                    mAwardGift.toList().forEach { showAwardGift(it) }
                }
            }
        }
        val map = hashMapOf<String, String>()
        map["source"] = (source ?: 0).toString()
        // load_time is the time from onCreate to here, in milliseconds.
        map["load_time"] = (System.currentTimeMillis() - initTime).toString()
        EvbeRoHelper.trackMonitorEvent(
            "page_party_live",
            liveId.toString(),
            mode = mode,
            extraParams = map
        )
        val enterRoom = TrackEvent("enter_live_room")
        enterRoom.putString("room_owner_id", roomId.toString())
        enterRoom.putInt("room_live_id", liveId ?: 0)
        enterRoom.putString("room_type", EvbeRoHelper.getRoomTypeKey(mode))
        // The entry result is isLiving; a room that is not live also gets fail_reason room_close.
        enterRoom.putBoolean("enter_live_room_result", isLiving)
        enterRoom.putString("enter_live_room_type", page)
        if (!isLiving) {
            enterRoom.putString("fail_reason", "room_close")
        }
        ServiceLocator.getService(AnalyticsService::class.java)?.track(enterRoom)
    }

    private fun initView() {
        // Kept hidden until initRoomInfo confirms that the room is live.
        mBinding?.topView?.visibility = View.GONE
        mBinding?.seatView?.visibility = View.GONE
        setOnBackListener {
            // Back first closes an open gift panel and stops there; otherwise it goes through
            // closeEvbeRo as not by user, which may ask to confirm.
            if (giftController?.getPanelHost()?.getGiftController()?.isShowing() == true) {
                giftController?.getPanelHost()?.getGiftController()?.hide()
                return@setOnBackListener
            }
            closeEvbeRo(false)
        }
    }

    /**
     * 关闭房间
     */
    fun closeEvbeRo(isByUser: Boolean, type: Int = 0, any: Any? = null) {
        mLeaveType = type
        // Only types 5, 9 and 10 carry a next room, and only when any is a PartyInfo; other calls
        // leave mTargetRoomInfo as it was.
        if (type == 5 || type == 9 || type == 10) {
            if (any is PartyInfo) mTargetRoomInfo = any
        }
        // Maps the type to the tracked reason, e.g. type 7 gives leave_mic_off_off, and an
        // unlisted type such as 4 gives other.
        val reason: String = when (type) {
            0 -> "leave_normal"
            1 -> "leave_risk"
            2 -> "leave_call"
            3 -> "leave_accept_1v1"
            5, 9, 10 -> "leave_go_other_room"
            6 -> "leave_join_fail"
            7 -> "leave_mic_off_off"
            8 -> "leave_checkout_room_info"
            else -> "other"
        }
        // A user-made exit skips the dialog: the owner closes the room and everyone else leaves
        // it.
        if (isByUser) {
            if (isOwner) {
                EvbeRoHelper.trackMonitorEvent(
                    "close_party_room_anchor",
                    liveId.toString(),
                    reason = reason,
                    mode = mode
                )
                roomViewModel.closeRoom(roomId, liveId, reason)
                closeSafePopBack()
            } else {
                EvbeRoHelper.trackMonitorEvent(
                    "close_party_room",
                    liveId.toString(),
                    reason = reason,
                    mode = mode
                )
                roomViewModel.leaveRoom(roomId, liveId, reason)
                // Type 8 with a game web fragment open passes !mIsKeepGame: false keeps the pages
                // and only leaves the channel, true pops as usual; either way the close page is
                // pushed here.
                if (EvbeRoHelper.hasGameWebFragment() && type == 8) {
                    closeSafePopBack(!mIsKeepGame)
                    DefaultNavigator.navigateWith {
                        fragment(PartyCloseFragment.newInstance(norviTraRoomInfoBean))
                    }
                } else {
                    closeSafePopBack()
                }
            }
        } else {
            // Without isByUser only the owner or a member on a seat is asked to confirm; nothing
            // happens if they decline.
            if (isOwner || EvbeRoHelper.isSelfOnSeat(norviTraRoomInfoBean)) {
                DefaultNavigator.showDialog(
                    ConfirmQuitDialog.newInstance(
                        content = CommonUtils2.getAppContext()
                            .getString(if (isOwner) R.string.party_live_close_room else R.string.party_live_leave_room),
                        callBack = {
                            if (it) {
                                if (isOwner) {
                                    EvbeRoHelper.trackMonitorEvent(
                                        "close_party_room_anchor",
                                        liveId.toString(),
                                        reason = reason,
                                        mode = mode
                                    )
                                    roomViewModel.closeRoom(roomId, liveId, reason)
                                } else {
                                    EvbeRoHelper.trackMonitorEvent(
                                        "close_party_room",
                                        liveId.toString(),
                                        reason = reason,
                                        mode = mode
                                    )
                                    // Viewing time is recorded before the leave request.
                                    EvbeRoHelper.trackWatchLive(norviTraRoomInfoBean)
                                    roomViewModel.leaveRoom(roomId, liveId, reason)
                                    closeSafePopBack()
                                }
                            }
                        })
                )
            } else {
                // A listener who is not on a seat leaves at once, without a dialog.
                EvbeRoHelper.trackMonitorEvent(
                    "close_party_room",
                    liveId.toString(),
                    reason = reason,
                    mode = mode
                )
                EvbeRoHelper.trackWatchLive(norviTraRoomInfoBean)
                roomViewModel.leaveRoom(roomId, liveId, reason)
                closeSafePopBack()
            }
        }
    }

    /**
     * 安全弹窗退出方法
     */
    fun closeSafePopBack(isCustom: Boolean = true) {
        // isCloseGame is the inverse of isCustom and is read by onResume.
        isCloseGame = !isCustom
        mBinding?.topView?.updateSpeakTime(2)
        if (isCustom) {
            // Pops to the root first, then asks FragmentPopHelper to pop this room.
            DefaultNavigator.popToRoot()
            val position = FragmentPopHelper.safePopBack(this)
            // When safePopBack returns -3 or -2, the room is torn down here and alreadyHasStop
            // is set, so the next onResume finishes the exit.
            if (position == -3 || position == -2) {
                alreadyHasStop = true
                if (isLiving) {
                    norviTraRoomInfoBean?.chat_room_id?.let { roomViewModel.leaveChatRoom(it) }
                    roomViewModel.leaveChannel()
                }
                LiveMonitor.inHistoryRoom = false
                isLiving = false
            }
        } else {
            // The non-custom path pops nothing; it leaves the chat room and channel now and
            // onResume pops the room later because isCloseGame is set.
            if (isLiving) {
                norviTraRoomInfoBean?.chat_room_id?.let { roomViewModel.leaveChatRoom(it) }
                roomViewModel.leaveChannel()
            }
            LiveMonitor.inHistoryRoom = false
            isLiving = false
        }
    }

    /**
     * 设置麦位
     */
    fun setSeatView(isIn: Boolean = true) {
        // The engine starts and the channel is joined only when isIn is true and a context is
        // available; the seat view is set up either way.
        if (isIn) {
            context?.let {
                roomViewModel.initEngine(it)
                roomViewModel.joinChannel(norviTraRoomInfoBean)
            }
        }
        mBinding?.seatView?.setSeatView(
            norviTraRoomInfoBean, roomViewModel.rtcService, seatClick@{ position, data, action ->
                if (System.currentTimeMillis() - lastClickSeatTime < 1000L) {
                    return@seatClick
                }
                lastClickSeatTime = System.currentTimeMillis()
                // The seat data is either a Member or a Pair whose first item is the Member.
                val member = (if (data is Pair<*, *>) data.first else data) as Member?
                EvbeRoHelper.logger.i(TAG, "setSeatView :: position = $position member = $member")
                if (member != null) {
                    // Only action 1002 on an occupied seat is handled: position 1, positions 2 and
                    // 3, and positions 4 to 6 each send their own click event, then the member's
                    // card opens.
                    if (action == 1002) {
                        when (position) {
                            1 -> EvbeRoHelper.trackAppClick(
                                "room_avatar",
                                "房间头像",
                                liveId,
                                roomId.toString(),
                                member.id,
                                member.member_id,
                                mode = mode
                            )
                            2, 3 -> EvbeRoHelper.trackAppClick(
                                "CP_seat_avatar",
                                "CP麦位头像",
                                liveId,
                                roomId.toString(),
                                member.id,
                                member.member_id,
                                mode = mode
                            )
                            4, 5, 6 -> EvbeRoHelper.trackAppClick(
                                "seat_avatar",
                                "麦位头像",
                                liveId,
                                roomId.toString(),
                                member.id,
                                member.member_id,
                                mode = mode
                            )
                        }
                        openLiveUser(member)
                    }
                } else {
                    // The owner's taps on empty seats do nothing.
                    if (isOwner) {
                        return@seatClick
                    }
                    if (position == 2 || position == 3) {
                        EvbeRoHelper.trackAppClick(
                            "CP_seat_vacancy",
                            "CP麦位_无人",
                            liveId,
                            roomId.toString(),
                            mode = mode
                        )
                    } else if (position == 4 || position == 5 || position == 6) {
                        EvbeRoHelper.trackAppClick(
                            " seat_vacancy",
                            "麦位_无人",
                            liveId,
                            roomId.toString(),
                            mode = mode
                        )
                    }
                    // the two CP seats are bound to a gender
                    if (position == 2 && UserManager.getInstance().getCurrentMember().isFemale()
                        || position == 3 && UserManager.getInstance().getCurrentMember().isMale()
                    ) {
                        // For example, a female user tapping empty seat 2 gets this toast and no
                        // mic request is made.
                        ToastUtils.showText(CommonUtils2.getAppContext().getString(R.string.party_cp_can_not_mic))
                        return@seatClick
                    }
                    EvbeRoHelper.trackAppClick(
                        "click_on_seat",
                        "点击麦位上麦",
                        liveId,
                        roomId.toString(),
                        mode = mode
                    )
                    EvbeRoHelper.trackMonitorEvent("mic_up", liveId.toString(), mode = mode)
                    // The mic is applied for only once the mic permission is granted.
                    CoroutineHelper.requestPermissions(
                        ActivityHolder.getTopActivity(),
                        arrayOf(Manifest.permission.RECORD_AUDIO)
                    ) { granted, _ ->
                        if (granted) roomViewModel.requestUpMic(position)
                    }
                }
            }
        )
        // Refreshes the couple candidates once the seats are set.
        setCpAddAble()
    }

    /**
     * 当前房间可以组cp的成员
     */
    fun setCpAddAble() {
        // Ids of live members other than the current user, e.g. members A, B and self give A and
        // B; null ids are dropped before the request.
        val ids = norviTraRoomInfoBean?.live_members?.map { it.id }?.filter {
            it != UserManager.getInstance().getCurrentMember().id
        }
        // A null or empty list sends no request.
        if (!ids.isNullOrEmpty()) {
            memberViewModel.getCpAddAble("VoiceRoom", ids.filterNotNull())
        }
    }

    /**
     * 刷新情侣banner
     */
    fun refreshCoupleBanner() {
        // The couple banner lists addAbleList only while the current user is on a seat; otherwise
        // an empty list clears it.
        if (EvbeRoHelper.isSelfOnSeat(norviTraRoomInfoBean)) {
            mBinding?.topView?.setCoupleBanner(addAbleList) { openLiveUser(it) }
        } else {
            mBinding?.topView?.setCoupleBanner(arrayListOf())
        }
    }

    fun refreshSeatView() {
        // Creates the gift controller once while a host is attached; hasSetGiftController stops it
        // from being created again here.
        if (!hasSetGiftController && giftController == null) {
            if (host != null) {
                giftController = TalvoRioController(activity, childFragmentManager)
                hasSetGiftController = true
            }
        }
    }

    /***
     * 打开礼物面板
     */
    fun openGiftPanel(member: Member?, isAuto: Boolean = false) {
        // If there is no host, the controller stays null and showPanel is skipped.
        if (giftController == null) {
            if (host != null) {
                giftController = TalvoRioController(activity, childFragmentManager)
            }
        }
        giftController?.showPanel(norviTraRoomInfoBean, member, 1, isAuto)
    }

    /**
     * 打开房间内用户
     */
    fun openLiveUser(p: Member?) {
        // A null member or null id does nothing.
        if (p != null && p.id != null) {
            // The id is decoded with the MEMBER key type; a decoded value from 10000 to 99999
            // opens no card, e.g. 12345 returns here.
            val memberVisitId = AesUtil.decodeId(p.id, AesUtil.CryptoKeyType.MEMBER)
            if (memberVisitId in 10000..99999) {
                return
            }
            DefaultNavigator.showDialog(
                NorviTraMiniCardDialog.newInstance(
                    norviTraRoomInfoBean, p,
                    { type, id ->
                        when (type) {
                            // AT opens the input dialog aimed at the returned id, GIFT records
                            // tracking and opens the panel for this member, and FOLLOW updates the
                            // top view only when the id is the owner's.
                            NorviTraMiniCardDialog.CALLBACK_TYPE_AT -> {
                                DefaultNavigator.showDialog(
                                    NorviTraInputDialog.createInstance(roomId, liveId, id, 2, mode)
                                )
                            }
                            NorviTraMiniCardDialog.CALLBACK_TYPE_GIFT -> {
                                EvbeRoHelper.trackMonitorEvent(
                                    "send_gift",
                                    liveId.toString(),
                                    p.member_id,
                                    mode = mode
                                )
                                EvbeRoHelper.trackAppClick(
                                    "send_gift",
                                    "送礼物",
                                    liveId,
                                    roomId.toString(),
                                    p.id,
                                    p.member_id,
                                    mode = mode
                                )
                                openGiftPanel(p)
                            }
                            NorviTraMiniCardDialog.CALLBACK_FOLLOW -> {
                                if (id != null && id == norviTraRoomInfoBean?.owner_member?.id) {
                                    mBinding?.topView?.refreshFollow(true, id)
                                }
                            }
                        }
                    })
            )
        }
    }

    fun updateSpeaks(reportArray: Array<AudioVolumeInfo2>) {
        // An empty report clears others speaking; the loop then has nothing to do.
        if (reportArray.isEmpty()) {
            roomViewModel.setOthersSpeaking(false)
        }
        // Entries below volume 70 are skipped. Such an entry clears self speaking when its uid is
        // 0, and clears others speaking only when it is first and is not uid 0.
        for ((index, audioInfo) in reportArray.withIndex()) {
            // a volume below 70 is not counted as speaking
            if (audioInfo.volume < 70) {
                if (audioInfo.uid == 0) roomViewModel.setSelfSpeaking(false)
                if (audioInfo.uid != 0 && index == 0) roomViewModel.setOthersSpeaking(false)
                continue
            }
            // uid 0 is treated as the current user; they are marked speaking and their seat is
            // redrawn only while their mic_status is 1.
            if (audioInfo.uid == 0) {
                val selfMember = EvbeRoHelper.getSelfMember(norviTraRoomInfoBean)
                if (selfMember != null && selfMember.mic_status == 1) {
                    roomViewModel.setSelfSpeaking(true)
                    mBinding?.seatView?.updateItemView(
                        selfMember.mic_id,
                        selfMember,
                        1004
                    )
                }
                continue
            }
            // Any other uid is matched against each live member's decoded id; every match with
            // mic_status 1 marks others speaking and redraws that seat.
            val members = norviTraRoomInfoBean?.live_members ?: continue
            for (mem in members) {
                val memberVisitId = AesUtil.decodeId(mem.id, AesUtil.CryptoKeyType.MEMBER)
                if (audioInfo.uid == memberVisitId && mem.mic_status == 1) {
                    roomViewModel.setOthersSpeaking(true)
                    mBinding?.seatView?.updateItemView(
                        mem.mic_id,
                        mem,
                        1004
                    )
                }
            }
        }
    }

    private fun showSettingDialog() {
        DefaultNavigator.showDialog(
            EvbeRoSettingDialog.createInstance(
                norviTraRoomInfoBean,
                { member, action ->
                    when (action) {
                        1007 -> {
                            // Action 1007 copies the helper's auto-mic flag back into the bean,
                            // the reverse of setAutoOnMic in initRoomInfo.
                            norviTraRoomInfoBean?.is_auto_on_mic = EvbeRoHelper.isAutoOnMic()
                        }
                        1000 -> {
                            roomViewModel.adjustVolume()
                        }
                        1001 -> {
                            // nothing to do for this action here
                        }
                        else -> {
                            // All other actions go to handleSeatAction and need a member; a null
                            // member is ignored.
                            member?.let {
                                roomViewModel.handleSeatAction(
                                    norviTraRoomInfoBean,
                                    it, action
                                )
                            }
                        }
                    }
                })
        )
    }

    internal fun showAwardGift(awardGift: NorviTraAwardGift) {
        // Shown only while attached and on top of the navigator.
        if (!isAdded) return
        if (!(DefaultNavigator.getTopFragment() == this@CpLiveFragment)) return
        // With no other dialog open the award is shown and leaves the queue; otherwise it is
        // queued once, since the contains check blocks duplicates, and waits for the replay in
        // initRoomInfo.
        if (!isPartRoomExistDialog()) {
            DefaultNavigator.showDialog(
                NorviTraAwardGiftDialog.newInstance(
                    roomId, liveId, awardGift, mode,
                    { type ->
                        when (type) {
                            // Callback 1 opens the owner's gift panel with isAuto true; callback 2
                            // claims the award and then refetches the user task whatever the
                            // result.
                            1 -> openGiftPanel(norviTraRoomInfoBean?.owner_member, true)
                            2 -> EvbeRoApi.claimTaskAward(
                                awardGift.award_type,
                                awardGift.award_id,
                                awardGift.task_id
                            ) { _, _ -> memberViewModel.getPartyUserTask() }
                        }
                    }
                )
            )
            if (mAwardGift.contains(awardGift)) {
                mAwardGift.remove(awardGift)
            }
        } else {
            if (!mAwardGift.contains(awardGift)) {
                mAwardGift.add(awardGift)
            }
        }
    }

    /**
     * 开启游戏
     */
    fun openGameInfo(entranceType: String?, type: String?, mIsKeepGame: Boolean = false) {
        // A missing room does nothing.
        if (norviTraRoomInfoBean == null) return
        // The dice provider is handled first, so dice works even when is_support_game is false.
        if (type == GameListBean.GameProvider.iWEE_DICE.provider) {
            EvbeRoHelper.trackAppClick(
                "Dice",
                "摇骰子",
                liveId,
                roomId.toString(),
                mode = mode
            )
            memberViewModel.playDice(norviTraRoomInfoBean?.live_id, mode)
            return
        }
        // Only an explicit false stops here; a null is_support_game lets games through.
        if (norviTraRoomInfoBean?.is_support_game == false) return
        if (entranceType != null) {
            gameFuseList.forEach {
                // A fused MESH game matching the entrance type is refused with a toast and nothing
                // opens.
                if (it.game_provider == GameListBean.GameProvider.MESH.provider && it.game_id == entranceType) {
                    EvbeRoHelper.trackMonitorEvent(
                        "party_room_game_open",
                        norviTraRoomInfoBean?.live_id.toString(),
                        reason = "game_fuse",
                        mode = mode
                    )
                    ToastUtils.show(R.string.party_live_game_under_maintenance)
                    return
                }
            }
            // The helper's current room and game are set for any provider, but only MESH opens the
            // web view.
            EvbeRoHelper.currentRoom = norviTraRoomInfoBean
            EvbeRoHelper.currentGameId = entranceType
            if (type == GameListBean.GameProvider.MESH.provider) {
                // Kept for closeEvbeRo, where it decides whether leaving the room also ends the
                // game.
                this.mIsKeepGame = mIsKeepGame
                EvbeRoHelper.openGameWebView(
                    context,
                    entranceType,
                    norviTraRoomInfoBean?.room_id ?: 0,
                    "VoiceRoom"
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun levelUpgradeEvent(it: EventLevelUpgrade?) {
        // A null new_intimacy does nothing; otherwise each matching member id gets the new value,
        // but only where an intimacy object already exists, and then the banner is redrawn.
        if (it?.new_intimacy != null) {
            it.member_ids?.forEach { memberId ->
                addAbleList.forEach { addAble ->
                    if (addAble.member_couple_together?.target_member?.member_id == memberId && addAble.member_couple_together?.target_member?.member_intimacy != null) {
                        addAble.member_couple_together?.target_member?.member_intimacy?.intimacy =
                            it.new_intimacy ?: 0L
                    }
                }
            }
            refreshCoupleBanner()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun coupleRecommendEvent(it: EventCoupleRecommend) {
        // Builds a CoupleBean from the message content and passes the room ids and mode for
        // tracking.
        DefaultNavigator.showDialog(
            PartyCpBecomePlaymateDialog.newInstance(
                it.msgContent.target_member, CpAddAbleBean.CoupleBean(
                    it.msgContent.couple_id,
                    it.msgContent.couple_type,
                    it.msgContent.couple_name,
                    it.msgContent.cp_price,
                    it.msgContent.target_member
                ), "VoiceRoom", liveId.toString(),
                AddCpPointBean(mode = mode, room_live_id = liveId, room_owner_id = roomId)
            )
        )
    }

    fun isPartRoomExistDialog(): Boolean {
        // False only when the navigator cannot go back and the gift panel is not showing; a back
        // stack or an open panel each give true.
        if (!DefaultNavigator.canGoBack() && giftController?.getPanelHost()?.getGiftController()?.isShowing() != true) {
            return false
        }
        return true
    }

    /**
     * Mode 2 gives the honey room names; any other mode, null included, gives the six-seat names.
     */
    override fun getName() = if (mode == 2) {
        "honey_room_page"
    } else {
        "6_voice_room_page"
    }

    override fun getCnTitle() = if (mode == 2) {
        "甜心房"
    } else {
        "6人房"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventOpenUser(event: NorviTraOpenUserEvent) {
        event.member?.let {
            openLiveUser(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHalfMsgDialogClick(event: EventHalfMsgDialogClick) {
        val partyInfo = event.partyInfo
        // Ignored for the room the user is already in; otherwise a confirmed leave uses type 10,
        // which carries partyInfo (source 13, page half_msg_list) so onDestroy opens that room.
        if (partyInfo != null && partyInfo.room_id != roomId) {
            DefaultNavigator.showDialog(
                ConfirmQuitDialog.newInstance(
                    content = String.format(
                        getString(R.string.party_to_other_room),
                        event.conversationBean?.target_nick_name,
                        EvbeRoHelper.getRoomName(context, event.partyInfo?.mode)
                    ),
                    callBack = HalfMsgJumpCallback(event, this, partyInfo)
                )
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventGameRecharge(event: EventGameRecharge) {
        // Opens the payment dialog route.
        Router.build("/pay/showPayDialog").navigate()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameSendGift(event: EventGameSendGift) {
        // Sends the game's gift in the current room with the voice-room scene.
        memberViewModel.sendGift(
            norviTraRoomInfoBean,
            event.gift, SceneType.VOICE_ROOM
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseEvbeRo(event: NorviTraAcceptCloseEvent) {
        // Closes as if by the user with the event's type, so there is no dialog, and with no next
        // room.
        closeEvbeRo(true, event.type, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun playAudioEvent(event: EventPlayAudio) {
        roomViewModel.playAudio(event.fileName)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openUserInfo(event: EventOpenUserInfo) {
        // Acts only while this room is attached and on top.
        if (isAdded && (DefaultNavigator.getTopFragment() == this)) {
            val id = event.memberId
            // The plain member id is encoded with the MEMBER key so that openLiveUser can decode
            // it again; its range check therefore applies here too.
            val aesId = AesUtil.encodeId(id, AesUtil.CryptoKeyType.MEMBER)
            val member = Member()
            member.member_id = id
            member.id = aesId
            openLiveUser(member)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeRoleEvent(event: EventChangeRole) {
        // Role 1 switches to the anchor role; any other role switches to the audience role.
        if (event.role == 1) {
            roomViewModel.switchToAnchorRole()
        } else {
            roomViewModel.switchToAudienceRole()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun playTrueDareEvent(event: EventPlayTrueDare) {
        // The first custom game with id 12 opens the dialog; if there is none, nothing happens.
        norviTraRoomInfoBean?.custom_game_list?.forEach {
            if (it.custom_game_id == 12) {
                DefaultNavigator.showDialog(
                    PartyPlayTrueDareDialog.newInstance(
                        event.targetMember, it
                    )
                )
                return
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAddAbleEvent(addAble: EventRefreshAddAble) {
        // Sends the couple-candidate request again.
        setCpAddAble()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followStatus(event: EventFollowMessage) {
        // Ignored when the event has no target id.
        event.targetId?.let {
            mBinding?.topView?.refreshFollow(event.status, it)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadGame(event: EventLoadGameMessage) {
        // Only type 1 shows the game entry.
        if (event.type == 1) {
            mBinding?.topView?.showGame()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMsgUnreadCount(event: EventUnreadCount) {
        // A null count is read as 0 and shown; a negative count instead asks the conversation view
        // model to recount, e.g. -1 triggers a refresh.
        if ((event.count ?: 0) >= 0) {
            mBinding?.topView?.updateMessageUnreadCount(event.count ?: 0)
        } else {
            conversationViewModel.refreshUnreadCount()
        }
    }

    fun showMineMic() {
        mBinding?.topView?.showMineMic()
    }
}

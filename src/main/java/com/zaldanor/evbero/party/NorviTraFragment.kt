/*
 * Runs a party-room screen. It reads the room ids and an optional room bean from its arguments,
 * then either applies that bean or asks the view model to fetch it. initRoomInfo then brings up
 * the seats, top bar, floating messages, chat room and engine channel, and routes clicks from
 * those views to dialogs, the gift panel and game pages. Every exit goes through closeEvbeRo,
 * which maps a leave type to a reason string, closes or leaves the room through roomViewModel and
 * pops the page with closeSafePopBack. The flags set there (alreadyHasStop, isCloseGame, isLiving,
 * mTargetRoomInfo) are read again in onResume and onDestroy. Methods marked @Subscribe receive
 * role changes, unread counts, room switches and game events on the main thread between
 * registration in onCreate and unregistration in onDestroy.
 */
package com.zaldanor.evbero.party

import user.UserManager
import analytics.AnalyticsService
import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.party.EvbeRoApi
import core.ActivityHolder
import app.evbero.binding.NorviTraMainBinding
import com.core.common.bean.gift.Gift
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.core.common.bean.member.PartyInfo
import com.core.common.bean.member.PartyUserTaskInfo
import com.core.common.bean.member.response.CpAddAbleBean
import com.core.common.event.EventH5OpenOtherRoom
import com.core.common.event.NorviTraAcceptCloseEvent
import com.core.common.event.game.EventGameRecharge
import com.core.common.event.game.EventGameSendGift
import com.core.common.event.live.EventOpenUserInfo
import com.core.common.event.live.EventPlayAudio
import com.core.common.event.msg.EventUnreadCount
import com.core.common.event.party.EventChangeRole
import com.core.common.event.party.EventPlayTrueDare
import com.core.common.listeners.NoDoubleClickListener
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
import com.zaldanor.evbero.data.bean.NorviTraWishInfoBean
import com.zaldanor.evbero.data.event.NorviTraWishRefreshEvent
import com.zaldanor.evbero.data.event.NorviTraLeaveEvent
import com.zaldanor.evbero.data.event.NorviTraOpenUserEvent
import com.zaldanor.evbero.dialog.PartyCpBecomePlaymateDialog
import com.zaldanor.evbero.dialog.NorviTraApplyMicDialog
import com.zaldanor.evbero.dialog.NorviTraAwardGiftDialog
import com.zaldanor.evbero.dialog.NorviTraInputDialog
import com.zaldanor.evbero.dialog.NorviTraMiniCardDialog
import com.zaldanor.evbero.dialog.NorviTraRequestCoinsListDialog
import com.zaldanor.evbero.dialog.NorviTraWishDetailsDialog
import com.zaldanor.evbero.dialog.PartyPlayTrueDareDialog
import com.zaldanor.evbero.dialog.EvbeRoSettingDialog
import com.zaldanor.evbero.dialog.PartyUserGameGuideDialog
import com.zaldanor.evbero.view.clearlayout.LiveCleanShowView
import com.zaldanor.evbero.view.clearlayout.LiveClearScreenLayout
import com.zaldanor.evbero.view.floatview.MeldeBexParentView
import com.member.bean.AddCpPointBean
import com.garsavo.event.EventCoupleRecommend
import com.garsavo.event.EventHalfMsgDialogClick
import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.conversation.ConversationViewModel
import app.event.EventPoster
import app.talvorio.GiftController
import app.talvorio.TalvoRioController
import app.evbero.live.EvbeRoHelper
import app.util2.AesUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import evbero.listener.EvbeRoListener
import app.liveroom.LiveCallViewModel
import livestate.CurrentLive
import live.monitor.LiveMonitor
import navigation2.DefaultNavigator as AppNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import fragment.safepop.FragmentPopHelper
import router.Router
import app.rtc.AudioVolumeInfo2
import app.showcase.SceneType
import service.ServiceLocator
import app.util.TextSide
import threading.ThreadUtils
import track.TrackEvent
import permission.CoroutineHelper as PermissionHelper
import helper.ViewAnimHelper
import app.evbero.livemember.LiveMemberViewModel
import app.evbero.livemember.EvbeRoViewModel

/**
 * Fragment for one party room. The binding is inflated once and kept until onDestroy, so view
 * state and listeners last as long as the fragment, not just its view.
 */
class NorviTraFragment : LiveBaseFragment() {
    /**
     * Created on first use and scoped to this fragment. Holds the engine, channel, chat-room, seat
     * and role actions used by nearly every flow below, including leaving and release in
     * onDestroy.
     */
    val roomViewModel: EvbeRoViewModel by lazy {
        ViewModelProvider(this)[EvbeRoViewModel::class.java]
    }

    /**
     * Supplies the beauty control callback wired in initListener and starts video calls from the
     * mini card.
     */
    val norviTraBaseViewModel: LiveCallViewModel by lazy {
        ViewModelProvider(this)[LiveCallViewModel::class.java]
    }

    /**
     * Used for following members, operation banners, user tasks, dice rolls and gifts sent from
     * games.
     */
    val memberViewModel: LiveMemberViewModel by lazy {
        ViewModelProvider(this)[LiveMemberViewModel::class.java]
    }

    /**
     * Its conversation list feeds the unread badge on the top bar, and refreshUnreadCount is
     * called when an event carries a negative count.
     */
    private val conversationViewModel: ConversationViewModel by lazy {
        ViewModelProvider(this)[ConversationViewModel::class.java]
    }

    /**
     * Set only in openGameInfo when a MESH game page opens. closeEvbeRo reads it for a type 8
     * close while a game page exists: true keeps the page (isClose false), false pops it.
     */
    internal var mIsKeepGame = false
    /**
     * Stays null until openGiftPanel or refreshSeatView creates it while the fragment has a host,
     * which is why every panel check uses safe calls.
     */
    var giftController: GiftController? = null
    /**
     * Null before onCreateView and after onDestroy. Every view access goes through ?., so
     * callbacks that arrive late change nothing.
     */
    var mBinding: NorviTraMainBinding? = null
    /**
     * Comes from the arguments, from setNorviTraRoomInfoBean, or from whatever bean initRoomInfo
     * is handed. initRoomInfo removes the owner from its audience_list in place.
     */
    internal var norviTraRoomInfoBean: NorviTraRoomInfoBean? = null
    /**
     * Read from the arguments, where newInstance stored 0 for null, and then overwritten by
     * initRoomInfo from the bean's live_id.
     */
    internal var liveId: Int? = null
    /**
     * Same rule as liveId, taken from the bean's room_id. It also selects the background in setBg.
     */
    internal var roomId: Int? = null
    private var source: Int? = 0
    private var page: String? = null
    /**
     * True while a beauty panel animation runs. toggleBeautyPanel returns at once in that time, so
     * a second tap can't start an overlapping animation.
     */
    private var isAnimation = false
    /**
     * Changes only at the end of a show or hide animation. It decides what the back key and the
     * top panel tap do, and whether isPartRoomExistDialog reports a covering panel.
     */
    private var hasShowBeautyPanel = false
    private var hasSetGiftController = false
    /**
     * Set by closeSafePopBack when safePopBack returns -3 or -2. onResume then pops the page again
     * and may show the close page.
     */
    private var alreadyHasStop = false
    /**
     * Computed in initRoomInfo by comparing the owner's id with the signed-in member's id. It
     * selects the close-room rather than the leave-room path in closeEvbeRo.
     */
    var isOwner = false
    internal var mode: Int? = null
    var isShowAnchorReward = false
    /**
     * onDestroy forwards it in NorviTraLeaveEvent only when its VideoRoom part is non-null;
     * otherwise the event carries null.
     */
    internal var mMemberTarget: Pair<Member, VideoRoom?>? = null
    /**
     * Recorded by closeEvbeRo for types 5, 9 and 10 when the target is a PartyInfo. onDestroy
     * routes to this room after teardown.
     */
    private var mTargetRoomInfo: PartyInfo? = null
    /**
     * Time of the last accepted seat click, used for the one-second debounce in setSeatView.
     */
    private var lastClickSeatTime: Long = 0
    /**
     * Set to !isClose by closeSafePopBack. When true, onResume pops the page and returns without
     * opening the close page.
     */
    private var isCloseGame = false
    /**
     * Starts true. It becomes false when the room's status is 2 or once closeSafePopBack has left
     * the channel, so onDestroy leaves the chat room and channel at most once.
     */
    private var isLiving = true
    var continuousTrace: String? = null

    /**
     * When set, onResume opens PartyCloseFragment with it after popping a page that had already
     * stopped.
     */
    var mCloseRoomInfo: NorviTraRoomInfoBean? = null

    // 正在派对房需要展示的礼物荣耀
    var mAwardGift = ArrayList<NorviTraAwardGift>()
    /**
     * openGameInfo refuses a game whose id matches an entry here with the MESH provider. Entries
     * for other providers are not checked.
     */
    var gameFuseList = ArrayList<NorviTraGame>()

    companion object {
        private val TAG: String = NorviTraFragment::class.java.simpleName

        // Null ids and source are stored as 0, so onCreate reads 0 rather than null. A null
        // roomBean makes initData fetch the room instead.
        @JvmStatic
        fun newInstance(
            liveId: Int?,
            roomId: Int?,
            source: Int?,
            page: String?,
            roomBean: NorviTraRoomInfoBean?,
        ): NorviTraFragment {
            // The arguments are read back in onCreate under the same keys: live_id, room_id,
            // source, page and room_info.
            val fragment = NorviTraFragment()
            val args = Bundle()
            args.putInt("live_id", liveId ?: 0)
            args.putInt("room_id", roomId ?: 0)
            args.putInt("source", source ?: 0)
            args.putString("page", page)
            args.putSerializable("room_info", roomBean)
            fragment.arguments = args
            return fragment
        }
    }

    /*** 离开房间的原因，见 closeEvbeRo ***/
    private var mLeaveType = 0
    private var initTime = 0L

    /**
     * Sent as the $title property of the page_view event in initRoomInfo.
     */
    public override fun getName(): String = "party_room_page"

    public override fun getCnTitle(): String = "派对房"

    /**
     * Records the start time, registers for events, restores the arguments and starts the room
     * collectors before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the load_time in initRoomInfo and the party_user_time in onDestroy are measured
        // from this moment.
        initTime = System.currentTimeMillis()
        Router.inject(this)
        // Must come before any posted event is expected. The matching unregister happens in
        // onDestroy after NorviTraLeaveEvent is posted.
        EventPoster.register(this)
        // Yields null when no room_info was passed, which sends initData down the fetch path.
        norviTraRoomInfoBean =
            arguments?.getSerializable("room_info") as NorviTraRoomInfoBean?
        liveId = arguments?.getInt("live_id")
        roomId = arguments?.getInt("room_id")
        source = arguments?.getInt("source")
        page = arguments?.getString("page")

        // launchRoomCollectors collects the engine's flows into the screen's collectors while the
        // lifecycle is at least CREATED: the entered room, the room fetched again and the room its
        // owner closed, the seats, the chat, the wish, the tasks, the banners ...
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launchRoomCollectors(this@NorviTraFragment)
            }
        }
        // Observed with the fragment as lifecycle owner, so updates continue while the view is
        // rebuilt. The unread counts are summed over the list: counts 2, 0 and 5 give a badge of
        // 7, and an empty list gives 0. Nothing happens while the binding is null.
        conversationViewModel.getConversationList()?.observe(this) { list ->
            mBinding?.topView?.let { topView ->
                var count = 0
                for (bean in list) {
                    count += bean.unreadCount
                }
                topView.updateMessageUnreadCount(count)
            }
        }
    }

    /**
     * Inflates and initializes only on the first call. Later calls return the same root without
     * running initView, initListener or initData again.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (mBinding == null) {
            mBinding = NorviTraMainBinding.inflate(inflater, container, false)

            initView()
            initListener()
            initData()
        }
        return mBinding?.root
    }

    /**
     * The top bar and seats start hidden. initRoomInfo shows them only for a room that is still
     * live.
     */
    private fun initView() {
        mBinding?.topView?.visibility = View.GONE
        mBinding?.seatView?.visibility = View.GONE
        // 返回键：先收起美颜面板或礼物面板，再退出房间
        setOnBackListener {
            if (hasShowBeautyPanel) {
                toggleBeautyPanel()
            } else if (giftController?.getPanelHost()?.getGiftController()?.isShowing() == true) {
                giftController?.getPanelHost()?.getGiftController()?.hide()
            } else {
                // A passive close with type 0. Owners and seated members get a confirm dialog
                // first; other members leave at once.
                closeEvbeRo(false, 0, null)
            }
        }
    }

    /**
     * Without a bean, it requests the room from the view model and sets the background from the
     * roomId in the arguments straight away. With a bean, initRoomInfo runs directly.
     */
    private fun initData() {
        val info = norviTraRoomInfoBean
        if (info == null) {
            roomViewModel.getRoomInfo(roomId, liveId, source, page, null)
            setBg()
        } else {
            initRoomInfo(info)
        }
    }

    /**
     * Wires the clear-screen gesture, the top and floating view listeners, the beauty panel and
     * the gift view. It runs once, right after inflation.
     */
    private fun initListener() {
        mBinding?.clearScreenLayout?.setSlideDirection(TextSide.RIGHT)
        mBinding?.clearView?.visibility = View.GONE
        mBinding?.clearScreenLayout?.setOnSlideListener(object : LiveClearScreenLayout.SlideListener {
            // The restore view fades in over 200 ms only for support_clear_screen 1 or 2, the same
            // values for which initRoomInfo registered views to clear.
            override fun onCleared() {
                if (norviTraRoomInfoBean?.support_clear_screen == 1 || norviTraRoomInfoBean?.support_clear_screen == 2)
                    mBinding?.clearView?.apply {
                        visibility = View.VISIBLE
                        ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
                            .apply {
                                duration = 200
                            }
                            .start()
                    }
            }

            override fun onSlideStart() {
                mBinding?.clearView?.visibility = View.GONE
            }

            override fun onRestore() {
                mBinding?.clearView?.visibility = View.GONE
            }

        })
        mBinding?.clearView?.apply {
            setOnClearViewLiveListener(object : LiveCleanShowView.ClearViewLiveListener {
                // Tracked as a return click, then handled like the back key: a passive close with
                // type 0.
                override fun onExitClick() {
                    EvbeRoHelper.trackAppClick(
                        "return",
                        "退出",
                        norviTraRoomInfoBean?.live_id,
                        norviTraRoomInfoBean?.room_id.toString(),
                        mode = mode,
                    )
                    closeEvbeRo(false, 0, null)
                }

                // Hides the restore view and brings the cleared views back at once, without
                // animation.
                override fun onRestoreClick() {
                    mBinding?.clearView?.visibility = View.GONE
                    mBinding?.clearScreenLayout?.restoreWithoutAnim()
                }
            })
        }

        mBinding?.topView?.setOnTopLiveListener(object : EvbeRoListener {
            // Type 5 asks for confirmation with the enter-other-room text before closing. Every
            // other type closes right away with the same arguments.
            override fun handleEvent(isActive: Boolean, type: Int, target: Any?) {
                if (type == 5) {
                    AppNavigator.showDialog(
                        ConfirmQuitDialog.newInstance(
                            content = CommonUtils2.getAppContext().getString(R.string.party_live_enter_win_room)
                        ) { confirmed ->
                            if (confirmed) {
                                closeEvbeRo(isActive, type, target)
                            }
                        }
                    )

                } else {
                    closeEvbeRo(isActive, type, target)
                }
            }

            // Calls follow on the given member with the party_room source.
            override fun onMemberLeave(member: Member) {
                member?.let {
                    memberViewModel.follow(it, "party_room")
                }
            }

            // Opens the gift panel aimed at the room owner.
            override fun onRoomStart() {
                openGiftPanel(norviTraRoomInfoBean?.owner_member)
            }

            override fun onRoomUpdate() {

            }

            // Shows the apply-mic dialog. Its callback rebinds the seat view with initData false,
            // so the engine is not initialized and the channel is not joined again.
            override fun onRoomStop() {
                AppNavigator.showDialog(
                    NorviTraApplyMicDialog.newInstance(norviTraRoomInfoBean) { _, _ ->
                        setSeatView(false)
                    }
                )
            }

            override fun onMemberJoin(member: Member) {
                openLiveUser(member)
            }

            override fun onRoomRefresh() {
                roomViewModel.fetchGameInfo(roomId)
            }

            // Only messages whose meta_type is enter_room reach the floating view; all others are
            // dropped here.
            override fun onChatMessage(info: NorviTraChatMsgBean) {
                info ?: return
                if (info.meta_type == "enter_room") {
                    EvbeRoHelper.logger.i(TAG, "")
                    mBinding?.floatView?.addEnterRoomMessage(info)
                }
            }

            // Turns task progress into an award gift. Type is 3 when award_sku_type is "coin" and
            // 1 otherwise, and the count defaults to 1. For example, sku type "coin" with a null
            // award_count gives type 3 and gift_count 1.
            override fun onTaskProgress(info: PartyUserTaskInfo) {
                //领取任务奖励
                val gift = NorviTraAwardGift()
                gift.award_id = info?.award_id
                gift.award_type = info?.award_type
                gift.type = if (info?.award_sku_type == "coin") {
                    3
                } else {
                    1
                }
                gift.task_id = info?.id
                gift.task_name = info?.task_name
                val giftTemp = Gift()
                giftTemp.gift_count = info?.award_count ?: 1
                giftTemp.icon_url = info?.icon_url
                gift.gift = giftTemp
                // The award dialog appears only after the claim succeeds; a refused claim toasts
                // its message.
                EvbeRoApi.claimTaskAward(
                    gift.award_type,
                    gift.award_id,
                    gift.task_id,
                    AwardGiftCallback(this@NorviTraFragment, gift)
                )
            }

            // A mode change only opens the settings dialog here.
            override fun onModeChange() {
                showSettingDialog()

            }

            // Ignored while a game web page is already open, so a broadcast never stacks a second
            // game. A null isKeepGame counts as false.
            override fun onBroadcast(game_id: String, game_provider: String, isKeepGame: Boolean?) {
                if (!EvbeRoHelper.hasGameWebFragment()) {
                    openGameInfo(game_id, game_provider, isKeepGame ?: false)
                }
            }

            // When the wish details dialog calls back, the top bar re-reads wish_info from the
            // current bean rather than using the wish passed in.
            override fun onWishUpdate(member: Member, wish: NorviTraWishInfoBean) {
                val dialog = NorviTraWishDetailsDialog.newInstance(
                    isOwner,
                    member,
                    norviTraRoomInfoBean?.live_id,
                    wish,
                    mode,
                ) {
                    mBinding?.topView?.setOwnerWish(norviTraRoomInfoBean?.wish_info)
                }

                AppNavigator.showDialog(dialog)
            }
        })
        mBinding?.floatView?.setOnFloatLiveListener(object : MeldeBexParentView.FloatLiveListener {
            // Entering another room from the floating view follows the same rule as the top bar:
            // type 5 asks for confirmation first.
            override fun onEnterRoom(isActive: Boolean, type: Int, target: Any?) {
                if (type == 5) {
                    AppNavigator.showDialog(
                        ConfirmQuitDialog.newInstance(
                            content = CommonUtils2.getAppContext().getString(R.string.party_live_enter_win_room)
                        ) { confirmed ->
                            if (confirmed) {
                                closeEvbeRo(isActive, type, target)
                            }
                        }
                    )
                } else {
                    closeEvbeRo(isActive, type, target)
                }
            }

            override fun onMemberClick(member: Member) {
                openLiveUser(member)
            }

        })
        mBinding?.fuBeautyControl?.setOnFUControlListener(norviTraBaseViewModel.beautyCallback)
        // 拦截点击，避免穿透到下层
        mBinding?.fuBeautyControl?.setOnClickListener {
        }
        // The top panel is visible only while the beauty panel is shown, so a tap here can only
        // hide it.
        mBinding?.topPanel?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                //点击半透明下面的
                if (hasShowBeautyPanel) {
                    toggleBeautyPanel()
                }
            }
        })
        // Hands the send-gift image from the root layout to the floating view.
        mBinding?.floatView?.getGiftView(mBinding?.root?.findViewById<ImageView>(R.id.iv_send_gift))
    }

    /**
     * Applies a room bean, either from the arguments or fetched. It sets ownership, live state and
     * ids, tracks the page, sets up clear-screen, drops the owner from the audience, and then
     * either starts the live room or swaps to the close page. Delayed dialogs and tracking follow.
     */
    fun initRoomInfo(q: NorviTraRoomInfoBean?) {
        // Passed to the view model first, so it holds the room before the engine and channel calls
        // below use it.
        roomViewModel.updateEvbeRo(q)

        isOwner = q?.owner_member?.id == UserManager.getInstance().getMember().id
        // A null bean counts as live. Only status 2 marks the room closed.
        isLiving = q == null || q.status != 2
        // Each id is overwritten only when the bean carries it. Otherwise the argument values
        // stay.
        q?.room_id?.let { roomId = it.toInt() }
        q?.live_id?.let { liveId = it.toInt() }
        q?.mode?.let { mode = it.toInt() }
        // Publishes the current live id. onDestroy clears it with null.
        CurrentLive.setLiveId(liveId)
        // The room_owner_id property is filled from roomId as it stands.
        TrackEvent("page_view").run {
            putBoolean("\$is_login_id", true)
            putString("\$title", getName())
            putString("title_cn", getCnTitle())
            putInt("room_live_id", liveId ?: 0)
            putString("room_owner_id", roomId.toString())
            ServiceLocator.get(AnalyticsService::class.java)?.track(this)
        }

        //初始化清屏
        if (q?.support_clear_screen == 1) {
            mBinding?.clearScreenLayout?.addClearViews(mBinding?.topView, mBinding?.floatView)
        } else if (q?.support_clear_screen == 2) {
            mBinding?.clearScreenLayout?.addClearViews(mBinding?.topView)
        } else {
            mBinding?.clearScreenLayout?.isEnabled = false
        }

        // Walks with an explicit iterator so the owner can be removed while traversing. The bean's
        // own audience_list changes, not a copy.
        val it: MutableIterator<Member>? = q?.audience_list?.iterator()
        while (it != null && it.hasNext()) {
            val member = it.next()
            // 去掉房主
            if (q?.owner_member?.id == member.id)
                it.remove()
        }
        // Runs after roomId is refreshed from the bean, so the background matches the room
        // actually applied.
        setBg()
        EvbeRoHelper.setAutoOnMic(q?.is_auto_on_mic == true)

        // A live room: refresh members and unread count, fill the top and floating views, load
        // banners and the game list, fetch tasks, join the chat room, then show the views and
        // start the seats.
        if (isLiving) {
            roomViewModel.refreshMembers(roomId, liveId)
            conversationViewModel.refreshUnreadCount()
            mBinding?.topView?.initView(q)
            mBinding?.floatView?.initView(q)
            memberViewModel.getOperationBanner(liveId, roomId, q?.mode ?: 0)
            roomViewModel.loadGameList() // the game list (game_res_json) of the room's game icon
            // Members whose role is 1 skip the user task request.
            if (UserManager.getInstance().getMember().role != 1) {
                memberViewModel.getPartyUserTask()
            }
            q?.chat_room_id?.let {
                roomViewModel.joinChatRoom(it, liveId)
            }
            mBinding?.topView?.visibility = View.VISIBLE
            mBinding?.seatView?.visibility = View.VISIBLE
            // initData defaults to true, so this call initializes the engine and joins the
            // channel.
            setSeatView()
        } else {
            // A closed room pops this page and opens the close page with the same bean.
            closeSafePopBack()
            AppNavigator.navigateWith {
                fragment(PartyCloseFragment.newInstance(q))
            }
        }
        // Only non-owners in a live room get the game guide. It is posted show_time seconds later;
        // show_time 3 gives 3000 ms, and null gives 0. The conditions are checked again when it
        // runs: fragment added, either no covering dialog or game_open_is_other_dialog true, and
        // is_support_game true. Otherwise a monitor event records why.
        if (!isOwner && isLiving)
            q?.default_game_config?.let { gameBean ->
                val time = gameBean.show_time ?: 0
                ThreadUtils.runOnMainDelayed(time * 1000L) {
                    if (isAdded && (!isPartRoomExistDialog() || gameBean.game_open_is_other_dialog == true)
                        && q.is_support_game == true
                    ) {
                        AppNavigator.showDialog(
                            PartyUserGameGuideDialog.newInstance(
                                liveId,
                                roomId,
                                gameBean,
                            ) {
                                openGameInfo(
                                    gameBean.game_id,
                                    gameBean.game_provider,
                                )
                            }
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
        // Half a second after entering a live room, the first queued award gift is offered.
        // showAwardGift re-queues it if a dialog covers the room.
        if (isLiving)
            ThreadUtils.runOnMainDelayed(500L) {
                q?.let {
                    mAwardGift.firstOrNull()?.let { gift -> showAwardGift(gift) }
                }
            }

        // load_time is the time from onCreate to this call, in milliseconds.
        val map = HashMap<String, String>().apply {
            put("source", (source ?: 0).toString())
            put("load_time", (System.currentTimeMillis() - initTime).toString())
        }
        EvbeRoHelper.trackMonitorEvent(
            "page_party_live",
            liveId.toString(),
            mode = mode,
            extraParams = map
        )

        // enter_live_room reports isLiving as its result, with fail_reason room_close when the
        // room had closed.
        TrackEvent("enter_live_room").let {
            it.putString("room_owner_id", roomId.toString())
            it.putInt("room_live_id", liveId ?: 0)
            it.putString("room_type", "party_room")
            it.putBoolean("enter_live_room_result", isLiving)
            it.putString("enter_live_room_type", page)
            if (!isLiving) {
                it.putString("fail_reason", "room_close")
            }

            ServiceLocator.get(AnalyticsService::class.java)?.track(it)
        }
    }

    /**
     * True when the top fragment is a DialogFragment, when the gift panel is showing, or when the
     * beauty panel is open. The game guide and award dialogs wait while it is true.
     */
    fun isPartRoomExistDialog(): Boolean {
        return AppNavigator.getTopFragment() is androidx.fragment.app.DialogFragment ||
                giftController?.getPanelHost()?.getGiftController()?.isShowing() == true || hasShowBeautyPanel
    }

    fun getLiveId(): Int? {
        return liveId
    }

    fun getRoomId(): Int? {
        return roomId
    }

    fun getSource(): Int? {
        return source
    }

    /**
     * These setters change only the fields; nothing on screen is refreshed.
     */
    fun setLiveId(liveId: Int?) {
        this.liveId = liveId
    }

    fun setRoomId(roomId: Int?) {
        this.roomId = roomId
    }

    fun setSource(source: Int?) {
        this.source = source
    }

    fun setPage(page: String?) {
        this.page = page
    }

    fun getPage(): String? {
        return page
    }

    /**
     * For each loud speaker, marks the seat with code 1004. uid 0 stands for the local user,
     * matched through getSelfMember. Other uids are compared with each seat's decrypted member id.
     * Only seats with mic_status 1 are updated. For example, uid 0 at volume 85 while the own
     * mic_status is 1 updates the user's own seat.
     */
    fun updateSpeaks(speakers: Array<AudioVolumeInfo2>) {
        for (speaker in speakers) {
            // Entries below volume 70 are skipped.
            if (speaker.volume < 70) {
                continue
            }
            if (speaker.uid == 0) {
                val owner = EvbeRoHelper.getSelfMember(norviTraRoomInfoBean)
                if (owner != null && owner.mic_status == 1) {
                    mBinding?.seatView?.updateItemView(
                        owner.mic_id,
                        owner,
                        1004
                    )
                }
            } else {
                norviTraRoomInfoBean?.live_members?.forEach { seat ->
                    if (speaker.uid == AesUtil.decryptId(seat.id, AesUtil.CryptoKeyType.MEMBER)) {
                        if (seat.mic_status == 1)
                            mBinding?.seatView?.updateItemView(
                                seat.mic_id, seat,
                                1004
                            )
                    }
                }
            }
        }
    }

    fun getNorviTraRoomInfoBean(): NorviTraRoomInfoBean? {
        return norviTraRoomInfoBean
    }

    fun setNorviTraRoomInfoBean(norviTraRoomInfoBean: NorviTraRoomInfoBean?) {
        this.norviTraRoomInfoBean = norviTraRoomInfoBean
    }

    /**
     * isClose true pops the page. If safePopBack returns anything but -3 or -2, it returns right
     * there: the channel and chat room are not left, isLiving stays true, and onDestroy leaves
     * them later. For -3 or -2, alreadyHasStop is set and the channel is left now. isClose false
     * skips popping, sets isCloseGame and leaves the channel.
     */
    fun closeSafePopBack(isClose: Boolean = true) {
        isCloseGame = !isClose
        // Seat videos are cleared on every call, whether or not the page is popped.
        mBinding?.seatView?.clearVideos()
        if (isClose) {
            AppNavigator.goBack()
            val popType = FragmentPopHelper.safePopBack(this)
            if (popType != -3 && popType != -2) return
            alreadyHasStop = true
        }
        if (isLiving) {
            norviTraRoomInfoBean?.chat_room_id?.let {
                roomViewModel.leaveChatRoom(it)
            }
            roomViewModel.leaveChannel()
        }
        LiveMonitor.setRoomActive(false)
        isLiving = false
    }

    /**
     * Closes or leaves the room. type selects the reason string and, for 5, 9 and 10 with a
     * PartyInfo target, the room to open afterwards. isActive skips the confirm dialog: owners
     * close the room and non-owners leave it. A passive close asks first, except for a non-owner
     * who is not on a seat.
     */
    fun closeEvbeRo(
        isActive: Boolean,
        type: Int = 0,
        target: Any?,
    ) {
        // Kept until onDestroy, which posts it in NorviTraLeaveEvent.
        mLeaveType = type
        if ((type == 5 || type == 9 || type == 10) && target is PartyInfo) {
            mTargetRoomInfo = target
        }
        // Maps the type to the reason sent with tracking and the close or leave call. For example,
        // type 9 gives leave_go_other_room, and type 4 or any unlisted type gives other.
        val data = when (type) {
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
        // Active closes happen without a confirm dialog.
        if (isActive) {
            if (isOwner) {
                EvbeRoHelper.trackMonitorEvent(
                    "close_party_room_anchor",
                    liveId.toString(),
                    reason = data,
                    mode = mode
                )
                // Closes the room as owner with the mapped reason, then pops the page.
                roomViewModel.closeRoom(roomId, liveId, data)
                closeSafePopBack()
            } else {
                EvbeRoHelper.trackMonitorEvent(
                    "close_party_room",
                    liveId.toString(),
                    reason = data,
                    mode = mode
                )
                roomViewModel.leaveRoom(roomId, liveId, data)
                // Only a non-owner closing with type 8 while a game is open gets here. If
                // mIsKeepGame was set by openGameInfo, the page is not popped (isClose false), and
                // the close page is shown over it.
                if (EvbeRoHelper.hasGameWebFragment() && type == 8) {
                    closeSafePopBack(!mIsKeepGame)
                    AppNavigator.navigateWith {
                        fragment(PartyCloseFragment.newInstance(norviTraRoomInfoBean))
                    }
                } else {
                    closeSafePopBack()
                }
            }
        } else {
            // A non-owner who is not seated leaves without confirmation, and the watch time is
            // tracked first.
            if (!isOwner && !EvbeRoHelper.isSelfOnSeat(norviTraRoomInfoBean)) {
                EvbeRoHelper.trackMonitorEvent(
                    "close_party_room",
                    liveId.toString(),
                    reason = data,
                    mode = mode
                )
                EvbeRoHelper.trackWatchLive(norviTraRoomInfoBean)
                roomViewModel.leaveRoom(roomId, liveId, data)
                closeSafePopBack()
                return
            }
            // Owners are asked to close the room, seated members to leave it. On confirm, the
            // owner branch calls closeRoom, and the member branch tracks watch time, leaves and
            // pops the page.
            AppNavigator.showDialog(
                ConfirmQuitDialog.newInstance(
                    content = CommonUtils2.getAppContext().getString(
                        if (isOwner) R.string.party_live_close_room
                        else R.string.party_live_leave_room
                    )
                ) { confirmed ->
                    if (confirmed) {
                        if (isOwner) {
                            EvbeRoHelper.trackMonitorEvent(
                                "close_party_room_anchor",
                                liveId.toString(),
                                reason = data,
                                mode = mode
                            )
                            roomViewModel.closeRoom(roomId, liveId, data)
                        } else {
                            EvbeRoHelper.trackMonitorEvent(
                                "close_party_room",
                                liveId.toString(),
                                reason = data,
                                mode = mode
                            )
                            EvbeRoHelper.trackWatchLive(norviTraRoomInfoBean)
                            roomViewModel.leaveRoom(roomId, liveId, data)
                            closeSafePopBack()
                        }
                    }
                }
            )
        }
    }

    /**
     * Role 1 switches the engine to the anchor role; any other value switches to the audience
     * role.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeRoleEvent(event: EventChangeRole) {
        if (event.role == 1) {
            roomViewModel.switchToAnchorRole()
        } else {
            roomViewModel.switchToAudienceRole()
        }
    }

    /**
     * Opens the mini card for a member. A null member or id returns at once, and so does a
     * decrypted id from 10000 to 99999; 12345, for example, shows nothing. The card's callbacks
     * lead to the input dialog, the gift panel, a video call, or a follow refresh on the top bar.
     */
    fun openLiveUser(p: Member?) {
        if (p == null || p.id == null) return
        val memberId = AesUtil.decryptId(p.id, AesUtil.CryptoKeyType.MEMBER)
        if (memberId >= 10000 && memberId < 100000) {
            return
        }
        AppNavigator.showDialog(
            NorviTraMiniCardDialog.newInstance(norviTraRoomInfoBean, p) { type, value ->
                when (type) {
                    // Opens the input dialog with the value from the card and the mode 2.
                    NorviTraMiniCardDialog.CALLBACK_TYPE_AT -> AppNavigator.showDialog(
                        NorviTraInputDialog.createInstance(roomId, liveId, value, 2)
                    )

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
                            mode = mode,
                        )
                        openGiftPanel(p)
                    }

                    NorviTraMiniCardDialog.CALLBACK_TYPE_CALL -> {
                        EvbeRoHelper.trackMonitorEvent(
                            "video_call",
                            liveId.toString(),
                            p.member_id,
                            mode = mode
                        )
                        norviTraBaseViewModel.startVideoCall(p, roomId, liveId)
                    }

                    // Refreshes the follow state on the top bar only when the followed id is the
                    // room owner's.
                    NorviTraMiniCardDialog.CALLBACK_FOLLOW -> if (value != null && value == norviTraRoomInfoBean?.owner_member?.id) {
                        mBinding?.topView?.refreshFollow(true, value)
                    }
                }
            }
        )
    }

    /**
     * A null count shows 0. A negative count is not shown; the count is refreshed from the
     * conversation view model instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMsgUnreadCount(event: EventUnreadCount) {
        if ((event.count ?: 0) >= 0) {
            mBinding?.topView?.updateMessageUnreadCount(event.count ?: 0)
        } else {
            conversationViewModel.refreshUnreadCount()
        }
    }

    /**
     * Only type 1 shows the game entry on the top bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadGame(event: EventLoadGameMessage) {
        if (event.type == 1)
            mBinding?.topView?.showGame()
    }

    /**
     * Opens the truth-or-dare dialog for the first custom game with custom_game_id 12. Without
     * such a game, nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun playTrueDareEvent(event: EventPlayTrueDare) {
        //如果存在真心话的游戏
        norviTraRoomInfoBean?.let {
            it.custom_game_list?.let { list ->
                for (bean in list) {
                    if (bean.custom_game_id == 12) {
                        AppNavigator.showDialog(
                            PartyPlayTrueDareDialog.newInstance(event.targetMember, bean)
                        )
                        return
                    }
                }
            }
        }
    }

    /**
     * Builds a Member from the raw id plus its encrypted form, so openLiveUser can decrypt it
     * again and apply its id range check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openUserInfo(e: EventOpenUserInfo) {
        if (!isAdded || !FragmentPopHelper.isOperational(this)) {
            return
        }
        val userId = e.memberId
        val id = AesUtil.encryptId(userId, AesUtil.CryptoKeyType.MEMBER)
        val member = Member()
        member.member_id = userId
        member.id = id
        openLiveUser(member)
    }

    /**
     * Does nothing without a room bean. The dice provider rolls dice through the member view
     * model. Any other provider needs is_support_game not false, where null counts as supported,
     * and a non-null game id that is not blocked for MESH in gameFuseList.
     */
    fun openGameInfo(gameId: String?, provider: String?, isKeepGame: Boolean = false) {
        if (norviTraRoomInfoBean == null) return
        if (GameListBean.GameProvider.iWEE_DICE.provider == provider) {
            //用户点击摇骰子
            EvbeRoHelper.trackAppClick(
                "Dice",
                "摇骰子",
                liveId,
                roomId.toString(),
                mode = mode,
            )

            memberViewModel.playDice(norviTraRoomInfoBean?.live_id, mode ?: 0)
        } else if (norviTraRoomInfoBean?.is_support_game != false) {
            // 判断游戏是否可以玩，gameFuseList为被熔断的游戏列表
            gameId ?: return
            for (gameBean in gameFuseList) {
                if (gameBean.game_provider == GameListBean.GameProvider.MESH.provider && gameBean.game_id == gameId) {
                    EvbeRoHelper.trackMonitorEvent(
                        "party_room_game_open",
                        "${norviTraRoomInfoBean?.live_id}",
                        reason = "game_fuse",
                        mode = mode
                    )
                    ToastUtils.show(R.string.party_live_game_under_maintenance)
                    return
                }
            }
            // The room and game id are recorded on the helper before the provider check.
            EvbeRoHelper.run {
                currentRoom = norviTraRoomInfoBean
                currentGameId = gameId
                // Only MESH opens a game; other providers only record the room and game id.
                // mIsKeepGame is read later by closeEvbeRo for type 8.
                if (provider == GameListBean.GameProvider.MESH.provider) {
                    mIsKeepGame = isKeepGame
                    openGameWebView(
                        context,
                        gameId,
                        norviTraRoomInfoBean?.room_id ?: 0,
                        "EvbeRo"
                    )
                }
            }
        }
    }

    /**
     * The background resource is chosen from roomId alone.
     */
    private fun setBg() {
        mBinding?.bottomView?.setBg(EvbeRoHelper.getLiveBgRes(roomId))
    }

    /**
     * With initData true and an attached context, it initializes the engine and joins the channel
     * before binding the seats. Without a context, only the binding happens. The seat callback
     * receives either a Member or a Pair whose first part is the member.
     */
    fun setSeatView(initData: Boolean = true) {
        if (initData) {
            context?.let {
                roomViewModel.initEngine(it)
                roomViewModel.joinChannel(norviTraRoomInfoBean)
            }
        }

        mBinding?.seatView?.setSeatView(norviTraRoomInfoBean, roomViewModel.rtcService) seatClick@{ position, data, action ->
            if (System.currentTimeMillis() - lastClickSeatTime < 1000L) {
                return@seatClick
            }
            lastClickSeatTime = System.currentTimeMillis()
            // A Pair carries the member first and the wish second. A bare value is cast to Member,
            // and an empty seat gives null.
            val member = if (data is Pair<*, *>) data.first as Member? else data as Member?
            val wish = if (data is Pair<*, *>) data.second as NorviTraWishInfoBean? else null
            EvbeRoHelper.logger.i(TAG, "setSeatView :: position = $position member = $member")
            if (member != null) {
                when (action) {
                    1002 -> {
                        // With action 1002, the user's own seat with the camera on opens settings
                        // instead of the mini card.
                        if (EvbeRoHelper.isSelf(member) && member.cam_status == 1) {
                            showSettingDialog()
                            return@seatClick
                        }
                        EvbeRoHelper.trackAppClick(
                            "seat_avatar",
                            "麦位头像",
                            liveId,
                            roomId.toString(),
                            member.id,
                            member.member_id,
                            mode = mode,
                        )
                        openLiveUser(member)
                    }

                    1003 -> {
                        EvbeRoHelper.trackAppClick(
                            "seat_fan_list",
                            "麦位粉丝排名",
                            liveId,
                            roomId.toString(),
                            member.id,
                            member.member_id,
                            mode = mode,
                        )
                        // The coins list can lead on to the gift panel for the same member.
                        AppNavigator.showDialog(
                            NorviTraRequestCoinsListDialog.newInstance(member.id) {
                                openGiftPanel(member)
                            }
                        )
                    }

                    1006 -> if (EvbeRoHelper.isSelf(member)) {
                        showSettingDialog()
                    }
                }
            } else if (!EvbeRoHelper.isSelfOnSeat(norviTraRoomInfoBean)) {
                EvbeRoHelper.trackAppClick(
                    "click_on_seat",
                    "点击麦位上麦",
                    liveId,
                    roomId.toString(),
                    mode = mode,
                )
                EvbeRoHelper.trackMonitorEvent(
                    "mic_up",
                    liveId.toString(),
                    mode = mode
                )
                PermissionHelper.requestPermissions(
                    ActivityHolder.getTopActivity(),
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                ) { granted, _ ->
                    if (granted) roomViewModel.requestUpMic(position)
                }
            }
        }
    }

    /**
     * Ignored when the user owns this room or when the other room has the same live_id. On
     * confirm, it closes actively with type 5, which records the PartyInfo so onDestroy opens that
     * room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun h5OpenOtherRoom(event: EventH5OpenOtherRoom) {
        val isOwn = norviTraRoomInfoBean?.owner_member?.id == UserManager.getInstance().getMember().id
        val isOther = norviTraRoomInfoBean?.live_id == event.partyInfo?.live_id
        if (isOwn || isOther) return
        AppNavigator.showDialog(
            ConfirmQuitDialog.newInstance(
                content = CommonUtils2.getAppContext().getString(R.string.party_live_enter_win_room)
            ) { confirmed ->
                if (confirmed) {
                    closeEvbeRo(true, 5, event.partyInfo)
                }
            }
        )
    }

    /**
     * Resumes the banner and wish display. If an earlier close had already stopped the page, or a
     * game close kept it, the page is popped again. A game close stops there; otherwise
     * mCloseRoomInfo, when set, opens the close page.
     */
    override fun onResume() {
        super.onResume()
        mBinding?.topView?.startBanner()
        mBinding?.topView?.setOwnerWish(norviTraRoomInfoBean?.wish_info)
        if (alreadyHasStop || isCloseGame) {
            if (FragmentPopHelper.isOperational(this) && isAdded()) {
                AppNavigator.goBack()
            }
            FragmentPopHelper.safePopBack(this)
            if (isCloseGame) return
            mCloseRoomInfo?.let {
                AppNavigator.navigateWith {
                    fragment(PartyCloseFragment.newInstance(it))
                }
            }
        }
    }

    /**
     * The banner runs only while the page is resumed.
     */
    override fun onPause() {
        super.onPause()
        mBinding?.topView?.stopBanner()
    }

    /**
     * Tracks the time spent, posts the leave event, unregisters, resets the helper, leaves the
     * chat room and channel if still live, releases the view model, tears down views, clears the
     * binding and current live id, and finally routes to a recorded target room.
     */
    override fun onDestroy() {
        super.onDestroy()
        val map = HashMap<String, String>().apply {
            put("source", (source ?: 0).toString())
            put("party_user_time", (System.currentTimeMillis() - initTime).toString())
        }
        EvbeRoHelper.trackMonitorEvent(
            "page_party_room_destroy",
            liveId.toString(),
            mode = mode,
            extraParams = map
        )
        // Carries the leave type kept by closeEvbeRo. The member and room pair is sent only when
        // both parts are present.
        EventPoster.post(NorviTraLeaveEvent(mLeaveType, mMemberTarget?.let { (member, room) -> room?.let { member to it } }))
        EventPoster.unregister(this)
        EvbeRoHelper.reset()
        if (isLiving) {
            norviTraRoomInfoBean?.chat_room_id?.let {
                roomViewModel.leaveChatRoom(it)
            }
            roomViewModel.leaveChannel()
        }
        roomViewModel.release()
        mBinding?.topView?.destroyBanner()
        mBinding?.floatView?.destroyView()
        mBinding = null
        CurrentLive.setLiveId(null)
        // Routing happens last, after the engine is released and the live id cleared, and only
        // when closeEvbeRo recorded a target.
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

    /**
     * Shows the become-playmate dialog built from the message's couple fields, with this room's
     * mode, live id and room id for point tracking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun coupleRecommendEvent(event: EventCoupleRecommend) {
        AppNavigator.showDialog(
            PartyCpBecomePlaymateDialog.newInstance(
                event.msgContent.target_member,
                CpAddAbleBean.CoupleBean(
                    event.msgContent.couple_id,
                    event.msgContent.couple_type,
                    event.msgContent.couple_name,
                    event.msgContent.cp_price,
                    event.msgContent.target_member,
                ),
                "EvbeRo",
                "$liveId",
                AddCpPointBean(
                    mode = mode,
                    room_live_id = liveId,
                    room_owner_id = roomId
                )
            )
        )
    }

    /**
     * Showing sets alpha 0 and translation 1, then animates over 300 ms with translation
     * fraction×300 and alpha fraction; at 0.5 that is 150 and 0.5. At the end it marks the panel
     * shown, resets and resumes the control, and shows the top panel. Hiding runs the reverse,
     * with translation (1−fraction)×300 and alpha 1−fraction, then sets translation 1, alpha 0,
     * the flag false and the top panel gone.
     */
    private fun toggleBeautyPanel() {
        if (isAnimation) return

        if (!hasShowBeautyPanel) {
            mBinding?.fuBeautyControl?.alpha = 0f
            ViewAnimHelper.setTranslation(mBinding?.fuBeautyControl, 1f)
        }

        if (hasShowBeautyPanel) {
            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    if (it.animatedFraction < 1f) {
                        ViewAnimHelper.setTranslation(mBinding?.fuBeautyControl, (1 - it.animatedFraction) * 300f)
                    }
                    mBinding?.fuBeautyControl?.alpha = ((1 - it.animatedFraction) * 1.0f)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        isAnimation = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        isAnimation = false
                        ViewAnimHelper.setTranslation(mBinding?.fuBeautyControl, 1f)
                        mBinding?.fuBeautyControl?.alpha = 0f
                        hasShowBeautyPanel = false
                        mBinding?.topPanel?.visibility = View.GONE

                    }

                    // A cancelled animation clears only isAnimation; hasShowBeautyPanel keeps its
                    // old value.
                    override fun onAnimationCancel(animation: Animator) {
                        isAnimation = false
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            animator.start()
        } else {
            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    if (it.animatedFraction > 0f) {
                        ViewAnimHelper.setTranslation(mBinding?.fuBeautyControl, it.animatedFraction * 300)
                    }
                    mBinding?.fuBeautyControl?.alpha = (it.animatedFraction * 1.0f)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        isAnimation = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        isAnimation = false
                        hasShowBeautyPanel = true
                        mBinding?.fuBeautyControl?.reset()
                        mBinding?.fuBeautyControl?.onResume()
                        mBinding?.topPanel?.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        isAnimation = false
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            animator.start()
        }
    }

    /**
     * Creates the gift controller once, only when none exists and the fragment has a host, and
     * records that it did.
     */
    fun refreshSeatView() {
        if (!hasSetGiftController && giftController == null && host != null) {
            giftController = TalvoRioController(activity, childFragmentManager)
            hasSetGiftController = true
        }
    }


    // 正在派对房需要展示的礼物荣耀
    fun showAwardGift(p: NorviTraAwardGift) {
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            if (!isPartRoomExistDialog()) {
                AppNavigator.showDialog(
                    NorviTraAwardGiftDialog.newInstance(
                        roomId,
                        liveId,
                        p,
                    ) { type ->
                        when (type) {
                            1 -> openGiftPanel(norviTraRoomInfoBean?.owner_member, true)
                            2 -> EvbeRoApi.claimTaskAward(p.award_type, p.award_id, p.task_id) { _, _ ->
                                mAwardGift.firstOrNull()?.let { gift -> showAwardGift(gift) }
                            }
                        }
                    }
                )
                if (mAwardGift.contains(p)) mAwardGift.remove(p)
            } else {
                if (!mAwardGift.contains(p)) mAwardGift.add(p)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followStatus(event: EventFollowMessage) {
        //更新关注聊天室状态
        event.targetId?.let {
            // Updates the top bar's follow state for the event's target; a null targetId is
            // ignored.
            mBinding?.topView?.refreshFollow(event.status, it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventOpenUser(e: NorviTraOpenUserEvent) {
        e.member?.let {
            openLiveUser(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameSendGift(event: EventGameSendGift) {
        // A gift chosen inside a game is sent for the current room with the PARTY_ROOM scene.
        memberViewModel.sendGift(
            norviTraRoomInfoBean,
            event.gift,
            SceneType.PARTY_ROOM
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventGameRecharge(event: EventGameRecharge) {
        Router.build("/pay/showPayDialog").navigate()
    }

    /**
     * Action 1000 switches the camera, 1001 toggles the beauty panel, and 1007 copies the helper's
     * auto-on-mic flag back into the bean. Any other action with a non-null member goes to
     * handleSeatAction.
     */
    private fun showSettingDialog() {
        AppNavigator.showDialog(
            EvbeRoSettingDialog.createInstance(norviTraRoomInfoBean) { member, action ->
                when (action) {
                    1000 -> roomViewModel.switchCamera()
                    1001 -> toggleBeautyPanel()
                    1007 -> norviTraRoomInfoBean?.is_auto_on_mic = EvbeRoHelper.isAutoOnMic()
                    else -> if (member != null) {
                        roomViewModel.handleSeatAction(norviTraRoomInfoBean, member, action)
                    }
                }
            },
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseEvbeRo(event: NorviTraAcceptCloseEvent) {
        // An external close request is always active and carries no target, so no other room is
        // opened afterwards.
        closeEvbeRo(true, event.type, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHalfMsgDialogClick(point: EventHalfMsgDialogClick) {
        // Applies only when the message's room has a different room_id. On confirm, it closes
        // actively with type 9, so onDestroy opens that room.
        val partyInfo = point.partyInfo
        if (partyInfo != null && partyInfo.room_id != roomId) {
            val text = String.format(
                getString(R.string.party_to_other_room),
                point.conversationBean?.target_nick_name,
                EvbeRoHelper.getRoomName(context, point.partyInfo?.mode)
            )
            AppNavigator.showDialog(
                ConfirmQuitDialog.newInstance(content = text) { confirmed ->
                    if (confirmed) {
                        closeEvbeRo(true, 9, partyInfo)
                    }
                }
            )
        }

    }

    fun getMode(): Int? {
        return mode
    }

    fun setMode(mode: Int?) {
        this.mode = mode
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun playAudioEvent(event: EventPlayAudio) {
        // Plays the named audio file through the room view model.
        roomViewModel.playAudio(event.fileName)
    }

    /**
     * Creates the controller when it is missing and the fragment has a host; unlike
     * refreshSeatView, this does not set hasSetGiftController. The panel opens for the current
     * room with the given member, 0 and isOpenSeat.
     */
    fun openGiftPanel(member: Member?, isOpenSeat: Boolean = false) {
        if (giftController == null && host != null) {
            giftController = TalvoRioController(activity, childFragmentManager)
        }
        giftController?.showPanel(norviTraRoomInfoBean, member, 0, isOpenSeat)
    }
}

/*
 * Builds the bottom strip of a live room: the public-screen chat list, the action icons (messages,
 * input, gifts, top-up, games, mic request, mic mute, seat settings), a game banner, an operations
 * banner and the daily-task chip. The host must call initView with the room bean before anything
 * else, because it creates the chat adapter and wires every click handler. After that, the other
 * public methods are called as room data arrives, and they update parts of the UI. Most user
 * actions are passed out through onTopViewLiveListener, and norviTraRoomInfoBean is re-read at
 * click time, so updateRoom changes what later clicks send. A main-thread handler debounces the
 * "new messages" label, and destroyBanner clears it.
 */
package com.zaldanor.evbero.view

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.party.EvbeRoApi
import banner.BarrageBannerAdapter
import collection.ListUtils
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.member.Member
import com.core.common.bean.member.PartyUserTask
import com.core.common.bean.member.PartyUserTaskInfo
import com.core.common.listeners.NoDoubleClickListener
import com.quararo.config.bean.GameListBean
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import com.zaldanor.evbero.data.bean.NorviTraGame
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.data.msg.GameInfo
import com.zaldanor.evbero.dialog.NorviTraGameListDialog
import com.zaldanor.evbero.dialog.NorviTraInputDialog
import com.zaldanor.evbero.dialog.NorviTraMessageDialog
import com.zaldanor.evbero.view.publicscreen.adapter.ChatListAdapter
import com.youth.banner.listener.OnBannerListener
import app.common.util.CommonUtils2
import app.config2.AppConfigManager
import app.evbero.binding.LiveRoomBannerBinding
import app.evbero.live.EvbeRoHelper
import app.util.LocalizedText
import app.imageload.ImageLoader
import java.util.Locale
import app.link.type.AppUrlType
import evbero.listener.EvbeRoListener
import navigation2.DefaultNavigator
import router.Router
import app.storage.StorageManager2
import user.UserManager
import app.util2.AppUtils
import app.util2.DisplayUtils
import app.util2.JsonUtils
import app.util2.dpToPx

/**
 * Three constructors are provided so the view can be created from code or inflated from XML with
 * or without a style attribute. All of them run the same init block.
 */
class LiveRoomBarrageView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Key for a cache flag that stays set after the first guide popup for custom game id 12 is
     * shown, so that popup appears at most once while the cache keeps the flag.
     */
    private var KEY_IS_SHOWED_GAME_GUIDE_ENTRANCE = "is_showed_game_guide_entrance"
    /**
     * Key for the companion flag used by the custom game id 13 guide popup.
     */
    private var KEY_IS_SHOWED_GAME_GUIDE_ENTRANCE_DZP = "is_showed_game_guide_entrance_dzp"

    /**
     * Set once the "game resources now available" event is sent. It stops showGame from sending
     * that event more than once per view.
     */
    private var isPointGameRes = false

    /**
     * Set once the "no game resources" event is sent. showGame also requires it before it will
     * send the "resources available" event.
     */
    private var isGameNotRes = false

    /**
     * Holds live_role from self_member, but only when that member is the logged-in user. The value
     * 2 makes the seat-settings icon visible in modes 2 and 3, and the default is 0.
     */
    private var isAdminRole: Int = 0

    /**
     * Holds the guide popup that is currently showing, so dismissPopup can close it before a new
     * one opens or when the banners stop.
     */
    private var popupView: LiveRoomGameGuidePopupView? = null

    /**
     * Makes showAllGameGuidePopup run its checks only once per view instance. The flag is set even
     * when no popup ends up showing.
     */
    private var isShowAllGameGuidePopup = false

    /**
     * Set in init from the inflated layout and never reassigned in this class, yet every access
     * uses a null-safe call.
     */
    internal var binding: LiveRoomBannerBinding? = null

    /**
     * Collects the game_id of the first banner game each time setGameBanner runs with a non-empty
     * list.
     */
    val gamePointList = arrayListOf<String>()


    /**
     * Bound to the main looper so showMoreMessageRunnable touches views on the UI thread.
     * destroyBanner drops everything queued on it.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    fun setOnTopLiveListener(evbeRoListener: EvbeRoListener) {
        onTopViewLiveListener = evbeRoListener
    }

    /**
     * Receives the actions this view does not handle itself. It is null until setOnTopLiveListener
     * is called, and until then those actions are silently dropped.
     */
    internal var onTopViewLiveListener: EvbeRoListener? = null

    var norviTraRoomInfoBean: NorviTraRoomInfoBean? = null

    /**
     * The task shown in the daily-task chip, chosen by showUserTask. The chip's click handler and
     * updateUserTask both compare against it.
     */
    private var currentTask: PartyUserTaskInfo? = null

    /**
     * Kotlin runs this block before the properties declared below it (bannerAdapter, chatList,
     * showMoreMessageRunnable) are initialised. That is why it only inflates the layout and binds
     * it.
     */
    init {
        val inflate = inflate(getContext(), R.layout.party_live_main_barrage_view, this)
        binding = LiveRoomBannerBinding.bind(inflate)
    }

    /**
     * A null bean returns at once and leaves everything unwired. Each call builds a new
     * ChatListAdapter and sets all listeners again, replacing the earlier ones.
     */
    fun initView(norviTraRoomInfoBean: NorviTraRoomInfoBean?, fragmentManager: FragmentManager? = null) {

        if (norviTraRoomInfoBean == null) return
        this.norviTraRoomInfoBean = norviTraRoomInfoBean
        val selfMember = norviTraRoomInfoBean.self_member
        if (selfMember != null) {
            // The role is taken only when self_member is the current user. Otherwise isAdminRole
            // keeps its previous value, which is 0 on the first call.
            if (selfMember.id == UserManager.getInstance().currentUser.id) {
                isAdminRole = selfMember.live_role ?: 0
            }
        }
        // Modes 2 and 3 hide the mic-request icon and may show seat settings. Any other mode shows
        // the mic-request icon and leaves the seat-settings icon's visibility as the layout or an
        // earlier call set it.
        val isCPLiveBeanRadio =
                norviTraRoomInfoBean.mode == 2 || norviTraRoomInfoBean.mode == 3

        if (!isCPLiveBeanRadio) {
            binding?.applyMicIcon?.visibility = View.VISIBLE
        } else {
            binding?.applyMicIcon?.visibility = View.GONE

            if (isAdminRole == 2) {
                binding?.micSettingIcon?.visibility = View.VISIBLE
            } else {
                binding?.micSettingIcon?.visibility = View.GONE
            }

            showMineMic()
        }

        // Adapter callbacks arrive as (event, position, data). Events 1 to 5 are matched by number
        // and by the type of data, and each one is forwarded to a different listener method.
        chatAdapter = ChatListAdapter(getContext(), chatList) { event, position, data ->
            val handled = when {
                // A null payload is the only case that yields false. Every other unmatched
                // combination falls into the else branch and counts as handled.
                data == null -> false
                event == 1 && (data is Member) -> {
                    onTopViewLiveListener?.onMemberJoin(data)
                    true
                }

                event == 2 && data is NorviTraGame -> {
                    EvbeRoHelper.trackAppClick(
                        "public_screen_message",
                        "公屏消息",
                        this@LiveRoomBarrageView.norviTraRoomInfoBean?.live_id,
                        this@LiveRoomBarrageView.norviTraRoomInfoBean?.room_id.toString(),
                        mode = this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode
                    )
                    onTopViewLiveListener?.onBroadcast(
                        data.game_id.orEmpty(), data.game_provider.orEmpty(), data.keep_playing_after_close
                    )
                    true
                }

                event == 3 && data is Member -> {
                    EvbeRoHelper.trackAppClick(
                        "public_msg_follow",
                        "公屏消息关注",
                        this@LiveRoomBarrageView.norviTraRoomInfoBean?.live_id,
                        this@LiveRoomBarrageView.norviTraRoomInfoBean?.room_id.toString(),
                        data.id,
                        data.member_id,
                        mode = this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode
                    )
                    onTopViewLiveListener?.onMemberLeave(data)
                    true
                }

                event == 4 -> {
                    onTopViewLiveListener?.onRoomStart()
                    true
                }

                event == 5 && data is GameInfo -> {
                    val gameEventName = if (data.status == 1) "join_now" else "see_now"
                    val gameEventType = if (data.status == 1) "现在加入" else "现在看看"
                    EvbeRoHelper.trackAppClick(
                        gameEventName,
                        gameEventType,
                        this@LiveRoomBarrageView.norviTraRoomInfoBean?.live_id,
                        this@LiveRoomBarrageView.norviTraRoomInfoBean?.room_id.toString(),
                        mode = this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode
                    )
                    onTopViewLiveListener?.onRoomRefresh()
                    true
                }

                else -> true
            }

            // 不带数据的 6 号事件：刷新新消息提示
            if (!handled && event == 6) {
                // This runs only for event 6 with null data. With non-null data, event 6 hits the
                // else branch, handled becomes true, and the label is not refreshed.
                showMoreMessage()
            }
        }
        // Lets the recycled pool keep up to 10 views of view type 7 instead of the default 5.
        binding?.chatList?.getRecycledViewPool()?.setMaxRecycledViews(7, 10)
        binding?.chatList?.setOverScrollMode(View.OVER_SCROLL_NEVER)
        binding?.chatList?.setVerticalFadingEdgeEnabled(true)
        // The 30dp fading edge uses the vertical fade enabled on the previous line to blur
        // messages as they scroll off.
        binding?.chatList?.setFadingEdgeLength(DisplayUtils.dpToPx(30))
        binding?.chatList?.setLayoutManager(LinearLayoutManager(getContext()))
        binding?.chatList?.setAdapter(chatAdapter)

        // The notice and entry messages are pushed straight into the adapter, not through
        // addMessage. So they do not auto-scroll or schedule the new-message label.
        val notice = norviTraRoomInfoBean.notice
        if (notice != null) {
            val norviTraChatMsgBean = NorviTraChatMsgBean()
            norviTraChatMsgBean.text = notice
            norviTraChatMsgBean.meta_type = "tips"
            chatAdapter?.addMessage(norviTraChatMsgBean)
        }
        val self_member: Member? = norviTraRoomInfoBean.self_member
        if (self_member != null) {
            val liveChatMsgBean = NorviTraChatMsgBean()
            val currentLocale: Locale =
                    CommonUtils2.getAppContext().resources.configuration.locale
            // localize runs twice with the same arguments, once to test for null and once to
            // assign. When it returns null, the entry message keeps the bean's default text.
            if (LocalizedText
                    .localize(
                        currentLocale.language,
                        norviTraRoomInfoBean.entry_notice?.show_msg
                    ) != null
            ) {
                liveChatMsgBean.text = LocalizedText
                    .localize(currentLocale.language, norviTraRoomInfoBean.entry_notice?.show_msg)
            }
            liveChatMsgBean.sendMember = self_member
            liveChatMsgBean.meta_type = "enter_room"
            chatAdapter?.addMessage(liveChatMsgBean)
            // Only the entry message is reported to the listener. The notice tip stays local to
            // the list.
            onTopViewLiveListener?.onChatMessage(liveChatMsgBean)
        }
        binding?.messageIcon?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                EvbeRoHelper.trackAppClick(
                    "msg_list_in_room",
                    "房间内消息列表",
                    this@LiveRoomBarrageView.norviTraRoomInfoBean?.live_id,
                    this@LiveRoomBarrageView.norviTraRoomInfoBean?.room_id.toString(),
                    mode = this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode
                )

                // 使用 Navigator 显示弹窗
                DefaultNavigator.showDialog(
                    NorviTraMessageDialog.newInstance(
                        EvbeRoHelper.getRoomPageName(
                            this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode
                        ),
                        EvbeRoHelper.getRoomTitle(this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode)
                    )
                )
            }
        })
        binding?.sendMsgIcon?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // 使用 Navigator 显示弹窗
                DefaultNavigator.showDialog(
                    NorviTraInputDialog.createInstance(
                        this@LiveRoomBarrageView.norviTraRoomInfoBean?.room_id,
                        this@LiveRoomBarrageView.norviTraRoomInfoBean?.live_id,
                        "",
                        2,
                        this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode
                    )
                )
            }
        })
        binding?.sendGiftIcon?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                EvbeRoHelper.trackMonitorEvent("gift_box", this@LiveRoomBarrageView.norviTraRoomInfoBean?.live_id.toString(), mode = this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode)
                EvbeRoHelper.trackAppClick(
                    "gift_box",
                    "礼物盒子",
                    this@LiveRoomBarrageView.norviTraRoomInfoBean?.live_id,
                    this@LiveRoomBarrageView.norviTraRoomInfoBean?.room_id.toString(),
                    mode = this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode
                )
                // The gift icon reports through onRoomStart, the same listener method that adapter
                // event 4 uses.
                onTopViewLiveListener?.onRoomStart()
            }
        })
        // 底部钻石充值按钮（非礼物弹窗按钮）点击跳转到对应模式下的充值弹框
        binding?.sendPayIcon?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // 底部钻石按钮点击
                EvbeRoHelper.trackAppClick(
                    "bottom_diamonds",
                    "底部钻石",
                    this@LiveRoomBarrageView.norviTraRoomInfoBean?.live_id,
                    this@LiveRoomBarrageView.norviTraRoomInfoBean?.room_id.toString(),
                    mode = this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode
                )
                // Modes 2 and 3 choose the same voice scene route. Every other mode, including a
                // null bean, chooses the party scene. The scene route is navigated before the pay
                // dialog is opened.
                if (this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode == 2) {
                    Router.navigate("/pay/sensors_scene/voice_bottom_coins", honeyRoomNavigateMenuAction)
                } else if (this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode == 3) {
                    Router.navigate("/pay/sensors_scene/voice_bottom_coins", honeyRoomNavigateMenuAction)
                } else {
                    Router.navigate("/pay/sensors_scene/party_bottom_coins", evbeRoNavigateMenuAction)
                }
                Router.build("/pay/showPayDialog").navigate()
            }
        })

        binding?.micSettingIcon?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                onTopViewLiveListener?.onModeChange()
            }
        })
        binding?.sendGameIcon?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                EvbeRoHelper.trackMonitorEvent("game_box", this@LiveRoomBarrageView.norviTraRoomInfoBean?.live_id.toString(), mode = this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode)

                // 事件埋点 - 游戏盒子点击
                EvbeRoHelper.trackAppClick(
                    "game_box",
                    "游戏盒子",
                    this@LiveRoomBarrageView.norviTraRoomInfoBean?.live_id,
                    this@LiveRoomBarrageView.norviTraRoomInfoBean?.room_id.toString(),
                    mode = this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode
                )

                // The game scene is chosen the same way as the top-up scene. The game list dialog
                // then gets the current room bean and a click action bound to this view.
                if (this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode == 2 ||
                    this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode == 3
                ) {
                    Router.navigate(
                        "/pay/sensors_scene/voice_game",
                        honeyRoomNavigateAction
                    )
                } else {
                    Router.navigate("/pay/sensors_scene/game", evbeRoNavigateAction)
                }

                // 使用 Navigator 显示弹窗
                DefaultNavigator.showDialog(
                    NorviTraGameListDialog.newInstance(
                        this@LiveRoomBarrageView.norviTraRoomInfoBean,
                        GameItemClickAction(this@LiveRoomBarrageView)
                    )
                )
            }
        })
        // Hides the pending-request count before notifying the listener, so the badge is cleared
        // as soon as the icon is tapped.
        binding?.applyMicIcon?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                binding?.applyMicNum?.visibility = View.GONE
                onTopViewLiveListener?.onRoomStop()
            }
        })
        binding?.userTaskLayout?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (currentTask != null) {
                    // A task whose progress equals complete_progress and whose award_status is 1
                    // is forwarded to the listener to claim it. Any other task, or none, opens the
                    // daily task page instead.
                    if (currentTask!!.progress == currentTask!!.complete_progress && currentTask!!.award_status == 1) {
                        onTopViewLiveListener?.onTaskProgress(currentTask!!)
                        EvbeRoHelper.trackAppClick(
                            "daily_task_icon",
                            "每日任务图标",
                            this@LiveRoomBarrageView.norviTraRoomInfoBean?.live_id,
                            this@LiveRoomBarrageView.norviTraRoomInfoBean?.room_id.toString(),
                            mode = this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode
                        )
                        return
                    }
                }
                EvbeRoHelper.trackAppClick(
                    "daily_tasks",
                    null,
                    this@LiveRoomBarrageView.norviTraRoomInfoBean?.live_id,
                    this@LiveRoomBarrageView.norviTraRoomInfoBean?.room_id.toString(),
                    mode = this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode
                )
                // The page URL is the configured daily-task URL with roomLiveId, roomOwnerId and
                // mode appended as query parameters. A null bean or field becomes the text "null"
                // through string concatenation.
                CommonUtils2.openUrl(
                    getContext(), AppUrlType.APP_URL.type, AppConfigManager.currentConfig()
                        .getPartyConfig().getDailyTaskUrl() + "?roomLiveId=" + this@LiveRoomBarrageView.norviTraRoomInfoBean?.live_id + "&roomOwnerId=" + this@LiveRoomBarrageView.norviTraRoomInfoBean?.room_id + "&mode=" + this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode,
                    "half"
                )
                EvbeRoHelper.trackAppClick(
                    "daily_task_icon",
                    "每日任务图标",
                    this@LiveRoomBarrageView.norviTraRoomInfoBean?.live_id,
                    this@LiveRoomBarrageView.norviTraRoomInfoBean?.room_id.toString(),
                    mode = this@LiveRoomBarrageView.norviTraRoomInfoBean?.mode
                )
            }
        })
        binding?.micSwitchIcon?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The self member is looked up in the room bean at click time. A missing member
                // gives a mic_status that is not 1, so the request sends 1.
                val selfMember = EvbeRoHelper.getSelfMember(this@LiveRoomBarrageView.norviTraRoomInfoBean)
                val isMuted = selfMember?.mic_status == 1

                // Flips the mic status: a current value of 1 sends 0, and anything else (0 or
                // null) sends 1. The request result goes to MemberActionResultHandler.instance,
                // and no icon is changed here.
                val targetMicStatus = if (isMuted) 0 else 1
                EvbeRoApi.operateMemberMic(
                    this@LiveRoomBarrageView.norviTraRoomInfoBean?.room_id,
                    this@LiveRoomBarrageView.norviTraRoomInfoBean?.live_id,
                    UserManager.getInstance().currentUser.id,
                    0,
                    targetMicStatus,
                    null,
                    MemberActionResultHandler.instance
                )
            }
        })
    }

    /**
     * Chooses at most one guide popup per call. The id-12 popup wins if its game is shown and its
     * flag is unset. The id-13 popup is considered only when that first branch is not taken.
     */
    private fun showAllGameGuidePopup(attachView: View?) {
        if (!AppUtils.isContextAlive(context)) return
        if (isShowAllGameGuidePopup) {
            return
        }
        isShowAllGameGuidePopup = true
        var mustGoView = false
        var truthOrDareView = false
        // Scans every custom game, so a later entry can set a flag but never clear it. Entries
        // with a null id or with is_show not true are ignored.
        if (norviTraRoomInfoBean?.custom_game_list != null) {
            for (customGameListBean in norviTraRoomInfoBean?.custom_game_list.orEmpty()) {
                if (customGameListBean.custom_game_id != null && customGameListBean.custom_game_id == 12 && customGameListBean.is_show == true) {
                    mustGoView = true
                }
                if (customGameListBean.custom_game_id != null && customGameListBean.custom_game_id == 13 && customGameListBean.is_show == true) {
                    truthOrDareView = true
                }
            }
        }
        // The cache flag is written before the popup is posted. So a popup that later fails to
        // display, for example because the view is detached, still counts as shown.
        if (mustGoView && !StorageManager2.getDefaultCache()
                .getBoolean(KEY_IS_SHOWED_GAME_GUIDE_ENTRANCE, false)
        ) {
            StorageManager2.getDefaultCache().put(KEY_IS_SHOWED_GAME_GUIDE_ENTRANCE, true)
            showGameGuidePopup(context.getString(R.string.party_truth_or_dare), attachView)
        } else if (!StorageManager2.getDefaultCache()
                .getBoolean(KEY_IS_SHOWED_GAME_GUIDE_ENTRANCE_DZP, false) && truthOrDareView
        ) {
            StorageManager2.getDefaultCache().put(KEY_IS_SHOWED_GAME_GUIDE_ENTRANCE_DZP, true)
            showGameGuidePopup(context.getString(R.string.party_survival_wheel), attachView)
        }
    }

    /**
     * Does nothing when the context is dead or the anchor is null. The real work is posted to the
     * anchor so it runs after pending layout passes, when screen coordinates are valid.
     */
    private fun showGameGuidePopup(text: String, attachView: View?) {
        if (!AppUtils.isContextAlive(context)) return
        if (attachView == null) return
        attachView.post(Runnable {
            dismissPopup()

            popupView = LiveRoomGameGuidePopupView(context, text)

            // Measuring with 0,0 uses UNSPECIFIED specs for both axes, so the popup reports its
            // natural size for positioning.
            popupView?.getContentView()?.measure(0, 0)
            if (!AppUtils.isContextAlive(context)) return@Runnable
            try {
                val attachViewLocation = IntArray(2)
                attachView.getLocationOnScreen(attachViewLocation)

                val popupWidth = popupView?.getContentView()?.getMeasuredWidth() ?: 0
                val popupHeight = popupView?.getContentView()?.getMeasuredHeight() ?: 0

                // Centres the popup horizontally over the anchor and places its bottom edge 5dp
                // above it. For example, an anchor at x=900, y=1800, width 120, with a 300×100
                // popup at density 3, gives x = 900+60-150 = 810 and y = 1800-100-15 = 1685.
                popupView?.showAtLocation(
                    attachView,
                    Gravity.NO_GRAVITY,
                    attachViewLocation[0] + attachView.width / 2 - popupWidth / 2,
                    attachViewLocation[1] - popupHeight - 5.dpToPx()
                )
            } catch (e: Exception) {
            }
        })
    }

    /**
     * Clears the reference after dismissing, so a second call or a stopBanner call does nothing.
     */
    private fun dismissPopup() {
        if (popupView != null) {
            popupView?.dismiss()
            popupView = null
        }
    }

    /**
     * The mic toggle shows only in mode 3 when the current user holds a seat. A mic_status of 1
     * picks the "open" drawable, and any other value picks the "close" drawable.
     */
    fun showMineMic() {
        if (norviTraRoomInfoBean?.mode == 3) {
            if (EvbeRoHelper.isSelfOnSeat(norviTraRoomInfoBean)) {
                binding?.micSwitchIcon?.setVisibility(View.VISIBLE)
                // mic_status: 1 表示开麦，0 表示静音
                val isMuted = EvbeRoHelper.getSelfMember(norviTraRoomInfoBean)?.mic_status == 1
                if (isMuted) {
                    binding?.micSwitchIcon?.setImageResource(R.drawable.party_cp_mic_bottom_open)
                } else {
                    binding?.micSwitchIcon?.setImageResource(R.drawable.party_cp_mic_bottom_close)
                }
            } else {
                binding?.micSwitchIcon?.setVisibility(View.GONE)
            }
        } else {
            binding?.micSwitchIcon?.setVisibility(View.GONE)
        }
    }

    /**
     * Only swaps the stored bean and refreshes no UI. Click handlers read the field at click time,
     * so they use the new room from then on.
     */
    fun updateRoom(norviTraRoomInfoBean: NorviTraRoomInfoBean?) {
        this.norviTraRoomInfoBean = norviTraRoomInfoBean
    }

    /**
     * The list passed in has already been filtered by showGame to ready MESH games.
     */
    private fun setGameBanner(gameBannerlist: ArrayList<NorviTraGame>) {
        var isLoop = false
        // Looping and touch pass-through are enabled only when there is more than one page. A
        // single game shows as a static page.
        if (gameBannerlist.size > 1) {
            binding?.gameBanner?.setIntercept(false)
            isLoop = true
        }

        // 埋点：游戏banner展示
        if (gameBannerlist.size >= 1) {
            // Only the first game is added to gamePointList and reported as exposed when the
            // banner is set up. The page-change listener receives the same list.
            gameBannerlist[0].game_id?.let { gamePointList.add(it) }

            EvbeRoHelper.trackAppClick(
                gameBannerlist[0].game_name,
                gameBannerlist[0].game_name_zh,
                norviTraRoomInfoBean?.live_id,
                norviTraRoomInfoBean?.room_id.toString(),
                eventName = "live_element_expose",
                mode = norviTraRoomInfoBean?.mode
            )
        }

        binding?.gameIndicator?.visibility = View.INVISIBLE
        // The setters are chained, so if gameBanner is null none of the adapter, indicator, click
        // or page listeners are attached. A click forwards the game to the listener first and then
        // reports it.
        binding?.gameBanner?.setAdapter(GameBannerAdapter(gameBannerlist, isLoop, this))
            ?.setIndicator(binding?.gameIndicator, false)
            ?.setOnBannerListener(object : OnBannerListener<NorviTraGame> {
                override fun OnBannerClick(data: NorviTraGame?, position: Int) {
                    if (data != null) {
                        onTopViewLiveListener?.onBroadcast(
                            data.game_id.orEmpty(), data.game_provider.orEmpty(), data.keep_playing_after_close
                        )
                        EvbeRoHelper.trackAppClick(
                            data.game_name,
                            data.game_name_zh,
                            norviTraRoomInfoBean?.live_id,
                            norviTraRoomInfoBean?.room_id.toString(),
                            mode = norviTraRoomInfoBean?.mode
                        )
                    }
                }
            })?.addOnPageChangeListener(
                GamePageChangeListener(
                    gameBannerlist,
                    this@LiveRoomBarrageView
                )
            )
    }

    /**
     * Starts both the game banner and the operations banner. It is paired with stopBanner, which
     * also closes any guide popup.
     */
    fun startBanner() {
        binding?.gameBanner?.start()
        binding?.bannerViewPager?.startLoop()
    }

    fun stopBanner() {
        binding?.gameBanner?.stop()
        binding?.bannerViewPager?.stopLoop()
        dismissPopup()
    }

    /**
     * Removing all handler callbacks drops any pending showMoreMessageRunnable, so it cannot touch
     * views after teardown.
     */
    fun destroyBanner() {
        binding?.gameBanner?.destroy()
        binding?.bannerViewPager?.onDestroy()
        bannerAdapter.release()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * A null list leaves the banner layout's visibility unchanged. An empty list hides it. A
     * non-empty list shows it and uses its size as the offscreen limit.
     */
    fun setBannerNew(oPD: OperationPositionBean?) {
        // Starts at 1 because ViewPager2 rejects an offscreen limit of 0. For example, an empty or
        // null list keeps 1, and four banners give 4.
        var size = 1
        val bannerList = oPD?.banner_list
        if (bannerList != null) {
            if (bannerList.isNotEmpty()) {
                binding?.partyBannerLayout?.setVisibility(View.VISIBLE)
                size = bannerList.size
            } else {
                binding?.partyBannerLayout?.setVisibility(View.GONE)
            }
        }
        // Assumes the pager's first child is its ViewPager2. If it is not, the safe cast gives
        // null and only the offscreen limit is skipped.
        binding?.bannerViewPager?.let { view ->
            val viewPager2 = view.getChildAt(0) as? ViewPager2
            viewPager2?.offscreenPageLimit = size
            // Pages auto-advance every 10000 ms. The click handler reads oPD.banner_list again at
            // click time and opens the banner's jump_url with its jump_type and half_or_full
            // settings.
            view
                .setAutoPlay(true)
                .setInterval(10000)
                .setAdapter(bannerAdapter)
                .setOnPageClickListener { _, position ->
                    val bannerBean = oPD?.banner_list?.let { ListUtils.get(it, position) }
                    CommonUtils2.openUrl(
                        view.getContext(),
                        bannerBean?.jump_type,
                        bannerBean?.jump_url,
                        bannerBean?.half_or_full
                    )
                }
                .create()
        }

        binding?.bannerViewPager?.refreshData(oPD?.banner_list)
    }

    /**
     * Declared after init and initView's listeners, but it is initialised during construction, so
     * it exists before any public method can run.
     */
    private val bannerAdapter: BarrageBannerAdapter = BarrageBannerAdapter()

    /**
     * Runs only when is_support_game is true, and otherwise hides both the game icon and the
     * banner. It decides icon visibility from the cached game resource list, then builds the game
     * banner from game_banner_list.
     */
    fun showGame() {
        val showGame = norviTraRoomInfoBean?.is_support_game == true
        if (showGame) {
            // The game list comes from a JSON string stored in the non-clearing cache. A missing
            // or unparseable value leaves gameList empty or null, which takes the "no games"
            // branch.
            val json = StorageManager2.getNotClearCache().getString("game_res_json", "")
            val gameList = JsonUtils.fromJson(
                json, GameListBean::class.java
            )
            var hasRes = false
            if ((gameList?.item?.size ?: 0) > 0) {
                gameList?.item?.forEach { gameItem ->
                    if (EvbeRoHelper.isGameResourceReady(context, gameItem.game_id)) {
                        hasRes = true
                    }
                    // Any item from the SUD provider counts as available even when its local
                    // resources are not ready.
                    if (gameItem.game_provider == GameListBean.GameProvider.SUD.provider) {
                        hasRes = true
                    }
                }
                if (hasRes) { // 有资源
                    binding?.sendGameIcon?.visibility = View.VISIBLE
                    showAllGameGuidePopup(binding?.sendGameIcon)

                    // 埋点：显示游戏资源可用
                    if (isGameNotRes && !isPointGameRes) {
                        // Sent only after a "no resources" event, and only once, so this pair of
                        // events records a change from missing to available resources.
                        EvbeRoHelper.trackMonitorEvent("party_show_game_res", norviTraRoomInfoBean?.live_id.toString(), mode = norviTraRoomInfoBean?.mode ?: 0)
                        isPointGameRes = true
                    }
                } else {
                    binding?.sendGameIcon?.visibility = View.GONE
                    // 埋点：显示无游戏资源
                    if (!isGameNotRes) {
                        // Sent at most once per view instance.
                        EvbeRoHelper.trackMonitorEvent("party_not_game_res", norviTraRoomInfoBean?.live_id.toString(), mode = norviTraRoomInfoBean?.mode ?: 0)
                        isGameNotRes = true
                    }
                }
            } else {
                // Unlike the two events above, "party_not_game_limit" is sent on every call that
                // finds an empty list.
                binding?.sendGameIcon?.visibility = View.GONE

                // 埋点：游戏列表为空
                EvbeRoHelper.trackMonitorEvent("party_not_game_limit", norviTraRoomInfoBean?.live_id.toString(), mode = norviTraRoomInfoBean?.mode ?: 0)
            }
            var gameBannerlist = norviTraRoomInfoBean?.game_banner_list
            if (gameBannerlist != null) {
                val list = ArrayList<NorviTraGame>()
                // Keeps only MESH-provider banner games whose resources are ready locally. For
                // example, three games of which one is MESH and ready leaves a single non-looping
                // page.
                gameBannerlist.forEach { game ->
                    if ((game.game_provider == GameListBean.GameProvider.MESH.provider) && EvbeRoHelper.isGameResourceReady(
                            context, game.game_id
                        )
                    ) {
                        list.add(game)
                    }
                }

                if (list.size > 0) {
                    binding?.gameBannerLayout?.visibility = View.VISIBLE
                    setGameBanner(list)
                } else {
                    binding?.gameBannerLayout?.visibility = View.GONE
                }
            } else {
                binding?.gameBannerLayout?.visibility = View.GONE
            }
        } else {
            binding?.gameBannerLayout?.visibility = View.GONE
            binding?.sendGameIcon?.visibility = View.GONE
        }
    }

    /**
     * Only a follow (isFollow true) of the room owner's id changes anything. Unfollows and other
     * ids are ignored.
     */
    fun refreshFollow(isFollow: Boolean, id: String?) {
        // 刷新公屏的关注状态
        if (isFollow) {
            if (id == norviTraRoomInfoBean?.owner_member?.id) {
                var index = -1
                var first = -1
                // first and index keep the first and last matching messages, and that whole range is notified.
                for ((i, liveChatMsgBean) in chatList.withIndex()) {
                    if (liveChatMsgBean.meta_type == "follow" && liveChatMsgBean.sendMember?.id == norviTraRoomInfoBean?.owner_member?.id) {
                        liveChatMsgBean.status = true
                        if (first < 0) first = i
                        index = i
                    }
                }

                if (index >= 0) {
                    // The count is index - first + 1. For example, matches at 3 and 7 refresh
                    // positions 3 to 7, which re-binds the non-matching items in between as well.
                    chatAdapter?.notifyItemRangeChanged(first, index - first + 1)
                }
            }
        }
    }


    /**
     * Null and 0 both hide the badge. Any other value, including a negative one, is shown as plain
     * text.
     */
    fun updateApplyMic(applyTotal: Int?) {
        if (applyTotal == null || applyTotal == 0) {
            binding?.applyMicNum?.visibility = View.GONE
        } else {
            binding?.applyMicNum?.visibility = View.VISIBLE
            binding?.applyMicNum?.text = applyTotal.toString()
        }
    }

    fun updateUserTask(userTaskInfo: PartyUserTaskInfo?) {
        // Updates the bar only when the incoming id matches the current task's id. If both ids are
        // null, they match and the bar resets to max 1 and progress 0.
        if (userTaskInfo?.id == currentTask?.id) {
            binding?.taskProgress?.maxProgress = userTaskInfo?.complete_progress?.toLong() ?: 1L
            binding?.taskProgress?.progress = userTaskInfo?.progress?.toLong() ?: 0L
        }
    }

    /**
     * A null or empty task list hides the chip. Otherwise the first task that is not
     * finished-and-unclaimable is shown with its progress.
     */
    fun showUserTask(task: PartyUserTask?) {
        if (task?.task_list == null || (task.task_list?.size ?: 0) <= 0) {
            binding?.userTaskLayout?.visibility = View.GONE
            return
        }
        binding?.userTaskLayout?.visibility = View.VISIBLE
        task.task_list?.forEach { taskInfo ->
            // 跳过已完成且不可领取的任务，展示第一个未完成或可领取的任务
            if (taskInfo.complete_progress == taskInfo.progress && taskInfo.award_status != 1) {
                return@forEach
            }
            currentTask = taskInfo
            binding?.taskName?.text =
                if (taskInfo.award_status == 1) context.getString(R.string.party_live_claim) else (taskInfo.task_short_name ?: "")
            ImageLoader.loadImage(binding?.giftIcon, taskInfo.icon_url)
            binding?.giftCount?.text = String.format(
                "%s ",
                (taskInfo.award_count ?: 1).toString()
            )
            binding?.taskDone?.visibility = View.GONE
            binding?.giftIcon?.visibility = View.VISIBLE
            binding?.giftCount?.visibility = View.VISIBLE
            binding?.taskProgress?.visibility = View.VISIBLE
            binding?.taskProgress?.maxProgress = taskInfo.complete_progress?.toLong() ?: 1L
            binding?.taskProgress?.progress = taskInfo.progress?.toLong() ?: 0L
            // This return is inside an inline forEach, so it leaves showUserTask itself. The code
            // after the loop runs only when every task was skipped.
            return
        }
        // When every task is done, the last task becomes current and the chip switches to the done
        // state without gift or progress. For example, two finished tasks whose award_status is 0
        // show the second task's name.
        currentTask = task.task_list?.let { ListUtils.get(it, it.size - 1) }
        binding?.taskName?.text = currentTask?.task_short_name ?: ""
        binding?.taskDone?.visibility = View.VISIBLE
        binding?.giftIcon?.visibility = View.GONE
        binding?.giftCount?.visibility = View.GONE
        binding?.taskProgress?.visibility = View.INVISIBLE
    }

    fun setMsgListTop(top: Int) {
        // The cast is not null-safe. Changing the margin only takes effect after the requestLayout
        // that follows.
        val lp = binding?.chatList?.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = top
        binding?.chatList?.requestLayout()
    }

    fun updateMessageUnreadCount(count: Int) {
        if (count > 0) {
            binding?.messageNum?.visibility = View.VISIBLE
            // Counts above 99 are capped, so 100 shows "99+" and 7 shows "7".
            binding?.messageNum?.text = if (count > 99) "99+" else count.toString()
        } else {
            binding?.messageNum?.visibility = View.GONE
        }
    }

    /**
     * Passed to ChatListAdapter in initView. refreshFollow walks this list and uses its indices as
     * adapter positions.
     */
    private val chatList = mutableListOf<NorviTraChatMsgBean>()

    private var chatAdapter: ChatListAdapter? = null

    private fun isScrollToBottom(): Boolean {
        val chatList: RecyclerView? = binding?.chatList
        // Treats the list as at the bottom when less than 50px is left below the viewport. For
        // example, range 2000, extent 800 and offset 1160 leave 40, which counts as true.
        return chatList != null && chatList.computeVerticalScrollRange() - (chatList.computeVerticalScrollExtent() + chatList.computeVerticalScrollOffset()) <= 50
    }

    fun addMessage(liveChatMsgBean: NorviTraChatMsgBean?) {
        // The bottom check runs before the new item is added, so the added row does not itself
        // push the list away from the bottom.
        val isScrollToBottom: Boolean = isScrollToBottom()
        if (liveChatMsgBean != null) {
            // A null message adds nothing, but the code still scrolls if the list is at the bottom
            // and still schedules the label refresh.
            chatAdapter?.addMessage(liveChatMsgBean)
        }
        // Follows new messages only when the user was already at the bottom. A user reading older
        // messages is not moved.
        if (isScrollToBottom) {
            val chatList: RecyclerView? = binding?.chatList
            if (chatList != null) {
                chatList.scrollToPosition(
                    (chatList.getAdapter()?.itemCount ?: 0) - 1
                )
            }
        }
        showMoreMessage()
    }

    /**
     * The default 200 ms delay batches bursts of messages into one label update. A delay of 0
     * posts at once, and a negative delay only cancels the pending update.
     */
    private fun showMoreMessage(delayMillis: Long = 200) {
        // Removing the pending runnable first keeps at most one refresh queued, so only the last
        // call in a burst runs.
        mHandler.removeCallbacks(showMoreMessageRunnable)
        if (delayMillis > 0) {
            mHandler.postDelayed(showMoreMessageRunnable, delayMillis)
        } else if (delayMillis == 0L) {
            mHandler.post(showMoreMessageRunnable)
        }
    }

    private val showMoreMessageRunnable = Runnable {
        // The unread count comes from whatever adapter is attached at run time. If none or another
        // type is attached, the count is 0 and the label fades out.
        val count = (binding?.chatList?.adapter as? ChatListAdapter)?.getUnreadCount() ?: 0
        if (count > 0) {
            binding?.moreMessage?.setAlpha(1.0f)
            binding?.moreMessage?.setVisibility(View.VISIBLE)
            binding?.moreMessage?.setText(
                CommonUtils2.getAppContext().getString(R.string.party_new_message)
            )
            binding?.moreMessage?.setOnClickListener(ScrollToBottomClickListener(this))
        } else {
            // The fade runs only when the label is visible, so repeated zero counts do not restart
            // the animation. The 200 ms fade goes from alpha 1 to 0, and hiding is left to
            // HideTextAnimatorListener.
            val visible = binding?.moreMessage?.getVisibility() == View.VISIBLE
            if (visible) {
                val animator: ObjectAnimator =
                    ObjectAnimator.ofFloat(binding?.moreMessage, "alpha", 1.0f, 0.0f)
                animator.setDuration(200)
                animator.start()
                animator.addListener(HideTextAnimatorListener(this))
            }
        }
    }
}

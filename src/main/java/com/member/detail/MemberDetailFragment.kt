/*
 * Renders a member profile screen from data held in MemberProfileViewModel and turns the viewer's
 * taps into chat, video-call, room-entry and like actions. The fragment injects its route
 * arguments, copies the id and source into the ViewModel, then observes LiveData and a call-room
 * flow: member data drives refreshView, relation data rebinds the action buttons, and a non-null
 * call room triggers navigation to a live or waiting screen. A video call runs videoCall, then
 * videoCallWithPermissionReq, then the ViewModel's startVideoCall, then callRoomLiveData, then
 * jumpToLiveWaiting, with mComeFrom carrying the call source across that round trip. Event-bus
 * handlers are registered only between onStart and onStop and refresh the relation, the member
 * info or the call-price tag. Several views (gallery, information, videos, tags) are built only on
 * the first member update and are kept as they are on later updates.
 */
package com.member.detail

import user.UserManager
import adapter.InformationAdapter
import adapter.TagAdapter
import analytics.AnalyticsService
import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import member.binding.MemberDetailBinding
import app.event.EventPoster
import live.member.CoinManager
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.InformationBean
import com.core.common.bean.member.Member
import com.core.common.bean.member.MemberRelationBean
import com.core.common.bean.member.PartyInfo
import com.core.common.bean.member.Picture
import com.core.common.bean.member.Tags
import com.core.common.bean.member.Video
import com.core.common.event.EventFreeCardChanged
import com.core.common.event.EventPageRequest
import com.core.common.event.NorviTraAcceptCloseEvent
import com.core.common.event.member.EventRefreshMemberRelation
import com.core.common.event.party.EventRefreshAddAble
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.quararo.config.bean.AppConfiguration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.member.R
import com.member.common.base.MemberVMFragment
import com.member.common.view.MemberSmallVideoFloatingView
import com.member.detail.adapter.MemberImageAdapter
import com.member.detail.adapter.MemberVideoAdapter
import com.member.detail.adapter.SimpleFragmentAdapter
import com.garsavo.event.EventDestroyPreview
import app.config2.AppConfigManager
import fragment.safepop.FragmentPopHelper
import app.imageload.ImageLoader
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import live.monitor.LiveMonitor
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.CoroutineHelper
import permission.LoginSource
import router.Router
import service.ServiceLocator
import stack.ActivityStack
import preview.PreviewState
import app.storage.StorageManager2
import app.util2.AesUtil
import app.util2.AppUtils
import app.util2.dpToPx
import track.TrackEvent
import app.common.util.CommonUtils2
import app.common.util.ImageSpanHelper
import app.common.util.PairKeyBuilder
import app.common.util.RoomResourceMapper
import app.common.util.StringResFormatter
import app.common.util.ToastUtils
import app.profile.MemberProfileViewModel

/**
 * Hosts a profile page whose binding and ViewModel types come from MemberVMFragment; the ViewModel
 * is created in onAttach so it exists before onCreate writes to it.
 */
class MemberDetailFragment : MemberVMFragment<MemberDetailBinding, MemberProfileViewModel>() {

    var memberId: String? = null

    var jumpType: String? = null

    var privateChat: Boolean? = null

    /**
     * Last title-bar scroll offset, clamped to 0..100dp in pixels by the scroll listener; onResume
     * treats any non-zero value as scrolled when restoring the status bar style.
     */
    private var mScrollY: Int = 0
    /**
     * Latest relation passed to refreshRelation; stays null until the first relation arrives, and
     * the floating small-video click does nothing while it is null.
     */
    var mRelation: MemberRelationBean? = null

    private var adapter: SimpleFragmentAdapter? = null
    private var informationAdapter: InformationAdapter? = null
    private var informationAdapterBottom: InformationAdapter? = null
    private var interestsAdapter: TagAdapter? = null
    private var appConfig: AppConfiguration? = null

    /**
     * Member id of the last displayed member, returned by getPointMemberId.
     */
    private var pointMemberId: String? = null

    /**
     * Call source of the last call whose permission request succeeded; stays null before that, and
     * jumpToLiveWaiting then falls back to 1.
     */
    private var mComeFrom: Int? = null

    private var videoAdapter: MemberVideoAdapter? = null
    private var imageAdapter: MemberImageAdapter? = null

    /**
     * Set from the member in refreshView and used to choose the female or male page title in the
     * chat and call tracking.
     */
    var mIsFemale: Boolean = false

    var nickName: String? = null

    companion object {
        const val TAG = "MemberDetailFragment"
        const val MEMBER_ID = "member_id"
        const val JUMP_TYPE = "jump_type"
        const val PRIVATE_CHAT = "private_chat"
    }

    /**
     * Switches the title bar between its scrolled and unscrolled looks. The gradient drawable is
     * restored only when not scrolled, so in the scroll listener it replaces the color just set
     * for any offset at or below the 50dp threshold.
     */
    private fun changeStyle(isScrollY: Boolean) {
        setLightStatus(isScrollY)
        if (!isScrollY) mBinding?.titleBarLayout?.setBackgroundResource(R.drawable.member_bg_detail_top)
        mBinding?.backButton?.setImageResource(if (isScrollY) R.drawable.uikit_ic_back_black else R.drawable.uikit_ic_back_white)
        mBinding?.moreButton?.setImageResource(if (isScrollY) R.drawable.msg_icon_titlebar_more else R.drawable.ic_member_detail_menu)
    }

    override fun getCnTitle(): String {
        return "个人详情页"
    }

    override fun getName(): String? {
        return mViewModel?.pageType
    }

    override fun getPointMemberId(): String? {
        return pointMemberId
    }

    override fun getPointRelationshipId(): String? {
        // The pair key is built from the viewed member id first and the current member id second.
        return PairKeyBuilder.buildPairKey(mViewModel?.memberId, UserManager.getInstance().getCurrentMember().id)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MemberDetailBinding {
        return MemberDetailBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        appConfig = AppConfigManager.moduleConfigStore.get() as AppConfiguration?
        // 返回键
        mBinding?.backButton?.setOnClickListener { FragmentPopHelper.safePopBack(this@MemberDetailFragment) }

        setOnBackListener {
            // A back press is swallowed while the ViewModel reports callLoading as true, so the
            // page cannot be left while a call is starting; the visible back button pops without
            // this check.
            if (mViewModel?.callLoading?.value != true) {
                FragmentPopHelper.safePopBack(this@MemberDetailFragment)
            }
        }

        mBinding?.let { b ->
            val maxPx = 100.dpToPx()
            val threshold = 50.dpToPx()
            // Masking with 0xFFFFFF keeps only the RGB part of the theme color so that an alpha
            // byte can be OR-ed in on every scroll.
            val color = ContextCompat.getColor(CommonUtils2.getAppContext(), R.color.uikit_backgroundLight) and 0xFFFFFF
            var oldScrollY = 0
            // The title bar fades in over the first 100dp of scrolling
            b.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, screenY, _, _ ->
                if (oldScrollY < maxPx) {
                    mScrollY = Math.min(maxPx, screenY)
                    b.titleNameText.setAlpha(mScrollY * 1f / maxPx)
                    // Worked example at a density where maxPx is 300 and the threshold is 150:
                    // screenY 150 gives mScrollY 150, text alpha 0.5 and alpha 255*150/300 = 127,
                    // so the color is 0x7F shifted into the top byte OR the RGB; changeStyle(150 >
                    // 150) is false, so the drawable replaces that color.
                    val alpha = 0xFF * mScrollY / maxPx
                    b.titleBarLayout.setBackgroundColor(alpha shl 24 or color)
                    changeStyle(screenY > threshold)
                }
                oldScrollY = screenY
            })
            // Starts the title hidden and the bar on its gradient drawable, matching an offset of
            // zero before any scroll event arrives.
            b.titleNameText.setAlpha(0f)
            b.titleBarLayout.setBackgroundResource(R.drawable.member_bg_detail_top)
        }

        // The content stays hidden until the first member update; refreshView makes it visible
        // again even when that member is null.
        mBinding?.scrollView?.visibility = View.GONE
        dataObserve()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created before onCreate because onCreate writes memberId and source into the ViewModel
        // before calling super.
        mViewModel = ViewModelProvider(this).get(MemberProfileViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Router.inject fills memberId, jumpType and privateChat. It must run before they are
        // passed to the ViewModel, or the ViewModel receives nulls; the ViewModel loads the member
        // in the onCreate that super.onCreate hands on.
        Router.inject(this)
        mViewModel?.memberId = memberId
        mViewModel?.source = jumpType
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the floating video player and the call-button animation when the fragment is
        // destroyed.
        mBinding?.smallVideoView?.onDestroyVideo()
        mBinding?.videoCallEffectView?.stopEffect()
    }

    override fun onPause() {
        super.onPause()
        mBinding?.smallVideoView?.pauseVideo()
        // When the cached "flag_secure" value is false and the page shows the viewer's own
        // profile, FLAG_SECURE is added to the window here and cleared again in onResume; when the
        // cached value is true, this code leaves the window flags untouched.
        val isFlagSecure = StorageManager2.getDefaultCache().getBoolean("flag_secure", false)
        if (!isFlagSecure) {
            if (mViewModel?.self == true) {
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshRelationEvent(event: EventRefreshMemberRelation) {
        // Reloads the relation for the injected memberId with the extra true flag whenever another
        // part of the app posts a relation refresh.
        mViewModel?.loadRelation(memberId, true)
    }

    override fun onResume() {
        super.onResume()
        // Restores the status bar style from the last scroll offset, since another screen may have
        // changed it while this one was hidden.
        setLightStatus(mScrollY != 0)
        initMeUi()
        val isFlagSecure = StorageManager2.getDefaultCache().getBoolean("flag_secure", false)
        if (!isFlagSecure) {
            if (mViewModel?.self == true) {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
        // Refreshes the free or priced call tag on every resume and, through the default argument,
        // also tracks a page view once the price check returns.
        refreshFreeTag()

        // The call-button animation is stopped before it is shown again, so each resume restarts
        // it from a stopped state.
        mBinding?.videoCallEffectView?.stopEffect()
        mBinding?.videoCallEffectView?.setmLoops(0)
        mBinding?.videoCallEffectView?.showEffect("member_video_call_icon.svga")
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so the @Subscribe handlers in this class receive
        // events only while the fragment is started.
        EventPoster.register(this)
        EventPoster.post(EventPageRequest("MemberDetailFragment"))
    }

    override fun onStop() {
        super.onStop()
        EventPoster.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAddAbleEvent(event: EventRefreshAddAble) {
        mViewModel?.loadMemberInfo()
    }

    private fun dataObserve() {
        mViewModel?.loadingState?.observe(this) { isRequesting ->
            if (isRequesting == true) {
                mBinding?.loadingView?.visibility = View.VISIBLE
                mBinding?.loadingView?.show("")
            } else {
                mBinding?.loadingView?.hide()
                mBinding?.loadingView?.visibility = View.GONE
            }
        }

        lifecycleScope.launch {
            // The collection is restarted each time the lifecycle reaches CREATED and is cancelled
            // below it; filterNotNull drops null emissions so only a real Member/room pair reaches
            // jumpToLiveWaiting.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                mViewModel?.callRoomLiveData?.filterNotNull()?.collect { jumpToLiveWaiting(it) }
            }
        }

        mViewModel?.memberLiveData?.observe(this) { refreshView(it) }

        mViewModel?.relationLiveData?.observe(this) { refreshRelation(it) }

        mViewModel?.thumbsUpCountLiveData?.observe(this) { likeCount ->
            if (likeCount != null && likeCount > 0) {
                mBinding?.likeCountText?.text = likeCount.toString()
            } else {
                mBinding?.likeCountText?.text = "0"
            }
        }

        mViewModel?.thumbsUpStatusLiveData?.observe(this) { thumbsUp ->
            if (thumbsUp == 1) {
                mBinding?.thumbsUpButton?.setImageResource(R.drawable.member_thumbs_up_done)
            } else {
                mBinding?.thumbsUpButton?.setImageResource(R.drawable.member_thumbs_up)
            }
        }
    }

    /**
     * Routes an accepted call: it first closes a matching room screen, then either joins the room
     * directly or opens the waiting page. If LiveMonitor refuses a new call, it only logs an error
     * with the room's live id and the member id.
     */
    fun jumpToLiveWaiting(pair: Pair<Member?, VideoRoom?>) {
        // When either of these room screens is on top, a close event carrying 7 is posted before
        // the new call proceeds.
        if (DefaultNavigator.isShowing("com.zaldanor.evbero.party.NorviTraFragment") ||
            DefaultNavigator.isShowing("com.zaldanor.evbero.cp.CpLiveFragment")
        ) {
            EventPoster.post(NorviTraAcceptCloseEvent(7))
        }
        if (LiveMonitor.canStartCall()) {
            if (pair.second != null) {
                // A room with join_directly == 1 skips the waiting page: the call source is
                // recorded and the live service is started with showWaiting true, and the return
                // keeps the waiting-page route below from also running.
                if (pair.second?.join_directly == 1) {
                    ActivityStack.recordCallSource(0, mComeFrom ?: 1, 0)
                    Router.navigate(
                        "/live/live_service/start",
                        "videoroom" to pair.second,
                        "showWaiting" to true
                    )
                    return
                }
            }
            // An active preview is torn down before the waiting page opens.
            if (PreviewState.isPreviewing()) {
                EventPoster.post(EventDestroyPreview())
            }
            // Used when the room is null or join_directly is not 1; roomInfo may then be null, and
            // comefrom falls back to 1 when no call permission has succeeded yet.
            Router.build("/live/waiting")
                .addParameter("source", 0)
                .addParameter("member", pair.first)
                .addParameter("comefrom", mComeFrom ?: 1)
                .addParameter("userType", 0)
                .addParameter("roomInfo", pair.second)
                .navigate()
        } else {
            LiveMonitor.trackError("video_call_error", pair.second?.live_id, pair.first?.member_id, 1)
        }
    }

    /**
     * Called from onResume and refreshView, so the self/other layout is applied again each time;
     * the like button is visible in both cases, while the bottom action bar and the menu are
     * hidden on the viewer's own profile.
     */
    private fun initMeUi() {
        if (mViewModel?.self == true) {
            mBinding?.thumbsUpButton?.visibility = View.VISIBLE
            mBinding?.bottomLayout?.visibility = View.GONE
            mBinding?.moreButton?.visibility = View.GONE
        } else {
            mBinding?.thumbsUpButton?.visibility = View.VISIBLE
            mBinding?.bottomLayout?.visibility = View.VISIBLE
            mBinding?.moreButton?.visibility = View.VISIBLE
        }
        mBinding?.thumbsUpButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // On the viewer's own profile the button only shows a toast; otherwise the tap
                // goes to the ViewModel's toggleFollow.
                if (mViewModel?.self == true) {
                    ToastUtils.showToast(CommonUtils2.getAppContext().getString(R.string.member_can_not_self))
                } else {
                    mViewModel?.toggleFollow()
                }
            }
        })
    }

    /**
     * Asks CoinManager for the one-on-one call status of memberId and restyles the call button
     * from the callback. Type 1 shows the free tag and a card icon, type 2 shows a different card
     * icon with no price, and any other value shows the per-minute price when it is positive.
     */
    private fun refreshFreeTag(isOperatePageView: Boolean = true) {
        CoinManager.checkOneOnOneStatus(memberId, "personal_page") { callFreeType, bean ->
            when (callFreeType) {
                1 -> {
                    mBinding?.freeTagText?.visibility = View.VISIBLE
                    mBinding?.freeTagText?.text = CommonUtils2.getAppContext().getText(R.string.member_free)
                    mBinding?.priceLayout?.visibility = View.GONE
                    mBinding?.videoCallLayout?.setBackgroundResource(R.drawable.member_btn_green)
                    mBinding?.callCardIcon?.visibility = View.VISIBLE
                    mBinding?.callCardIcon?.setImageResource(R.drawable.common_ic_card)
                    mBinding?.smallVideoView?.showCallIcon(R.drawable.common_record_calling_free)
                }

                2 -> {
                    mBinding?.freeTagText?.visibility = View.GONE
                    mBinding?.priceLayout?.visibility = View.GONE
                    mBinding?.videoCallLayout?.setBackgroundResource(R.drawable.common_bg_color_ff9871)
                    mBinding?.callCardIcon?.visibility = View.VISIBLE
                    mBinding?.callCardIcon?.setImageResource(R.drawable.common_ic_mic_card_call)
                    mBinding?.smallVideoView?.showCallIcon(R.drawable.common_live_video_list_online)
                }

                else -> {
                    mBinding?.freeTagText?.visibility = View.GONE
                    mBinding?.videoCallLayout?.setBackgroundResource(R.drawable.common_bg_color_ff9871)
                    mBinding?.callCardIcon?.visibility = View.GONE
                    mBinding?.smallVideoView?.showCallIcon(R.drawable.common_live_video_list_online)
                    // A null bean or null price counts as 0, which hides the price row in the else
                    // branch below.
                    val price = bean?.price ?: 0
                    if (price > 0) {
                        mBinding?.priceLayout?.visibility = View.VISIBLE
                        // Worked example: price 30 and original_video_cost 60 give a diamond icon,
                        // then "30/", the per-minute string, then "(60/…)" at 0.8 size in
                        // translucent white with a strikethrough.
                        val builder = SpannableStringBuilder()
                        builder.append(
                            ImageSpanHelper.createIconSpannable(
                                CommonUtils2.getAppContext(),
                                R.drawable.common_icon_diamond_72,
                                12,
                                12
                            )
                        )
                        builder.append(bean?.price?.toString() ?: "")
                        builder.append("/")
                        builder.append(CommonUtils2.getAppContext().getString(R.string.live_min))
                        // The struck-through original price is appended only when
                        // original_video_cost is non-null; its value passes through toInt before
                        // it is shown.
                        bean?.original_video_cost?.let { cost ->
                            val original = cost.toInt()
                            val originalBuilder = SpannableStringBuilder()
                            originalBuilder.append("(")
                            originalBuilder.append(original.toString())
                            originalBuilder.append("/")
                            originalBuilder.append(CommonUtils2.getAppContext().getString(R.string.live_min))
                            originalBuilder.append(")")
                            originalBuilder.setSpan(
                                RelativeSizeSpan(0.8f),
                                0,
                                originalBuilder.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            originalBuilder.setSpan(
                                ForegroundColorSpan(Color.parseColor("#99FFFFFF")),
                                0,
                                originalBuilder.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            originalBuilder.setSpan(
                                StrikethroughSpan(),
                                0,
                                originalBuilder.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            builder.append(originalBuilder)
                        }
                        mBinding?.priceText?.setText(
                            builder,
                            TextView.BufferType.SPANNABLE
                        )
                    } else {
                        mBinding?.priceLayout?.visibility = View.GONE
                    }
                }
            }
            // onResume uses the default true, so a page view is tracked after the status arrives;
            // the free-card event passes false so a card change does not count as another page
            // view.
            if (isOperatePageView) {
                setCurrentPage()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freeCardChangedEvent(event: EventFreeCardChanged) {
        // Redraws the price tag after a free-card change without tracking a page view.
        refreshFreeTag(false)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshView(d: Member?) {
        // Visibility is set before the null check, so a null member still reveals the page that
        // initViews hid.
        mBinding?.scrollView?.visibility = View.VISIBLE
        if (d == null) return
        // Stored for getPointMemberId; the nickname is kept in nickName while the title shows the
        // note name when one is set.
        pointMemberId = d.member_id
        nickName = d.nickname
        if (d.note_name.isNullOrEmpty()) {
            mBinding?.titleNameText?.text = d.nickname
            mBinding?.nicknameText?.text = d.nickname
        } else {
            mBinding?.titleNameText?.text = d.note_name
            mBinding?.nicknameText?.text = d.note_name
        }
        val partyInfo = d.party_info

        // Rooms with mode 2 or 3 use the live entrance view and all other cases use the party
        // entrance view. Each entrance is shown only when the member is on the mic and LiveMonitor
        // is not in a history room, and an expose event is tracked every time this runs with the
        // entrance visible.
        if (partyInfo != null && (partyInfo.mode == 2 || partyInfo.mode == 3)) {
            mBinding?.liveEntranceLayout?.let { b ->
                if (partyInfo.is_on_mic && !LiveMonitor.inHistoryRoom) {
                    mBinding?.liveEntranceText?.text = b.context?.resources?.getString(R.string.member_live) ?: ""
                    b.visibility = View.VISIBLE
                    norviTraSensors("room_entrance_float_window", d, partyInfo, "expose", "曝光", null)
                } else {
                    b.visibility = View.GONE
                }
                // The click listener is attached even when the entrance is hidden; the two routes
                // differ only in the page value chosen by the member's sex.
                b.setOnClickListener(
                    object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            norviTraSensors("room_entrance_float_window", d, partyInfo, "click", "点击", null)
                            if (d.isFemale()) {
                                Router.navigate(
                                    "/evbeRo/live",
                                    "live_id" to partyInfo.live_id,
                                    "room_id" to partyInfo.room_id,
                                    "room_mode" to partyInfo.mode,
                                    "source" to 1,
                                    "page" to "female_personal_page"
                                )
                            } else {
                                Router.navigate(
                                    "/evbeRo/live",
                                    "live_id" to partyInfo.live_id,
                                    "room_id" to partyInfo.room_id,
                                    "room_mode" to partyInfo.mode,
                                    "source" to 1,
                                    "page" to "male_personal_page"
                                )
                            }
                        }
                    }
                )
            }
        } else {
            mBinding?.partyEntranceLayout?.let { b ->
                if (partyInfo?.is_on_mic == true && !LiveMonitor.inHistoryRoom) {
                    mBinding?.partyEntranceText?.text = b.context?.resources?.getString(R.string.member_party) ?: ""
                    b.visibility = View.VISIBLE
                    norviTraSensors("room_entrance_float_window", d, partyInfo, "expose", "曝光", null)
                } else {
                    b.visibility = View.GONE
                }
                // In this branch partyInfo may be null, so the route parameters use safe calls and
                // can be null.
                b.setOnClickListener(
                    object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            norviTraSensors("room_entrance_float_window", d, partyInfo, "click", "点击", null)
                            if (d.isFemale()) {
                                Router.navigate(
                                    "/evbeRo/live",
                                    "live_id" to partyInfo?.live_id,
                                    "room_id" to partyInfo?.room_id,
                                    "room_mode" to partyInfo?.mode,
                                    "source" to 1,
                                    "page" to "female_personal_page"
                                )
                            } else {
                                Router.navigate(
                                    "/evbeRo/live",
                                    "live_id" to partyInfo?.live_id,
                                    "room_id" to partyInfo?.room_id,
                                    "room_mode" to partyInfo?.mode,
                                    "source" to 1,
                                    "page" to "male_personal_page"
                                )
                            }
                        }
                    }
                )
            }
        }

        // A missing wealth level counts as 0, which hides the badge; the icon is still set from
        // the mapper for that level.
        val rich = d.wealth_level?.level ?: 0
        mBinding?.wealthLevelImage?.let { b ->
            b.visibility = if (rich > 0) View.VISIBLE else View.GONE
            b.setImageResource(RoomResourceMapper.getLevelIcon(rich))
            b.setOnClickListener {

            }
        }

        mIsFemale = d.isFemale()
        initInformation(d)
        // 语言
        mBinding?.languageInfoView?.let {
            if (d.language.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                // The language text is filled in asynchronously through the ViewModel callback,
                // which writes into the captured view.
                mViewModel?.fetchLanguages(d.language!!) { content ->
                    it.setContent(content)
                }
            }
        }
        // love
        mBinding?.loveInfoView?.let { loveView ->
            if (!TextUtils.isEmpty(d.love?.pledge)) {
                loveView.visibility = View.VISIBLE
                loveView.setContent(d.love?.pledge)
            } else {
                loveView.visibility = View.GONE
            }
        }

        if (activity != null) {
            mBinding?.memberIdText?.text = activity?.getString(R.string.member_id, d.member_id)
        }

        // Copies the shown id text minus its first three characters; any exception, such as text
        // shorter than three characters, is caught and printed, so no toast appears in that case.
        mBinding?.memberIdText?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                try {
                    val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    cm?.text = mBinding?.memberIdText?.text?.toString()?.substring(3)
                    ToastUtils.showResToast(R.string.member_copy_id_tips)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // The gallery is built only on the first member update; later updates leave the pictures
        // and adapters as they were.
        if (adapter == null) {
            val albums = d.album
            val list = albums?.pictures
            // With no album pictures, the avatar becomes the single gallery entry, created
            // checked; with no avatar either, the shared list is left as it is.
            if (list.isNullOrEmpty()) {
                val mAvatar = d.avatar
                if (mAvatar != null) {
                    mViewModel?.pictures?.clear()
                    mViewModel?.pictures?.add(Picture(0, mAvatar, true))
                }
            } else {
                // The first album picture starts checked so that the thumbnail strip highlights
                // page 0.
                val first = list.firstOrNull()
                first?.isChecked = true
                mViewModel?.pictures?.clear()
                mViewModel?.pictures?.addAll(list)
            }

            // Thumbnail adapter, pager adapter and photo browser all read the same ViewModel
            // pictures list, so its order decides page positions. A thumbnail tap jumps the pager
            // without animation and marks only that index as checked.
            imageAdapter = MemberImageAdapter(mViewModel?.pictures) { _, position ->
                mBinding?.photoPager?.setCurrentItem(position, false)
                mViewModel?.pictures?.forEachIndexed { index, picture -> picture.isChecked = index == position }
                imageAdapter?.notifyDataSetChanged()
            }

            mBinding?.imageList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mBinding?.imageList?.adapter = imageAdapter

            // Taps with an empty url are ignored; otherwise the browser receives every picture
            // path in list order together with the tapped position and size.
            adapter = SimpleFragmentAdapter(mViewModel?.pictures) { url, pos, width, height ->
                if (!TextUtils.isEmpty(url)) {
                    val paths = ArrayList<String>()
                    mViewModel?.pictures?.forEach {
                        paths.add(it.path)
                    }

                    Router.navigate(
                        "/member/photoBrowse",
                        "img_list" to paths,
                        "pos" to pos,
                        "width" to width,
                        "height" to height
                    )
                }
            }

            mBinding?.photoPager?.adapter = adapter
            mBinding?.photoPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Swiping the pager keeps the thumbnail strip in step: it scrolls to the same
                    // index and moves the single checked flag there.
                    mBinding?.imageList?.smoothScrollToPosition(position)
                    mViewModel?.pictures?.forEachIndexed { index, picture -> picture.isChecked = index == position }
                    imageAdapter?.notifyDataSetChanged()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }

        // Only role 1 gets the uploaded-video section and, further down, the online-status text;
        // every other role has both hidden.
        if (d.role == 1) {
            val live = d.upload_video
            if (live != null) {
                mBinding?.videoGroup?.visibility = View.VISIBLE
                initVideos(live)
            } else {
                mBinding?.videoGroup?.visibility = View.GONE
            }
        } else {
            mBinding?.onlineStatusText?.visibility = View.GONE
            mBinding?.videoGroup?.visibility = View.GONE
        }

        val tag = d.tags
        if (tag != null) {
            mBinding?.interestsGroup?.visibility = View.VISIBLE
            initTags(tag)
        } else {
            mBinding?.interestsGroup?.visibility = View.GONE
        }

        // For role 1 the status text is made visible here; for other roles it stays hidden from
        // above while its text is still updated.
        if (d.role == 1) mBinding?.onlineStatusText?.visibility = View.VISIBLE
        // A null online object or any value other than busy, online or active is shown as offline.
        when (d.online?.getStatusValue()) {
            "busy" -> {
                mBinding?.onlineStatusText?.text = context?.getString(R.string.common_status_busy)
                mBinding?.onlineStatusText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.common_status_busy_point,
                    0,
                    0,
                    0
                )
            }

            "online" -> {
                mBinding?.onlineStatusText?.text = context?.getString(R.string.common_status_online)
                mBinding?.onlineStatusText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.common_status_online_point,
                    0,
                    0,
                    0
                )
            }

            "active" -> {
                mBinding?.onlineStatusText?.text = context?.getString(R.string.common_status_active)
                mBinding?.onlineStatusText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.common_status_active_point,
                    0,
                    0,
                    0
                )
            }

            else -> {
                mBinding?.onlineStatusText?.text = context?.getString(R.string.common_status_offline)
                mBinding?.onlineStatusText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.common_status_offline_point,
                    0,
                    0,
                    0
                )
            }
        }

        initMeUi()

        // The auth block is shown when any of the three flags is true; each badge below is then
        // toggled by its own flag.
        if (d.is_show_real_person_authentication == true || d.is_show_avatar_authentication == true || d.is_show_sex_authentication == true) {
            mBinding?.authLayout?.visibility = View.VISIBLE
            mBinding?.authInfoView?.visibility = View.VISIBLE
            mBinding?.authInfoView?.setContentGone()
        } else {
            mBinding?.authLayout?.visibility = View.GONE
            mBinding?.authInfoView?.visibility = View.GONE
        }

        mBinding?.realPersonIcon?.visibility =
            if (d.is_show_real_person_authentication == true) View.VISIBLE else View.GONE
        mBinding?.realPersonText?.visibility =
            if (d.is_show_real_person_authentication == true) View.VISIBLE else View.GONE
        mBinding?.avatarAuthText?.visibility = if (d.is_show_avatar_authentication == true) View.VISIBLE else View.GONE
        mBinding?.sexAuthText?.visibility = if (d.is_show_sex_authentication == true) View.VISIBLE else View.GONE

        if (d.avatar_mark != null) {
            ImageLoader.loadImage(mBinding?.avatarMarkImage, d.avatar_mark)
            mBinding?.avatarMarkImage?.visibility = View.VISIBLE
        } else {
            mBinding?.avatarMarkImage?.visibility = View.GONE
        }

        // The simulated live window is shown only when the member has no party info, is not the
        // current user, and has a simulated video; the expose event is tracked on every refresh
        // that meets these conditions.
        if (d.party_info == null && d.id != UserManager.getInstance().getCurrentMember().id && d.simulate_onlive_video != null) {
            mBinding?.smallVideoView?.let { b: MemberSmallVideoFloatingView ->
                b.visibility = View.VISIBLE
                b.initData(d.simulate_onlive_video!!)
            }

            val event = TrackEvent("app_element_expose")
            event.putString("\$title", getName())
            event.putString("title_cn", getCnTitle())
            event.putString("\$element_content", "simulate_online_window")
            event.putString("element_content_cn", "模拟实时态小窗")
            event.putString("target_member_id", d.member_id)
            event.putString("target_user_id", d.id)
            val relationshipId = PairKeyBuilder.buildPairKey(UserManager.getInstance().getCurrentMember().id, d.id)
            event.putString(
                "relationship_id",
                relationshipId ?: ""
            )
            ServiceLocator.getService(AnalyticsService::class.java)?.track(event)

            // The click starts a video call with source 20 and tracks it, but only once mRelation
            // has been set by refreshRelation; before that a tap does nothing.
            mBinding?.smallVideoView?.setOnListener {
                mRelation?.let { relation ->
                    videoCall(relation, 20)
                    val clickEvent = TrackEvent("AppClickEvent")
                    clickEvent.putString("\$title", getName())
                    clickEvent.putString("title_cn", getCnTitle())
                    clickEvent.putString("\$element_content", "simulate_online_window")
                    clickEvent.putString("element_content_cn", "模拟实时态小窗")
                    clickEvent.putString("target_member_id", d.member_id)
                    clickEvent.putString("target_user_id", d.id)
                    val clickRelationshipId = PairKeyBuilder.buildPairKey(UserManager.getInstance().getCurrentMember().id, d.id)
                    clickEvent.putString(
                        "relationship_id",
                        clickRelationshipId ?: ""
                    )
                    ServiceLocator.getService(AnalyticsService::class.java)?.track(clickEvent)
                }
            }

        } else {
            mBinding?.smallVideoView?.visibility = View.GONE
        }

        // Official accounts show a single chat entry in place of both the video-call and the chat
        // buttons.
        if (d.isOfficial()) {
            mBinding?.officialChatLayout?.visibility = View.VISIBLE
            mBinding?.videoCallLayout?.visibility = View.GONE
            mBinding?.chatButton?.visibility = View.GONE
        } else {
            mBinding?.officialChatLayout?.visibility = View.GONE
            mBinding?.videoCallLayout?.visibility = View.VISIBLE
            mBinding?.chatButton?.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the relation for the floating video and rebinds the menu, call and chat listeners to
     * it, so each button acts on the most recent relation; a null relation leaves the previous
     * bindings in place.
     */
    private fun refreshRelation(mRelation: MemberRelationBean?) {
        mRelation ?: return
        this.mRelation = mRelation

        mBinding?.moreButton?.setOnClickListener(RefreshRelationClickListener(mRelation, this, getName() ?: "", memberId ?: ""))

        mBinding?.videoCallLayout?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                videoCall(mRelation, 1)
            }
        })

        mBinding?.chatButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                sendMsg(mRelation)
            }
        })

        mBinding?.officialChatLayout?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                sendMsg(mRelation)
            }
        })
    }

    /**
     * Tracks the page view; target_member_id is sent as the integer returned by AesUtil.encode of
     * memberId and is left out when memberId is null, and is_new is true only when the route came
     * with jumpType "female_list".
     */
    private fun setCurrentPage() {
        val event = TrackEvent("page_view")
        event.putBoolean("\$is_login_id", true)
        event.putString("\$title", mViewModel?.pageType)
        event.putString("title_cn", "个人详情页")
        event.putString("target_user_id", memberId)
        memberId?.let {
            event.putInt("target_member_id", AesUtil.encode(it, AesUtil.KeyType.MEMBER))
        }
        event.putString("mode", "default_mode")
        event.putBoolean("is_new", jumpType == "female_list")
        ServiceLocator.getService(AnalyticsService::class.java)?.track(event)
    }

    /**
     * Builds the two information rows once, on the first member. Age with sex is always first in
     * the top row, followed by distance, nation and constellation when present; profession and
     * education go to the bottom row, which is hidden when both are empty.
     */
    private fun initInformation(d: Member) {
        if (informationAdapter == null) {
            val data = ArrayList<InformationBean>()
            val data2 = ArrayList<InformationBean>()
            data.add(InformationBean(1, d.age.toString(), d.sex))
            // 距离
            if (!TextUtils.isEmpty(d.target_distance_str)) {
                data.add(
                    InformationBean(
                        6,
                        d.target_distance_str.toString()
                    )
                )
            }
            if (!TextUtils.isEmpty(d.nation)) {
                // The displayed text joins the flag and the name, while the check above only looks
                // at nation.
                data.add(InformationBean(2, d.national_flag + d.national_name))
            }
            if (!TextUtils.isEmpty(d.constellation)) {
                data.add(
                    InformationBean(
                        3,
                        d.constellation ?: "",
                        d.sex,
                        d.birthday
                    )
                )
            }
            // 工作
            if (!TextUtils.isEmpty(d.profession)) {
                data2.add(InformationBean(4, d.profession ?: "", d.sex, d.birthday))
            }
            // 学历
            if (!TextUtils.isEmpty(d.education)) {
                data2.add(InformationBean(5, d.education ?: "", d.sex, d.birthday))
            }

            informationAdapter = InformationAdapter(data)
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.setFlexDirection(FlexDirection.ROW)
            mBinding?.informationList?.layoutManager = layoutManager
            mBinding?.informationList?.adapter = informationAdapter

            if (data2.isNotEmpty()) {
                informationAdapterBottom = InformationAdapter(data2)
                val layoutManagerBottom = FlexboxLayoutManager(context)
                layoutManagerBottom.setFlexDirection(FlexDirection.ROW)
                mBinding?.informationBottomList?.layoutManager = layoutManagerBottom
                mBinding?.informationBottomList?.adapter = informationAdapterBottom
                mBinding?.informationBottomList?.visibility = View.VISIBLE
            } else {
                mBinding?.informationBottomList?.visibility = View.GONE
            }
        }
    }

    /**
     * Built only once; the video click handler and the "more" listener both receive the same list
     * and this fragment.
     */
    private fun initVideos(data: ArrayList<Video>) {
        if (videoAdapter == null) {
            videoAdapter = MemberVideoAdapter(data, VideoClickHandler(data, this))
            context?.let {
                mBinding?.videoList?.layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            }
            mBinding?.videoList?.adapter = videoAdapter

            mBinding?.videoMoreButton?.setOnClickListener(InitVideosClickListener(data, this))
        }
    }

    /**
     * Built only once; the flex layout manager is set only while a context is attached, but the
     * adapter is set either way.
     */
    private fun initTags(data: ArrayList<Tags>) {
        if (interestsAdapter == null) {
            context?.let {
                val layoutManager = FlexboxLayoutManager(it)
                layoutManager.setFlexDirection(FlexDirection.ROW)
                mBinding?.interestsList?.layoutManager = layoutManager
            }
            interestsAdapter = TagAdapter(data)
            mBinding?.interestsList?.adapter = interestsAdapter
        }
    }

    /**
     * Tracks the chat tap and then checks the relation: types 4 and 8 show the "blocked target"
     * toast, type 5 shows the "been blocked" toast, and any other type opens the chat.
     */
    private fun sendMsg(relation: MemberRelationBean) {
        val sensor = ServiceLocator.getService(AnalyticsService::class.java)
        val event = TrackEvent("AppClickEvent")
        event.putString("\$element_content", "chat")
        event.putString("element_content_cn", "聊天")
        event.putString("\$title", if (mIsFemale) "female_personal_page" else "male_personal_page")
        event.putString("title_cn", "个人详情页")
        sensor?.track(event)

        when (relation.type) {
            4 -> {
                ToastUtils.showToast(StringResFormatter.getString(R.string.member_block_target))
            }

            8 -> {
                ToastUtils.showToast(StringResFormatter.getString(R.string.member_block_target))
            }

            5 -> {
                ToastUtils.showToast(StringResFormatter.getString(R.string.member_block_been_target))
            }

            else -> {
                // When the page was opened with privateChat true, chat returns to the previous
                // screen instead of opening a new conversation.
                if (privateChat == true) {
                    FragmentPopHelper.safePopBack(this)
                } else {
                    Router.build("/msg/conversation_detail")
                        .addParameter("conversation_id", AppUtils.makeSortedPairKey(UserManager.getInstance().getCurrentMember().id, memberId))
                        .addParameter("chat_source", "UserInfo")
                        .navigate()
                }
            }
        }
    }

    /**
     * Sends a room-entrance tracking event. Mode 2 and 3 get their own room_type and every other
     * mode is sent as party_room; the room fields are added only when partyInfo is present, and
     * relationship_id is added only when it is non-null, which none of the callers in this class
     * provide.
     */
    private fun norviTraSensors(
        eventName: String,
        member: Member,
        partyInfo: PartyInfo?,
        contentEn: String,
        contentCn: String,
        relationshipId: String?
    ) {
        val event = TrackEvent(eventName)
        event.putString("\$title", if (member.isFemale()) "female_personal_page" else "male_personal_page")
        event.putString("title_cn", if (member.isFemale()) "女个人详情页" else "男个人详情页")
        event.putString("\$element_content", contentEn)
        event.putString("element_content_cn", contentCn)
        if (partyInfo != null) {
            when (partyInfo.mode) {
                2 -> {
                    event.putString("room_type", "honey_room")
                }

                3 -> {
                    event.putString("room_type", "6_voice_room")
                }

                else -> {
                    event.putString("room_type", "party_room")
                }
            }
            // A missing live id is sent as 0.
            event.putInt("room_live_id", partyInfo.live_id ?: 0)
            event.putString("room_owner_id", "${partyInfo.room_id}")
        }
        event.putString("target_user_id", member.id)
        if (relationshipId != null) {
            event.putString("relationship_id", relationshipId)
        }
        event.putString("target_member_id", member.member_id)

        ServiceLocator.getService(AnalyticsService::class.java)?.track(event)
    }

    /**
     * Uses the same relation-type rules as sendMsg and also reports why the call was refused; any
     * other type goes on to the permission request with the given source (1 from the call button,
     * 20 from the floating video).
     */
    private fun videoCall(relation: MemberRelationBean, source: Int) {
        when (relation.type) {
            4 -> {
                ToastUtils.showToast(StringResFormatter.getString(R.string.member_block_target))
                mViewModel?.reportCallClick("You have blocked the user")
            }

            8 -> {
                ToastUtils.showToast(StringResFormatter.getString(R.string.member_block_target))
                mViewModel?.reportCallClick("You have blocked the user")
            }

            5 -> {
                ToastUtils.showToast(StringResFormatter.getString(R.string.member_block_been_target))
                mViewModel?.reportCallClick("You have been blocked")
            }

            else -> videoCallWithPermissionReq(source)
        }
    }

    private fun videoCallWithPermissionReq(source: Int) {
        // 传入视频通话的统计参数
        Router.navigate("/pay/sensors_scene/invite_video") {
            addParameter("targetId", memberId)
            addParameter("title", if (mIsFemale) "female_personal_page" else "male_personal_page")
            addParameter("titleCn", "个人详情页")
        }

        CoroutineHelper.requestPermissions(
            activity, LoginSource.getPermissions(),
            source
        ) { success, _ ->
            if (success) {
                // mComeFrom is set before startVideoCall so that jumpToLiveWaiting, run when
                // callRoomLiveData emits, reads this call's source; if permission is denied,
                // neither happens.
                mComeFrom = source
                mViewModel?.startVideoCall(source)
            }
        }
    }
}

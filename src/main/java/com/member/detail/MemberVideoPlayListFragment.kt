/*
 * Shows a member's videos in a swipeable pager with a row of progress bars, plays the selected
 * video and offers chat and video-call actions. newInstance writes the arguments and onCreate
 * reads them back. initViews builds one MemberVideo list that both the pager adapter and the bar
 * adapter share, so progress set on an item shows in its bar. Page changes and the pager adapter's
 * callback both update curPosition and restart playback through playPosition. onResume picks
 * between the animated call button and the anchor status icon, and the free card event refreshes
 * whichever is visible; a call passes a relation check, a permission request and a live request
 * before routing.
 */
package com.member.detail

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.core.common.bean.live.LiveAnchorStatus
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.core.common.bean.member.Video
import com.core.common.event.EventFreeCardChanged
import com.core.common.listeners.NoDoubleClickListener
import com.member.R
import com.member.common.base.MemberVMFragment
import user.UserManager
import stack.ActivityStack
import adapter.ItemSelectAdapter
import adapter.ProgressAdapter
import analytics.Analytics
import member.binding.VideoPlayListFragmentBinding
import app.event.EventPoster
import app.live.api.LiveRepository
import live.member.CoinManager
import app.util2.AppUtils
import track.TrackEvent
import video.VideoItemHolder
import app.imageload.ImageLoader
import service.ServiceLocator
import mapper.MemberMapper
import app.member2.MemberVideo
import live.monitor.LiveMonitor
import fragment.safepop.FragmentPopHelper
import navigation2.DefaultNavigator
import permission.CoroutineHelper
import permission.LoginSource
import com.shuyu.gsyvideoplayer.GSYVideoManager
import router.Router
import threading.ThreadUtils
import analytics.AnalyticsService
import app.common.util.CommonUtils2
import app.common.util.ImageSpanHelper
import app.common.util.PairKeyBuilder
import app.common.util.StringResFormatter
import app.common.util.ToastUtils
import app.profile.MemberProfileViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The ViewModel comes from this fragment's own ViewModelProvider in onAttach, and the fragment
 * stays registered with EventPoster from onCreate until onDestroy.
 */
class MemberVideoPlayListFragment : MemberVMFragment<VideoPlayListFragmentBinding,MemberProfileViewModel>() {
    /**
     * Filled from arguments in onCreate; when it is null, the pager gets an empty list.
     */
    var videos: ArrayList<Video>? = null
    var member: Member? = null
    /**
     * When true, the header (avatar, name, country, online state, message icon) and a call control
     * are shown; when false, they are hidden.
     */
    var showCall:Boolean =false
    var memberId:String = ""
    /**
     * Page to open first, taken from arguments.
     */
    var position = 0
    /**
     * Stays -1 when no relation type is passed; with -1 the message icon stops after tracking,
     * while videoCall still goes on to the call flow.
     */
    private var relationType = -1
    /**
     * Index of the selected page, written by both the page callback and the auto-advance callback,
     * so both agree on which video should play.
     */
    private var curPosition = 0

    companion object {
        const val TAG = "MemberVideoPlayFragment"
        /**
         * The keys written here must match the ones read in onCreate; the list and the member
         * travel as Serializable values.
         */
        fun newInstance(videoList : ArrayList<Video>?,videoMember:Member?,videoCall : Boolean,memberId:String,videoPosition:Int,type:Int): MemberVideoPlayListFragment {
            val fragment =  MemberVideoPlayListFragment()
            val arguments = Bundle()
            arguments.putSerializable("video_list",videoList)
            arguments.putSerializable("video_member",videoMember)
            arguments.putBoolean("video_call",videoCall)
            arguments.putString("member_id",memberId)
            arguments.putInt("video_position",videoPosition)
            arguments.putInt("relation_type",type)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getName(): String {
        return "video_preview_page"
    }

    override fun getCnTitle(): String {
        return "视频预览页"
    }

    /**
     * Creating the ViewModel here makes it available before onCreate and view setup run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mViewModel = ViewModelProvider(this)[MemberProfileViewModel::class.java]
    }

    /**
     * Null when no member argument was given.
     */
    override fun getPointMemberId(): String? {
        return member?.member_id
    }

    override fun getPointRelationshipId(): String? {
        // Key built from the shown member's id and the logged-in user's id.
        return PairKeyBuilder.buildPairKey(member?.id, UserManager.getInstance().user.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister at the end of onDestroy, so freeCardChangedEvent can reach the
        // fragment for its whole life.
        EventPoster.register(this)
        videos = arguments?.getSerializable("video_list") as  ArrayList<Video>?
        member = arguments?.getSerializable("video_member") as Member?
        showCall = arguments?.getBoolean("video_call")?:false
        memberId =arguments?.getString("member_id").toString()
        // Missing arguments fall back to page 0, no call UI and relation type -1.
        position = arguments?.getInt("video_position")?:0
        relationType = arguments?.getInt("relation_type")?:-1
    }

    override fun createBinding(inflater: LayoutInflater,container: ViewGroup?): VideoPlayListFragmentBinding {
       return VideoPlayListFragmentBinding.inflate(inflater,container,false)
    }

    override fun normalInitData() {
    }

    override fun initViews() {
        // Each Video is wrapped together with the call flag, member id and member; this same list
        // object is handed to both adapters below.
        val videoList = ArrayList<MemberVideo>()
        videos?.forEach {
            videoList.add(MemberVideo(showCall,memberId ,member,it,0L))
        }
        val progressAdapter = ProgressAdapter(activity,videoList)
        // Only the value 100L advances the pager: from the last index it wraps to 0, otherwise it
        // moves one page on. For example, with 3 videos and curPosition 2, the pager jumps back to
        // page 0.
        val videoPagerAdapter = ItemSelectAdapter(activity,videoList) {
           if (it == 100L) {
               if (curPosition == videoList.size - 1) {
                   curPosition = 0
               } else {
                   curPosition += 1
               }
               // Changing the item without animation also fires onPageSelected when the page
               // differs, which resets the bars and curPosition.
               mBinding?.videoPager?.setCurrentItem(curPosition, false)
               val playPosition: Int = GSYVideoManager.instance().playPosition
               // Playback is restarted only when GSYVideoManager reports a playing position and
               // its play tag matches; if the playing index already equals the target, nothing is
               // released.
               if (playPosition >= 0 && GSYVideoManager.instance().playTag.equals("RecyclerView2List")) {
                   if (curPosition != playPosition) {
                       GSYVideoManager.releaseAllVideos()
                       playPosition(curPosition)
                   }
               }
           }
            // The bars are redrawn after every callback, not only after 100L.
            progressAdapter.notifyDataSetChanged()
        }
        mBinding?.videoPager?.adapter = videoPagerAdapter
        // The span count equals the number of videos, so every bar shares one row.
        mBinding?.playBarList?.layoutManager = GridLayoutManager(activity, videoList.size)
        mBinding?.playBarList?.adapter = progressAdapter
        mBinding?.videoPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Bars before the selected page are set to 100 and the selected and later ones to 0.
            // For example, selecting page 2 of 4 gives 100, 100, 0, 0.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                curPosition = position
                videoList.forEachIndexed { index, memberVideo ->
                    if (index == position) {
                        memberVideo.progress = 0
                    } else if (index > position) {
                        memberVideo.progress = 0
                    } else {
                        memberVideo.progress = 100
                    }
                }
                progressAdapter.notifyDataSetChanged()
                val playPosition: Int = GSYVideoManager.instance().playPosition
                if (playPosition >= 0 && GSYVideoManager.instance().playTag.equals("RecyclerView2List")) {
                    if (position != playPosition) {
                        GSYVideoManager.releaseAllVideos()
                        playPosition(position)
                    }
                }
            }
        })
        // Opens at the requested page without animation; the posted call below runs playPosition
        // only after the current message, once the pager has had a chance to lay out.
        mBinding?.videoPager?.setCurrentItem(position, false)
        mBinding?.videoPager?.post {
            playPosition(position)
        }
        if(showCall){
            mBinding?.apply {
                messageIcon.visibility = VISIBLE
                avatarView.visibility = VISIBLE
                ImageLoader.loadImage(avatarView,member?.avatar)
                onlineStateIcon.visibility = VISIBLE
                nameText.visibility = VISIBLE
                // A non-empty note name takes priority over the nickname.
                if(member?.note_name.isNullOrEmpty()){
                    nameText.text = member?.nickname
                } else {
                    nameText.text =  member?.note_name
                }
                countryText.visibility = VISIBLE
                countryText.text = String.format("%s" ,"${member?.national_flag} ${member?.national_name}")
                // Any status other than active, online or busy, including a null member or status,
                // shows the offline drawable.
                when(member?.online?.getStatusValue()){
                    "active" -> onlineStateIcon.setImageResource(R.drawable.common_status_active_stroke_point)
                    "online" -> onlineStateIcon.setImageResource(R.drawable.common_status_online_stroke_point)
                    "busy" -> onlineStateIcon.setImageResource(R.drawable.common_status_busy_stroke_point)
                    else -> onlineStateIcon.setImageResource(R.drawable.common_status_offline_stroke_point)
                }
            }
        } else {
            mBinding?.messageIcon?.visibility = GONE
            mBinding?.onlineStateIcon?.visibility = GONE
            mBinding?.nameText?.visibility = GONE
            mBinding?.countryText?.visibility = GONE
            mBinding?.avatarView?.visibility = GONE
        }
        // The animated call button and the anchor status icon both start the same call flow;
        // onResume shows at most one of them.
        mBinding?.svgaView?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                videoCall()
            }
        })
        mBinding?.anchorStatusIcon?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                videoCall()
            }
        })
        mBinding?.closeButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Leaves the preview by popping this fragment through FragmentPopHelper.
                FragmentPopHelper.safePopBack(this@MemberVideoPlayListFragment)
            }
        })
        mBinding?.messageIcon?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
              val analytics =  ServiceLocator.get(AnalyticsService::class.java)
               analytics?.track(
                    TrackEvent("AppClickEvent")
                        .putString("\$element_content", "chat")
                        .putString("element_content_cn", "聊天")
                        .putString("\$title", "video_preview")
                        .putString("title_cn", "视频预览页")
                )
                // Tracking is sent before these checks, so a blocked or unknown relation still
                // records the click.
                if (relationType == -1) {
                    return
                }
                // 4 and 8 are handled as the user having blocked the member and 5 as the member
                // having blocked the user, matching the reasons videoCall tracks for the same
                // values.
                if (relationType == 4 || relationType == 8) {
                    ToastUtils.showToast(StringResFormatter.getString(R.string.member_block_target))
                    return
                } else if (relationType == 5) {
                    ToastUtils.showToast(StringResFormatter.getString(R.string.member_block_been_target))
                    return
                }
                // An existing conversation screen is popped first, then the conversation is opened
                // using the sorted pair key of the two user ids.
                DefaultNavigator.popBackStack("com.quabevex.conversation.ConversationFragment")
                Router.build("/msg/conversation_detail")
                    .addParameter(
                        "conversation_id",
                        AppUtils.makeSortedPairKey(UserManager.getInstance().user.id, memberId)
                    )
                    .navigate()
            }

        })
        // A page view is recorded each time initViews runs.
        val pointTrackData = TrackEvent("page_view")
        pointTrackData.putBoolean("\$is_login_id", true)
        pointTrackData.putString("\$title", "video_preview")
        pointTrackData.putString("title_cn","视频预览页")
        val analytics = ServiceLocator.get(AnalyticsService::class.java)
        analytics?.track(pointTrackData)
    }

    /**
     * ViewPager2 keeps its pages in a RecyclerView as its first child, which is why child 0 is
     * cast. The lookup runs 10 ms later, and if no holder is bound for that position, nothing
     * starts.
     */
    private fun playPosition(position: Int){
        mBinding?.videoPager?.postDelayed({
            val videoHolder = mBinding?.videoPager?.getChildAt(0) as? RecyclerView
            val holder = videoHolder?.findViewHolderForAdapterPosition(position)
            if(holder !=null){
                (holder as VideoItemHolder).let {
                    val player = it.binding?.videoPlayer
                    player?.startPlayLogic()
                }
            }
        },10)
    }

    /**
     * The change is queued through ThreadUtils.post instead of applied inline. Showing makes the
     * view visible before show(), and hiding calls hide() before removing it from layout.
     */
    private fun showLoadingView(show: Boolean) {
        ThreadUtils.post {
            if (show)  {
                mBinding?.loadingView?.visibility = VISIBLE
                mBinding?.loadingView?.show()
            } else  {
                mBinding?.loadingView?.hide()
                mBinding?.loadingView?.visibility = GONE
            }
        }
    }

    /**
     * The call control is chosen again on each resume from the member's status as passed in:
     * online or active uses the animation, any other status uses the anchor icon, and without
     * showCall both stay hidden.
     */
    override fun onResume() {
        super.onResume()
        super.setLightStatus(false)
        // Resumes the player paused in onPause.
        GSYVideoManager.onResume(true)
        if (showCall && (member?.online?.getStatusValue() == "online" || member?.online?.getStatusValue() == "active")) {
            mBinding?.anchorStatusIcon?.visibility = GONE
            showSvga()
        } else if (showCall) {
            showAnchorStatus()
            mBinding?.svgaView?.visibility = GONE
        } else {
            mBinding?.anchorStatusIcon?.visibility = GONE
            mBinding?.svgaView?.visibility =  GONE
        }
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    /**
     * Players are released and the binding cleared before super.onDestroy; later callbacks that
     * use mBinding?. then do nothing.
     */
    override fun onDestroy() {
        GSYVideoManager.releaseAllVideos()
        mBinding?.unbind()
        mBinding = null
        super.onDestroy()
        // Unregistering last keeps event delivery possible until teardown is finished.
        EventPoster.unregister(this)
    }

    /**
     * Any running effect is stopped and the loop count set to 0 before the status check picks the
     * asset. Status 1 uses the free-call animation with the card icon, status 2 the normal
     * animation with the mic card icon, and any other status the normal animation with no card and
     * the price text.
     */
    private fun showSvga() {
        mBinding?.svgaView?.visibility = VISIBLE
        mBinding?.svgaView?.stopEffect()
        mBinding?.svgaView?.setmLoops(0)
        CoinManager.checkOneOnOneStatus(memberId, "personal_page") { status, bean ->
            if (status == 1) {
                mBinding?.svgaView?.showEffect("member_video_call_free.svga")
                mBinding?.cardIcon?.visibility = VISIBLE
                mBinding?.cardIcon?.setImageResource(R.drawable.common_ic_card)
            } else if (status == 2) {
                mBinding?.svgaView?.showEffect("member_video_call.svga")
                mBinding?.cardIcon?.visibility = VISIBLE
                mBinding?.cardIcon?.setImageResource(R.drawable.common_ic_mic_card_call)
            } else {
                mBinding?.svgaView?.showEffect("member_video_call.svga")
                mBinding?.cardIcon?.visibility = GONE
                showPrice(bean)
            }
        }
    }

    /**
     * Makes the icon visible before the status check, then uses the same three-way status split as
     * showSvga, but swaps the icon drawable instead of an animation.
     */
    private fun showAnchorStatus() {
        mBinding?.anchorStatusIcon?.visibility = VISIBLE
        CoinManager.checkOneOnOneStatus(memberId, "personal_page") { status, bean ->
            if (status == 1) {
                mBinding?.anchorStatusIcon?.setImageResource(R.drawable.common_record_calling_free)
                mBinding?.cardIcon?.visibility = VISIBLE
                mBinding?.cardIcon?.setImageResource(R.drawable.common_ic_card)
            } else if (status == 2) {
                mBinding?.anchorStatusIcon?.setImageResource(R.drawable.common_live_video_list_online)
                mBinding?.cardIcon?.visibility = VISIBLE
                mBinding?.cardIcon?.setImageResource(R.drawable.common_ic_mic_card_call)
            } else {
                mBinding?.anchorStatusIcon?.setImageResource(R.drawable.common_live_video_list_online)
                mBinding?.cardIcon?.visibility = GONE
                showPrice(bean)
            }
        }
    }

    private fun showPrice(bean: LiveAnchorStatus?) {
        // A missing bean or price counts as 0, which hides the price text.
        val voiceCall = bean?.price ?: 0
        if (voiceCall > 0) {
            mBinding?.coinText?.visibility = VISIBLE
            val builder = SpannableStringBuilder()
            val diamondSpannable = ImageSpanHelper.createIconSpannable(
                CommonUtils2.getAppContext(), R.drawable.common_icon_diamond_72, 12, 12
            )
            builder.append(diamondSpannable)
            builder.append(bean?.price.toString())
            builder.append("/")
            builder.append(CommonUtils2.getAppContext().getString(R.string.live_min))
            // 如果有原视频通话价格，显示为带删除线的价格
            val originalPrice = bean?.original_video_cost
            // With price 60 and an original cost of 100, the text reads as the diamond icon, then
            // 60/ and the per-minute string, then (100/ per-minute) in smaller, faded,
            // struck-through text.
            if (originalPrice != null) {
                val originalPriceValue = originalPrice.toInt()
                val originalPriceBuilder = SpannableStringBuilder()
                originalPriceBuilder.append("(")
                originalPriceBuilder.append(originalPriceValue.toString())
                originalPriceBuilder.append("/")
                originalPriceBuilder.append(CommonUtils2.getAppContext().getString(R.string.live_min))
                originalPriceBuilder.append(")")
                originalPriceBuilder.setSpan(
                    RelativeSizeSpan(0.8f),
                    0,
                    originalPriceBuilder.length,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // #99FFFFFF is white with partial alpha, so the old price looks dimmer than the
                // current one.
                originalPriceBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#99FFFFFF")),
                    0,
                    originalPriceBuilder.length,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                originalPriceBuilder.setSpan(
                    StrikethroughSpan(),
                    0,
                    originalPriceBuilder.length,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(originalPriceBuilder)
            }
            mBinding?.coinText?.setText(
                builder,
                TextView.BufferType.SPANNABLE
            )
        } else {
            mBinding?.coinText?.visibility = GONE
        }
    }

    private fun trackVideoCall(error: String?) {
        Analytics.trackEvent(
            "video_preview",
            "视频预览页",
            "video_call",
            "发起视频",
            memberId = memberId,
            targetId = member?.member_id,
            errorMsg = error
        )
    }

    /**
     * Nothing happens without an attached activity or when permission is refused; the room id is
     * the current time in milliseconds as text.
     */
    private fun videoCallWithPermissionReq() {
        val act = activity ?: return
        CoroutineHelper.requestPermission(act, LoginSource.source(), 1) { success, _ ->
            if (success) {
                showLoadingView(true)
                val roomId = System.currentTimeMillis().toString()
                LiveRepository.requestLive(
                    roomId,
                    1, 0, 1, memberId
                ) { success1, bean, error ->
                    showLoadingView(false)
                    // Success and failure both fall through to tracking. On error 10004 the member
                    // is stored on LiveMonitor with a jump type from sourceNameOf(1).
                    if (success1) {
                        jumpToLiveWaiting(Pair(member, bean))
                    }
                    if (error == "10004") {
                        member?.jumpType = LiveMonitor.sourceNameOf(1)
                        LiveMonitor.member = member
                    }
                    trackVideoCall(error)
                }
            }
        }
    }

    private fun jumpToLiveWaiting(pair: Pair<Member?, VideoRoom?>) {
        // If LiveMonitor reports that a live screen is already showing, the attempt is only logged
        // and no navigation happens.
        if (!LiveMonitor.isNotLiveScreen()) {
            LiveMonitor.logMonitor("video_call_error", pair.second?.live_id, pair.first?.member_id, 1)
            return
        }
        // A room with join_directly equal to 1 skips the waiting page: activities are finished
        // through ActivityStack and the live service starts with showWaiting set. Any other room,
        // including a null one, opens the waiting page with the member mapped by MemberMapper.
        if (pair.second != null && pair.second?.join_directly == 1) {
            ActivityStack.finishActivities(0, 1, 0)
            Router.navigate(
                "/live/live_service/start", "videoroom" to pair.second,
                "showWaiting" to true
            )
            return
        }
        Router.build("/live/waiting")
            .addParameter("source", 0)
            .addParameter("member", pair.first?.let { MemberMapper.toLiveMember(it) })
            .addParameter("comefrom", 1)
            .addParameter("userType", 0)
            .addParameter("roomInfo", pair.second)
            .navigate()
    }

    /**
     * Blocked relations stop here with a toast and a tracked reason; every other value, including
     * -1, goes on to the permission request.
     */
    private fun videoCall() {
        if (relationType == 4 || relationType == 8) { //block
            ToastUtils.showToast(StringResFormatter.getString(R.string.member_block_target))
            trackVideoCall("You have blocked the user")
            return
        } else if (relationType == 5) {
            ToastUtils.showToast(StringResFormatter.getString(R.string.member_block_been_target))
            trackVideoCall("You have been blocked")
            return
        }
        videoCallWithPermissionReq()
    }

    /**
     * Runs on the main thread; only a visible call control is refreshed, so a hidden one triggers
     * no status check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freeCardChangedEvent(changed: EventFreeCardChanged?) {
        if (mBinding?.svgaView?.visibility ==VISIBLE) {
            showSvga()
        }
        if (mBinding?.anchorStatusIcon?.visibility ==VISIBLE) {
            showAnchorStatus()
        }
    }

}

/*
 * Hosts a three-page message screen: conversations, friends and call records sit in a ViewPager
 * tied to a MagicIndicator tab strip with badge views, and there is a say-hi button driven by
 * ConversationViewModel. onCreateView inflates the binding once, then runs initView and initData
 * in that order. initView fills mTabFragments, which both the pager adapter and the navigator's
 * getCount read. initData observes view-model LiveData that toggles the calls badge and the say-hi
 * button. onResume refreshes the footprint titles and reloads data, while event-bus subscriptions
 * registered in onCreate request say-hi or reset the button.
 */
package com.quabevex.conversation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.base.network.legacy.auth.bean.AuthorizationBean
import com.core.common.event.EventShowPop
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseFragment
import com.core.uikit.view.TransitionPagerTitleView
import com.quabevex.conversation.dialog.PushGuideDialog
import com.garsavo.event.EventStopSayHi

import msg.msg_api.R

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import indicator.TabIndicatorAdapter

import app.ui2.FixedFragmentPagerAdapter

import user.UserManager
import analytics.Analytics
import app.live.api.LiveRoomApi
import app.common.util.CommonUtils2 as CommonUtils
import app.common.util.DateUtils
import app.msg.ui.ConversationTabBinding
import app.event.EventPoster
import live.member.LiveFlags
import navigation2.DefaultNavigator
import network.ApiClient
import app.storage.StorageManager
import threading.ThreadUtils
import analytics.AnalyticsTracker
import app.util2.JsonUtils
import app.util2.dpToPx
import app.conversation.ConversationViewModel

class ConversationTabFragment : BaseFragment(true) {

    /**
     * Kept for the life of the fragment instance. onCreateView inflates only while this is null,
     * so a recreated view gets the same root back.
     */
    var mBinding: ConversationTabBinding? = null
    /**
     * Keys 0 to 2 are page positions. Each title is read from mTabTitles by the same index, so
     * both collections must stay the same length.
     */
    private val mTabFragments = SparseArray<Fragment>()  //存放每个Tab页面
    /**
     * Order must match the keys in mTabFragments: message, friends, calls.
     */
    private val mTabTitles = listOf(
        CommonUtils.getAppContext().getString(R.string.message),
        CommonUtils.getAppContext().getString(R.string.friends),
        CommonUtils.getAppContext().getString(R.string.msg_calls)
    ) //Tab显示的标签页名称
    private var mViewPageAdapter: FixedFragmentPagerAdapter? = null
    /**
     * Created in getTitleView for index 2 and for index 1 (the next field). Each stays null until
     * the navigator builds its titles, so earlier updates are silently dropped by the safe calls.
     */
    private var badgeCallsImageView: ImageView? = null
    private var badgeIntimateImageView: ImageView? = null
    /**
     * Last child position reported by TabFriendsNewUI. onPageSelected passes it to pagePoint to
     * choose which list-page event to send.
     */
    private var mFriendsCurrentPos = 0 //关注tab当前child页面点位
    private val mCurrentMember by lazy { UserManager.getInstance().currentMember }
    private val mViewModel: ConversationViewModel? by lazy {
        ViewModelProvider(this)[ConversationViewModel::class.java]
    }

    // 消息页样式AB实验组
    private val isTestGroup: Boolean? by lazy {
        // Evaluated once on first read, so later cache changes are not seen. A null bean gives
        // null == "a", which is false, so the value is true or false and never null.
        val beanStr = StorageManager.getDefaultCache().getString(
            "pre_local_user_ab",
            ""
        )
        val abBean = JsonUtils.fromJson(beanStr, AuthorizationBean.AbBean::class.java)
        abBean?.message_style_ab == "a"
    }

    companion object {
        private val TAG: String = ConversationTabFragment::class.java.simpleName
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun initData() {
        // The badge shows only for a positive miss count; a count of 0 hides it.
        mViewModel?.callRecordUnread?.observe(this) {
            badgeCallsImageView?.visibility =
                if (it.unread_count_miss > 0) View.VISIBLE else View.GONE
        }
        mViewModel?.sayHiResult?.observe(this) {
            if (it.success) {
                // The style follows the negation of auto, e.g. auto=false calls resetButton(true)
                // and gives the green auto-saying state.
                resetButton(!it.auto)
                if (it.isShowTips) startSayHiAnimation()
            } else {
                // Code 300100 hides the whole say-hi area. Code 300101 shows the auto-saying
                // state. Any other failure code leaves the views as they were.
                if (it.code == 300100) {
                    mBinding?.sayHiLayout?.visibility = View.GONE
                    mBinding?.sayHiSvga?.visibility = View.GONE
                    mBinding?.goLiveTips?.visibility = View.GONE
                } else if (it.code == 300101) {
                    resetButton(true)
                    if (it.isShowTips) startSayHiAnimation()
                }
            }
        }
    }

    private fun initView() {
        AnalyticsTracker.trackMessageTab()
        // Only anchors get the 124dp bottom margin on the footprint view.
        if (mCurrentMember?.isAnchor() == true) {
            mBinding?.footPrintView?.apply {
                val lp = layoutParams as ViewGroup.MarginLayoutParams
                lp.bottomMargin = 124.dpToPx()
                layoutParams = lp
            }
        }
        // The callback argument is ignored. Each call re-initialises the footprint view with the
        // message-tab names.
        mTabFragments.put(0, TabConversationUI.create { _ ->
            mBinding?.footPrintView?.initView(
                "message",
                "Messages",
                "消息tab"
            )
        })
        // The new friends UI is used only when both checks pass. Its first callback stores the
        // child position, and its second shows the intimate badge for a count above 0.
        if (mCurrentMember?.isAnchor() == true && isTestGroup == true) {
            mTabFragments.put(
                1,
                TabFriendsNewUI.newInstance({ position ->
                    mFriendsCurrentPos = position
                }, { i ->
                    badgeIntimateImageView?.visibility = if (i > 0) View.VISIBLE else View.GONE
                })
            )
        } else mTabFragments.put(1, TabFriendsUI.newInstance { _ ->
            mBinding?.footPrintView?.initView(
                "message", "intimates_msg_list_page", "密友消息列表页"
            )
        })

        mTabFragments.put(2, CallRecordFragment.newInstance(0));

        // Built after all three puts because the adapter takes the SparseArray as its page source.
        mViewPageAdapter = FixedFragmentPagerAdapter(childFragmentManager, mTabFragments)
        mBinding?.viewPager?.apply {
            adapter = mViewPageAdapter as FixedFragmentPagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Each page selection sends one analytics event. For page 1 the event depends on
                // the same anchor/test-group check that chose its fragment.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            AnalyticsTracker.trackMessageTab()
                        }

                        1 -> {
                            if (mCurrentMember?.isAnchor() == true && isTestGroup == true) {
                                pagePoint(mFriendsCurrentPos)
                            } else {
                                AnalyticsTracker.trackFriendsTab()
                            }
                        }

                        2 -> Analytics.trackPage("all_calls", "所有通话")
                    }

                    // Only page 0 gets the Messages names; pages 1 and 2 both get the intimates
                    // names.
                    if (position == 0)
                        mBinding?.footPrintView?.setNameTitle("Messages", "消息tab")
                    else
                        mBinding?.footPrintView?.setNameTitle(
                            "intimates_msg_list_page", "密友消息列表页"
                        )
                    // Hidden locally on opening the calls tab. It shows again only when the
                    // callRecordUnread observer later sees a positive miss count.
                    if (position == 2) {
                        badgeCallsImageView?.visibility = View.GONE
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
        mBinding?.magicIndicator?.apply {
            setBackgroundColor(Color.TRANSPARENT)
            val commonNavigator = CommonNavigator(context)
            commonNavigator.isReselectWhenLayout = false
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mTabFragments.size()
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    return TabIndicatorAdapter()
                }

                @SuppressLint("InflateParams")
                override fun getTitleView(
                    context: Context,
                    index: Int
                ): IPagerTitleView {
                    // 自定义标题提供器
                    val badgePagerTitleView = BadgePagerTitleView(context)
                    // Clicks go through NoDoubleClickListener and jump the pager to this tab's
                    // index, so a tab and its page share one index.
                    val transitionPagerTitleView = TransitionPagerTitleView(context).apply {
                        setPadding(0, 0, 18.dpToPx(), 0)
                        normalColor = ContextCompat.getColor(CommonUtils.getAppContext(), R.color.color_8D8D9F)
                        selectedColor = ContextCompat.getColor(CommonUtils.getAppContext(), R.color.color_3B374E)
                        text = mTabTitles[index]
                        setOnClickListener(object : NoDoubleClickListener() {
                            override fun onNoDoubleClick(view: View?) {
                                mBinding?.viewPager?.currentItem = index
                            }
                        })
                    }

                    badgePagerTitleView.apply {
                        setInnerPagerTitleView(transitionPagerTitleView) //设置内容视图
                        // The badge is not cleared on selection, so its visibility is set only by
                        // the observers and onPageSelected.
                        setAutoCancelBadge(false)
                        // Only indices 1 and 2 get a badge. It is inflated with no parent, and the
                        // as? cast leaves the field null if the layout root is not an ImageView.
                        if (index == 1) {
                            val badgeView =
                                LayoutInflater.from(context)
                                    .inflate(R.layout.msg_count_badge_layout, null)
                            badgeIntimateImageView = badgeView as? ImageView
                            setBadgeView(badgeIntimateImageView)
                        } else if (index == 2) {
                            val badgeView =
                                LayoutInflater.from(context)
                                    .inflate(R.layout.msg_count_badge_layout, null)
                            badgeCallsImageView = badgeView as? ImageView
                            setBadgeView(badgeCallsImageView)
                        }
                        // Badges sit on the title's top-right edge, shifted by -6dp on the x axis.
                        if (index != 0) {
                            xBadgeRule =
                                BadgeRule(BadgeAnchor.CONTENT_RIGHT, (-6).dpToPx())
                            yBadgeRule =
                                BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                        }
                    }
                    return badgePagerTitleView
                }
            }
            navigator = commonNavigator
            // Binding keeps the indicator in step with pager scrolling and selection.
            ViewPagerHelper.bind(this, mBinding?.viewPager)
        }
        // The guide overlay is shown only when LiveFlags.enabled. guideNext hides it and fires an
        // async LiveRoomApi request tagged msg_list, with an empty result handler.
        if (LiveFlags.enabled) mBinding?.guideBgLayout?.visibility = View.VISIBLE
        mBinding?.guideNext?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                mBinding?.guideBgLayout?.visibility = View.GONE
                ApiClient
                    .create(LiveRoomApi::class.java)
                    .setTag("msg_list").async {
                        onResult { _, _ -> }
                    }
            }
        })
        mBinding?.sayHiLayout?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // A manual tap passes false. Its outcome comes back through the sayHiResult
                // observer, not here.
                mViewModel?.requestSayHi(false)
            }
        })

    }

    /**
     * 在线/重要/所有消息列表页埋点
     */
    private fun pagePoint(pagePosition: Int) {
        // Maps TabFriendsNewUI child positions 0, 1 and 2 to the online, important and all
        // list-page events. Any other position sends nothing.
        when (pagePosition) {
            0 -> Analytics.trackPage(
                "message_online_list_page",
                "在线消息列表页"
            )

            1 -> Analytics.trackPage(
                "message_like_list_page",
                "重要消息列表页"
            )

            2 -> Analytics.trackPage(
                "message_all_list_page",
                "所有消息列表页"
            )
        }
    }

    /**
     * Both branches make the layout visible. true gives the green state with an endless SVGA loop
     * (-1) and a hidden guide image; false gives the grey click-to-turn-on state, hides the guide
     * image's counterpart animation and stops the effect.
     */
    private fun resetButton(auto: Boolean) {
        mBinding?.sayHiLayout?.visibility = View.VISIBLE
        if (auto) {
            mBinding?.sayHiTips?.text = ""
            mBinding?.sayHi?.text =
                CommonUtils.getAppContext().getString(R.string.msg_auto_saying_hi)
            mBinding?.sayHiLayout?.setNormalBackgroundColor(Color.parseColor("#54E095"))
            mBinding?.guideBgImage?.visibility = View.INVISIBLE
            mBinding?.sayHiSvga?.apply {
                visibility = View.VISIBLE
                setmLoops(-1)
                showEffect("msg_say_hi.svga")
            }
        } else {
            mBinding?.sayHiTips?.text =
                CommonUtils.getAppContext().getString(R.string.msg_click_turn_on)
            mBinding?.sayHi?.text =
                CommonUtils.getAppContext().getString(R.string.msg_auto_say_hi)
            mBinding?.sayHiLayout?.setNormalBackgroundColor(Color.parseColor("#BCBCBC"))
            mBinding?.guideBgImage?.visibility = View.VISIBLE
            mBinding?.sayHiSvga?.apply {
                visibility = View.GONE
                stopEffect()
            }
        }
    }

    /**
     * The tip fades in with the alpha animation. After 3000 ms it is hidden, reading mBinding at
     * that moment.
     */
    private fun startSayHiAnimation() {
        mBinding?.sayHiLayout?.visibility = View.VISIBLE
        mBinding?.goLiveTips?.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(context, R.anim.live_anim_alpha_change)
        mBinding?.goLiveTips?.animation = animation
        ThreadUtils.postDelayed(3000) {
            mBinding?.goLiveTips?.visibility = View.GONE
        }
    }

    /**
     * Registration here pairs with unregister in onDestroy. Events can therefore arrive while the
     * fragment exists, even before or without a view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventPoster.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The guard makes initView and initData run once per instance. Observers use the fragment
        // as lifecycle owner, so view recreation does not add duplicates.
        if (mBinding == null) {
            mBinding = ConversationTabBinding.inflate(inflater)
            initView()
            initData()
        }
        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventPoster.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Position 0 gives the message-tab names. Any other position, or a null pager, gives the
        // intimates names.
        val currentPagePosition: Int? = mBinding?.viewPager?.currentItem;
        mBinding?.footPrintView?.initView("message",
            if (currentPagePosition != null && currentPagePosition == 0) "Messages" else "intimates_msg_list_page",
            if (currentPagePosition != null && currentPagePosition == 0) "消息tab" else "密友消息列表页")
        // The push guide dialog appears only when notifications are off and DateUtils reports a
        // new day for this key.
        if (!NotificationManagerCompat.from(CommonUtils.getAppContext()).areNotificationsEnabled()
            && DateUtils.isNewDayForKey("startAppTime_msg_push")) {
            DefaultNavigator.showDialog(
                PushGuideDialog.newInstance()
            )
        }
        // Both loads run on every resume, so the observers in initData receive fresh values.
        mViewModel?.loadConversations()
        mViewModel?.loadCallRecordUnread()
    }

    /**
     * Being sticky, an event posted before registration is still delivered on register. A detached
     * fragment ignores it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun showPop(event: EventShowPop) {
        if (this.isDetached) return
        mViewModel?.requestSayHi(loc = true)
    }

    /**
     * Returns the button to the grey, stopped state regardless of the view-model result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stopSayHi(event: EventStopSayHi) {
        resetButton(false)
    }
}

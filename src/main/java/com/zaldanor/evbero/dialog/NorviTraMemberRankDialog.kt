/*
 * Shows a bottom dialog with four room rank lists (online, daily, weekly, monthly) as swipeable
 * pages under a tab strip, and reports exposure and click events for it. newInstance puts the room
 * bean into the arguments and stores the callback. onCreate reads the bean back and reports the
 * first exposure. onCreateView inflates the binding once and calls initView, which builds the
 * pages, pager adapter, tab navigator and click handlers. Tapping an avatar on any page closes the
 * dialog and passes the member to the callback, while page and tab changes restyle the header and
 * send tracking events.
 */
package com.zaldanor.evbero.dialog

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.evbero.binding.PartyRankDialogBinding
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.LiveBaseBottomDialogFragment
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.party.NorviTraRankFragment
import app.common.util.CommonUtils2
import app.config2.AppConfigManager
import app.evbero.live.EvbeRoHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import router.Router
import fragment.safepop.FragmentPopHelper
import app.ui2.BehaviorFragmentPagerAdapter
import app.util2.dpToPx

/**
 * Tab order is fixed at 0..3, and the fragment keys, title list, background switch and event name
 * switches all use that same order.
 */
class NorviTraMemberRankDialog : LiveBaseBottomDialogFragment() {
    /**
     * Built only once in onCreateView and kept afterwards, so later view creations reuse the same
     * views and listeners.
     */
    var binding: PartyRankDialogBinding? = null
    private var mViewPageAdapter: BehaviorFragmentPagerAdapter? = null
    /**
     * Set only through newInstance; it is called with the code 1 and the clicked member.
     */
    private var callback: ((Int, Member) -> Unit)? = null
    private var mRoomInfoBean: NorviTraRoomInfoBean? = null
    /**
     * Titles come from the app context when the dialog is constructed, and index 0 also gets the
     * audience count appended in getTitleView.
     */
    private val mTabTitles = listOf(
        CommonUtils2.getAppContext().getString(R.string.party_online),
        CommonUtils2.getAppContext().getString(R.string.party_daily),
        CommonUtils2.getAppContext().getString(R.string.party_weekly),
        CommonUtils2.getAppContext().getString(R.string.party_monthly),
    )

    /**
     * Holds the pages under keys 0..3; its size() also sets how many tabs the navigator draws.
     */
    private val mTabFragments = SparseArray<Fragment>()

    /**
     * Set in the constructor, so every instance, including those made by newInstance, starts with
     * these flags.
     */
    init {
        setDraggable(false)
        setHideable(false)
    }

    private fun initView() {
        // Each page gets the same room bean plus its own rank key, and only CLICK_AVATAR events
        // are handled; other event types are ignored.
        mTabFragments.put(0, NorviTraRankFragment.newInstance(
            mRoomInfoBean,
            "online_rank",
        ) { type, user ->
            if (type == NorviTraRankFragment.CLICK_AVATAR) {
                // Dismissal runs only when the helper allows it, but a non-null user is still
                // passed to the callback either way.
                if (FragmentPopHelper.isOperational(this@NorviTraMemberRankDialog)) dismissAllowingStateLoss()
                user?.let { callback?.invoke(1, it) }
            }
        })
        mTabFragments.put(1, NorviTraRankFragment.newInstance(
            mRoomInfoBean,
            "today_rank",
        ) { type, user ->
            if (type == NorviTraRankFragment.CLICK_AVATAR) {
                if (FragmentPopHelper.isOperational(this@NorviTraMemberRankDialog)) dismissAllowingStateLoss()
                user?.let { callback?.invoke(1, it) }
            }
        })
        mTabFragments.put(2, NorviTraRankFragment.newInstance(
            mRoomInfoBean,
            "this_week_rank",
        ) { type, user ->
            if (type == NorviTraRankFragment.CLICK_AVATAR) {
                if (FragmentPopHelper.isOperational(this@NorviTraMemberRankDialog)) dismissAllowingStateLoss()
                user?.let { callback?.invoke(1, it) }
            }
        })
        mTabFragments.put(3, NorviTraRankFragment.newInstance(
            mRoomInfoBean,
            "this_month_rank",
        ) { type, user ->
            if (type == NorviTraRankFragment.CLICK_AVATAR) {
                if (FragmentPopHelper.isOperational(this@NorviTraMemberRankDialog)) dismissAllowingStateLoss()
                user?.let { callback?.invoke(1, it) }
            }
        })
        // Uses childFragmentManager so the rank pages are nested inside this dialog fragment.
        mViewPageAdapter = BehaviorFragmentPagerAdapter(
            childFragmentManager,
            mTabFragments,
        )

        binding?.viewPager?.adapter = mViewPageAdapter

        // Only onPageSelected does work here; the other two overrides are required by the
        // interface and left empty.
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Restyles the header and container for the selected page and picks the matching
                // exposure name. For example, selecting page 2 sets the weekly header and the
                // 402106 container background, then reports "weekly_audience_list_pop".
                val eventName = when (position) {
                    0 -> {
                        binding?.viewBgTop?.setBackgroundResource(R.drawable.party_live_bg_rank_online)
                        binding?.container?.setBackgroundResource(R.drawable.common_bg_color_1a191e_top_14)
                        "online_audience_list_pop"
                    }
                    1 -> {
                        binding?.viewBgTop?.setBackgroundResource(R.drawable.party_live_bg_rank_daily)
                        binding?.container?.setBackgroundResource(R.drawable.common_bg_color_1a191e_top_14)
                        "daily_audience_list_pop"
                    }
                    2 -> {
                        binding?.viewBgTop?.setBackgroundResource(R.drawable.party_live_bg_rank_weekly)
                        binding?.container?.setBackgroundResource(R.drawable.common_bg_color_402106_top_14)
                        "weekly_audience_list_pop"
                    }
                    3 -> {
                        binding?.viewBgTop?.setBackgroundResource(R.drawable.party_live_bg_rank_monthly)
                        binding?.container?.setBackgroundResource(R.drawable.common_bg_color_360c01_top_14)
                        "monthly_audience_list_pop"
                    }
                    else -> ""
                }

                // The exposure for the starting page 0 is sent from onCreate, so this call covers
                // later page changes. A null room_id becomes the string "null" through Kotlin's
                // nullable toString.
                EvbeRoHelper.trackCommonPopupExpose(
                    eventName,
                    mRoomInfoBean?.live_id,
                    mRoomInfoBean?.room_id.toString(),
                    position = "bottom",
                    mode = mRoomInfoBean?.mode
                )
            }
        })
        binding?.magicIndicator?.let {
            // The navigator adapter builds one title per page and a single shared line indicator.
            val commonNavigator = CommonNavigator(it.context)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return mTabFragments.size()
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // MODE_EXACTLY with a 38dp lineWidth gives the underline a fixed width instead
                    // of matching the title width.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = dpToPx(2).toFloat()
                    indicator.lineWidth = dpToPx(38).toFloat()
                    indicator.roundRadius = dpToPx(2).toFloat()
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    // Colors are resolved from the application context, not the context passed to
                    // the adapter.
                    indicator.setColors(ContextCompat.getColor(CommonUtils2.getAppContext(), R.color.white))
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ClipPagerTitleView(context)
                    simplePagerTitleView.setPadding(dpToPx(10), 0, dpToPx(10), 0)
                    simplePagerTitleView.setTextColor(ContextCompat.getColor(CommonUtils2.getAppContext(), R.color.white_seventy_percent))
                    simplePagerTitleView.setClipColor(ContextCompat.getColor(CommonUtils2.getAppContext(), R.color.white))
                    // 设置文字
                    simplePagerTitleView.text = if (index == 0) "${mTabTitles[index]}(${mRoomInfoBean?.audience_list?.size ?: 0})" else mTabTitles[index]
                    simplePagerTitleView.textSize = dpToPx(14).toFloat()
                    simplePagerTitleView.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View?) {
                            // The current page is read before switching, so sensorClick receives
                            // both the page the user came from and the tab they tapped.
                            val position = binding?.viewPager?.currentItem ?: 0
                            sensorClick(position, index)
                            binding?.viewPager?.currentItem = index
                        }
                    })
                    return simplePagerTitleView
                }
            }
            it.navigator = commonNavigator
            // Binding keeps the indicator and titles in sync with pager swipes as well as taps.
            ViewPagerHelper.bind(it, binding?.viewPager)
        }

        // The rule URL is read from the current config when the icon is clicked, not when the view
        // is built.
        binding?.ivDesc?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                Router.navigate(
                    "/party_web_dialog",
                    "url" to AppConfigManager.currentConfig().getPartyConfig().getRankRuleUrl()
                )
            }
        })
    }

    /**
     * Reports a tab tap: index picks the click name and description, and position picks the popup
     * type it came from. For example, tapping tab 3 while on page 0 sends "monthly_audience_list"
     * with commonPopupType "online_audience_list_pop". An index outside 0..3 leaves the name and
     * description empty.
     */
    fun sensorClick(position: Int, index: Int) {
        var clickEventName = ""
        var clickEventDesc = ""
        when (index) {
            0 -> {
                clickEventName = "online_audience_list"
                clickEventDesc = "在线观众列表"
            }
            1 -> {
                clickEventName = "daily_audience_list"
                clickEventDesc = "消费观众日榜"
            }
            2 -> {
                clickEventName = "weekly_audience_list"
                clickEventDesc = "消费观众周榜"
            }
            3 -> {
                clickEventName = "monthly_audience_list"
                clickEventDesc = "消费观众月榜"
            }
        }
        // Uses the same position-to-name mapping as onPageSelected; any other value gives an empty
        // string.
        val eventName = when (position) {
            0 -> {
                "online_audience_list_pop"
            }
            1 -> {
                "daily_audience_list_pop"
            }
            2 -> {
                "weekly_audience_list_pop"
            }
            3 -> {
                "monthly_audience_list_pop"
            }
            else -> ""
        }

        EvbeRoHelper.trackAppClick(
            clickEventName,
            clickEventDesc,
            mRoomInfoBean?.live_id,
            mRoomInfoBean?.room_id.toString(),
            commonPopupType = eventName,
            mode = mRoomInfoBean?.mode
        )
    }

    /**
     * Private, so newInstance is the only way to supply a callback.
     */
    private fun setCallback(callback: ((Int, Member) -> Unit)?) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in newInstance; a missing argument leaves the bean
        // null. The exposure below is for the online list because the pager starts on page 0.
        mRoomInfoBean = arguments?.getSerializable("request_room") as NorviTraRoomInfoBean?
        EvbeRoHelper.trackCommonPopupExpose(
            "online_audience_list_pop",
            mRoomInfoBean?.live_id,
            mRoomInfoBean?.room_id.toString(),
            position = "bottom",
            mode = mRoomInfoBean?.mode
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This guard stops initView from running again, so listeners and pages are not added twice
        // when the view is created again.
        if (binding == null) {
            // The no-title feature must be requested before the dialog content is shown.
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = PartyRankDialogBinding.inflate(inflater, container, false)
            initView()
        }
        return binding?.root
    }

    override fun onStart() {
        // Dim is set to zero before the base class onStart runs, so the area behind the sheet is
        // not darkened.
        dialog?.window?.setDimAmount(0f)
        super.onStart()
    }

    companion object {

        /**
         * The bean goes into the arguments bundle under "request_room", while the callback is kept
         * only on the instance field.
         */
        fun newInstance(
            bean: NorviTraRoomInfoBean?,
            callback: ((Int, Member) -> Unit)?,
        ): NorviTraMemberRankDialog {
            val dialog = NorviTraMemberRankDialog()
            val bundle = Bundle()
            bundle.putSerializable("request_room", bean)
            dialog.arguments = bundle
            dialog.setCallback(callback)
            return dialog
        }
    }
}

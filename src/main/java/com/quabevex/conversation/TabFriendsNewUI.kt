/*
 * Hosts three child list pages in a ViewPager under a tab strip built with MagicIndicator, and
 * keeps the second tab's count badge in step with its page. The binding is created once, and the
 * first inflate runs initViews, which builds the pages, the adapter, the page-change listener and
 * the navigator in that order. Each page change updates mCurrentPos, tells posCallback and reports
 * an analytics event. The second page's count is sent both to the outer callback and to the badge
 * view.
 */
package com.quabevex.conversation

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseFragment
import analytics.Analytics
import app.common.util.CommonUtils2
import msg.msg_api.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import app.msg.ui.FriendsBinding2
import app.ui2.FixedFragmentPagerAdapter
import app.util2.dpToPx

class TabFriendsNewUI : BaseFragment() {

    /**
     * Keyed by page index 0 to 2. The navigator's tab count comes from this map, so each entry
     * needs a matching title in mTabTitles, or mTabTitles[i] throws.
     */
    private val fragments = SparseArray<Fragment>()
    private var mAdapter: FixedFragmentPagerAdapter? = null
    /**
     * Resolved once from the app context, in page order.
     */
    private val mTabTitles: List<String> = listOf(
        CommonUtils2.getAppContext().getString(R.string.msg_tab_online),
        CommonUtils2.getAppContext().getString(R.string.msg_tab_my_like),
        CommonUtils2.getAppContext().getString(R.string.msg_host_record_all)
    )
    /**
     * Only set when the title view for index 1 is built. Until then, count updates skip the badge
     * through the null check.
     */
    private var badgeTextView: TextView? = null
    /**
     * Kept across view recreation, so onCreateView returns the same root and initViews runs at
     * most once per instance.
     */
    internal var binding: FriendsBinding2? = null
    private var mCurrentPos: Int = 0
    private var callback: ((Int) -> Unit)? = null
    private var posCallback: ((Int) -> Unit)? = null


    companion object {

        private val TAG = TabFriendsNewUI::class.java.simpleName

        /**
         * Both callbacks live only in fields, not in the arguments Bundle, so an instance made any
         * other way has them null and every invoke is skipped.
         */
        fun newInstance(posCallback: ((Int) -> Unit)?, callback: ((Int) -> Unit)?): TabFriendsNewUI {
            val ui = TabFriendsNewUI()
            ui.setCallback(callback)
            ui.setPosCallback(posCallback)
            return ui
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        if (binding == null) {
            binding = FriendsBinding2.inflate(inflater, container, false)
            initViews()
        }

        return binding?.root
    }

    private fun initViews() {

        // Page index i gets child type i + 1, and the callback-copying step below depends on this
        // when it reads fragments[it.type - 1].
        fragments.put(0, TabChildFriendsUI.newInstance(1))
        // Only the type-2 page reports a count. The count goes first to the outer callback, then
        // to the badge.
        fragments.put(1, TabChildFriendsUI.newInstance(2) {
            callback?.invoke(it)
            badgeTextView?.apply {
                text = String.format("%s", it)
                // For example, 0 or a negative count hides the badge, while 3 shows it with the
                // text "3".
                visibility = if (it <= 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        })
        fragments.put(2, TabChildFriendsUI.newInstance(3))
        // The pager shows the lists the system rebuilt, if any, in place of these; they take these callbacks.
        childFragmentManager.fragments.forEach { (it as? TabChildFriendsUI)?.callback = (fragments[it.type - 1] as TabChildFriendsUI).callback }


        // Uses childFragmentManager, so the pages are children of this fragment.
        mAdapter = FixedFragmentPagerAdapter(childFragmentManager, fragments)
        binding?.viewPager?.adapter = mAdapter

        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Tab clicks reach here as well, because they set currentItem on the pager.
            override fun onPageSelected(position: Int) {
                mCurrentPos = position
                posCallback?.invoke(mCurrentPos)
                pagePoint(mCurrentPos)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding?.magicIndicator?.apply {
            setBackgroundResource(R.drawable.common_bg_color_f7f7f7_11)
            val commonNavigator = CommonNavigator(this.context)
            commonNavigator.setAdapter(object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return fragments.size()
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    // A 30dp-high line with an 8dp corner radius draws as a rounded white block.
                    // It is offset 5dp on both axes.
                    LinePagerIndicator(context).apply {
                        this.setLineHeight(30.dpToPx().toFloat())
                        this.setRoundRadius(8.dpToPx().toFloat())
                        this.xOffset = 5.dpToPx().toFloat()
                        this.yOffset = 5.dpToPx().toFloat()
                        this.setColors(
                            ContextCompat.getColor(
                                CommonUtils2.getAppContext(),
                                R.color.white
                            )
                        )
                        return this
                    }
                }

                override fun getTitleView(
                    context: Context,
                    i: Int
                ): IPagerTitleView {

                    val badgePagerTitleView = BadgePagerTitleView(context)
                    val clipPagerTitleView = ClipPagerTitleView(context)

                    // ClipPagerTitleView draws the title in textColor and uses clipColor for the
                    // part the indicator covers.
                    clipPagerTitleView.apply {
                        setPadding(20.dpToPx(), 0, 20.dpToPx(), 0)
                        textColor =
                            ContextCompat.getColor(
                                CommonUtils2.getAppContext(),
                                R.color.color_993B374E
                            )
                        clipColor =
                            ContextCompat.getColor(
                                CommonUtils2.getAppContext(),
                                R.color.color_3B374E
                            )
                        text = mTabTitles[i]
                        textSize = 14.dpToPx().toFloat()
                        // NoDoubleClickListener drops rapid repeat taps before the pager is moved.
                        setOnClickListener(object : NoDoubleClickListener() {
                            override fun onNoDoubleClick(view: View?) {
                                binding?.viewPager?.currentItem = i
                            }
                        })
                    }

                    badgePagerTitleView.apply {
                        innerPagerTitleView = clipPagerTitleView
                        // Keeps the badge when the tab is selected, so only the count callback
                        // changes whether it shows.
                        isAutoCancelBadge = false
                        if (i == 1) {
                            // Inflated with no parent. Each rebuild of this title replaces the
                            // reference that count updates write to.
                            badgeTextView = LayoutInflater.from(context)
                                .inflate(R.layout.msg_count_badgetext_layout, null) as? TextView
                            setBadgeView(badgeTextView)
                            // Anchors the badge to the right edge of the title content, shifted
                            // 6dp left so the two overlap.
                            setXBadgeRule(
                                BadgeRule(
                                    BadgeAnchor.CONTENT_RIGHT,
                                    (-6).dpToPx()
                                )
                            )
                        }
                    }
                    return badgePagerTitleView
                }
            })
            navigator = commonNavigator
            // Makes the indicator follow the pager's scrolling and selection.
            ViewPagerHelper.bind(this, binding?.viewPager)
        }

        // The listener only fires on a change, so the first page is reported and announced here
        // once. Note that the order is the reverse of onPageSelected.
        pagePoint(mCurrentPos)
        posCallback?.invoke(mCurrentPos)

    }

    // Reports a page-view event for the selected tab.
    private fun pagePoint(i: Int) {
        // Positions outside 0 to 2 report nothing.
        when (i) {
            0 -> {
                Analytics.reportEvent("message_online_list_page", "在线消息列表页")
            }
            1 -> {
                Analytics.reportEvent("message_like_list_page", "重要消息列表页")
            }
            2 -> {
                Analytics.reportEvent("message_all_list_page", "所有消息列表页")
            }
        }
    }

    private fun setCallback(callback: ((Int) -> Unit)?) {
        this.callback = callback
    }

    private fun setPosCallback(posCallback: ((Int) -> Unit)?) {
        this.posCallback = posCallback
    }
}

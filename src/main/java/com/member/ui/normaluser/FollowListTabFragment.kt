/*
 * Hosts a two-page pager of follow lists with a tab strip above it, and a back button that pops
 * this screen. Router.inject in onAttach fills follow_type, follow_num and followed_num before
 * initViews runs, so the child pages receive those counts and the starting page is chosen from
 * them. Tab index, the title in mTabTitles and the child in mTabFragments share the same positions
 * 0 and 1. The tab strip is bound to the pager, so swiping and tapping stay in step.
 */
package com.member.ui.normaluser

import viewmodel.FollowListViewModel
import adapter.FollowListPagerAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import router.Router
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.core.common.listeners.NoDoubleClickListener
import com.core.common.utils.AppSwitches
import indicator.TabIndicatorAdapter as LineIndicatorView
import com.core.uikit.view.TransitionPagerTitleView
import com.member.common.base.MemberVMFragment
import fragment.safepop.FragmentPopHelper as FragmentNav
import app.util2.dpToPx
import member.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import databinding.FragmentFollowListTabBinding

class FollowListTabFragment : MemberVMFragment<FragmentFollowListTabBinding, FollowListViewModel>(true) {

    /**
     * Starting page selector: only the value 1 opens the second tab, and null or any other value
     * leaves the pager on tab 0.
     */
    var follow_type: Int? = null

    /**
     * Count passed to the first child page; null is sent as 0.
     */
    var follow_num: Int? = null

    var followed_num: Int? = null

    private var mViewPageAdapter: FollowListPagerAdapter? = null
    private val mTabTitles = listOf(
        AppSwitches.appContext().getString(R.string.tab_follow),
        AppSwitches.appContext().getString(R.string.tab_followed)
    )
    private val mTabFragments: SparseArray<Fragment> = SparseArray()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFollowListTabBinding {
        return FragmentFollowListTabBinding.inflate(FollowListTabFragment@ layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before initViews, since the injected fields are read there to build the child
        // pages.
        Router.inject(this)
        mViewModel = ViewModelProvider(this).get(FollowListViewModel::class.java)
    }

    override fun initViews() {
        super.initViews()
        // Keys 0 and 1 double as pager positions and as indexes into mTabTitles, so both
        // collections must keep the same size and order.
        mTabFragments.put(0, FollowListFragment.newInstance(0, follow_num?:0))
        mTabFragments.put(1, FollowListFragment.newInstance(1, followed_num?:0))
        mViewPageAdapter = FollowListPagerAdapter(childFragmentManager, mTabFragments)
        mBinding?.viewPager?.run {
            adapter = mViewPageAdapter
            addOnPageChangeListener(PageChangeListener())
        }
        mBinding?.magicIndicator?.run {
            setBackgroundColor(Color.TRANSPARENT)
            val commonNavigator = CommonNavigator(context)
            commonNavigator.isReselectWhenLayout = false
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // The tab count follows the child pages, so adding a page without adding a
                    // title would make mTabTitles[index] go out of range.
                    return mTabFragments.size()
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    return LineIndicatorView()
                }

                @SuppressLint("InflateParams")
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val badgePagerTitleView = BadgePagerTitleView(context)
                    val mSimplePagerTitleView = TransitionPagerTitleView(context)
                    mSimplePagerTitleView.setPadding(0, 0, 20.dpToPx(), 0)
                    mSimplePagerTitleView.normalColor = ContextCompat.getColor(AppSwitches.appContext(), R.color.tab_title_normal)
                    mSimplePagerTitleView.selectedColor = ContextCompat.getColor(AppSwitches.appContext(), R.color.tab_title_selected)
                    mSimplePagerTitleView.text = mTabTitles[index]
                    mSimplePagerTitleView.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View?) {
                            // Tapping a title only moves the pager; the highlight then follows
                            // through the pager binding below.
                            mBinding?.viewPager?.currentItem = index
                        }
                    })

                    // The plain title view is wrapped in a badge container, and the wrapper is
                    // what the navigator receives.
                    badgePagerTitleView.innerPagerTitleView = mSimplePagerTitleView

                    return badgePagerTitleView
                }
            }
            navigator = commonNavigator
            // Links pager scroll and selection events to the indicator; without it the tabs would
            // not track swipes.
            ViewPagerHelper.bind(this, mBinding?.viewPager)
        }
        if (follow_type == 1) {
            // Set after the adapter is attached, so position 1 exists; for example, follow_type =
            // 1 opens the followed list.
            mBinding?.viewPager?.currentItem = 1
        }
        mBinding?.ivBack?.setOnClickListener {
            FragmentNav.safePopBack(this)
        }
    }


}

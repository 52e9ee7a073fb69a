/*
 * Shows two pages of ZenraToLikeFragment in a ViewPager: index 0 is built with true and index 1
 * with false. A tab strip above the pager uses clip titles and a rounded line indicator, and the
 * two stay in step through ViewPagerHelper. initViews sets all of this up only once per fragment
 * instance, and the view model is obtained earlier, in onAttach.
 */
package com.quararo.iwee.live.ui.livecamhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.core.common.listeners.NoDoubleClickListener
import com.quararo.iwee.live.live.R
import com.member.common.base.MemberVMFragment
import app.live.binding2.CamHistoryBinding
import app.util2.dpToPx
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import app.member3.FragmentTabAdapter
import app.common.util.CommonUtils2
import live.cam.DefaultZenraToViewModel

class ZenraToHistoryFragment :
    MemberVMFragment<CamHistoryBinding, DefaultZenraToViewModel>() {
    private var mAdapter: FragmentTabAdapter? = null
    /**
     * Order must match mTabTitles: the page built with true sits under the my_like title. The tab
     * count comes from this list's size, so a longer list than mTabTitles would make the title
     * lookup throw.
     */
    val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Resolved once, when the fragment is constructed, from the application context.
     */
    private val mTabTitles = listOf(
        CommonUtils2.getAppContext().getString(R.string.live_cam_my_like),
        CommonUtils2.getAppContext().getString(R.string.live_cam_like_me)
    )
    private var isInit = false

    override fun initViews() {
        super.initViews()
        // Guard so that a second initViews on the same instance returns early and keeps the
        // adapter and navigator from the first call.
        if (isInit) {
            return
        }
        isInit = true
        // Cleared before adding, so the list holds exactly the two pages.
        fragments.clear()
        fragments.add(ZenraToLikeFragment.newInstance(true))
        fragments.add(ZenraToLikeFragment.newInstance(false))
        // childFragmentManager makes the pages nested fragments owned by this one.
        mAdapter = FragmentTabAdapter(fragments, childFragmentManager)
        mBinding?.viewPager?.setAdapter(mAdapter)
        mBinding?.viewPager?.currentItem = 0
        val mIndicator = mBinding?.magicIndicator
        if (mIndicator != null) {
            mIndicator.setBackgroundResource(R.drawable.common_bg_color_f7f7f7_11)
            val mIndicatorAdapter = CommonNavigator(mIndicator.context)
            mIndicatorAdapter.setAdapter(object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return this@ZenraToHistoryFragment.fragments.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                    val clipPagerTitleView = ClipPagerTitleView(context)
                    clipPagerTitleView.setPadding(dpToPx(20), 0, dpToPx(20), 0)
                    clipPagerTitleView.setTextColor(
                        ContextCompat.getColor(
                            CommonUtils2.getAppContext(), R.color.color_993B374E
                        )
                    )
                    clipPagerTitleView.setClipColor(
                        ContextCompat.getColor(
                            CommonUtils2.getAppContext(), R.color.color_3B374E
                        )
                    )
                    clipPagerTitleView.setText(mTabTitles.get(index))
                    // The dp value converted to pixels is what gets passed as the title text size.
                    clipPagerTitleView.setTextSize(dpToPx(14).toFloat())

                    clipPagerTitleView.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            // Tapping a title moves the pager to that index; the indicator then
                            // follows through the ViewPagerHelper binding.
                            mBinding?.viewPager?.currentItem = index
                        }
                    })

                    return clipPagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator? {
                    val indicator = LinePagerIndicator(context)
                    // A 30dp-tall line with an 8dp radius and 5dp offsets draws a white rounded
                    // block behind the selected title, inset from the strip's background.
                    indicator.setLineHeight(dpToPx(30).toFloat())
                    indicator.setRoundRadius(dpToPx(8).toFloat())
                    indicator.setXOffset(dpToPx(5).toFloat())
                    indicator.setYOffset(dpToPx(5).toFloat())
                    indicator.setColors(
                        ContextCompat.getColor(
                            CommonUtils2.getAppContext(),
                            R.color.white
                        )
                    )
                    return indicator
                }
            })
            mIndicator.setNavigator(mIndicatorAdapter)

            // Links pager scroll and page-change events to the indicator so that it tracks swipes.
            ViewPagerHelper.bind(mIndicator, mBinding?.viewPager)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment, so the view model lasts as long as this fragment and is not
        // shared with the host activity.
        mViewModel = ViewModelProvider(this).get(DefaultZenraToViewModel::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): CamHistoryBinding {
        // attachToParent is false, so the caller decides when to add the root view to the
        // container.
        return CamHistoryBinding.inflate(inflater, container, false)
    }
}

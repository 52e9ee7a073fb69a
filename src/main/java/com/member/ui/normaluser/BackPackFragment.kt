/*
 * Builds the member backpack page: a styled title bar above a two-tab pager, with each tab a
 * PropsFragment created for index 0 or 1. A magic indicator strip is kept in step with the pager.
 * The view model is obtained in onAttach. initViews creates the tab fragments, the pager adapter
 * and the navigator, and initListeners styles the title bar and sets up its back button. Tab
 * titles and tab fragments are matched by position, so the two collections must keep the same
 * order and length.
 */
package com.member.ui.normaluser

import app.ui2.BehaviorFragmentPagerAdapter
import android.content.Context
import android.graphics.Typeface
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.core.common.listeners.NoDoubleClickListener
import com.member.R
import com.member.common.base.MemberVMFragment
import app.common.util.CommonUtils2
import member.binding.BackpackFragmentBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import fragment.safepop.FragmentPopHelper
import app.util2.dpToPx
import member.vm.MemberPropsViewModel

/**
 * Description 会员中心背包页
 */
class BackPackFragment :
  MemberVMFragment<BackpackFragmentBinding, MemberPropsViewModel>(false) {
  private var mViewPageAdapter: BehaviorFragmentPagerAdapter? = null

  /**
   * The titles are read from the application context when the fragment is constructed, and their
   * order matches the tab keys in mTabFragments.
   */
  private val mTabTitles = listOf(
    CommonUtils2.appContext.getString(R.string.common_avatar_frame),
    CommonUtils2.appContext.getString(R.string.common_entry_bar)
  )

  /**
   * The keys are tab positions 0 and 1. getCount returns this size, and getTitleView uses the same
   * index into mTabTitles, so a fragment without a matching title would throw an index error.
   */
  private val mTabFragments = SparseArray<Fragment>()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // ViewModelProvider(this) scopes the view model to this fragment rather than to its activity.
    mViewModel = ViewModelProvider(this).get(MemberPropsViewModel::class.java)
  }

  private fun initTitleBar() {
    mBinding?.titleBar?.setMiddleTitle(CommonUtils2.appContext.resources.getString(R.string.member_backpack))
      ?.setBottomDivideWithVisibility(View.GONE)
      ?.leftImg?.let {
        // The back button is set up only when the title bar and its left image both exist.
        FragmentPopHelper.setupBackButton(
          it,
          this
        )
      }
    // Title colour and bold typeface are skipped when the fragment has no context.
    context?.let {
      val inactiveColor = ContextCompat.getColor(it, R.color.member_text_title)
      mBinding?.titleBar?.middleTxt?.setTextColor(inactiveColor)
      mBinding?.titleBar?.middleTxt?.typeface = Typeface.DEFAULT_BOLD
    }
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BackpackFragmentBinding {
    // The binding is inflated with the fragment's own layoutInflater and no parent container.
    return BackpackFragmentBinding.inflate(layoutInflater)
  }

  override fun initListeners() {
    super.initListeners()
    initTitleBar()
  }

  override fun initViews() {
    super.initViews()
    mTabFragments.put(0, PropsFragment.newInstance(0))
    mTabFragments.put(1, PropsFragment.newInstance(1))
    // Passing childFragmentManager makes the tab fragments children of this fragment.
    mViewPageAdapter = BehaviorFragmentPagerAdapter(childFragmentManager, mTabFragments)
    mBinding?.viewPager?.adapter = mViewPageAdapter

    mBinding?.magicIndicator?.let {
      it.setBackgroundResource(R.drawable.common_bg_color_f7f7f7_11)
      val commonNavigator = CommonNavigator(it.context)
      commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
          return mTabFragments.size()
        }

        override fun getIndicator(context: Context?): IPagerIndicator? {
          val indicator = LinePagerIndicator(context)
          // With these values the indicator draws as a 30 dp tall white rounded block, inset 5 dp,
          // behind the selected title.
          indicator.lineHeight = 30.dpToPx().toFloat()
          indicator.roundRadius = 8.dpToPx().toFloat()
          indicator.xOffset = 5.dpToPx().toFloat()
          indicator.yOffset = 5.dpToPx().toFloat()
          indicator.setColors(ContextCompat.getColor(CommonUtils2.appContext,R.color.white))
          return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
          val titleView = ClipPagerTitleView(context)
          titleView.setPadding(20.dpToPx(), 0, 20.dpToPx(), 0)
          titleView.setTextColor(ContextCompat.getColor(CommonUtils2.appContext,R.color.color_993B374E))
          titleView.setClipColor(ContextCompat.getColor(CommonUtils2.appContext,R.color.color_3B374E))
          // The index runs from 0 to getCount() - 1, which keeps it within the two titles.
          titleView.text = mTabTitles[index]
          titleView.textSize = 14.dpToPx().toFloat()
          titleView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
              // Tapping a title selects the matching pager page, and NoDoubleClickListener filters
              // out rapid repeat taps.
              mBinding?.viewPager?.currentItem = index
            }
          })
          return titleView
        }
      }
      it.navigator = commonNavigator
      // Binding forwards the pager's scroll and selection events to the indicator, so the
      // highlight follows swipes as well as taps.
      ViewPagerHelper.bind(it, mBinding?.viewPager)
    }
  }

  companion object {
    private val TAG = BackPackFragment::class.java.simpleName
  }
}

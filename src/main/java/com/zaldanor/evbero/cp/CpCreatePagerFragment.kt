/*
 * Builds a pager of room-creation screens from routed flags, with a line-and-title indicator that
 * follows the pager and a starting tab picked from the last mode. Router.inject is called in
 * onCreate, and the flags are read only later in initView, which runs from the first onCreateView.
 * Titles and fragments are added in pairs at the same index, so the indicator adapter can read a
 * title for every fragment position. The close icon, the back press and each creation screen's
 * finish callback all leave through FragmentPopHelper.safePopBack on this fragment.
 */
package com.zaldanor.evbero.cp

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseFragment
import com.zaldanor.evbero.R
import com.zaldanor.evbero.party.PartyCreateFragment
import app.common.util.CommonUtils2
import app.evbero.binding.CpPagerFragmentBinding
import app.ui2.BehaviorFragmentPagerAdapter
import app.util2.KeyboardUtils
import app.util2.dpToPx
import fragment.safepop.FragmentPopHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import router.Router
import net.lucode.hackware.magicindicator.ViewPagerHelper

class CpCreatePagerFragment : BaseFragment(true) {

    /**
     * Null means not routed; initView then passes true to the video-room screen.
     */
    var enableCam: Boolean? = null

    /**
     * Only true adds the video-room tab; null and false both leave it out.
     */
    var hasEvbeRo: Boolean? = null

    /**
     * Only true adds the six-person-room tab.
     */
    var hasCpRoom: Boolean? = null

    /**
     * Only read when both tabs exist: 2 or 3 open page 1, any other value or null opens page 0.
     */
    var lastMode: Int? = null

    /**
     * Parallel to mTabFragments: entry i is the title of the page at key i.
     */
    private val mTabTitles = mutableListOf<String>()
    private var mViewPageAdapter: BehaviorFragmentPagerAdapter? = null
    /**
     * Keys run 0 or 0..1 with no gap, because the navigator uses size() as the tab count and the
     * title list is indexed the same way.
     */
    private val mTabFragments = SparseArray<Fragment>()

    var mBinding: CpPagerFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Router.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is never cleared in onDestroyView, so a recreated view reuses this root and
        // tabs and listeners are set up only once.
        if (mBinding == null) {
            mBinding = CpPagerFragmentBinding.inflate(inflater, container, false)
            setLightStatus(false)
            initView()
        }
        return mBinding?.root
    }

    private fun initView() {
        // The back press and the close icon leave the same way.
        setOnBackListener {
            FragmentPopHelper.safePopBack(this)
        }
        mBinding?.closeIcon?.setOnClickListener(object: NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                FragmentPopHelper.safePopBack(this@CpCreatePagerFragment)
            }
        })
        if (hasEvbeRo == true) {
            mTabTitles.add(CommonUtils2.getAppContext().getString(R.string.party_video_room))
            // When present, the video room always takes position 0.
            mTabFragments.put(0, PartyCreateFragment.newInstance(enableCam ?: true) {
                FragmentPopHelper.safePopBack(this@CpCreatePagerFragment)
            })
        }
        if (hasCpRoom == true) {
            mTabTitles.add(CommonUtils2.getAppContext().getString(R.string.party_6person_room))
            // Example: with hasEvbeRo null and hasCpRoom true, this page goes at key 0 and the
            // pager has a single page.
            mTabFragments.put(if (hasEvbeRo == true) 1 else 0, CPCreateFragment.newInstance(3) {
                FragmentPopHelper.safePopBack(this@CpCreatePagerFragment)
            })
        }
        // The adapter is built after both puts, so it sees the final set of pages.
        mViewPageAdapter = BehaviorFragmentPagerAdapter(childFragmentManager, mTabFragments)
        mBinding?.viewPager?.adapter = mViewPageAdapter
        mBinding?.magicIndicator?.run {
            setBackgroundColor(Color.TRANSPARENT)
            val commonNavigator = CommonNavigator(context).apply {
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        // Matches mTabTitles.size, because each put above is paired with one title
                        // add.
                        return mTabFragments.size()
                    }

                    override fun getIndicator(context: Context?): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            this.mode = LinePagerIndicator.MODE_EXACTLY
                            this.lineHeight = 2.dpToPx().toFloat()
                            this.lineWidth = 6.dpToPx().toFloat()
                            this.roundRadius = 2.dpToPx().toFloat()
                            this.startInterpolator = AccelerateInterpolator()
                            this.endInterpolator = DecelerateInterpolator(2f)
                            this.setColors(ContextCompat.getColor(CommonUtils2.getAppContext(), R.color.white))
                        }
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return ClipPagerTitleView(context).apply {
                            setPadding(10.dpToPx(), 0, 10.dpToPx(), 0)
                            setTextColor(ContextCompat.getColor(CommonUtils2.getAppContext(), R.color.white_seventy_percent))
                            setClipColor(ContextCompat.getColor(CommonUtils2.getAppContext(), R.color.white))
                            // The index is below getCount, so it is always a valid title index.
                            text = mTabTitles[index]
                            setTextSize(14.dpToPx().toFloat())
                            setOnClickListener(object : NoDoubleClickListener() {
                                override fun onNoDoubleClick(v: View?) {
                                    // Only the pager is switched here; the indicator follows
                                    // through the ViewPagerHelper binding below.
                                    mBinding?.viewPager?.currentItem = index
                                }
                            })
                        }
                    }

                }
            }
            navigator = commonNavigator
            // Forwards the pager's scroll and selection events to the indicator, so the line and
            // the clip colour follow swipes as well as taps.
            ViewPagerHelper.bind(this, mBinding?.viewPager)
        }
        // Open the second tab when both tabs exist and the last room mode was 3 or 2
        if (hasEvbeRo == true && hasCpRoom == true && (lastMode == 3 || lastMode == 2)) {
            mBinding?.viewPager?.currentItem = 1
        } else {
            // Page 0 is the video room when it exists, otherwise the six-person room.
            mBinding?.viewPager?.currentItem = 0
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides any soft keyboard still shown, for example after closing while a creation form had
        // focus.
        KeyboardUtils.hideKeyboard(activity, null)
    }

}

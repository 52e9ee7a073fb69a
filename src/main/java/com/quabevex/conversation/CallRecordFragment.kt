/*
 * A fragment showing three call-record tabs in a ViewPager, with a tab strip drawn above it. The
 * starting tab comes from the arguments: onCreate reads it and clamps it before the view is built.
 * onCreateView builds the pager, its tab strip and the page analytics only once, because it reuses
 * the binding. A guide overlay is shown while LiveFlags.shown is true. Its next button hides the
 * overlay and sends an API request, and the flag is cleared in that request's result callback.
 */
package com.quabevex.conversation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.common.util.CommonUtils2
import app.live.api.LiveRoomApi
import app.member.MemberFragmentAdapter
import app.util2.dpToPx
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseFragment
import com.quararo.iwee.live.live.R
import app.msg.ui.CallRecordBinding
import live.member.LiveFlags
import logging.LoggerProvider
import msg.msg_api.R as MsgR
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import network.ApiClient
import analytics.Analytics

class CallRecordFragment : BaseFragment() {

    companion object {
        private const val COME_FROM = "come_from"
        const val TAG = "CallRecordFragment"
        /**
         * The value goes into the arguments bundle, so onCreate can read it back even after the
         * fragment is recreated.
         */
        fun newInstance(comeFrom: Int): CallRecordFragment {
            return CallRecordFragment().apply {
                val bundle = Bundle()
                bundle.putInt(COME_FROM, comeFrom)
                arguments = bundle
            }
        }
    }

    /**
     * This is never reset to null. Later calls to onCreateView return the same root and skip
     * initViews.
     */
    private var binding: CallRecordBinding? = null
    override fun getCnTitle(): String? {
        return "所有通话"
    }

    override fun getName(): String {
        return "all_calls"
    }

    private var mAdapter: MemberFragmentAdapter? = null
    /**
     * Overwritten in onCreate before any view is built.
     */
    private var comeFrom = 3
    private val fragments = arrayListOf<Fragment>()
    /**
     * Resolved once, when the fragment is created. The order must match the fragments list and
     * pagePoint.
     */
    private val mTabTitles = listOf(CommonUtils2.appContext.getString(MsgR.string.msg_host_record_all),
            CommonUtils2.appContext.getString(MsgR.string.msg_host_record_not_answer),
            CommonUtils2.appContext.getString(MsgR.string.match_matches))


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are arguments but no key, the value is 3. If there are no arguments, it is 1.
        comeFrom = if (arguments != null) {
            arguments?.getInt(COME_FROM, 3) ?: 1
        } else {
            1
        }
        LoggerProvider.logger.d("CallRecordFragment", "onCreate :: comeFrom :: $comeFrom")
        // Any value outside 0..1 becomes 0. For example, the default 3 becomes 0 (the first tab),
        // while 1 stays 1.
        if (comeFrom > 1 || comeFrom < 0) {
            comeFrom = 0
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = CallRecordBinding.inflate(inflater, container, false)
            initViews()
        }
        return binding?.root
    }

    private fun initViews() {
        // Cleared so that rebuilding never stacks duplicate pages.
        fragments.clear()
        // List types 3, 1 and 4 fill pages 0, 1 and 2 in that order.
        fragments.add(CallRecordListFragment.newInstance(3))
        fragments.add(CallRecordListFragment.newInstance(1))
        fragments.add(CallRecordListFragment.newInstance(4))
        mAdapter = MemberFragmentAdapter(fragments, childFragmentManager)
        binding?.pager?.adapter = mAdapter
        binding?.pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Each page change sends that page's analytics event.
            override fun onPageSelected(position: Int) {
                pagePoint(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The listener is already attached, so moving from page 0 to page 1 fires onPageSelected.
        binding?.pager?.currentItem = comeFrom
        // ViewPager only reports onPageSelected when the item actually changes. Staying on page 0
        // fires nothing, so page 0 is tracked here by hand.
        if (comeFrom == 0) {
            pagePoint(comeFrom)
        }
        binding?.indicator?.let {
            it.setBackgroundResource(R.drawable.common_bg_color_f7f7f7_11)
            val ctx = it.context
            val commonNavigator = CommonNavigator(ctx)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    // Kept equal to the fragment count, which also bounds the index used for
                    // mTabTitles.
                    return fragments.size
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    // A white rounded bar, 30dp tall, drawn as the selected-tab highlight and
                    // offset 5dp on each axis.
                    val indicator = LinePagerIndicator(context)
                    indicator.lineHeight = dpToPx(30).toFloat()
                    indicator.roundRadius = dpToPx(8).toFloat()
                    indicator.xOffset = dpToPx(5).toFloat()
                    indicator.yOffset = dpToPx(5).toFloat()
                    indicator.setColors(ContextCompat.getColor(CommonUtils2.appContext, R.color.white))
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // textColor is the normal title colour and clipColor is used where the
                    // indicator covers the text.
                    val clipPagerTitleView = ClipPagerTitleView(context)
                    clipPagerTitleView.setPadding(dpToPx(20), 0, dpToPx(20), 0)
                    clipPagerTitleView.textColor = ContextCompat.getColor(CommonUtils2.appContext, R.color.color_993B374E)
                    clipPagerTitleView.clipColor = ContextCompat.getColor(CommonUtils2.appContext, R.color.color_3B374E)
                    clipPagerTitleView.text = mTabTitles[index]
                    clipPagerTitleView.textSize = dpToPx(14).toFloat()
                    clipPagerTitleView.setOnClickListener(object : com.core.common.listeners.NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View?) {
                            // Tapping a title selects its page, and the pager listener then sends
                            // the analytics event.
                            binding?.pager?.currentItem = index
                        }

                    })
                    return clipPagerTitleView
                }
            }


            it.navigator = commonNavigator
            // Forwards the pager's scroll and selection events to the tab strip so the two stay in
            // step.
            ViewPagerHelper.bind(it, binding?.pager)
        }
        // Only ever shown here, never hidden, so the overlay stays hidden unless the flag is set.
        if (LiveFlags.shown) {
            binding?.guideBackground?.visibility = View.VISIBLE
        }
        binding?.guideNext?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The overlay is hidden right away, before the request completes.
                binding?.guideBackground?.visibility = View.GONE

                ApiClient.create(LiveRoomApi::class.java)
                        .setTag("video_history")
                        .async {
                            // Both callback arguments are ignored, and the flag is cleared inside
                            // this callback.
                            onResult { _, _ ->
                                LiveFlags.shown = false
                            }
                        }
            }
        })
    }

    private fun pagePoint(index: Int) {
        // Any index outside 0..2 sends nothing.
        when (index) {
            0 -> Analytics.trackPage("all_calls_page", "所有来电页")
            1 -> Analytics.trackPage("missed_calls_page", "未接来电页")
            2 -> Analytics.trackPage("matched_records_page", "匹配记录页")
        }
    }
}

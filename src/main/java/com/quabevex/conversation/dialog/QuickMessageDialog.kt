/*
 * Shows a bottom sheet of quick-message tabs, built from a QuickMsgBean that is parsed from JSON
 * kept under "save_quick_msg" in the default cache. Each non-null entry in msg_tabs becomes one
 * MsgContentFragment page in a ViewPager, with a MagicIndicator tab strip bound to the pager.
 * onCreateView inflates the binding once and runs initView, which reads the arguments, builds the
 * pages, and wires the pager, the analytics listener, the tab strip and the settings button in
 * that order. Every page gets a callback that closes this dialog, and the settings button opens
 * QuickMsgEditDialog.
 */
package com.quabevex.conversation.dialog

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.msg.ui.QuickMessageDialogBinding
import app.ui2.BehaviorFragmentPagerAdapter
import app.common.util.CommonUtils2
import fragment.safepop.FragmentPopHelper
import app.util2.JsonUtils
import app.util2.dpToPx
import app.storage.StorageManager2
import com.core.common.bean.msg.response.QuickMsgBean
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseBottomDialogFragment
import com.quabevex.conversation.MsgContentFragment
import analytics.AnalyticsTracker
import collection.safeGet
import msg.msg_api.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import navigation2.DefaultNavigator

class QuickMessageDialog : BaseBottomDialogFragment() {
    companion object {
        const val PARAM_ID = "param_conversationId"
        const val PARAM_TARGET_ID = "param_target_id"
        const val TAG = "QuickMessageDialog"
        fun newInstance(
            conversationId: String?,
            targetId: String?,
        ): QuickMessageDialog {
            val dialog = QuickMessageDialog()
            val bundle = Bundle()
            bundle.putString(PARAM_ID, conversationId)
            bundle.putString(PARAM_TARGET_ID, targetId)
            dialog.arguments = bundle
            return dialog
        }
    }

    init {
        setDraggable(false)
        setHideable(false)
    }

    /**
     * Set once in onCreateView and never cleared, so the view and pages are reused if the view is
     * requested again.
     */
    var binding: QuickMessageDialogBinding? = null
    private var conversationId: String? = null
    private var targetId: String? = null

    /**
     * mTabTitles and mTabFragments are filled in the same loop with the same index, so title i
     * always belongs to page i.
     */
    private val mTabTitles = mutableListOf<String>()
    private val mTabFragments = SparseArray<Fragment>()
    /**
     * Stays 0 when no tab has is_current set, so the first page is shown.
     */
    private var mCurrentPos: Int = 0
    private var mViewPageAdapter: BehaviorFragmentPagerAdapter? = null
    private var mQuickMsgBean: QuickMsgBean? = null

    private fun initView() {
        conversationId = arguments?.getString(PARAM_ID)
        targetId = arguments?.getString(PARAM_TARGET_ID)
        val defaultCache = StorageManager2.defaultCache
        val quickMsgStr = defaultCache.getString("save_quick_msg", "")
        mQuickMsgBean = JsonUtils.fromJson(quickMsgStr, QuickMsgBean::class.java)
        // When parsing yields null or msg_tabs is null, nothing is added and both the pager and
        // the tab strip get zero pages.
        mQuickMsgBean?.msg_tabs?.filterNotNull()?.forEachIndexed { index, msgTabs ->
            if (msgTabs.is_current) {
                // If several tabs are flagged, the last one wins: flags at 0 and 2 give
                // mCurrentPos 2. Indexes count only non-null tabs, so a null entry shifts later
                // tabs down by one.
                mCurrentPos = index;
            }
            // A null title becomes "" so the title list keeps one entry per page.
            mTabTitles.add(msgTabs.title ?: "")
            mTabFragments.put(
                index, MsgContentFragment.newInstance(
                    msgTabs.title,
                    msgTabs.isCustomMessage(),
                    conversationId,
                    targetId
                ) {
                    // This callback closes the whole dialog from inside a page, but only when
                    // FragmentPopHelper.isOperational approves it; dismissAllowingStateLoss does
                    // not fail if state has already been saved.
                    if (FragmentPopHelper.isOperational(this@QuickMessageDialog)) {
                        dismissAllowingStateLoss()
                    }
                }
            )
        }
        // The child fragment manager is used because the pages are nested inside this dialog
        // fragment.
        mViewPageAdapter = BehaviorFragmentPagerAdapter(childFragmentManager, mTabFragments)
        binding?.viewPager?.adapter = mViewPageAdapter
        // The initial page is set before the listener below is added, so the initial selection
        // logs no analytics event.
        binding?.viewPager?.setCurrentItem(mCurrentPos)

        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Nulls are filtered again so that position matches the indexes used when the
                // pages were built.
                val tabBean = mQuickMsgBean?.msg_tabs?.filterNotNull()?.safeGet(position)
                // A custom-message tab and a system tab are logged under different element ids and
                // labels.
                if (tabBean?.isCustomMessage() == true) {
                    AnalyticsTracker.trackClick(
                        targetId,
                        "msg_detail_page",
                        "私信详情页",
                        "quick_hi",
                        "自定义快捷消息"
                    )
                } else {
                    AnalyticsTracker.trackClick(
                        targetId,
                        "msg_detail_page",
                        "私信详情页",
                        "trend_topics",
                        "系统快捷消息"
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        binding?.let { viewBinding ->
            viewBinding.magicIndicator?.let {
                magicIndicator ->
                magicIndicator.setBackgroundResource(R.drawable.common_bg_color_f7f7f7_11)
                with(CommonNavigator(magicIndicator.context)) {
                    adapter = object : CommonNavigatorAdapter() {
                        // The tab count follows the pages, so titles and pages cannot disagree in
                        // number.
                        override fun getCount(): Int = mTabFragments.size()
                        override fun getTitleView(
                            context: Context,
                            index: Int
                        ): IPagerTitleView {
                            return ClipPagerTitleView(context).apply {
                                setPadding(15.dpToPx(),0,15.dpToPx(),0)
                                setTextColor(ContextCompat.getColor(CommonUtils2.appContext, R.color.color_993B374E))
                                setClipColor(ContextCompat.getColor(CommonUtils2.appContext, R.color.color_3B374E))
                                text = mTabTitles[index]
                                textSize = 14.dpToPx().toFloat()
                                setOnClickListener(object : NoDoubleClickListener() {
                                    override fun onNoDoubleClick(view: View?) {
                                        // A tap switches the pager, and the pager binding then
                                        // moves the indicator.
                                        binding?.viewPager?.setCurrentItem(index)
                                    }
                                })
                            }
                        }

                        override fun getIndicator(context: Context?): IPagerIndicator? {
                            return LinePagerIndicator(context).apply {
                                // The indicator is a 30dp tall bar with 8dp rounded corners, inset
                                // 5dp on each side, drawn in white behind the titles.
                                lineHeight = 30.dpToPx().toFloat()
                                roundRadius = 8.dpToPx().toFloat()
                                xOffset = 5.dpToPx().toFloat()
                                yOffset = 5.dpToPx().toFloat()
                                setColors(ContextCompat.getColor(CommonUtils2.appContext, R.color.white))
                            }
                        }
                    }
                    magicIndicator.navigator = this
                }
                // From here on, pager scrolling and selection are forwarded to the tab strip.
                ViewPagerHelper.bind(magicIndicator, binding?.viewPager)
                // The pager was moved to mCurrentPos before this binding existed, so the strip is
                // told the starting page directly.
                magicIndicator.onPageSelected(mCurrentPos)
            }
        }

        binding?.let { viewBinding ->
            viewBinding.ivSet?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    // The edit dialog gets the title of the first custom tab, or null when there
                    // is none.
                    DefaultNavigator.showDialog(
                            QuickMsgEditDialog.newInstance(
                                mQuickMsgBean?.msg_tabs?.firstOrNull { it?.isCustomMessage() == true }?.title,
                                conversationId,
                                targetId
                            ))
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding guard makes initView run only once per instance. Without it, each new view
        // would add pages and listeners again.
        if (binding == null) {
            binding = QuickMessageDialogBinding.inflate(inflater, container, false)
            // ADJUST_NOTHING keeps the window from resizing when the keyboard opens.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            initView()
        }
        return binding?.root
    }
}

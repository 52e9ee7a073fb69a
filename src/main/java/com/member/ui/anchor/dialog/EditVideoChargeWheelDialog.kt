/*
 * Lets the user pick a per-minute video charge from a wheel and reports the choice through a
 * callback. newInstance puts the anchor flag, the level text, the current cost and the cost list
 * into the arguments, and keeps the listener on the instance. onCreate reads them back and builds
 * one display string per cost, in the same order, so a wheel index also indexes itemsData.
 * initView sets up the wheel and preselects the current cost. It enables the finish button only
 * for an entry whose can_set is true, and only when the anchor flag is not false.
 */
package com.member.ui.anchor.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import collection.ListUtils
import com.core.common.bean.member.VideoCost
import com.core.uikit.containers.BaseBottomDialogFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.member.R
import member.binding.VideoChargeWheelBinding
import member.nav.MemberNavigator
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import app.common.util.CommonUtils2
import v4.StringUtils

class EditVideoChargeWheelDialog : BaseBottomDialogFragment() {

    private var _binding: VideoChargeWheelBinding? = null
    private var videoCost: Int? = null
    private var itemsData: ArrayList<VideoCost>? = null
    private var anchorLevel: String? = null
    /**
     * A false value keeps the finish button disabled and shows tvDesc; true or null lets each
     * entry's can_set decide.
     */
    private var olaAnchor: Boolean? = null
    /**
     * Display labels kept index-aligned with itemsData, so a wheel position can look up the
     * VideoCost it shows.
     */
    private var itemsDataShow: ArrayList<String> = ArrayList()
    /**
     * Called with an action code and a value: 2 with the wheel index from the finish button, or 1
     * with null from the level link.
     */
    private var mListener: ((Int?, Int?) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is not kept across recreation, so a restored dialog closes.
        if (savedInstanceState != null && mListener == null) dismissAllowingStateLoss()
        // Bundle.getInt yields 0 when the key is missing, so this is null only when there are no
        // arguments at all.
        videoCost = arguments?.getInt(CURRENT_ITEM)
        itemsData = arguments?.getSerializable(ITEMS_DATA) as ArrayList<VideoCost>?
        anchorLevel = arguments?.getString(ANCHOR_LEVEL)
        olaAnchor = arguments?.getBoolean(OLD_ANCHOR)
        itemsData?.let {
            for (item in it) {
                // A cost of 60 with level V3 becomes "60 ", then the member_coins_min text, then
                // "(V3)"; with a null or empty level the parenthesis is left out.
                val itemShow = if (item.level == null || item.level?.isEmpty() == true) {
                    String.format(
                        "%s %s",
                        item.video_cost,
                        CommonUtils2.getAppContext().getString(R.string.member_coins_min)
                    )
                } else {
                    String.format(
                        "%s %s%s",
                        item.video_cost,
                        CommonUtils2.getAppContext().getString(R.string.member_coins_min),
                        "(" + item.level.toString() + ")"
                    )
                }
                itemsDataShow.add(itemShow)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = VideoChargeWheelBinding.inflate(inflater, container, false)
        initView()
        MemberNavigator.module.i(TAG, "onCreateView")
        return _binding?.root
    }

    private fun initView() {
        _binding?.apply {
            wheelView.isCyclic = false
            wheelView.setTextSize(18f)
            wheelView.setItemsVisibleCount(3)
            wheelView.setDividerColor(Color.parseColor("#FFFCF5"))
            wheelView.setTextColorCenter(Color.parseColor("#3B374E"))
            wheelView.setTextColorOut(Color.parseColor("#8D8D9F"))
            wheelView.setLineSpacingMultiplier(3.4f)
            wheelView.adapter = ArrayWheelAdapter(itemsDataShow)
            // Re-evaluated on every scroll so the button follows the centred entry; when safeGet
            // yields no entry, the button stays disabled.
            wheelView.setOnItemSelectedListener {
                if (olaAnchor == false) {
                    this@apply.finishBtn.isEnabled = false
                } else {
                    this@apply.finishBtn.isEnabled =
                        itemsData?.let { data -> ListUtils.safeGet(data, it) }?.can_set ?: false
                }
            }
            if (StringUtils.isEmpty(anchorLevel)) {
                this@apply.tvAnchorDesc.visibility = View.GONE
            } else {
                this@apply.tvAnchorDesc.text =
                    getString(R.string.member_my_level_v2) + ": " + anchorLevel + " >"
            }
            if (olaAnchor == false) {
                this@apply.tvDesc.visibility = View.VISIBLE
            } else {
                this@apply.tvDesc.visibility = View.GONE
            }

            // Picks the index whose video_cost equals videoCost, and if several match the last one
            // wins. With costs 30, 60, 90 and videoCost 60 the wheel starts at 1; with no match it
            // starts at 0.
            videoCost?.let {
                var select: Int? = null
                itemsData?.forEachIndexed { index, item ->
                    val cost = item.video_cost
                    videoCost?.let {
                        if (cost == videoCost) {
                            select = index
                        }
                    }
                }
                if (select != null && select!! >= 0) {
                    wheelView.currentItem = select as Int
                } else {
                    wheelView.currentItem = 0
                }
            }
            // Applies the same rule as the selection listener to the starting position, so the
            // button state is right before any scroll.
            if (olaAnchor == false) {
                this@apply.finishBtn.isEnabled = false
            } else {
                this@apply.finishBtn.isEnabled =
                    itemsData?.let { data -> ListUtils.safeGet(data, wheelView.currentItem) }?.can_set ?: false
            }
            ivCancel.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    if (isAdded()) {
                        dismissAllowingStateLoss()
                    }
                }
            })
            // Dismisses first, then reports the wheel's current index, which maps to itemsData
            // through the aligned display list. The listener is called even if the fragment was no
            // longer added.
            finishBtn.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    if (isAdded()) {
                        dismissAllowingStateLoss()
                    }
                    mListener?.invoke(2, wheelView.currentItem)
                }
            })
            // Code 1 with no value tells the listener the level link was tapped instead of a cost
            // being chosen.
            tvAnchorDesc.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    if (isAdded()) {
                        dismissAllowingStateLoss()
                    }
                    mListener?.invoke(1, null)
                }
            })

        }
    }

    companion object {
        const val CURRENT_ITEM = "current_item"
        const val ITEMS_DATA = "items_data"
        const val ANCHOR_LEVEL = "anchor_level"
        const val OLD_ANCHOR = "old_anchor"

        const val TAG = "EditVideoChargeWheelDialog"
        /**
         * Only the listener bypasses the Bundle; everything else goes into arguments so that
         * onCreate can read it.
         */
        fun newInstance(
            oldAnchor: Boolean, anchorLevel: String, currentItem: Int,
            itemsData: ArrayList<VideoCost>?, listener: ((Int?, Int?) -> Unit)?,
        ): EditVideoChargeWheelDialog {
            val instance = EditVideoChargeWheelDialog()
            val args = Bundle()
            args.putBoolean(EditVideoChargeWheelDialog.OLD_ANCHOR, oldAnchor)
            args.putString(EditVideoChargeWheelDialog.ANCHOR_LEVEL, anchorLevel)
            args.putInt(EditVideoChargeWheelDialog.CURRENT_ITEM, currentItem)
            args.putSerializable(EditVideoChargeWheelDialog.ITEMS_DATA, itemsData)
            instance.arguments = args
            instance.mListener = listener
            return instance
        }
    }
}

/*
 * Click handler for a two-step guide overlay. It reads and advances a step counter that it shares
 * with its creator through an IntRef. At count 1 it changes the second guide to show the
 * beauty-setting tip with an OK button. At any other count it hides the guide views and reports
 * completion of the video_match guide.
 */
package com.quararo.iwee.live.ui.livePreview

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.live.api.LiveRoomApi
import app.util2.dpToPx
import com.core.common.listeners.NoDoubleClickListener
import com.quararo.iwee.live.live.R
import network.ApiClient
import kotlin.jvm.internal.Ref

/**
 * 下一步点击监听器，用于处理引导步骤的切换。
 */
class NextStepClickListener(
    private val nextCount: Ref.IntRef,
    private val fragment: TabLiveFragment,
) : NoDoubleClickListener() {

    override fun onNoDoubleClick(v: View?) {
        val count = nextCount.element
        val binding = fragment.mBinding
        if (count == 1) {
            binding?.guideDescTwoText?.setText(R.string.live_tips_beauty_set)
            binding?.guideNextTwoText?.setText("OK")
            //OK的位置调整
            val layoutParams = binding?.nextTwoLayout?.layoutParams as ConstraintLayout.LayoutParams
            // Lowers the OK button by setting a 6 dp bottom margin converted to pixels.
            layoutParams.bottomMargin = 6.dpToPx()
            binding?.guideArrowTwoIcon?.visibility = View.VISIBLE
            binding?.liveHistoryIcon?.visibility = View.GONE
            binding?.nextTwoLayout?.requestFocus()
        } else {
            binding?.guideBackground?.visibility = View.GONE
            binding?.beautySetIcon?.visibility = View.VISIBLE
            binding?.beautySet2Icon?.visibility = View.GONE
            binding?.beautySetGuideIcon?.visibility = View.GONE
            binding?.nextTwoLayout?.visibility = View.GONE
            binding?.guideNextTwoText?.visibility = View.GONE
            // The completion request's result is discarded through LaunchAsync, so a failed call
            // changes nothing in the UI.
            ApiClient
                .create(LiveRoomApi::class.java)
                .completeGuide("video_match")
                .async(LaunchAsync)
        }
        // The counter is advanced after the branch runs. For example, a click at count 1 shows the
        // tip, and the next click, at count 2, closes the guide.
        nextCount.element++
    }

}

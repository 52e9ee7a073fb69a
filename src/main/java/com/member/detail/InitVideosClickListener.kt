package com.member.detail

import android.view.View
import com.core.common.bean.member.Video
import com.core.uikit.emoji.utils.NoDoubleClickListener
import navigation2.DefaultNavigator

/**
 * Opens the video play list from its first video.
 */
class InitVideosClickListener(
    private val videos: java.util.ArrayList<Video>,
    private val fragment: MemberDetailFragment
) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        DefaultNavigator.navigateWith {
            // Qualified because the receiver has its own fragment member, which is set below.
            val viewModel = this@InitVideosClickListener.fragment.mViewModel
            val member = viewModel?.memberLiveData?.value
            val canReport = (viewModel != null) && (!viewModel.self)
            val memberId = viewModel?.memberId ?: ""
            // -1 when no relation is loaded, and an empty member id without a view model.
            val interation = this@InitVideosClickListener.fragment.mRelation?.type ?: -1

            // Always starts at position 0, whichever view was clicked.
            fragment(MemberVideoPlayListFragment.newInstance(
                videos, member, canReport, memberId,
                0, interation
            ))
            animate(true)
            addToBackStack(false)
        }
    }
}

/*
 * Turns a clicked video into navigation to the play list fragment, starting at the clicked
 * position. It passes the full list along with the loaded member and report rights, both taken
 * from the fragment's view model.
 */
package com.member.detail

import com.core.common.bean.member.Video
import navigation2.DefaultNavigator

/**
 * Opens the video play list at the clicked position.
 */
class VideoClickHandler(
    private val videos: java.util.ArrayList<Video>,
    private val fragment: MemberDetailFragment
) : (Video?, Int) -> Unit {
    override fun invoke(video: Video?, position: Int) {
        onVideoClick(video, position)
    }

    private fun onVideoClick(video: Video?, position: Int) {
        // A null video ignores the click.
        if (video != null) {
            DefaultNavigator.navigateWith {
                // Qualified because the navigator receiver has its own fragment member, which is set
                // below.
                val viewModel = this@VideoClickHandler.fragment.mViewModel
                val member = viewModel?.memberLiveData?.value
                // Reporting needs a view model whose self flag is false, while missing values fall
                // back to an empty id and a relation of -1.
                val canReport = (viewModel != null) && (!viewModel.self)
                val memberId = viewModel?.memberId ?: ""
                val interation = this@VideoClickHandler.fragment.mRelation?.type ?: -1

                fragment(MemberVideoPlayListFragment.newInstance(
                    videos, member, canReport, memberId,
                    position, interation
                ))
                animate(true)
                addToBackStack(false)
            }
        }
    }
}

/*
 * Places the two video views, one in the floating preview and one in the main frame, according to
 * isMineScreenSmall. If the camera is closed, it then updates the mic display on the matching view
 * and the floating background.
 */
package com.live.api.ui.live

class RefreshVideoLayoutAction(
    private val fragment: LiveFragment,
) : () -> Unit {
    override operator fun invoke() {
        val isMineScreenSmall = fragment.isMineScreenSmall
        try {
            // When the own screen is small, the two-seat view goes into the floating preview and
            // the presenter view fills the frame; otherwise the two swap places.
            if (isMineScreenSmall) {
                fragment.getTwoSeatView()?.let {
                    fragment.mBinding?.meldeBexView?.addPreview(it)
                }
                fragment.getPresenterView()?.let {
                    fragment.mBinding?.frameLayout?.addView(it)
                }
            } else {
                fragment.getPresenterView()?.let {
                    fragment.mBinding?.meldeBexView?.addPreview(it)
                }
                fragment.getTwoSeatView()?.let {
                    fragment.mBinding?.frameLayout?.addView(it)
                }
            }
        } catch (e: Exception) {
        }
        if (fragment.userCamera == "camera_close") {
            val currentMember = fragment.currentMember
            // For a missing or non-user member, the mic state goes to the presenter view with the
            // small flag inverted. For a user member, it goes to the two-seat view with the flag
            // unchanged.
            if (!(currentMember != null && currentMember.isUser())) {
                fragment.getPresenterView()?.showMic(fragment.userCamera, !fragment.isMineScreenSmall)
                fragment.mBinding?.meldeBexView?.setFloatMicBg(
                    fragment.userCamera,
                    !fragment.isMineScreenSmall
                )
            } else {
                fragment.getTwoSeatView()?.showMic(fragment.userCamera, fragment.isMineScreenSmall)
                fragment.mBinding?.meldeBexView?.setFloatMicBg(
                    fragment.userCamera,
                    fragment.isMineScreenSmall
                )
            }
        }
    }
}

/*
 * Invoking this callback calls finishLiveFragment on the held fragment.
 */
package com.live.api.ui.live

class FinishLiveFragmentAction(
    private val fragment: LiveFragment,
) : () -> Unit {
    override operator fun invoke() {
        fragment.finishLiveFragment()
    }
}

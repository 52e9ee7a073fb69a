/*
 * Callback that finishes the held LiveFragment through finishLiveFragment when invoked.
 */
package com.live.api.ui.live

class CloseLiveAction(
    private val fragment: LiveFragment,
) : () -> Unit {
    override operator fun invoke() {
        fragment.finishLiveFragment()
    }
}

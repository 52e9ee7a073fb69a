/*
 * Parameterless callback that calls the fragment's finishLiveFragment on every invocation.
 */
package com.live.api.ui.live

class FinishLiveAction(
    private val fragment: LiveFragment,
) : () -> Unit {
    override operator fun invoke() {
        fragment.finishLiveFragment()
    }
}

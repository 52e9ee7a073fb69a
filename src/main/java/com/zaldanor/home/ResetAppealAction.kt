/*
 * Sets the fragment's isShowingAppeal to false whenever invoked, e.g. as a retry action.
 */
package com.zaldanor.home

internal class ResetAppealAction(
    private val fragment: MainFragment
) : () -> Unit {
    override fun invoke() {
        this.fragment.isShowingAppeal = false
    }
}

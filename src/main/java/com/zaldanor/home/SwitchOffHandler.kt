/*
 * Only on a false flag: switches online state to "off" for the current tab, then tracks status 3.
 */
package com.zaldanor.home

internal class SwitchOffHandler(
    private val fragment: MainFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1.not()) {
            fragment.mPresenter?.switchOnline("off", fragment.mCurrentTabTag)
            fragment.trackStatus(3)
        }
    }
}

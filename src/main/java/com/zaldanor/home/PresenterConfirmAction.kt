/*
 * Calls the fragment presenter's onConfirm with the stored pair only when the flag is true and a
 * presenter exists.
 */
package com.zaldanor.home

internal class PresenterConfirmAction(
    private val fragment: MainFragment,
    private val pair: Pair<String, String>
) : (Boolean, Any?) -> Unit {
    override fun invoke(p1: Boolean, p2: Any?) {
        if (p1) {
            this.fragment.mPresenter?.onConfirm(
                pair = this.pair
            )
        }
    }
}

/*
 * Shows or hides the fragment's loading view according to the flag fixed at construction; does
 * nothing while the binding is null.
 */
package com.quabevex.conversation

internal class LoadingToggler(
    private val show: Boolean,
    private val fragment: ConversationFragment
) : () -> Unit {
    override fun invoke() {
        if (show) {
            fragment.binding?.loadingView?.show()
        } else {
            fragment.binding?.loadingView?.hide()
        }
    }
}

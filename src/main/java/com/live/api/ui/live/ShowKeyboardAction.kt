/*
 * Callback that opens the bottom view's keyboard at the stored position, if the bottom view
 * exists.
 */
package com.live.api.ui.live

class ShowKeyboardAction(
    private val fragment: LiveFragment,
    private val position: Int,
) : () -> Unit {
    override operator fun invoke() {
        fragment.bottomView()?.showKeyboard(position)
    }
}

/*
 * Callback that closes the room with the stored confirm flag, dialog code and message only when
 * the choice is true; false does nothing.
 */
package com.zaldanor.evbero.cp

internal class CloseRoomDialogHandler(
    private val fragment: CpLiveFragment,
    private val showConfirm: Boolean,
    private val showCloseDialog: Int,
    private val dialogMessage: Any?
) : Function1<Boolean, Unit> {
    override fun invoke(choose: Boolean) {
        if (choose) {
            fragment.closeEvbeRo(showConfirm, showCloseDialog, dialogMessage)
        }
    }
}

/*
 * Passes a confirmation result to closeEvbeRo with the force flag, source and data captured at
 * construction; false leaves the room open.
 */
package com.zaldanor.evbero.party

internal class CloseEvbeRoConfirm(
    private val fragment: NorviTraFragment,
    private val force: Boolean,
    private val source: Int,
    private val data: Any?
) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        onCloseConfirmed(confirmed)
    }

    fun onCloseConfirmed(confirmed: Boolean) {
        if (confirmed) {
            fragment.closeEvbeRo(force, source, data)
        }
    }
}

/*
 * Callback that accepts a Void result and ignores it.
 */
package com.zaldanor.evbero.party

internal object VoidCallback : (Void?) -> Unit {
    private fun onResult(result: Void?) {
        // DO NOTHING
    }

    override fun invoke(result: Void?) = onResult(result)
}

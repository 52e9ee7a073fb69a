/*
 * Supplies a dismiss callback that ignores the Boolean result it receives.
 */
package com.zaldanor.evbero.cp

object DismissCallback : Function1<Boolean, Unit> {

    private fun onResult(result: Boolean) {
        // no-op
    }

    override fun invoke(result: Boolean) {
        onResult(result)
    }
}

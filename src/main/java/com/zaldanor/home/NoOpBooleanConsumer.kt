/*
 * A Boolean callback that ignores its argument, for callers that require one.
 */
package com.zaldanor.home

internal object NoOpBooleanConsumer : (Boolean) -> Unit {

    override fun invoke(t: Boolean) {
        // no-op
    }
}

/*
 * Observer base with a mutable callback counter that starts at -1; its onChanged does nothing.
 */
package com.core.common.utils.lifecycle

import androidx.lifecycle.Observer

open class WrapObserver<T> : Observer<T> {
    var version = -1

    override fun onChanged(value: T) {}
}

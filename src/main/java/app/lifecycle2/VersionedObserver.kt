/*
 * An Observer carrying a counter that starts at -1; observeVersioned uses it to tell the first
 * delivery apart.
 */
package app.lifecycle2

import androidx.lifecycle.Observer

abstract class VersionedObserver<T> : Observer<T> {
    var version: Int = -1
}

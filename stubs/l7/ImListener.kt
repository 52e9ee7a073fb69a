// Stand-in for the listener type of the in-house IM layer over RongCloud (obfuscated package l7),
// which is not served here.
package l7

abstract class ImListener<T> {
    abstract fun onEvent(connectionState: T)
}

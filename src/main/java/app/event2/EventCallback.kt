/*
 * Declares a callback that receives one event of type T, which may be null.
 */
package app.event2

interface EventCallback<T> {

    fun onEvent(event: T?)
}

/*
 * Callback that receives one StateView of a given subtype.
 */
package app.uikit.state

interface StateViewConsumer<T : StateView> {
    fun accept(view: T)
}

/*
 * Reports a failed body-less request as (false, null), or does nothing if the callback is null.
 */
package app.party

class NullableVoidRequestErrorTask(private val callback: ((Boolean, String?) -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke(false, null)
    }
}

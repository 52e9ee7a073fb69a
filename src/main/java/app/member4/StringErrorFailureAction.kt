/*
 * Reports a failure from a thrown error to the callback as (false, null), run on the UI thread.
 */
package app.member4

internal class StringErrorFailureAction(private val callback : (Boolean , String?) -> Unit) : Function0<Unit> {
    
 override fun invoke() {
        callback?.let {
            it(false, null)
        }
    }
}

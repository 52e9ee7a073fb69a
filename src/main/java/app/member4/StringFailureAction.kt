/*
 * Reports a server-side failure of a string request to the callback as (false, null).
 */
package app.member4

internal class StringFailureAction(private val callback : (Boolean, String?) -> Unit) : Function0<Unit> {
    
 override fun invoke() {
        callback?.let { callback->
            callback(false, null)
        }
    }
}

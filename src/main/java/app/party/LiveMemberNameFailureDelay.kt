/*
 * Deferred block that reports false and a null message, if a callback exists.
 */
package app.party

internal class LiveMemberNameFailureDelay(
    private val callback: ((Boolean, String?) -> Unit)?
): Function0<Unit> {

    override fun invoke() {
        callback?.invoke(false, null)
    }

}

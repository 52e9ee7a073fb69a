/*
 * Deferred block that reports a thrown member request failure as false, with data, code and
 * message all null.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraMemberBean

internal class LiveMemberFailureDelay(
    private val callback: ((Boolean, NorviTraMemberBean?, Int?, String?) -> Unit)?
): Function0<Unit> {

    override fun invoke() {
        callback?.invoke(false, null, null, null)
    }

}

/*
 * Reports a bare failure to the member callback, with null data, code and message.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraMemberBean

class MemberFailureAction(
    private val callback: ((Boolean, NorviTraMemberBean?, Int?, String?) -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        callback?.invoke(false, null, null, null)
    }
}

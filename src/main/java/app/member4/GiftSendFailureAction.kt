/*
 * Reports a failed gift send with no message and no data, doing nothing when no callback was
 * given.
 */
package app.member4

import com.core.common.bean.member.response.GiftSendResponse

internal class GiftSendFailureAction(private val callback : ((Boolean, String? , GiftSendResponse?) -> Unit)?) : Function0<Unit> {
    
			 override fun invoke() {
        callback?.let {
            it(false, null, null)
        }
    }
}

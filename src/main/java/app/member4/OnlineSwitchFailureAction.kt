/*
 * Reports a failed online switch to the callback as (false, null), run on the UI thread by
 * OnlineSwitchErrorHandler.
 */
package app.member4

import com.core.common.bean.member.response.OnlineSwitchBean

internal class OnlineSwitchFailureAction(private val callback : (Boolean, OnlineSwitchBean?) -> Unit) : Function0<Unit> {
    
 override fun invoke() {
        callback?.let {
            it(false, null)
        }
    }
}

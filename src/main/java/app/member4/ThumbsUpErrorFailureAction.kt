/*
 * Reports a thrown thumbs-up error as (false, null), run on the UI thread by ThumbsUpErrorHandler.
 */
package app.member4

import com.core.common.bean.member.ThumbsUpBean

internal class ThumbsUpErrorFailureAction(private val callback: (Boolean, ThumbsUpBean?) -> Unit) : Function0<Unit> {
    
			 override fun invoke() {
        callback?.let { callback ->
            callback(false, null)
        }
    }
}

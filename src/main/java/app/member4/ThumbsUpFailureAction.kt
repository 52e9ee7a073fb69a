/*
 * Reports a server-side thumbs-up failure as (false, null), posted to the UI thread by
 * ThumbsUpResponseHandler.
 */
package app.member4

import com.core.common.bean.member.ThumbsUpBean

internal class ThumbsUpFailureAction(private val callback: (Boolean, ThumbsUpBean?) -> Unit) : Function0<Unit> {
    
			 override fun invoke() {
        callback?.let { callback ->
            callback(false, null)
        }
    }
}

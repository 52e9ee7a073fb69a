/*
 * Reports a thrown sign-data error as (false, null) from an inline lambda on the UI thread; the
 * throwable is neither logged nor passed on.
 */
package app.member4

import threading.ThreadUtils
import com.core.common.bean.member.SignData

internal class SignDataErrorHandler(private val callback: (Boolean, SignData?) -> Unit) : Function1<Throwable, Unit> {
    
			
 override fun invoke(it: Throwable) {
        ThreadUtils.runOnUiThread {
            callback?.let { callback ->
                callback(false, null)
            }
        }
    }
}

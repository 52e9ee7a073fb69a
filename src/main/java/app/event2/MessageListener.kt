/*
 * Declares a listener that receives batches of IM messages, or a reason string when something
 * fails.
 */
package app.event2

import com.core.im.common.bean.IMMsg

interface MessageListener<T> {

    fun onEvent(event: List<IMMsg<T>>)

    fun onError(reason: String)

}

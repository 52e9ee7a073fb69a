/*
 * Handles a thrown request error by turning it into text through ApiErrorHandler.
 */
package app.live.api

import com.core.common.api.ApiResult
import com.core.common.bean.live.VideoRoom
import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler

/**
 * 房间请求异常处理
 */
class RoomCodeErrorHandler(
    private val callback: ((Boolean, Int?, VideoRoom?) -> Unit)?
) : Function1<Throwable, Unit> {
    
    override fun invoke(err: Throwable) {
        val apiResult = ApiResult()
        apiResult.error = ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), err)
        // Code 0 is the same value RoomCodeSuccessHandler sends for unlisted server failures, so
        // the callback sees both cases alike.
        callback?.invoke(false, 0, null)
    }
}

/*
 * Wires a live-start request into a (success, room, status text) callback and LiveMonitor
 * reporting. On success it calls back with "success", starts a fresh duration record for this live
 * id and reports "live_start". A failed response may show a dialog or toast, depending on its
 * code. It then calls back with the code as text and reports "live_start_error". A thrown error
 * reports "net_error" instead. source and type go unchanged into every report.
 */
package app.live.api

import app.common.util.ToastUtils
import app.network2.ApiErrorHandler
import app.common.util.CommonUtils2
import app.route2.RouteRequestBuilder
import com.core.common.api.ApiResult
import com.core.common.bean.live.LiveDurationBean
import com.core.common.bean.live.VideoRoom
import request.ApiResponse
import request.Async
import live.monitor.LiveMonitor
import router.Router

/**
 * 直播启动异步配置
 */
class LiveStartAsyncBlock(
    private val callback: ((Boolean, VideoRoom?, String?) -> Unit)?,
    private val source: String?,
    private val type: Int
) : Function1<Async.AsyncBuilder<VideoRoom>, Unit> {
    
    override fun invoke(builder: Async.AsyncBuilder<VideoRoom>) {
        builder.onSuccess(LiveStartSuccessHandler(callback, source, type))
        builder.onError(LiveStartErrorHandler(callback, source, type))
    }
    
    class LiveStartSuccessHandler(
        private val callback: ((Boolean, VideoRoom?, String?) -> Unit)?,
        private val source: String?,
        private val type: Int
    ) : Function2<Boolean, ApiResponse<VideoRoom>, Unit> {
        
        override fun invoke(isSuccess: Boolean, response: ApiResponse<VideoRoom>) {
            if (isSuccess) {
                // The callback runs before the monitor updates below, so at this point
                // LiveMonitor.liveDuration still holds the previous record.
                callback?.invoke(true, response.data, "success")
                // This replaces any earlier record; RoomEnterAsyncBlock later stamps acceptTime on
                // it when its live id matches.
                LiveMonitor.liveDuration =
                    LiveDurationBean().apply {
                        userType = "sender"
                        liveId = response.data?.live_id
                        startTime = System.currentTimeMillis()
                    }
                // comeFromText(type) supplies the last report argument from the same type that is
                // also passed on its own.
                LiveMonitor.reportLiveEvent(
                    "live_start",
                    response.data?.live_id,
                    source,
                    type,
                    LiveMonitor.comeFromText(type)
                )
                LiveMonitor.member = null
            } else {
                // Codes other than these three get no UI, but they still reach the callback and
                // the error report below.
                when {
                    response.code == 31001 -> {
                        // For 31001, the /live/hintDialog route opens with the message as content
                        // instead of a toast.
                        Router.build("/live/hintDialog")
                            .addParameter("content", response.message)
                            .navigate()
                    }
                    response.code == 500100 -> {
                        if (!android.text.TextUtils.isEmpty(response.message)) {
                            ToastUtils.showToast(response.message)
                        }
                    }
                    response.code == 70001 -> {
                        if (!android.text.TextUtils.isEmpty(response.message)) {
                            ToastUtils.showToast(response.message)
                        }
                        // Only types 2 and 4 also trigger the stop route; other types just see the
                        // toast.
                        if (type == 2 || type == 4) {
                            Router.navigate("/live/match_service/stop")
                        }
                    }
                }
                // The code is passed as text; for example, 70001 reaches the callback as "70001"
                // and the report as the same string.
                callback?.invoke(false, null, response.code.toString())
                LiveMonitor.reportLiveEvent(
                    "live_start_error",
                    null,
                    source,
                    type,
                    response.code.toString()
                )
            }
        }
    }
    
    class LiveStartErrorHandler(
        private val callback: ((Boolean, VideoRoom?, String?) -> Unit)?,
        private val source: String?,
        private val type: Int
    ) : Function1<Throwable, Unit> {
        
        override fun invoke(err: Throwable) {
            val apiResult = ApiResult()
            apiResult.error = ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), err)
            // The fixed "net_error" lets callers tell a thrown error apart from server failures,
            // which arrive as numeric strings.
            callback?.invoke(false, null, "net_error")
            LiveMonitor.reportLiveEvent(
                "live_start_error",
                null,
                source,
                type,
                "net_error"
            )
        }
    }
}

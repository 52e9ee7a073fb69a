/*
 * Configures a room-enter request so its outcome reaches a (success, room, code) callback through
 * ThreadUtils.runDelayed. On success with type 1, it stamps an acceptance time on LiveMonitor's
 * duration record. On failure it may show a toast and then calls back with the code. It also
 * tracks an "operation_error" event through ApmService. A thrown error gives false, with null room
 * and null code.
 */
package app.live.api

import com.ralnevan.core.ApmService
import com.core.common.api.ApiResult
import com.core.common.bean.live.VideoRoom
import user.UserManager
import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.network2.ApiErrorHandler
import app.util2.DateUtils
import request.ApiResponse
import request.Async
import live.monitor.LiveMonitor
import java.util.HashMap
import threading.ThreadUtils

/**
 * 返回房间信息的异步配置，失败时上报 operation_error
 */
class RoomEnterAsyncBlock(
    private val type: Int,
    private val liveId: String,
    private val callback: ((Boolean, VideoRoom?, Int?) -> Unit)?,
    private val targetId: String?
) : Function1<Async.AsyncBuilder<VideoRoom>, Unit> {
    
    override fun invoke(builder: Async.AsyncBuilder<VideoRoom>) {
        builder.onSuccess(RoomEnterSuccessHandler(type, liveId, callback, targetId))
        builder.onError(RoomEnterErrorHandler(callback))
    }
    
    class RoomEnterSuccessHandler(
        private val type: Int,
        private val liveId: String,
        private val callback: ((Boolean, VideoRoom?, Int?) -> Unit)?,
        private val targetId: String?
    ) : Function2<Boolean, ApiResponse<VideoRoom>, Unit> {
        
        override fun invoke(isSuccess: Boolean, response: ApiResponse<VideoRoom>) {
            if (isSuccess) {
                ThreadUtils.runDelayed {
                    callback?.invoke(true, response.data, response.code)
                }
                
                // Only type 1 stamps acceptTime. A missing record or a different live id leaves
                // the record as LiveStartAsyncBlock created it.
                if (type == 1) {
                    // 时长统计
                    if (LiveMonitor.liveDuration?.liveId == liveId) {
                        LiveMonitor.liveDuration?.acceptTime = System.currentTimeMillis()
                    }
                }
            } else {
                // All three conditions are needed for a toast; for example, 40001 with an empty
                // message shows nothing but still calls back.
                if ((response.code == 40001 || response.code == 501000 || response.code == 500100)
                    && !android.text.TextUtils.isEmpty(response.message)
                ) {
                    ToastUtils.showToast(response.message)
                }
                ThreadUtils.runDelayed {
                    callback?.invoke(false, null, response.code)
                }
                
                // The tracker fills the event's parameter map with the failing response's details.
                ApmService.getEventService().track("operation_error", RoomEnterErrorTracker(targetId, response))
            }
        }
        
        class RoomEnterErrorTracker(
            private val targetId: String?,
            private val response: ApiResponse<VideoRoom>
        ) : Function1<HashMap<String, String>, Unit> {
            override fun invoke(params: HashMap<String, String>) {
                val userId = UserManager.getInstance().userInfo.member_id
                // A null member_id is recorded as an empty string.
                params.put("userId", userId ?: "")
                // String.valueOf turns a null targetId into the text "null" rather than failing;
                // the message field below works the same way.
                params.put("targetId", java.lang.String.valueOf(targetId))
                // Uses the current time, with a double hyphen separating the date part from the
                // time part.
                params.put("time", DateUtils.formatDate(java.util.Date(), "yyyy-MM-dd--HH-mm-ss"))
                params.put("code", response.code.toString())
                params.put("msg", java.lang.String.valueOf(response.message))
            }
        }
    }
    
    class RoomEnterErrorHandler(
        private val callback: ((Boolean, VideoRoom?, Int?) -> Unit)?
    ) : Function1<Throwable, Unit> {
        
        override fun invoke(err: Throwable) {
            val apiResult = ApiResult()
            apiResult.error = ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), err)
            // The null code lets callers tell thrown errors apart from server failures, which
            // always carry the response code.
            callback?.invoke(false, null, null)
        }
    }
}

/*
 * Passes the outcome of a VideoRoom request to an optional callback through
 * ThreadUtils.runDelayed. On failure it never passes null. It builds an empty VideoRoom that
 * carries the error text instead. Failed results and thrown errors both take this path, so callers
 * read the failure reason from the room's error field.
 */
package app.live.api

import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import com.core.common.api.ApiResult
import com.core.common.bean.live.VideoRoom
import request.Async
import live.monitor.LiveMonitor
import threading.ThreadUtils

internal class VideoRoomAsyncBuilder(
    private val callback: ((Boolean, VideoRoom?) -> Unit)?
) {
         fun configureAsync(builder: Async.AsyncBuilder<VideoRoom>) {
        builder.apply {
            onResult { isSuccess, result ->
                ThreadUtils.runDelayed {
                    if (isSuccess) {
                        // result.error is logged on success as well.
                        LiveMonitor.logger.d("LiveRepository", "getRoomInfo :: ${result.error}")
                        callback?.invoke(true, result.data)
                    } else {
                        val videoRoom = VideoRoom()
                        videoRoom.error = result.error
                        LiveMonitor.logger.d("LiveRepository", "getRoomInfo :: ${result.error}")
                        callback?.invoke(false, videoRoom)
                    }
                }
            }

            onError { error ->
                ThreadUtils.runDelayed {
                    val result = ApiResult()
                    // The exception is turned into readable text by ApiErrorHandler, using the app
                    // context.
                    result.error = ApiErrorHandler.getThrowableText(
                        CommonUtils2.getAppContext(),
                        error
                    )
                    val video = VideoRoom()
                    video.error = result.error
                    callback?.invoke(false, video)
                }
            }
        }
    }
}

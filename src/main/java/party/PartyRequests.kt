/*
 * Turns the outcomes of asynchronous party requests into simple callbacks. Most nested tasks take
 * an optional callback, and registerCallbacks attaches a success handler and a failure handler to
 * an AsyncBuilder. ActionSuccess and ActionFailure instead expose handlers that the caller wires
 * up itself. A success handler gets a flag and an ApiResponse: a true flag forwards the payload,
 * and a false flag reports false, passing a message or showing a toast only for certain response
 * codes. Failure handlers turn the throwable into text through ApiErrorHandler and always report
 * false; most paths hand the callback off through ThreadUtils.runDelayed, while the two room tasks
 * call it directly.
 */
package party

import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.network2.ApiErrorHandler
import com.core.common.api.ApiResult
import com.zaldanor.evbero.data.bean.NorviTraMemberBean
import com.zaldanor.evbero.data.bean.NorviTraRequestWeeklyBean
import com.zaldanor.evbero.data.bean.NorviTraRoomBean
import request.ApiResponse
import request.Async.AsyncBuilder
import threading.ThreadUtils

internal class PartyRequests {
    /**
     * Passes the weekly payload on success; a false flag and a thrown error both give the callback
     * false and a null bean, so the callback cannot tell them apart.
     */
    class WeeklyRequestTask(private val callback: ((Boolean, NorviTraRequestWeeklyBean?) -> Unit)?) {
        fun registerCallbacks(asyncBuilder: AsyncBuilder<NorviTraRequestWeeklyBean>) {
            asyncBuilder.onSuccess { isSuccess, response ->
                ThreadUtils.runDelayed {
                    if (isSuccess) {
                        callback?.invoke(true, response.data)
                    } else {
                        callback?.invoke(false, null)
                    }
                }
            }
            asyncBuilder.onFailure { throwable ->
                ApiResult().error = (
                    ApiErrorHandler.getThrowableText(
                        CommonUtils2.getAppContext(),
                        throwable
                    )
                )
                ThreadUtils.runDelayed { callback?.invoke(false, null) }
            }
        }
    }

    /**
     * The callback's String holds a message only when a response fails with code 500100; it is
     * null on success and on thrown errors.
     */
    class VoidRequestTask(private val callback: ((Boolean, String?) -> Unit)?) {
        fun registerCallbacks(asyncBuilder: AsyncBuilder<Void>) {
            asyncBuilder.onSuccess { isSuccess, response ->
                ThreadUtils.runDelayed {
                    if (isSuccess) {
                        callback?.invoke(true, null)
                    } else {
                        var message: String? = null
                        // For example, a failing response with code 500100 and message "x" gives
                        // callback(false, "x"), and any other failing code gives callback(false,
                        // null).
                        if (response.code == 500100) {
                            message = response.message
                        }
                        callback?.invoke(false, message)
                    }
                }
            }
            asyncBuilder.onFailure { throwable ->
                ApiResult().error = (
                    ApiErrorHandler.getThrowableText(
                        CommonUtils2.getAppContext(),
                        throwable
                    )
                )
                ThreadUtils.runDelayed { callback?.invoke(false, null) }
            }
        }
    }

    /**
     * Unlike the delayed tasks, this one invokes the callback inside the handler itself, without
     * ThreadUtils.runDelayed.
     */
    class RoomRequestTask(private val callback: ((Boolean, NorviTraRoomBean?, String?) -> Unit)?) {
        fun registerCallbacks(asyncBuilder: AsyncBuilder<NorviTraRoomBean>) {
            asyncBuilder.onSuccess { isSuccess, response ->
                if (isSuccess) {
                    callback?.invoke(true, response.data, null)
                } else {
                    var error: String? = null
                    // Codes 500100 and 10011 both pass the server message through; any other
                    // failing code reports a null error.
                    if (response.code == 500100 || response.code == 10011) {
                        error = response.message
                    }
                    callback?.invoke(false, null, error)
                }
            }
            asyncBuilder.onFailure { throwable ->
                val apiResult = ApiResult()
                apiResult.error = (
                    ApiErrorHandler.getThrowableText(
                        CommonUtils2.getAppContext(),
                        throwable
                    )
                )
                // Unlike the other tasks, a thrown failure here forwards the ApiErrorHandler text
                // to the callback as its third argument.
                callback?.invoke(false, null, apiResult.error)
            }
        }
    }

    /**
     * Does the same room request as RoomRequestTask, but shows a 500100 message as a toast instead
     * of returning it, and the callback gets only the flag and the bean.
     */
    class RoomInfoTask(private val callback: ((Boolean, NorviTraRoomBean?) -> Unit)?) {
        fun registerCallbacks(asyncBuilder: AsyncBuilder<NorviTraRoomBean>) {
            asyncBuilder.onSuccess { isSuccess, response ->
                if (isSuccess) {
                    callback?.invoke(true, response.data)
                } else {
                    if (response.code == 500100) {
                        // A null message shows no toast, but the callback still receives false.
                        response.message?.let { ToastUtils.show(it) }
                    }
                    callback?.invoke(false, null)
                }
            }
            asyncBuilder.onFailure { throwable ->
                ApiResult().error = (
                    ApiErrorHandler.getThrowableText(
                        CommonUtils2.getAppContext(),
                        throwable
                    )
                )
                callback?.invoke(false, null)
            }
        }
    }

    /**
     * Uses VoidRequestTask's message rule with a member payload: success gives (true, data, null),
     * a 500100 failure gives (false, null, message), and every other outcome gives (false, null,
     * null).
     */
    class MemberRequestTask(private val callback: ((Boolean, NorviTraMemberBean?, String?) -> Unit)?) {
        fun registerCallbacks(asyncBuilder: AsyncBuilder<NorviTraMemberBean>) {
            asyncBuilder.onSuccess { isSuccess, response ->
                ThreadUtils.runDelayed {
                    if (isSuccess) {
                        callback?.invoke(true, response.data, null)
                    } else {
                        var error: String? = null
                        if (response.code == 500100) {
                            error = response.message
                        }
                        callback?.invoke(false, null, error)
                    }
                }
            }
            asyncBuilder.onFailure { throwable ->
                ApiResult().error = (
                    ApiErrorHandler.getThrowableText(
                        CommonUtils2.getAppContext(),
                        throwable
                    )
                )
                ThreadUtils.runDelayed { callback?.invoke(false, null, null) }
            }
        }
    }

    /**
     * handleResponse is a stand-alone success handler that the caller attaches to its own request;
     * it reduces the outcome to a boolean and shows a toast only for code 500100.
     */
    class ActionSuccess(private val callback: ((Boolean) -> Unit)?) {
        fun handleResponse(isSuccess: Boolean, response: ApiResponse<Void>) {
            ThreadUtils.runDelayed {
                if (isSuccess) {
                    callback?.invoke(true)
                } else {
                    if (response.code == 500100) {
                        response.message?.let { ToastUtils.show(it) }
                    }
                    callback?.invoke(false)
                }
            }
        }
    }

    /**
     * handleError is the counterpart for thrown errors: the callback always gets false, deferred
     * through ThreadUtils.runDelayed as in ActionSuccess.
     */
    class ActionFailure(private val callback: ((Boolean) -> Unit)?) {
        fun handleError(throwable: Throwable) {
            ApiResult().error = (
                ApiErrorHandler.getThrowableText(
                    CommonUtils2.getAppContext(),
                    throwable
                )
            )
            ThreadUtils.runDelayed { callback?.invoke(false) }
        }
    }
}

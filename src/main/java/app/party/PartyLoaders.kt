/*
 * Turns the outcome of each party room request into one optional (success, payload) callback, with
 * one loader class per request and payload type. LiveRoomLoader, ActionLoader and GameInfoLoader
 * bind to an Async builder's onResult and onError and send their callbacks through
 * ThreadUtils.post. TabLoader and TaskLoader bind to a CallbackCall's onResponse and onFailure and
 * call back directly, on whatever thread the call uses. Every error path ends in (false, null), so
 * callers see a failed result and a thrown error the same way.
 */
package app.party

import request.Async
import app.common.util.CommonUtils2 as CommonUtils
import app.common.util.ToastUtils
import app.network2.ApiErrorHandler
import callback.CallbackCall
import com.core.common.api.ApiResult
import com.core.common.api.ResponseBaseBean
import com.core.common.bean.member.PartyUserTask
import com.zaldanor.evbero.data.bean.NorviTraRoomBean
import com.zaldanor.evbero.data.bean.NorviTraWheelGameInfo
import com.zaldanor.evbero.data.bean.PartyTabBean
import com.zaldanor.evbero.data.msg.GameInfo
import threading.ThreadUtils

/**
 * Callback handlers for party room network requests.
 */
class PartyLoaders {
    /**
     * On success it passes response.data, which can still be null and so gives (true, null).
     */
    class LiveRoomLoader(private val callback: ((Boolean, NorviTraRoomBean?) -> Unit)?) {
        fun bindCallbacks(async: Async.AsyncBuilder<NorviTraRoomBean>) {
            async.onResult { success, response ->
                ThreadUtils.post {
                    if (success) callback?.invoke(true, response.data) else callback?.invoke(false, null)
                }
            }
            // A thrown error reaches the caller only as (false, null), just like a failed result.
            async.onError {
                val result = ApiResult()
                result.error = ApiErrorHandler.getThrowableText(CommonUtils.getAppContext(), it)
                ThreadUtils.post {
                    callback?.invoke(false, null)
                }
            }
        }
    }
    
    /**
     * The request has no body type (Void?), so the String slot never carries data and only holds a
     * failure message.
     */
    class ActionLoader(private val callback: ((Boolean, String?) -> Unit)?) {
        fun bindCallbacks(async: Async.AsyncBuilder<Void?>) {
            async.onResult { success, response ->
                ThreadUtils.post {
                    if (success) callback?.invoke(true, null)
                    // the message is only passed on for code 500100
                    else callback?.invoke(false, if (response.code == 500100) response.message else null)
                }
            }
            async.onError {
                val result = ApiResult()
                result.error = ApiErrorHandler.getThrowableText(CommonUtils.getAppContext(), it)
                ThreadUtils.post {
                    callback?.invoke(false, null)
                }
            }
        }
    }
    
    /**
     * Only the nested game_info is handed on; the rest of the wheel game response is dropped.
     */
    class GameInfoLoader(private val callback: ((Boolean, GameInfo?) -> Unit)?) {
        fun bindCallbacks(async: Async.AsyncBuilder<NorviTraWheelGameInfo>) {
            async.onResult { success, response ->
                ThreadUtils.post {
                    if (success) callback?.invoke(true, response.data?.game_info)
                    else {
                        // For code 500100 the server message is shown as a toast instead of being
                        // passed to the callback, and the toast runs before the callback.
                        if (response.code == 500100) response.message?.let { ToastUtils.show(it) }
                        callback?.invoke(false, null)
                    }
                }
            }
            async.onError {
                val result = ApiResult()
                result.error = ApiErrorHandler.getThrowableText(CommonUtils.getAppContext(), it)
                ThreadUtils.post {
                    callback?.invoke(false, null)
                }
            }
        }
    }

    /**
     * Success needs both an HTTP success status and a body whose isSuccess is true, so a missing
     * body gives (false, null).
     */
    class TabLoader(private val callback: ((Boolean, PartyTabBean?) -> Unit)?) {
        fun bindCallbacks(enqueue: CallbackCall<ResponseBaseBean<PartyTabBean>>) {
            enqueue.onResponse { _, response ->
                if (response.isSuccessful && response.body()?.isSuccess == true) callback?.invoke(true, response.body()?.data)
                else callback?.invoke(false, null)
            }
            // Transport failures give (false, null).
            enqueue.onFailure { _, _ ->
                callback?.invoke(false, null)
            }
        }
    }
    
    /**
     * Uses the same success rules as TabLoader, for a PartyUserTask payload.
     */
    class TaskLoader(private val callback: ((Boolean, PartyUserTask?) -> Unit)?) {
        fun bindCallbacks(enqueue: CallbackCall<ResponseBaseBean<PartyUserTask>>) {
            enqueue.onResponse { _, response ->
                if (response.isSuccessful && response.body()?.isSuccess == true) callback?.invoke(true, response.body()?.data)
                else callback?.invoke(false, null)
            }
            enqueue.onFailure { _, _ ->
                callback?.invoke(false, null)
            }
        }
    }
}

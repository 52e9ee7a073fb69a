/*
 * Runs several PayConfigApi requests and reports each result to a caller callback. Each Async
 * fetch creates a new service via ApiClient.create, executes it and hands the outcome to
 * ThreadUtils.post, so the callback runs from that posted task. A server failure flag and a thrown
 * error both end as (false, null). The custom pay URL request is queued with TargetPayCallback,
 * which chooses between the success action and the failure action.
 */
package app.config

import network.ApiClient
import com.core.common.api.ApiResult
import com.core.common.api.ResponseBaseBean
import com.core.common.bean.member.PayFeedbackConfigBean
import com.quararo.config.bean.GameListBean
import com.quararo.config.bean.H5ZipBean
import com.quararo.config.bean.TargetPayConfig
import app.common.util.CommonUtils2 as CommonUtils
import app.common.util.ToastUtils
import logging.LoggerProvider as ConfigLogger
import app.network2.ApiErrorHandler
import retrofit2.Call
import retrofit2.Response
import threading.ThreadUtils
import retrofit2.Callback as a_2

/**
 * Description: get app config
 */
object RemoteConfigLoader {
    private val TAG = RemoteConfigLoader::class.java.simpleName

    /**
     * Always asks for game list type 3. On success the callback gets ret.data, which is passed
     * through even if it is null, so callers should check the bean as well as the flag.
     */
    fun fetchGameList(callback: ((Boolean, GameListBean?) -> Unit)?) {
        ApiClient.create(PayConfigApi::class.java)
            .fetchGameListByType(3)
            .execute {
                onSuccess { success, ret ->
                    ThreadUtils.post {
                        if (success) {
                            callback?.invoke(true, ret.data)
                        } else {
                            callback?.invoke(false, null)
                        }
                    }
                }
                onError {
                    val result = ApiResult()
                    result.error = ApiErrorHandler.getThrowableText(CommonUtils.getAppContext(), it)
                    ThreadUtils.post {
                        callback?.invoke(false, null)
                    }
                }
            }
    }

    /**
     * localUrl is sent as the local_url query value; when it is null, Retrofit leaves the
     * parameter out. The callback contract is the same as fetchGameList's.
     */
    fun fetchH5Zip(
        localUrl: String?,
        callback: ((Boolean, H5ZipBean?) -> Unit)?
    ) {
        ApiClient.create(PayConfigApi::class.java)
            .fetchH5DistZipUrl(localUrl)
            .execute {
                onSuccess { success, ret ->
                    ThreadUtils.post {
                        if (success) {
                            callback?.invoke(true, ret.data)
                        } else {
                            callback?.invoke(false, null)
                        }
                    }
                }
                onError {
                    val result = ApiResult()
                    result.error = ApiErrorHandler.getThrowableText(CommonUtils.getAppContext(), it)
                    ThreadUtils.post {
                        callback?.invoke(false, null)
                    }
                }

            }
    }

    /**
     * get payment feedback config
     */
    fun fetchPayFeedbackConfig(callback: (Boolean, PayFeedbackConfigBean?) -> Unit) {
        ConfigLogger.logger.info(TAG, "getPayFeedbackConfig")
        ApiClient.create(PayConfigApi::class.java)
            .fetchPayFeedbackCategories()
            .execute {
                onSuccess { success, ret ->
                    ConfigLogger.logger
                        .debug(TAG, "getPayFeedbackConfig :: success :: $success, ${ret.data}")
                    ThreadUtils.post {
                        if (success) {
                            callback.invoke(true, ret.data)
                        } else {
                            callback.invoke(false, null)
                        }
                    }
                }
                // Errors are printed and handed to ApiErrorHandler.handleException before the
                // callback is posted. The callback is non-null here, so it always hears (false,
                // null) on failure.
                onError { th ->
                    th.printStackTrace()
                    ApiErrorHandler.handleException(CommonUtils.getAppContext(), th)
                    ThreadUtils.post {
                        callback.invoke(false, null)
                    }
                }
            }
    }

    /**
     * enabled only decides whether a server error message is shown as a toast. Because scene has
     * no default but comes after enabled, a call that skips enabled must name its arguments, for
     * example fetchTargetPayConfig(scene = "x", action = {...}).
     */
    fun fetchTargetPayConfig(
        enabled: Boolean = false,
        scene: String?,
        extra: String? = null,
        action: (targetPayConfig: TargetPayConfig) -> Unit,
        failureAction: (() -> Unit)? = null
    ) {
        ApiClient.create(PayConfigApi::class.java)
            .fetchCustomUrl(scene, extra)
            .enqueue(TargetPayCallback(failureAction, enabled, action))
    }

    /**
     * Maps one Retrofit response onto at most one of action or failureAction.
     */
    class TargetPayCallback(
        private val failureAction: (() -> Unit)?,
        private val enabled: Boolean,
        private val action: ((TargetPayConfig) -> Unit)
    ) : a_2<ResponseBaseBean<TargetPayConfig>> {
        /**
         * Network and conversion errors call failureAction and ignore the throwable.
         */
        override fun onFailure(call: Call<ResponseBaseBean<TargetPayConfig>>, t: Throwable) {
            failureAction?.invoke()
        }

        override fun onResponse(
            call: Call<ResponseBaseBean<TargetPayConfig>>,
            response: Response<ResponseBaseBean<TargetPayConfig>>
        ) {
            // A non-2xx HTTP status or a null body skips this block and reaches the final
            // failureAction call.
            if (response.isSuccessful) {
                response.body()?.let {
                    var flag = false
                    // code 0 with non-null data runs action once. code 0 with null data leaves
                    // flag false, so control falls through to failureAction below.
                    if (it.code == 0) {
                        val data = it.data
                        if (data != null) {
                            action.invoke(data)
                            flag = true
                        }
                    } else {
                        // A non-zero code runs failureAction here and returns. If failureAction is
                        // null, the final call below does nothing, so neither callback runs.
                        if (enabled) {
                            ToastUtils.showToast(it.error)
                        }
                        if (failureAction != null) {
                            flag = true
                            failureAction.invoke()
                        }
                    }
                    if (flag) return
                }
            }
            failureAction?.invoke()
        }
    }
}

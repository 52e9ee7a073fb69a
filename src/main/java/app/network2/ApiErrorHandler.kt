/*
 * Turns failed Retrofit calls and throwables into ApiResult values, user-facing text or toasts.
 * parseApiError is the shared step that handleResponseError and getResponseErrorText build on,
 * while handleApiError acts on a result parsed elsewhere and handleException works from a
 * throwable instead. Text and toasts are skipped when the context is null or no longer alive, and
 * getResponseErrorText and handleApiError drop results whose code is in ignoredErrorCodes.
 */
package app.network2

import android.content.Context
import app.common.util.ToastUtils
import app.util2.AppUtils
import app.util2.JsonUtils
import app.util2.NetworkUtils
import com.core.common.R
import com.core.common.api.ApiResult
import core.CoreLoggerProvider
import retrofit2.Response
import router.Router
import v4.StringUtils

object ApiErrorHandler {

    private val TAG = ApiErrorHandler::class.java.simpleName

    /**
     * The set of error-codes to be ignored
     */
    private val ignoredErrorCodes = setOf(10001, 10015)

    /**
     * Builds the result in three steps. It first parses the error body, using an empty ApiResult
     * when parsing yields null. If that gives nothing, it falls back to the HTTP status message as
     * error. Last, a non-empty toast field replaces error. It returns null only when all three
     * steps produce nothing, for example for a null response.
     */
    @JvmStatic
    fun parseApiError(response: Response<*>?): ApiResult? {
        var result: ApiResult? = null
        try {
            val error = response?.errorBody()?.let {
                // string() consumes the OkHttp body stream, so if the same response is parsed a
                // second time the read throws, the exception is caught below, and the result falls
                // to the status-message path.
                JsonUtils.fromJson(it.string(), ApiResult::class.java) ?: ApiResult()
            }
            if (error is ApiResult) {
                result = error
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (result == null) {
            val message = response?.message()
            if (!StringUtils.isEmpty(message)) {
                result = ApiResult()
                result?.error = message
            }
        }

        result?.let {
            if (!StringUtils.isEmpty(it.toast)) {
                it.error = it.toast
            }
        }

        return result
    }

    /**
     * The timeout wording in the throwable message is checked before connectivity, so a timeout
     * while offline still gives the timeout text; with prefix "Upload" the result reads "Upload: "
     * followed by that text.
     */
    @JvmStatic
    fun getThrowableText(context: Context?, throwable: Throwable, prefix: String? = null): String {
        if (context == null || !AppUtils.isContextAlive(context!!)) {
            return ""
        }

        val errorCode: String = if (throwable.message?.contains("timeout") ?: false ||
            throwable.message?.contains("time out") ?: false
        ) {
            context.getString(R.string.common_error_network_timeout) // 服务器响应超时
        } else if (!NetworkUtils.isNetworkConnected(context)) {
            context.getString(R.string.common_error_network_broken) // 网络出现故障
        } else {
            context.getString(R.string.common_error_network_unexpected) // 网络出现未知错误
        }

        return if (!StringUtils.isEmpty(prefix)) "$prefix: $errorCode" else errorCode
    }

    /**
     * Returns errorDetail, replaced by the broken-network text when there is no connection or by
     * the timeout text when it mentions a timeout; connectivity is tested first here. Empty string
     * for a dead context, an ignored code or no detail.
     */
    @JvmStatic
    fun getResponseErrorText(context: Context?, response: Response<*>?): String {
        if (context == null || !AppUtils.isContextAlive(context)) {
            CoreLoggerProvider.getCoreLogger().e(TAG, "getResponseErrorText :: context not exist, skipped")
            return ""
        }

        val error = parseApiError(response)
        var errorDetail = error?.errorDetail

        // Ignore the specified error codes.
        error?.takeIf { ignoredErrorCodes.contains(it.code) }?.let {
            CoreLoggerProvider.getCoreLogger().w(TAG, "getResponseErrorText :: new error code is handled in AppLifecycle.kt, skipped")
            return ""
        }

        if (!NetworkUtils.isNetworkConnected(context)) {
            errorDetail = context.getString(R.string.common_error_network_broken) // 网络出现故障
        } else if (errorDetail != null &&
            (errorDetail.contains("timeout") ||
                    errorDetail.contains("time out"))
        ) {
            errorDetail = context.getString(R.string.common_error_network_timeout) // 服务器响应超时
        }

        return errorDetail ?: ""
    }

    @JvmStatic
    fun handleResponseError(
        context: Context?,
        response: Response<*>?,
    ): ApiResult? {
        val error = parseApiError(response)
        handleApiError(context, error)
        return error
    }

    @JvmStatic
    fun handleApiError(
        context: Context?,
        error: ApiResult?,
    ) {
        if (context == null || !AppUtils.isContextAlive(context)) {
            CoreLoggerProvider.getCoreLogger().e(TAG, "handleApiError :: context is null")
            return
        }

        // Ignore the specified error codes.
        error?.takeIf { ignoredErrorCodes.contains(it.code) }?.let {
            CoreLoggerProvider.getCoreLogger().w(TAG, "handleApiError :: new error code is handled in AppLifecycle.kt, skipped")
            return
        }

        CoreLoggerProvider.getCoreLogger().i(TAG, "handleApiError :: result = $error")

        // If the error detail is not empty, only codes above 10000 are toasted here;
        // other codes are left to the caller.
        if (error != null && !StringUtils.isEmpty(error.errorDetail)) {
            if (error.code > 10000) {
                CoreLoggerProvider.getCoreLogger().i(TAG, "handleError :: api result = $error")
                // Code 50099 opens the webview route with the result's url instead of showing a
                // toast, and does nothing when url is null.
                if (error.code == 50099) {
                    val url = error.url
                    if (url != null) {
                        Router.navigate("/webview", "url" to url)
                    }
                } else {
                    ToastUtils.show(error.error)
                }
            }
            return
        }

        // This point is reached only when errorDetail is empty. Code 404 gives "404:" followed by
        // the 404 text, and a null result leaves errMsg null, so only the error log runs.
        val errMsg = error?.let { "${it.code}:${getHttpErrorMessage(it.code)}" }

        if (!StringUtils.isEmpty(errMsg)) {
            CoreLoggerProvider.getCoreLogger().i(TAG, "handleApiError :: ApiResult or it's message is null, making http error")
            ToastUtils.show(errMsg)
        } else {
            CoreLoggerProvider.getCoreLogger().e(TAG, "handleApiError :: unable to get http error, skipped toast")
        }
    }

    @JvmStatic
    fun handleException(context: Context?, t: Throwable?, prefix: String? = null) {
        if (!app.util2.AppUtils.isContextAlive(context) || t == null) {
            CoreLoggerProvider.getCoreLogger().e(TAG, "handleException :: context not exist or throwable is null, skipped")
            return
        }
        ToastUtils.show(getThrowableText(context, t, prefix))
    }

    /**
     * Only 401, 403, 404 and codes of 500 or more get their own text; 400 or 200 fall to the
     * generic message.
     */
    @JvmStatic
    fun getHttpErrorMessage(code: Int): String = if (code == 403) {
        "禁止访问"
    } else if (code == 401) {
        "权限不足"
    } else if (code == 404) {
        "找不到资源"
    } else if (code >= 500) {
        "服务器出错"
    } else {
        "未知错误"
    }

}

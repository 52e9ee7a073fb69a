/*
 * Handles a response that reached the server but carried an error result. It re-enables the
 * dialog's submit button and lets the shared API error handler report that result, which may be
 * null.
 */
package com.member.ui.dialog

import app.network2.ApiErrorHandler
import com.core.common.api.ApiResult
import com.core.common.api.ResponseBaseBean
import retrofit2.Call

class ReportResultCallback(private val dialog: ReportInputDetailDialog) : (Call<ResponseBaseBean<ApiResult>>, ApiResult?) -> Unit {
    override fun invoke(call: Call<ResponseBaseBean<ApiResult>>, result: ApiResult?) {
        if (dialog.context != null) {
            dialog.hideLoading()
            ApiErrorHandler.handleApiError(dialog.context, result)
        }
    }
}

/*
 * Handles a report request that failed before any server result came back. It re-enables the
 * dialog's submit button and passes the throwable to the shared error handler with a
 * report-failure message.
 */
package com.member.ui.dialog

import app.network2.ApiErrorHandler
import com.core.common.api.ApiResult
import com.core.common.api.ResponseBaseBean
import com.member.R
import retrofit2.Call

class ReportFailureCallback(private val dialog: ReportInputDetailDialog) : (Call<ResponseBaseBean<ApiResult>>, Throwable?) -> Unit {
    override fun invoke(call: Call<ResponseBaseBean<ApiResult>>, e: Throwable?) {
        // A null context means the fragment is no longer attached, so nothing is touched.
        if (dialog.context != null) {
            dialog.hideLoading()
            ApiErrorHandler.handleException(dialog.context, e, dialog.getString(R.string.report_request_failure))
        }
    }
}

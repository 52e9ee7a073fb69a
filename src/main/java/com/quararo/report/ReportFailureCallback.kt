/*
 * Error callback for the report request: if the dialog is still attached, it ends loading and
 * shows a request-failure toast built from the throwable and a fallback string.
 */
package com.quararo.report

import com.core.common.api.ApiResult
import com.core.common.api.ResponseBaseBean
import d7.ErrorToaster
import retrofit2.Call

class ReportFailureCallback(private val dialog: ReportInputDetailDialog) : (Call<ResponseBaseBean<ApiResult>>, Throwable?) -> Unit {
    override fun invoke(call: Call<ResponseBaseBean<ApiResult>>, e: Throwable?) {
        if (dialog.context != null) {
            dialog.hideLoading()
            ErrorToaster.showRequestFailure(dialog.context, e, dialog.getString(R.string.report_request_failure))
        }
    }
}

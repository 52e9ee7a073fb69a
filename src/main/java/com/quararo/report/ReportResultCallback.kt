/*
 * Handles a report request that returns an error result: while the dialog still has a context, it
 * ends loading and toasts that result's error.
 */
package com.quararo.report

import com.core.common.api.ApiResult
import com.core.common.api.ResponseBaseBean
import d7.ErrorToaster
import retrofit2.Call

class ReportResultCallback(private val dialog: ReportInputDetailDialog) : (Call<ResponseBaseBean<ApiResult>>, ApiResult?) -> Unit {
    override fun invoke(call: Call<ResponseBaseBean<ApiResult>>, resp: ApiResult?) {
        if (dialog.context != null) {
            dialog.hideLoading()
            ErrorToaster.showResultError(dialog.context, resp)
        }
    }
}

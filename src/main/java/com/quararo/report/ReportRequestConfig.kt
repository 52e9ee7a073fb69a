/*
 * Sets up the report request: success, failure and error each get their own callback, all holding
 * the same ReportInputDetailDialog.
 */
package com.quararo.report

import com.core.common.api.ApiResult
import d7.RequestBuilder

class ReportRequestConfig(private val dialog: ReportInputDetailDialog) : (RequestBuilder<ApiResult>) -> Unit {
    override fun invoke(builder: RequestBuilder<ApiResult>) {
        builder.onSuccess(ReportSuccessCallback(dialog))
        builder.onFailure(ReportResultCallback(dialog))
        builder.onError(ReportFailureCallback(dialog))
    }
}

/*
 * Success callback for the report request: while the dialog still has a context, it ends loading
 * and shows the reported toast. It then posts ReportCloseDialogEvent and
 * EventRefreshMemberRelation on the event bus. If the dialog is detached, it does nothing.
 */
package com.quararo.report

import com.core.common.api.ApiResult
import com.core.common.api.ResponseBaseBean
import com.core.common.event.member.EventRefreshMemberRelation
import com.quararo.report.bean.ReportCloseDialogEvent
import app.event.EventPoster as EventBusUtil
import app.common.util.ToastUtils as ToastUtil
import retrofit2.Call

class ReportSuccessCallback(private val dialog: ReportInputDetailDialog) : (Call<ResponseBaseBean<ApiResult>>, ApiResult?) -> Unit {
    override fun invoke(call: Call<ResponseBaseBean<ApiResult>>, resp: ApiResult?) {
        if (dialog.context != null) {
            dialog.hideLoading()
            ToastUtil.showSuccessToast(dialog.getString(R.string.report_reported))
            EventBusUtil.post(ReportCloseDialogEvent())
            EventBusUtil.post(EventRefreshMemberRelation())
        }
    }
}

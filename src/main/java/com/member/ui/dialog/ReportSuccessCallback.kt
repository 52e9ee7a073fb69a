/*
 * Runs when the report succeeds. It clears the dialog's loading state, shows a reported toast, and
 * then posts a ReportCloseDialogEvent and an EventRefreshMemberRelation for other listeners. The
 * dialog does not dismiss itself here.
 */
package com.member.ui.dialog

import app.common.util.ToastUtils
import app.event.EventPoster
import com.core.common.api.ApiResult
import com.core.common.api.ResponseBaseBean
import com.core.common.event.member.EventRefreshMemberRelation
import com.core.common.event.member.ReportCloseDialogEvent
import com.member.R
import retrofit2.Call

class ReportSuccessCallback(private val dialog: ReportInputDetailDialog) : (Call<ResponseBaseBean<ApiResult>>, ApiResult?) -> Unit {
    override fun invoke(call: Call<ResponseBaseBean<ApiResult>>, result: ApiResult?) {
        // Nothing happens if the fragment is no longer attached.
        if (dialog.context != null) {
            dialog.hideLoading()
            ToastUtils.showToast(dialog.getString(R.string.report_reported))
            EventPoster.post(ReportCloseDialogEvent())
            EventPoster.post(EventRefreshMemberRelation())
        }
    }
}

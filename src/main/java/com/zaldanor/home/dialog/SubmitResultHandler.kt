/*
 * Acts as a function from a success flag to a centered toast, showing the success or failure
 * evaluation-submit string; a single shared instance is exposed.
 */
package com.zaldanor.home.dialog

import com.iweetalk.R
import app.common.util.ToastUtils
import app.common.util.appContext

class SubmitResultHandler : (Boolean) -> Unit {
    
    companion object {
        @JvmField val instance = SubmitResultHandler()
    }
    
    override fun invoke(success: Boolean) {
        showResultToast(success)
    }
    
    private fun showResultToast(success: Boolean) {
        if (success) {
            ToastUtils.showCenteredToast(appContext.getString(R.string.live_submit_evaluation_success))
        } else {
            ToastUtils.showCenteredToast(appContext.getString(R.string.live_submit_evaluation_failed))
        }
    }
}

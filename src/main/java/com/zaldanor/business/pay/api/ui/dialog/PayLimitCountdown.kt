/*
 * Counts down the limited-discount time, refreshing the dialog's time text once per second, and
 * closes the dialog through its closeDialog method when the countdown ends.
 */
package com.zaldanor.business.pay.api.ui.dialog

import android.os.CountDownTimer
import app.pay.binding.LimitDiscountDialogBinding
import ext.toTimeWithDay

class PayLimitCountdown(millisInFuture:Long, val binding: LimitDiscountDialogBinding, val dialog: PayLimitDiscountDialog): CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        binding.textTime.text =millisUntilFinished.toTimeWithDay()
    }

    override fun onFinish() {
        dialog.closeDialog()
    }
}

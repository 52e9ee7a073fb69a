/*
 * Success flag defaulting to false, plus two fixed tag strings shared through the companion.
 */
package com.core.common.bean.member

import androidx.annotation.Keep
import base.BaseBean

@Keep
class SignResult(var success: Boolean = false) : BaseBean() {

    companion object {
        val TAG_SUCCESS = "SignResultSuccess"
        val TAG_FAIL = "SignResultFail"
    }
}

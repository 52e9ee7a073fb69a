/*
 * Wraps one nullable result string; @Keep stops code shrinking from removing it.
 */
package com.core.common.bean.login

import androidx.annotation.Keep

@Keep
data class SendCaptchaResponse(
    var result: String? = null
)

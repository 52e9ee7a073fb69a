package com.zaldanor.evbero.view

import com.zaldanor.evbero.data.bean.NorviTraMemberBean
import app.common.util.ToastUtils

/**
 * Only a failure that carries a message shows a toast. Successes stay silent.
 */
val memberActionResultHandler = fun(success: Boolean, memberBean: NorviTraMemberBean?, error: String?) {
    if (!success) {
        if (error != null) {
            ToastUtils.showToast(error)
        }
    }
}

package com.zaldanor.evbero.view

import app.common.util.ToastUtils
import com.zaldanor.evbero.data.bean.NorviTraMemberBean

/**
 * The answer to the member's own mic switch on the public-screen bar: a refused switch shows the
 * server's message; the seats follow the room's mic messages.
 */
class MemberActionResultHandler private constructor() : (Boolean, NorviTraMemberBean?, String?) -> Unit {

    override fun invoke(success: Boolean, target: NorviTraMemberBean?, message: String?) {
        if (!success) message?.let { ToastUtils.showToast(it) }
    }

    companion object {
        val instance = MemberActionResultHandler()
    }
}

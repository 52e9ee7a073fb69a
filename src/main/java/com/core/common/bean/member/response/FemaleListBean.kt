/*
 * Response model for a list of members, each with a chat depth that decides which action button is
 * shown.
 */
package com.core.common.bean.member.response

import com.core.common.bean.member.Member
import base.BaseBean

data class FemaleListBean(
    val items: List<FemaleBean>? = null,
) : BaseBean() {
    data class FemaleBean(
        var chat_depth: Int = 0,
        val member_info: Member? = null,
    ) : BaseBean() {
        /**
         * Computed on every read: a chat_depth of 0 or below gives SAY_HI, and 1 or more gives
         * MESSAGE.
         */
        val buttonType: ButtonType
            get() = if (chat_depth > 0) ButtonType.MESSAGE else ButtonType.SAY_HI
    }

    enum class ButtonType {
        // 打招呼
        SAY_HI,

        // 发消息
        MESSAGE,
    }
}

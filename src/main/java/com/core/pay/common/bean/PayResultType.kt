package com.core.pay.common.bean

/** How a pay result is shown to the member. */
enum class PayResultType {
    Toast,
}

/*
 * Maps a single route path onto a pay dialog entry point, reached through an import alias.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import consumer.RouteConsumer as Consumer
import routing.RouteCall as Call
import pay.entry.PayEntry as PayDialogApi

/**
 * 将路由 "/pay/showDiscountNewDialog" 转发给 PayDialogApi.showFirstPayNewDialog。
 **/
@Keep
class PayApiModuleShowFirstPayNewDialogConsumer : Consumer("", "/pay/showDiscountNewDialog") {
    /**
     * The path names a discount dialog, but the call goes to showFirstPayNewDialog.
     */
    override fun consume(call: Call<*>) = PayDialogApi.showFirstPayNewDialog(call.request)

    /**
     * Returns Int.MAX_VALUE, so no other consumer can rank above it.
     */
    override fun getPriority() = Int.MAX_VALUE
}

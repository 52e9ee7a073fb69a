/*
 * Builds the "payment" analytics event by writing each constructor argument into a TrackEvent
 * property under a fixed key. PaymentDetailEvent passes fifteen of its arguments on to
 * PaymentEvent, whose init runs first and puts those fifteen properties. Its own init then adds
 * the channel type and the two extra method fields.
 */
package payment.tracking

import track.TrackEvent

/** The "payment" analytics event: one started purchase with its scene and price. */
open class PaymentEvent(
    paymentChannel: String?,
    coinCount: String?,
    isFree: Boolean?,
    payEvent: String?,
    payScene: String?,
    orderType: String?,
    productId: String?,
    currencyCode: String?,
    priceAmountMicros: String?,
    paymentMethods: String?,
    targetUserId: String?,
    orderNumber: String?,
    paymentTitle: String?,
    paymentCurrency: String?,
    paymentAmount: String?,
) : TrackEvent("payment") {
    init {
        put("payment_channel", paymentChannel)
        put("coin_count", coinCount)
        put("is_free", isFree)
        // The argument named payEvent is stored under pay_refer_scene, not under a key of its own
        // name.
        put("pay_refer_scene", payEvent)
        put("pay_scene", payScene)
        put("order_type", orderType)
        put("product_id", productId)
        put("currency_code", currencyCode)
        // priceAmountMicros is stored under the plain key price, as the string it was given.
        put("price", priceAmountMicros)
        put("payment_methods", paymentMethods)
        put("target_user_id", targetUserId)
        put("order_number", orderNumber)
        // The backslash keeps the key as the literal text $title instead of a string template.
        put("\$title", paymentTitle)
        put("payment_currency", paymentCurrency)
        put("payment_amount", paymentAmount)
    }
}

/** The payment event with the channel type and the extra method fields of a web or custom payment. */
class PaymentDetailEvent(
    paymentChannel: String?,
    coinCount: String?,
    isFree: Boolean?,
    payEvent: String?,
    payScene: String?,
    orderType: String?,
    productId: String?,
    currencyCode: String?,
    priceAmountMicros: String?,
    paymentMethods: String?,
    targetUserId: String?,
    orderNumber: String?,
    paymentTitle: String?,
    paymentChannelType: String?,
    paymentCurrency: String?,
    paymentAmount: String?,
    paymentMethodC: String?,
    paymentMethodD: String?,
) : PaymentEvent(paymentChannel, coinCount, isFree, payEvent, payScene, orderType, productId, currencyCode,
    priceAmountMicros, paymentMethods, targetUserId, orderNumber, paymentTitle, paymentCurrency, paymentAmount) {
    /**
     * Runs after PaymentEvent's init, so these three keys follow the parent's fifteen; none of
     * them repeats a parent key.
     */
    init {
        put("payment_channel_type", paymentChannelType)
        put("payment_method_c", paymentMethodC)
        put("payment_method_d", paymentMethodD)
    }
}

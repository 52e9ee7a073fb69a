package sensors

import payment.tracking.PaymentTracker

/** A pay dialog's pop, reported with the pay context's title, its position and its type. */
object PaySensorsApi {
    fun trackEvent(page: String, position: String, type: String) = PaymentTracker.reportCommonPopupPop(position, type)
}

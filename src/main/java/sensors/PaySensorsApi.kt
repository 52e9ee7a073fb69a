package sensors

import analytics.Analytics
import payment.tracking.PaymentTracker

/** A pay dialog's pop, reported with the pay context's title, its position and its type. */
object PaySensorsApi {
    fun trackEvent(page: String, position: String, type: String) = PaymentTracker.reportCommonPopupPop(position, type)

    /** The first-charge pop of [pageName]'s scene (daily, match or private call). */
    fun track(pageName1: String, pageName2: String, region: String, name: String, pageName: String, form: String) =
        PaymentTracker.reportCommonPopupPop(region, name)

    /** A coin sheet shown because the balance ran short. */
    fun trackInsufficientBalance(page: String, position: String, type: String) = PaymentTracker.reportCommonPopupExpose(position, type)

    fun trackExpose(title: String?, titleCn: String?, position: String, type: String, referEvent: String?, targetId: String?) =
        PaymentTracker.reportCommonPopupExpose(position, type)

    /** A web checkout that the sheet handed over to starts, or closes. */
    fun trackPayDialogStarted(dialog: String, titleCn: String) = PaymentTracker.reportStartGoogleBilling(dialog, titleCn)

    fun trackPayDialogClosed(dialog: String, titleCn: String) = PaymentTracker.reportPayPageDestroy(dialog, titleCn, "custom")

    /** A tap on a pay sheet's element (its close button), for the member [targetId]. */
    fun trackClick(title: String?, titleCn: String?, element: String, elementCn: String, targetId: String?) =
        Analytics.trackClick(title, titleCn, element, elementCn, targetId = targetId)

    fun track(title: String?, titleCn: String?, element: String, elementCn: String, targetId: String?) =
        trackClick(title, titleCn, element, elementCn, targetId)

    /** The pay feedback dialog: shown, and a reason sent (with the server's answer). */
    fun trackFeedbackView(titleCn: String?) = PaymentTracker.reportCommonPopupExpose("center", "pay_feedback")

    fun trackFeedbackSubmit(title: String?, titleCn: String?, success: Boolean, reason: String?) =
        Analytics.track(title, titleCn, "submit", reason, "pay_feedback", code = if (success) 0 else 1)
}

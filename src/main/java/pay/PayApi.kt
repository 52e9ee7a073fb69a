package pay

import com.core.pay.billing.bean.BillingProduct

/** A store's pay service: whether it is connected, and the purchase flow of one ordered product. */
interface PayApi : PayService {
    fun isReady(): Boolean

    fun launchBillingFlow(billingProduct: BillingProduct?, subsChangeNeedInputDate: Boolean?)

    /** launchBillingFlow under the name the pay screens use. */
    fun launchPay(billingProduct: BillingProduct?, isSubs: Boolean?) = launchBillingFlow(billingProduct, isSubs)
}

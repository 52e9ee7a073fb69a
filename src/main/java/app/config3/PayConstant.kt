/*
 * Plain holder for the pay-related H5 page addresses, each defaulting to empty.
 */
package app.config3

data class PayConstant(
    var consumeH5: String = "",
    val poundageH5: String = "",
    val signH5: String = "",
    val helpH5: String = "",
    val payAgreementH5: String = "",
    var customH5: String = ""
)

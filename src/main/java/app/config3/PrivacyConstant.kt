/*
 * Plain holder for agreement page addresses, each defaulting to empty.
 */
package app.config3

data class PrivacyConstant(
    var serviceAgreement: String = "",
    var privacyAgreement: String = "",
    val licenseAgreement: String = "",
    var subscriptionAgreement: String = ""
)

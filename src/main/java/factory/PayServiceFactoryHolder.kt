package factory

import billing.GoogleBillingPayServiceFactory
import billing.PayServiceFactory

/** The pay-service factory the pay screens ask for a channel's service: Google Play billing. */
object PayServiceFactoryHolder {
    var payServiceFactory: PayServiceFactory = GoogleBillingPayServiceFactory()
}

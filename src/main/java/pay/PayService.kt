package pay

/** A pay channel's service, as a PayServiceFactory hands it out for a channel key. */
interface PayService

package auth

/**
 * Stand-in for the face-verification SDK's scene names (the SDK is not served). RealPersonTipDialog
 * hands one to the "/auth/start" route as its "scene".
 */
object FdMode {
    /** Check the live face only, with no ID document. */
    const val FD_BIO_ONLY = "bio_only"
}

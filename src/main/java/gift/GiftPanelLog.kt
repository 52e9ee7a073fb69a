package gift

import logging.Logger
import logging.Logger2

internal object GiftPanelLog {
    /**
     * One shared logger tagged "feature:gift-panel", created when the object is first used.
     */
    @get:JvmName("loggerValue")
    val logger = Logger2.create("feature:gift-panel")

    @JvmStatic
    fun getLogger(): Logger = logger
}

/** The gift panel's logger under the name the panel files use. */
internal val log: Logger get() = GiftPanelLog.logger

/*
 * Supplies one shared logger tagged core:rtc:rtc-agora.
 */
package app.rtc.event

import logging.Logger
import logging.Logger2

internal object RtcLog {

    private val LOG = Logger2.getLogger("core:rtc:rtc-agora")

    fun getLog(): Logger {
        return LOG
    }
}

/*
 * Confirm-click callback for the kick-out dialog; it only writes a log line.
 */
package com.live.api.ui.live

import logging.Logger2

object KickOutConfirmAction : () -> Unit {
    override operator fun invoke() {
        Logger2.info(
            "LiveFragment",
            "showKickOutDialog :: click confirm"
        )
    }
}

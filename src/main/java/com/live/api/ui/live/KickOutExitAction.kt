/*
 * Exit callback for the kick-out dialog. It clears the fragment's custom illegal message, then
 * logs the exit.
 */
package com.live.api.ui.live

import logging.Logger2

class KickOutExitAction(
    private val fragment: LiveFragment,
) : () -> Unit {
    override operator fun invoke() {
        fragment.setImCustomIllegalMsg(null)
        Logger2.info(
            "LiveFragment",
            "showKickOutDialog :: exit"
        )
    }
}

/*
 * Holds the message code's shared logger and a flush passed straight to ArouterNavigator.
 */
package app.msg

import logging.Logger
import logging.Logger2
import router.ArouterNavigator

object MessageCommon {

    val msgCommon: Logger = Logger2.create("msg:msg-common")

    fun flush() {
        ArouterNavigator.flush()
    }
}

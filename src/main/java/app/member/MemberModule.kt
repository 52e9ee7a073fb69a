package app.member

import logging.Logger
import logging.Logger2

/** The member feature's module logger. */
object MemberModule {
    val logger: Logger = Logger2.getLogger("feature-iwee:member:member")

    fun logger(): Logger = logger
}

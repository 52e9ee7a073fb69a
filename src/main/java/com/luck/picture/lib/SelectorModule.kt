/*
 * Holds the single logger, tagged core-uikit:selector, shared by selector classes.
 */
package com.luck.picture.lib

import logging.Logger as LogPrinter
import logging.Logger

object SelectorModule {
    @JvmField
    val logger: LogPrinter = Logger.create("core-uikit:selector")
}

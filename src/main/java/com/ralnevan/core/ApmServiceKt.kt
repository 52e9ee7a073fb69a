/*
 * Gives Kotlin callers a top-level function that returns the APM logger.
 */
package com.ralnevan.core

import logging.Logger

fun getLogger(): Logger {
    return ApmService.logger
}
